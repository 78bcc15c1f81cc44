/*
 * Shows the password screen, with a link to registration and a code link; the code link only
 * starts the countdown and sends no request.
 */
package zfjp.com.saas.register.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.ActivityUpdatePasswordLayoutBinding;
import zfjp.com.saas.register.presenter.RegisterPresenter;
import zfjp.com.saas.util.CountDownUtil;

/**
 *   @Describe: 修改密码 忘记密码
 */
public class UpdatePasswordActivity extends BaseActivity<RegisterPresenter>{
    ActivityUpdatePasswordLayoutBinding binding;
    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding=ActivityUpdatePasswordLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    private CountDownUtil countDownUtil;
    @Override
    public void initView() {
        super.initView();
        binding.loginText.setOnClickListener(this);
        binding.codeText.setOnClickListener(this);
        countDownUtil=new CountDownUtil(binding.codeText);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.loginText:  //去注册
                // Opens RegisterActivity on top of this screen.
                startActivity(new Intent(this,RegisterActivity.class));
                break;
            case R.id.codeText:
                // The countdown starts at once on tap; no SMS request is made here, and this
                // activity does not override onSuccess.
                countDownUtil.start();
                break;
        }
    }
}
