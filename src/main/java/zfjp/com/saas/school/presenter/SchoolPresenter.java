/*
 * Adds nothing to BasePresenter; it only passes the given BaseView to its constructor.
 */
package zfjp.com.saas.school.presenter;

import zfjp.com.mvp.presenter.BasePresenter;
import zfjp.com.mvp.view.BaseView;

public class SchoolPresenter extends BasePresenter<BaseView> {

    public SchoolPresenter(BaseView view) {
        super(view);
    }
}
