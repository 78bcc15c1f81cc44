/*
 * Adds nothing to BasePresenter; it only passes the view to the superclass constructor.
 */
package zfjp.com.saas.evaluate.presenter;

import zfjp.com.mvp.presenter.BasePresenter;
import zfjp.com.mvp.view.BaseView;

public class EvaluatePresenter extends BasePresenter<BaseView> {
    public EvaluatePresenter(BaseView baseView) {
        super(baseView);
    }
}
