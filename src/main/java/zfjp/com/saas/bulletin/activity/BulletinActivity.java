/*
 * Shows the bulletin board screen. It inflates its view-binding layout as the activity's root
 * view, sets the header title, and pairs itself with a BulletinPresenter built around this
 * activity.
 */
package zfjp.com.saas.bulletin.activity;

import android.view.LayoutInflater;
import android.view.View;

import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.bulletin.presenter.BulletinPresenter;
import zfjp.com.saas.databinding.ActivityBulletinLayoutBinding;

/**
 *  描述: 公告栏
 */
public class BulletinActivity extends BaseActivity<BulletinPresenter> {

    private ActivityBulletinLayoutBinding binding;

    @Override
    protected BulletinPresenter createPresenter() {
        return new BulletinPresenter(this);
    }


    @Override
    protected View onSetCreateView() {
        // initView reads the header through this field, so it is kept after the root view is
        // returned.
        binding = ActivityBulletinLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.headerVeiw.titleText.setText("公告栏");
    }
}
