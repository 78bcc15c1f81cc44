/*
 * Binds a mobile number to an existing account by reusing the registration layout. It hides the
 * login link and password row, relabels the main button, and collects a phone number and an SMS
 * code. The code link requests an SMS, and the countdown starts once the send reports success. The
 * button submits the binding with the account id passed in the intent, and a successful reply
 * saves the phone and the returned ids to preferences before the screen closes.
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
import zfjp.com.saas.register.presenter.RegisterPresenter;
import zfjp.com.saas.util.CountDownUtil;
import zfjp.com.saas.util.ToastUtil;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.util.JsonUtil;
import zfjp.com.util.PhoneUtil;
import zfjp.com.util.PreferencesUtils;

public class BindingActivity extends BaseActivity<RegisterPresenter>{
    ActivityRegisterLayoutBinding binding;
    private Intent intent;
    private String id="";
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
        // Kept so the click handler can read the account id extra later.
        intent=getIntent();
        binding.loginText.setVisibility(View.GONE);
        binding.userPasswordLinear.setVisibility(View.GONE);
        binding.registerBu.setText("绑定");
        binding.registerBu.setOnClickListener(this);
        binding.codeText.setOnClickListener(this);
        // The countdown is tied to the code link and is started only from onSuccess, so it begins
        // only after the send succeeds.
        countDownUtil=new CountDownUtil(binding.codeText);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.loginText:  //去登录
                startActivity(new Intent(this,LoginActivity.class));
                break;
            case R.id.codeText:  //发送验证码
                String phone=binding.userNameEdit.getText().toString();
                // An invalid number stops here with a toast, and no request is made.
                if(! PhoneUtil.isCellphone(phone)){
                    ToastUtil.showToast(BindingActivity.this,"当前手机号码格式不对请重新输入");
                    return;
                }
                // The base field map from BasicNameValuePair gets the phone added as mobile.
                HashMap<String, Object> map =BasicNameValuePair.getFieldMap(context);
                map.put("mobile",phone);
                presenter.sendSms(BindingActivity.this,map);
                break;
            case R.id.registerBu:
                String phoneBind=binding.userNameEdit.getText().toString();
                String code=binding.codeEdit.getText().toString();
                if(! PhoneUtil.isCellphone(phoneBind)){
                    ToastUtil.showToast(BindingActivity.this,"当前手机号码格式不对请重新输入");
                    return;
                }
                // Only an empty code is rejected; its content is not checked on the client.
                if(code.length()<=0){
                    ToastUtil.showToast(BindingActivity.this,"请输入验证码");
                    return;
                }
                HashMap<String, Object> mapRegister =BasicNameValuePair.getFieldMap(context);
                mapRegister.put("mobile",phoneBind);
                mapRegister.put("smsCode",code);
                mapRegister.put("editSource",1);
                // The account id comes from the intent extra named data; if the caller passed
                // none, getStringExtra returns null and null goes into the map.
                mapRegister.put("id",intent.getStringExtra("data"));
                presenter.bindingMobile(BindingActivity.this,mapRegister);
                break;
        }
    }

    @Override
    public void onSuccess(String name, String text) {
        super.onSuccess(name, text);
        if(name.equals("sendSms")){   //发送验证码
            countDownUtil.start();
        }else if(name.equals("updateClientUser")){  //绑定成功
            // The stored mobile is read from the input field when the reply arrives, not from the
            // submitted map.
            String phone=binding.userNameEdit.getText().toString();
            PreferencesUtils.putString(BindingActivity.this, AppDataConfig.USER_MOBILE,phone);
            // The id and uniqueId are parsed from the response text and overwrite the values held
            // in preferences.
            PreferencesUtils.putString(BindingActivity.this, AppDataConfig.USER_DATA_ID, JsonUtil.getStringData(text,"id"));
            PreferencesUtils.putString(BindingActivity.this, AppDataConfig.USER_UNIQUE_ID,JsonUtil.getStringData(text,"uniqueId"));
            finish();
        }
    }
}
