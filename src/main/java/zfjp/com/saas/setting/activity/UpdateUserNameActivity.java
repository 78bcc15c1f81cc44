/*
 * Lets the user type a new nickname and save it: the header's right text acts as a save button
 * that sends the account id and nickname through editAccount. Any success reply stores the typed
 * name in preferences and closes the screen.
 */
package zfjp.com.saas.setting.activity;

import android.view.LayoutInflater;
import android.view.View;

import java.util.HashMap;

import zfjp.com.config.AppDataConfig;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.ActivityUpdateUserNameLayoutBinding;
import zfjp.com.saas.setting.presenter.SettingPresenter;
import zfjp.com.saas.util.ToastUtil;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.util.PreferencesUtils;

public class UpdateUserNameActivity extends BaseActivity<SettingPresenter> {
    ActivityUpdateUserNameLayoutBinding binding;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = ActivityUpdateUserNameLayoutBinding.inflate(LayoutInflater.from(UpdateUserNameActivity.this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.headerVeiw.titleText.setText("修改昵称");
        // The header's right text serves as the save action handled in onClick.
        binding.headerVeiw.rightText.setText("保存");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.leftImage:
                finish();
                break;
            case R.id.rightText:
                String name = binding.nameEdit.getText().toString();
                // Only an empty field is rejected; a name made of spaces is sent as typed.
                if (name.equals("")) {
                    ToastUtil.showToast(UpdateUserNameActivity.this, "请填写昵称");
                } else {
                    HashMap<String, Object> pamsMap = BasicNameValuePair.getFieldMap(UpdateUserNameActivity.this);
                    // The account id is read from stored preferences, not from this screen.
                    pamsMap.put("id", PreferencesUtils.getString(UpdateUserNameActivity.this, AppDataConfig.USER_ID));
                    pamsMap.put("nickname", name);
                    presenter.editAccount(UpdateUserNameActivity.this, pamsMap);
                }
                break;
        }
    }

    /**
     * Every reply is treated as the nickname save whatever its tag, and the stored name is re-read
     * from the edit box rather than taken from the reply.
     */
    @Override
    public void onSuccess(String tag, String data) {
        super.onSuccess(tag, data);
        String name = binding.nameEdit.getText().toString();
        PreferencesUtils.putString(UpdateUserNameActivity.this, AppDataConfig.USER_NAME, name);
        // Closing returns to the caller, whose restart handling can show the new name.
        finish();
    }
}
