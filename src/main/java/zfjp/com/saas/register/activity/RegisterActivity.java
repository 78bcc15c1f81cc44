/*
 * Registers a new account from a phone number, an SMS code and a password on the shared
 * registration layout. Tapping the code link validates the number and asks the presenter to send
 * an SMS; the countdown starts only when the sendSms success arrives. Submitting validates the
 * phone, code and password in that order, then sends the phone, the code and an encrypted
 * password. A successful registration opens the main screen.
 */
package zfjp.com.saas.register.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import java.util.HashMap;

import zfjp.com.config.AppDataConfig;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.ActivityRegisterLayoutBinding;
import zfjp.com.saas.login.activity.LoginActivity;
import zfjp.com.saas.main.activity.MainActivity;
import zfjp.com.saas.register.presenter.RegisterPresenter;
import zfjp.com.saas.util.CountDownUtil;
import zfjp.com.saas.util.RSAUtils;
import zfjp.com.saas.util.ToastUtil;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.util.MD5Utils;
import zfjp.com.util.PhoneUtil;

/**
 *   @Describe: 注册账号
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter>{
    ActivityRegisterLayoutBinding binding;
    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding=ActivityRegisterLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }
    private CountDownUtil countDownUtil;
    @Override
    public void initView() {
        super.initView();
        binding.loginText.setOnClickListener(this);
        binding.registerBu.setOnClickListener(this);
        binding.codeText.setOnClickListener(this);
        // The countdown is bound to the code link and is started from onSuccess.
        countDownUtil=new CountDownUtil(binding.codeText);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            // Opens the login screen without finishing this one.
            case R.id.loginText:  //去登录
                startActivity(new Intent(this,LoginActivity.class));
                break;
            case R.id.codeText:
                String phone=binding.userNameEdit.getText().toString();
                if(! PhoneUtil.isCellphone(phone)){
                    ToastUtil.showToast(RegisterActivity.this,"当前手机号码格式不对请重新输入");
                    return;
                }
                HashMap<String, Object> map =BasicNameValuePair.getFieldMap(context);
                map.put("mobile",phone);
                presenter.sendSms(RegisterActivity.this,map);
                break;
            case R.id.registerBu:
                String phoneRegister=binding.userNameEdit.getText().toString();
                String code=binding.codeEdit.getText().toString();
                String userPassword=binding.userPasswordEdit.getText().toString();
                // Checks run in the order phone, code, password; the first failing one shows its
                // toast and returns before any request.
                if(! PhoneUtil.isCellphone(phoneRegister)){
                    ToastUtil.showToast(RegisterActivity.this,"当前手机号码格式不对请重新输入");
                    return;
                }
                if(code.length()<=0){
                    ToastUtil.showToast(RegisterActivity.this,"请输入验证码");
                    return;
                }
                if(userPassword.length()<=0){
                    ToastUtil.showToast(RegisterActivity.this,"请输入密码");
                    return;
                }
                if(userPassword.length()<=0){
                    ToastUtil.showToast(RegisterActivity.this,"请输入密码");
                    return;
                }
                // The password is MD5-hashed first and the hash is then RSA-encrypted with
                // APP_KEYS, so the typed password itself never goes into the map. Changing either
                // step changes what the server receives.
                String encryptedDataPassword= RSAUtils.encryptedDataOnJava(MD5Utils.MD5Encode(userPassword), AppDataConfig.APP_KEYS);
                HashMap<String, Object> mapRegister =BasicNameValuePair.getFieldMap(context);
                mapRegister.put("mobile",phoneRegister);
                mapRegister.put("smsCode",code);
                mapRegister.put("password",encryptedDataPassword);
                // The reply comes back through onSuccess under the name appAccountReg.
                presenter.appAccountReg(RegisterActivity.this,mapRegister);
                break;
        }
    }

    @Override
    public void onSuccess(String name, String text) {
        super.onSuccess(name, text);
        if(name.equals("sendSms")){   //发送验证码
            countDownUtil.start();
        }else if(name.equals("appAccountReg")){ //注册成功
            // MainActivity is started while this activity stays on the back stack.
            startActivity(new Intent(this,MainActivity.class));
        }
    }

}
