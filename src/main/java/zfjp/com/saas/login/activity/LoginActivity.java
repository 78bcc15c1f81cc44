/*
 * Login screen that validates a phone number and password, encrypts the password and asks
 * LoginPresenter to log in. It also offers wx login, registration, password reset and the bundled
 * agreement pages. Results come back through onSuccess keyed by API tag. Both userLogin and
 * wxLogin save the token and profile fields into preferences, then open MainActivity and finish
 * this screen. The two branches parse the user from different JSON keys. The detailed profile and
 * the report type are written only when the user has a non-empty uniqueId.
 */
package zfjp.com.saas.login.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import zfjp.com.config.AppDataConfig;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.common.activity.MyWebActiviy;
import zfjp.com.saas.databinding.ActivityLoginLayoutBinding;
import zfjp.com.saas.login.base.UserInfo;
import zfjp.com.saas.login.presenter.LoginPresenter;
import zfjp.com.saas.main.activity.MainActivity;
import zfjp.com.saas.promissory.base.Report;
import zfjp.com.saas.register.activity.RegisterActivity;
import zfjp.com.saas.register.activity.UpdatePasswordActivity;
import zfjp.com.saas.util.RSAUtils;
import zfjp.com.saas.util.ShareUtil;
import zfjp.com.saas.util.ToastUtil;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.util.JsonUtil;
import zfjp.com.util.MD5Utils;
import zfjp.com.util.PhoneUtil;
import zfjp.com.util.PreferencesUtils;

public class LoginActivity extends BaseActivity<LoginPresenter> {

    /**
     * Created in onSetCreateView, so it must exist before initView or any click handler touches
     * its views.
     */
    ActivityLoginLayoutBinding binding;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
       binding= ActivityLoginLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();

        // These four views route through this activity's onClick switch; the two agreement links
        // below use their own listeners.
        binding.codeText. setOnClickListener(this);
        binding.loginBu. setOnClickListener(this);
        binding.wxImage. setOnClickListener(this);
        binding.registerText.setOnClickListener(this);

        binding.celText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a bundled asset page in the in-app web screen, passing the page path and
                // the title as extras.
                Intent intent = new Intent(context, MyWebActiviy.class);
                intent.putExtra("url", "file:////android_asset/agreement-use.html");
                intent.putExtra("title", "星河用户协议");
                context.startActivity(intent);
            }
        });
        binding.cel2Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(context, MyWebActiviy.class);
                intent1.putExtra("url", "file:////android_asset/agreement-privacy.html");
                intent1.putExtra("title", "星河隐私政策");
                context.startActivity(intent1);
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Ids not matched here do nothing beyond what super.onClick does.
        switch (v.getId()){
            case R.id.codeText:
                startActivity(new Intent(this, UpdatePasswordActivity.class));
                break;
            case R.id.registerText:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.wxImage:
                ShareUtil.wxLogin(this);
                break;
            case R.id.loginBu:
                String userName =binding.userNameEdit.getText().toString();
                String userPassword=binding.userPasswordEdit.getText().toString();
                // Checks run in order: phone format, then the agreement checkbox, then a non-empty
                // password. The first failure shows a toast and sends nothing.
                if(!PhoneUtil.isCellphone(userName)){
                    ToastUtil.showToast(this,"当前手机号码格式不对请重新输入");
                    return;
                }
                if (!binding.userCheck.isChecked()){
                    ToastUtil.showToast(this,"请同意用户协议");
                    return;
                }

                // Only the length is checked, so a password of spaces is accepted.
                if (userPassword.length()>0){

                    // The password is MD5-hashed first and the hash is then RSA-encrypted with
                    // APP_KEYS, so the map carries the encrypted hash rather than the typed text.
                    String password= MD5Utils.MD5Encode(userPassword);
                    password=RSAUtils.encryptedDataOnJava(password, AppDataConfig.APP_KEYS);
                    HashMap<String, Object> map=BasicNameValuePair.getFieldMap(context);
                    map.put("mobile",userName);
                    map.put("password",password);
                    // The reply arrives later in onSuccess under the userLogin tag.
                    presenter.userLogin(this,map);
                }else{
                    ToastUtil.showToast(this,"请输入密码");
                }
                break;
        }
    }

    @Override
    public void onSuccess(String api, String data) {
        super.onSuccess(api, data);
        if(api.equals("userLogin")){
            // Preferences are written before MainActivity starts so it can read them; finish
            // removes the login screen from the back stack.
            setUserInfo(data);
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            this.finish();
        }else
        if(api.equals("wxLogin")){

            // wxLogin replies carry the user under userInfo rather than account, and this branch
            // stores no unionid or uniqueId.
            String token=JsonUtil.getStringData(data,"token");
            PreferencesUtils.putString(this,AppDataConfig.USER_TOKEN,token);


            UserInfo userInfo=new Gson().fromJson(JsonUtil.getStringData(data,"userInfo"),UserInfo.class);
            PreferencesUtils.putString(this,AppDataConfig.USER_NAME,userInfo.nickname);
            PreferencesUtils.putString(this,AppDataConfig.USER_IOC,userInfo.avatar);
            PreferencesUtils.putString(this,AppDataConfig.USER_ID,userInfo.id);

            // Without a uniqueId, the detailed profile keys are left untouched and keep any
            // earlier values.
            if(userInfo.uniqueId!=null && !userInfo.uniqueId.equals("")){
                String objectDate=JsonUtil.getStringData(data,"userInfo");
                if(!objectDate.equals("")) {
                    // bisStatus and level come from the nested userSignup object; the remaining
                    // fields come straight from userInfo.
                    String signUpOnject = JsonUtil.getStringData(objectDate, "userSignup");
                    PreferencesUtils.putInt(this, AppDataConfig.USER_DATA_BIS_STATUS, JsonUtil.getIntData(signUpOnject, "bisStatus"));
                    PreferencesUtils.putInt(this, AppDataConfig.USER_DATA_LEVEL, JsonUtil.getIntData(signUpOnject, "level"));

                    PreferencesUtils.putInt(this, AppDataConfig.USER_DATA_BIS_SEX, JsonUtil.getIntData(objectDate, "sex"));
                    PreferencesUtils.putString(this, AppDataConfig.USER_DATA_IDCARD, JsonUtil.getStringData(objectDate, "idCard"));
                    PreferencesUtils.putString(this, AppDataConfig.USER_DATA_NAME, JsonUtil.getStringData(objectDate, "name"));
                    PreferencesUtils.putString(this, AppDataConfig.USER_DATA_ID, JsonUtil.getStringData(objectDate, "id"));
                    PreferencesUtils.putString(this, AppDataConfig.USER_MOBILE, JsonUtil.getStringData(objectDate, "mobile"));


                    String exams = JsonUtil.getStringData(objectDate, "exams");
                    if (!exams.equals("")) {
                        // The anonymous TypeToken subclass keeps the generic type, so Gson builds
                        // Report objects instead of untyped maps.
                        ArrayList<Report> reports = new Gson().fromJson(exams, new TypeToken<ArrayList<Report>>() {
                        }.getType());
                        // USER_REPORT_TYPE falls back to 0 when exams is empty, when it parses to
                        // null, or when userInfo itself is empty.
                        if (reports != null) {
                            int type = getReportType(reports);
                            PreferencesUtils.putInt(this, AppDataConfig.USER_REPORT_TYPE, type);
                        } else {
                            PreferencesUtils.putInt(this, AppDataConfig.USER_REPORT_TYPE, 0);
                        }
                    } else {
                        PreferencesUtils.putInt(this, AppDataConfig.USER_REPORT_TYPE, 0);
                    }
                }else{
                    PreferencesUtils.putInt(this, AppDataConfig.USER_REPORT_TYPE, 0);
                }
            }

            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            this.finish();
        }
    }

    /**
     * 保存用户数据
     * @param data
     */
    private void setUserInfo(String data){

        // Stores the same data as the wxLogin branch, except the user is parsed from account and
        // unionid and uniqueId are saved too. The token is saved first, independent of the user
        // object.
        String token=JsonUtil.getStringData(data,"token");
        PreferencesUtils.putString(this,AppDataConfig.USER_TOKEN,token);


        // Gson maps the account JSON onto UserInfo fields by name.
        UserInfo userInfo=new Gson().fromJson(JsonUtil.getStringData(data,"account"),UserInfo.class);
        PreferencesUtils.putString(this,AppDataConfig.USER_NAME,userInfo.nickname);
        PreferencesUtils.putString(this,AppDataConfig.USER_IOC,userInfo.avatar);
        PreferencesUtils.putString(this,AppDataConfig.USER_ID,userInfo.id);
        PreferencesUtils.putString(this,AppDataConfig.USER_WX_UNIONID,userInfo.unionid);

        PreferencesUtils.putString(this,AppDataConfig.USER_UNIQUE_ID,userInfo.uniqueId);


        // uniqueId gates the detailed profile. When it is null or empty, only token, name, avatar,
        // id, unionid and uniqueId are written.
        if(userInfo.uniqueId!=null && !userInfo.uniqueId.equals("")){
            String objectDate=JsonUtil.getStringData(data,"userInfo");
            if(!objectDate.equals("")) {
                // Nested sign-up status and level first, then personal fields from userInfo.
                String signUpOnject = JsonUtil.getStringData(objectDate, "userSignup");
                PreferencesUtils.putInt(this, AppDataConfig.USER_DATA_BIS_STATUS, JsonUtil.getIntData(signUpOnject, "bisStatus"));
                PreferencesUtils.putInt(this, AppDataConfig.USER_DATA_LEVEL, JsonUtil.getIntData(signUpOnject, "level"));

                PreferencesUtils.putInt(this, AppDataConfig.USER_DATA_BIS_SEX, JsonUtil.getIntData(objectDate, "sex"));
                PreferencesUtils.putString(this, AppDataConfig.USER_DATA_IDCARD, JsonUtil.getStringData(objectDate, "idCard"));
                PreferencesUtils.putString(this, AppDataConfig.USER_DATA_NAME, JsonUtil.getStringData(objectDate, "name"));
                PreferencesUtils.putString(this, AppDataConfig.USER_DATA_ID, JsonUtil.getStringData(objectDate, "id"));
                PreferencesUtils.putString(this, AppDataConfig.USER_MOBILE, JsonUtil.getStringData(objectDate, "mobile"));


                // The report type follows the same rule as in onSuccess: computed from exams when
                // present and parseable, otherwise 0.
                String exams = JsonUtil.getStringData(objectDate, "exams");
                if (!exams.equals("")) {
                    ArrayList<Report> reports = new Gson().fromJson(exams, new TypeToken<ArrayList<Report>>() {
                    }.getType());
                    if (reports != null) {
                        int type = getReportType(reports);
                        PreferencesUtils.putInt(this, AppDataConfig.USER_REPORT_TYPE, type);
                    } else {
                        PreferencesUtils.putInt(this, AppDataConfig.USER_REPORT_TYPE, 0);
                    }
                } else {
                    PreferencesUtils.putInt(this, AppDataConfig.USER_REPORT_TYPE, 0);
                }
            }else{
                PreferencesUtils.putInt(this, AppDataConfig.USER_REPORT_TYPE, 0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // No cleanup of its own; teardown is left to BaseActivity.
        super.onDestroy();

    }
}
