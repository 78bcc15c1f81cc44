/*
 * Changes the signed-in user's mobile number. The code link validates the new number and requests
 * an SMS, starting the countdown when sendSms succeeds. The commit button validates the number and
 * the code and sends them with the stored uniqueId and userInfoId. On success the new number is
 * saved to preferences and the screen closes.
 */
package zfjp.com.saas.register.activity;

import android.view.LayoutInflater;
import android.view.View;

import java.util.HashMap;

import zfjp.com.config.AppDataConfig;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.ActivityUpdatePhoneLayoutBinding;
import zfjp.com.saas.register.presenter.RegisterPresenter;
import zfjp.com.saas.util.CountDownUtil;
import zfjp.com.saas.util.ToastUtil;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.util.PhoneUtil;
import zfjp.com.util.PreferencesUtils;

/**
 *   @Describe: 修改手机号码
 */
public class UpPhoneActivity extends BaseActivity<RegisterPresenter>{
    ActivityUpdatePhoneLayoutBinding binding;

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding= ActivityUpdatePhoneLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }
    private CountDownUtil countDownUtil;
    @Override
    public void initView() {
        super.initView();
        // The title is set on the included header layout.
        binding.headerVeiw.titleText.setText("修改手机号码");
        // The countdown is bound to the code link and is started from onSuccess.
        countDownUtil=new CountDownUtil(binding.codeText);
    }
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.codeText:
                String phone=binding.userNameEdit.getText().toString();
                if(! PhoneUtil.isCellphone(phone)){
                    ToastUtil.showToast(UpPhoneActivity.this,"当前手机号码格式不对请重新输入");
                    return;
                }
                HashMap<String, Object> map =BasicNameValuePair.getFieldMap(context);
                map.put("mobile",phone);
                presenter.sendSms(UpPhoneActivity.this,map);
                break;
            case R.id.commitBu:
                    String phoneRegister=binding.userNameEdit.getText().toString();
                    String code=binding.codeEdit.getText().toString();
                    // The phone and then the code are checked; either failure shows a toast and
                    // sends nothing.
                    if(! PhoneUtil.isCellphone(phoneRegister)){
                        ToastUtil.showToast(UpPhoneActivity.this,"当前手机号码格式不对请重新输入");
                        return;
                    }
                    if(code.length()<=0){
                        ToastUtil.showToast(UpPhoneActivity.this,"请输入验证码");
                        return;
                    }
                    HashMap<String, Object> mapRegister =BasicNameValuePair.getFieldMap(context);
                    mapRegister.put("mobile",phoneRegister);
                    mapRegister.put("smsCode",code);
                    // Both ids come from preferences; BindingActivity writes them under these same
                    // keys.
                    mapRegister.put("uniqueId",PreferencesUtils.getString(UpPhoneActivity.this,AppDataConfig.USER_UNIQUE_ID));
                    mapRegister.put("userInfoId",PreferencesUtils.getString(UpPhoneActivity.this,AppDataConfig.USER_DATA_ID));
                    presenter.editUserInfoMobile(UpPhoneActivity.this,mapRegister);
                break;
        }
    }

    @Override
    public void onSuccess(String name, String text) {
        super.onSuccess(name, text);
        if(name.equals("sendSms")){   //发送验证码
            countDownUtil.start();
        }else if(name.equals("editUserInfoMobile")){ // 修改成功
            // The saved number is read from the input field when the reply arrives, so it reflects
            // the field at that moment.
            String phone=binding.userNameEdit.getText().toString();
            PreferencesUtils.putString(UpPhoneActivity.this,AppDataConfig.USER_MOBILE,phone);
            finish();
        }
    }
}
