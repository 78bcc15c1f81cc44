/*
 * Presenter with no behaviour of its own; it passes the view straight to BasePresenter.
 */
package zfjp.com.saas.practice.presenter;

import zfjp.com.mvp.presenter.BasePresenter;
import zfjp.com.mvp.view.BaseView;

public class ViewPresenter extends BasePresenter {
    public ViewPresenter(BaseView baseView) {
        super(baseView);
    }
}
