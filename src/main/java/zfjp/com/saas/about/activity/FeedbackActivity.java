/*
 * Feedback screen: inflates its layout through view binding and sets the header title. It adds no
 * logic beyond the generic BasePresenter.
 */
package zfjp.com.saas.about.activity;

import android.view.LayoutInflater;
import android.view.View;

import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.mvp.presenter.BasePresenter;
import zfjp.com.saas.databinding.ActivityFeedbackLayoutBinding;

public class FeedbackActivity extends BaseActivity<BasePresenter> {
    private ActivityFeedbackLayoutBinding binding;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = ActivityFeedbackLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.headerVeiw.titleText.setText("意见反馈");
    }
}
