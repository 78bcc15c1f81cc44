/*
 * About screen: sets the header title and the version text, and opens the agreement pages in
 * MyWebActiviy when their rows are tapped.
 */
package zfjp.com.saas.about.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.mvp.presenter.BasePresenter;
import zfjp.com.saas.R;
import zfjp.com.saas.common.activity.MyWebActiviy;
import zfjp.com.saas.databinding.ActivityAboutLayoutBinding;

/**
 * 关于我们
 */
public class AboutAppActivity extends BaseActivity<BasePresenter> {
    private ActivityAboutLayoutBinding binding;
    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = ActivityAboutLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.headerVeiw.titleText.setText("关于我们");
        // Appends the string from getVersion after the app-name prefix and "V".
        binding.versionsText.setText("示例学车 V"+getVersion());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        // Both rows open MyWebActiviy and differ only in the url and title extras. Other ids get
        // only the base class handling.
        switch (v.getId()){
            case R.id.celText:
                intent = new Intent(this, MyWebActiviy.class);
                intent.putExtra("url","https://app.example/argeement/agreement-use.html");
                intent.putExtra("title","示例学车用户协议");
                startActivity(intent);
                break;
            case R.id.cel2Text:
                intent = new Intent(this, MyWebActiviy.class);
                intent.putExtra("url","https://app.example/argeement/agreement-privacy.html");
                intent.putExtra("title","隐私协议");
                startActivity(intent);
                break;
        }
    }
}
