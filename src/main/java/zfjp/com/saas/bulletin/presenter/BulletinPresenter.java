/*
 * Presenter for the bulletin screen; it only passes its view to BasePresenter and adds no
 * behavior.
 */
package zfjp.com.saas.bulletin.presenter;

import zfjp.com.mvp.presenter.BasePresenter;
import zfjp.com.mvp.view.BaseView;

public class BulletinPresenter extends BasePresenter<BaseView> {


    public BulletinPresenter(BaseView baseView) {
        super(baseView);
    }
}
