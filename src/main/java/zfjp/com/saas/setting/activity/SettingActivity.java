/*
 * Shows the user's profile settings from stored preferences and lets the user change avatar and
 * gender, or open screens for nickname, phone, signature, feedback and about. The avatar change is
 * a chain driven by onSuccess tags: getUpload returns upload credentials and opens the picture
 * picker, onActivityResult uploads the cropped file with them, "ossService" sends the result to
 * editAccount, and "editAccount" stores and shows the new avatar. Gender goes from a WindowDialog
 * through the Handler to updateUserData, whose success saves the choice. setUserData fills the
 * displayed fields in initView and again on each restart.
 */
package zfjp.com.saas.setting.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zfjp.com.config.AppDataConfig;
import zfjp.com.mvp.base.Basic;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.mvp.view.WindowDialog;
import zfjp.com.saas.R;
import zfjp.com.saas.about.activity.AboutAppActivity;
import zfjp.com.saas.about.activity.FeedbackActivity;
import zfjp.com.saas.about.activity.MySignActivity;
import zfjp.com.saas.databinding.ActivitySettionLayoutBinding;
import zfjp.com.saas.register.activity.UpPhoneActivity;
import zfjp.com.saas.setting.presenter.SettingPresenter;
import zfjp.com.saas.util.ToastUtil;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.util.JsonUtil;
import zfjp.com.util.LogUtil;
import zfjp.com.util.PreferencesUtils;
import zfjp.com.util.UserToos;

public class SettingActivity extends BaseActivity<SettingPresenter> {
    ActivitySettionLayoutBinding binding;
    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        // The binding is kept so the other methods reach views without lookups.
        binding = ActivitySettionLayoutBinding.inflate(LayoutInflater.from(SettingActivity.this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.headerVeiw.titleText.setText("系统设置");
        binding.versionNameText.setText(getVersion());
        setUserData();
        // Gender options for the dialog; each id is the stored code, 1 for 男, 2 for 女, 0 for 保密,
        // matching the labels set in onSuccess and setUserData.
        sexList = new ArrayList<>();
        sexList.add(new Basic(1,"男"));
        sexList.add(new Basic(2,"女"));
        sexList.add(new Basic(0,"保密"));
    }
    ArrayList<Basic> sexList;
    /**
     * Receives the Basic picked in the gender dialog as msg.obj; its id is held in sex and only
     * written to preferences when the updateUserData reply arrives.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Basic basic = (Basic) msg.obj;
            sex=basic.intId;
            HashMap<String, Object> itemMap = BasicNameValuePair.getFieldMap(SettingActivity.this);
            itemMap.put("sex", basic.intId);
            presenter.updateUserData(SettingActivity.this,itemMap);
        }
    };


    @Override
    protected void onRestart() {
        // Re-reading preferences here lets changes saved by child screens, such as the nickname
        // from UpdateUserNameActivity, show on return.
        super.onRestart();
        //更新数据
        setUserData();
    }



    /**
     * Set from the getUpload reply; the picker is opened only from that reply, so these hold its
     * values before a picture can come back.
     */
    private String AccessKeyId = "", AccessKeySecret = "", SecurityToken = "",dir = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled picks fall through without any upload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://图片选择
                    //获取选择器返回的数据
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used, and only its cropped path.
                    String PATH = localMedia.get(0).getCutPath();
                    File file = new File(PATH);
                    // The upload uses the credentials and dir stored from the getUpload reply,
                    // with the file's own name.
                    openOssFile(SettingActivity.this, this, AccessKeyId, AccessKeySecret, SecurityToken, dir, file.getName(), PATH);
                    break;
            }
        }
    }

    @Override
    public void onSuccess(String tag, String data) {
        super.onSuccess(tag, data);
        // Tags not listed here get only the base class handling above.
        if (tag.equals("getUpload")) {
            AccessKeyId = JsonUtil.getStringData(data, "AccessKeyId");
            AccessKeySecret = JsonUtil.getStringData(data, "AccessKeySecret");
            SecurityToken = JsonUtil.getStringData(data, "SecurityToken");
            dir=JsonUtil.getStringData(data,"dir");
            openPictureSelector(SettingActivity.this, 1);
        } else if (tag.equals("ossService")) {
            HashMap<String, Object> itemMap = BasicNameValuePair.getFieldMap(SettingActivity.this);
            itemMap.put("id", PreferencesUtils.getString(SettingActivity.this, AppDataConfig.USER_ID));
            // The ossService reply is passed as the avatar value as received.
            itemMap.put("avatar", data);
            presenter.editAccount(SettingActivity.this, itemMap);
        } else if (tag.equals("editAccount")) {
            // The raw reply is replaced by its avatar field, which is then cached under USER_IOC
            // and drawn as a circle.
            data = JsonUtil.getStringData(data, "avatar");
            LogUtil.logDubug(data);
            PreferencesUtils.putString(SettingActivity.this, AppDataConfig.USER_IOC, data);
            Glide.with(SettingActivity.this).load(data).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.headericon);
        }else if (tag.equals("updateUserData")) {
            // sex still holds the handler's choice and is saved only once the server accepted it,
            // e.g. picking 女 saves 2 and shows 女.
            PreferencesUtils.putInt(SettingActivity.this, AppDataConfig.USER_DATA_BIS_SEX,sex);
            int sexs = sex;
            if(sexs==1){
                binding.userSexText.setText("男");
            }else if(sexs==2){
                binding.userSexText.setText("女");
            }else{
                binding.userSexText.setText("保密");
            }

        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Clicks on views not listed here get only the base handling above.
        switch (v.getId()) {
            case R.id.leftImage:
                finish();
                break;
            case R.id.headericon:
                // Starts the avatar chain; the picker opens only after this request's reply.
                presenter.getUpload(SettingActivity.this, 1);
                break;
            case R.id.niekRelative:
                //昵称修改
                if(openLogin()){
                    startActivity(new Intent(SettingActivity.this, UpdateUserNameActivity.class));
                }
                break;
            case R.id.modleRelative:
                //手机号修改
                if(openLogin()){
                    startActivity(new Intent(SettingActivity.this, UpPhoneActivity.class));
                }
                break;
            case R.id.userModleRelative:
                //我的签名
                if(openLogin()){
                    startActivity(new Intent(SettingActivity.this, MySignActivity.class));
                }
                break;
            case R.id.feedbackRelative:
                //意见反馈
                if(openLogin()){
                    startActivity(new Intent(SettingActivity.this, FeedbackActivity.class));
                }
                break;
            case R.id.aboutRelative:
                startActivity(new Intent(SettingActivity.this, AboutAppActivity.class));
                break;
            case R.id.exitBu:
                //退出登录
                UserToos.exitUser(SettingActivity.this);
                ToastUtil.showToast(SettingActivity.this, "退出登录");
                finish();
                break;
            case R.id.sexRelative:
                //性别
                new WindowDialog(SettingActivity.this, handler, 1, "请选择性别", sexList);
                break;
        }
    }
    /**
     * Pending gender code, set only by the handler and read when updateUserData succeeds.
     */
    private int sex=0;
    private void setUserData() {
        String nikeName = PreferencesUtils.getString(SettingActivity.this, AppDataConfig.USER_NAME);
        String UserIoc = PreferencesUtils.getString(SettingActivity.this, AppDataConfig.USER_IOC);

        binding.userNameText.setText(nikeName);
        // This local shadows the field, so redrawing leaves the pending choice in sex unchanged.
        int sex = PreferencesUtils.getInt(SettingActivity.this, AppDataConfig.USER_DATA_BIS_SEX);
        // Any stored value other than 1 or 2 shows 保密, the same mapping as in onSuccess.
        if(sex==1){
            binding.userSexText.setText("男");
        }else  if(sex==2){
            binding.userSexText.setText("女");
        }else{
            binding.userSexText.setText("保密");
        }

        Glide.with(SettingActivity.this)
                .load(UserIoc)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.headericon);
        binding.userModleText.setText(PreferencesUtils.getString(SettingActivity.this, AppDataConfig.USER_MOBILE));
    }

}
