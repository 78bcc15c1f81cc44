/*
 * A screen bound to SchoolPresenter that supplies no view of its own, since onSetCreateView
 * returns null.
 */
package zfjp.com.saas.school.activity;

import android.view.View;

import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.school.presenter.SchoolPresenter;

public class SchoolActivity extends BaseActivity<SchoolPresenter> {
    @Override
    protected SchoolPresenter createPresenter() {
        return new SchoolPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        return null;
    }
}
