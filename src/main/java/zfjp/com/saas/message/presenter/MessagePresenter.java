/*
 * Passes the given view to BasePresenter and adds no logic of its own.
 */
package zfjp.com.saas.message.presenter;

import zfjp.com.mvp.presenter.BasePresenter;
import zfjp.com.mvp.view.BaseView;

public class MessagePresenter extends BasePresenter<BaseView> {
    public MessagePresenter(BaseView baseView) {
        super(baseView);
    }
}
