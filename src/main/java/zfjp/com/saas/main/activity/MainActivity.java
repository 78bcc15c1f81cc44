/*
 * Hosts five bottom tabs in one container and keeps the signed-in user's profile and IM session
 * current. initView asks for storage permission; once it is granted, the device id and install
 * data are recorded and the bundled database is copied if it is absent. initView also builds the
 * tab fragments and shows tab 0; later tab changes hide the current fragment and show or add the
 * chosen one. On each resume with a stored user id, the activity signs in to Tencent IM, fetching
 * a new signature through the presenter when that fails, and requests profile data, which
 * onSuccess writes into preferences.
 */
package zfjp.com.saas.main.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zfjp.com.config.AppDataConfig;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.mvp.baseimp.BaseFragment;
import zfjp.com.saas.R;
import zfjp.com.saas.apply.activity.ApplyActivity;
import zfjp.com.saas.databinding.ActivityMainBinding;
import zfjp.com.saas.main.fragment.TabFragment1;
import zfjp.com.saas.main.fragment.TabFragment3;
import zfjp.com.saas.main.fragment.TabFragment5;
import zfjp.com.saas.main.presenter.MainPresenter;
import zfjp.com.saas.practice.activity.PractiveActivity;
import zfjp.com.saas.promissory.base.Report;
import zfjp.com.saas.util.UUIDUtil;
import zfjp.com.tencent.conversation.ConversationFragment;
import zfjp.com.tencent.utils.TuserKit;
import zfjp.com.util.DBUtils;
import zfjp.com.util.JsonUtil;
import zfjp.com.util.LogUtil;
import zfjp.com.util.Permission;
import zfjp.com.util.PreferencesUtils;

public class MainActivity extends BaseActivity<MainPresenter> implements ConversationManagerKit.MessageUnreadWatcher {
    /**
     * Tab keys used both as keys of fragments and as values of currentTab; upRadioGroup maps each
     * one back to its radio button.
     */
    public static final int PAGE_COMMON = 0;
    public static final int PAGE_TRANSLUCENT = 1;
    public static final int PAGE_COORDINATOR = 2;
    public static final int SREN_COORDINATOR = 3;
    public static final int SREN_FAWE = 4;
    private Intent intent;
    /**
     * Filled once by setFragments, so each tab keeps the same fragment instance for the life of
     * the activity.
     */
    private HashMap<Integer, Fragment> fragments = new HashMap<>();
    private int fragmentContentId = R.id.fragmentView;
    /**
     * Starts at 0, which is PAGE_COMMON, and defaultFragment sets it again when the first fragment
     * is added.
     */
    private int currentTab;
    ActivityMainBinding binding;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = ActivityMainBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initTencent runs first and returns at once when no user id is stored, so the check below
        // repeats its condition.
        initTencent();
        if (!PreferencesUtils.getString(this, AppDataConfig.USER_ID).equals("")) {
            presenter.getClientUserInfo(this);
            // The watcher is added on each resume with a stored user id, while onStop tears the
            // conversation down, so the pair runs once per visible period.
            ConversationManagerKit.getInstance().addUnreadWatcher(this);
            GroupChatManagerKit.getInstance();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        initTencent();
        // The SREN_FAWE fragment is told to refresh when the activity returns.
        if (currentTab == SREN_FAWE) {
            ((BaseFragment) fragments.get(SREN_FAWE)).onRestartFrament(this);
        }
    }

    /**
     * 数据处理返回数据
     *
     * @param moduleCode 接口请求名字
     * @param result     返回值
     */
    @Override
    public void onSuccess(String moduleCode, String result) {
        super.onSuccess(moduleCode, result);
        // A fresh signature is stored first, so the next initTencent call finds it, and then IM
        // login is retried with the stored unique id.
        if (moduleCode.equals("getUserImgSign")) {
            String userSign = JsonUtil.getStringData(result, "userSign");
            PreferencesUtils.putString(this, AppDataConfig.USER_SIG, userSign);
            TuserKit.imLogin(PreferencesUtils.getString(this, AppDataConfig.USER_UNIQUE_ID), userSign, new IUIKitCallBack() {
                @Override
                public void onError(String module, int errCode, String errMsg) {
                    LogUtil.logDubug("Im登录失败" + errMsg);
                }

                @Override
                public void onSuccess(Object data) {
                }
            });
        } else if (moduleCode.equals("sendOpenInstall")) {

        } else if (moduleCode.equals("getClientUserInfo")) {
            // Name, avatar and mobile are overwritten only when the reply holds a non-empty value,
            // while sex and idCard are written every time, even when empty.
            if (!JsonUtil.getStringData(result, "name").equals("")) {
                PreferencesUtils.putString(this, AppDataConfig.USER_NAME, JsonUtil.getStringData(result, "name"));
            }
            if (!JsonUtil.getStringData(result, "avatar").equals("")) {
                PreferencesUtils.putString(this, AppDataConfig.USER_IOC, JsonUtil.getStringData(result, "avatar"));
            }
            PreferencesUtils.putInt(this, AppDataConfig.USER_DATA_BIS_SEX, JsonUtil.getIntData(result, "sex"));
            PreferencesUtils.putString(this, AppDataConfig.USER_DATA_IDCARD, JsonUtil.getStringData(result, "idCard"));
            if(!JsonUtil.getStringData(result,"mobile").equals("")) {
                PreferencesUtils.putString(this, AppDataConfig.USER_MOBILE, JsonUtil.getStringData(result, "mobile"));
            }
            String userSignUp = JsonUtil.getStringData(result, "userSignup");
            // Level and bisStatus are read from the nested userSignup object only when it is
            // present; the raw userSignup string is stored below in every case, empty included.
            if (!userSignUp.equals("")) {
                PreferencesUtils.putInt(this, AppDataConfig.USER_DATA_LEVEL, JsonUtil.getIntData(userSignUp, "level"));
                PreferencesUtils.putInt(this, AppDataConfig.USER_DATA_BIS_STATUS, JsonUtil.getIntData(userSignUp, "bisStatus"));
            }
            String userStatusStr = JsonUtil.getStringData(result, "userSignup");
            PreferencesUtils.putString(this, AppDataConfig.USER_SIGNUP, userStatusStr);
            // USER_REPORT_TYPE becomes 0 when exams is missing or parses to null; otherwise
            // getReportType derives it from the parsed list.
            String examsStr = JsonUtil.getStringData(result, "exams");
            if (!examsStr.equals("")) {
                ArrayList<Report> reportList = new Gson().fromJson(examsStr, new TypeToken<ArrayList<Report>>() {
                }.getType());
                if (reportList != null) {
                    int reportType = getReportType(reportList);
                    PreferencesUtils.putInt(this, AppDataConfig.USER_REPORT_TYPE, reportType);
                } else {
                    PreferencesUtils.putInt(this, AppDataConfig.USER_REPORT_TYPE, 0);
                }
            } else {
                PreferencesUtils.putInt(this, AppDataConfig.USER_REPORT_TYPE, 0);
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The intent must be set before initAppData, because initUUid reads its "data" extra once
        // permission is granted.
        intent = getIntent();
        initAppData();
        setFragments();
        binding.tabhosts.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rdoBtn1:
                        changeTab(PAGE_COMMON);
                        break;
                    case R.id.rdoBtn2:
                        // Without login, the current tab's button is checked again; this fires the
                        // listener with that button's id, and changeTab returns at once because
                        // the tab is unchanged. For example, from tab 0 this re-checks rdoBtn1 and
                        // ends in changeTab(0), which does nothing.
                        if (openLogin()) {
                            changeTab(PAGE_TRANSLUCENT);
                        } else {
                            upRadioGroup(currentTab).setChecked(true);
                        }
                        break;
                    case R.id.rdoBtn3:
                        changeTab(PAGE_COORDINATOR);
                        break;
                    case R.id.rdoBtn4:
                        // This button never switches tabs: it restores the current tab's check
                        // first and then opens ApplyActivity only when openLogin allows it.
                        upRadioGroup(currentTab).setChecked(true);
                        if (openLogin()) {
                            startActivity(new Intent(MainActivity.this, ApplyActivity.class));
                        }
                        break;
                    case R.id.rdoBtn5:
                        changeTab(SREN_FAWE);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // A launch URI whose "data" query parameter is "1" opens the practice screen; other values
        // and plain launches do nothing here.
        Uri data = getIntent().getData();
        if (data != null) {
            String appData = data.getQueryParameter("data");
            if (appData != null) {
                if (appData.equals("1")) {
                    startActivity(new Intent(this, PractiveActivity.class));
                }
            }
        }
    }

    private void initAppData() {
        String[] perMissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Only the granted path is handled, so without storage permission neither the device id
        // nor the database setup runs.
        requestRunTimePermission(perMissions, new Permission() {
            @Override
            public void onGranted() {
                initUUid();
                initDb();
            }
        });
    }

    private void initUUid() {
        // A missing extra becomes "", which the checks below treat as no install data.
        String openInstall = intent.getStringExtra("data") == null ? "" : intent.getStringExtra("data");
        String storedInstallData = PreferencesUtils.getString(this, AppDataConfig.OpenInstall);
        if (!UUIDUtil.isUUIDexists()) {
            UUIDUtil.saveToSD(this);
            // Install data is sent only when it is non-empty and differs from the stored copy, and
            // it is stored first; so a second launch with the same value "x" finds "x" stored and
            // sends nothing.
            if (!openInstall.equals("") && !openInstall.equals(storedInstallData)) {
                PreferencesUtils.putString(this, AppDataConfig.OpenInstall, openInstall);
                presenter.sendOpenInstall(this, intent.getStringExtra("data"));
            }
        } else {
            // The stored UUID is filled from queryUUid only when no value has been stored yet, and
            // an existing value is kept.
            String storedUuid = PreferencesUtils.getString(this, AppDataConfig.UUID, null);
            if (storedUuid == null) {
                PreferencesUtils.putString(this, AppDataConfig.UUID, UUIDUtil.queryUUid());
            }
            if (!openInstall.equals("") && !openInstall.equals(storedInstallData)) {
                PreferencesUtils.putString(this, AppDataConfig.OpenInstall, openInstall);
                presenter.sendOpenInstall(this, intent.getStringExtra("data"));
            }
        }
    }

    private void initDb() {
        DBUtils dataBaseHelper = new DBUtils();
        boolean dbExist = dataBaseHelper.checkDataBase();
        if (!dbExist) {
            try {
                dataBaseHelper.copyDataBase(this);
            } catch (IOException e) {
                // The IOException becomes an unchecked Error thrown out of the permission
                // callback, so a failed copy is not handled here.
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Returns null for any value outside the five constants, and callers call setChecked on the
     * result, so currentTab must always hold one of them.
     */
    private RadioButton upRadioGroup(int currentTab) {
        RadioButton radioButton = null;
        switch (currentTab) {
            case PAGE_COMMON:
                radioButton = binding.rdoBtn1;
                break;
            case PAGE_TRANSLUCENT:
                radioButton = binding.rdoBtn2;
                break;
            case PAGE_COORDINATOR:
                radioButton = binding.rdoBtn3;
                break;
            case SREN_COORDINATOR:
                radioButton = binding.rdoBtn4;
                break;
            case SREN_FAWE:
                radioButton = binding.rdoBtn5;
                break;
        }
        return radioButton;
    }

    private void setFragments() {
        fragments.put(PAGE_COMMON, new TabFragment1());
        fragments.put(PAGE_TRANSLUCENT, new ConversationFragment());
        fragments.put(PAGE_COORDINATOR, new TabFragment3());
        // SREN_COORDINATOR gets its own TabFragment1 instance, but no radio case passes this key
        // to changeTab.
        fragments.put(SREN_COORDINATOR, new TabFragment1());
        fragments.put(SREN_FAWE, new TabFragment5());
        defaultFragment(PAGE_COMMON);
    }

    private void defaultFragment(int tab) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The first fragment is added without hiding anything, because no other fragment is in the
        // container yet.
        fragmentTransaction.add(fragmentContentId, fragments.get(tab));
        currentTab = tab;
        fragmentTransaction.commit();
    }

    private void changeTab(int tab) {
        // Returning on the same tab also ends the re-check path used by the rdoBtn2 and rdoBtn4
        // cases.
        if (currentTab == tab) {
            return;
        }
        Fragment fragment = fragments.get(tab);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The first visit adds the fragment, and later visits only show it. SREN_FAWE refreshes on
        // each return.
        if (!fragment.isAdded()) {
            fragmentTransaction.add(fragmentContentId, fragment);
        } else {
            if (tab == SREN_FAWE) {
                ((BaseFragment) fragments.get(SREN_FAWE)).onRestartFrament(this);
            }
        }
        // The old fragment is hidden rather than removed, so its state survives until the tab is
        // chosen again.
        fragmentTransaction.hide(fragments.get(currentTab));
        fragmentTransaction.show(fragments.get(tab));
        currentTab = tab;
        //使用commitAllowingStateLoss()方法替换commit()方法,可以使commit()方法不执行onSaveInstanceState()而不报错
        if (!this.isFinishing()) {
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void updateUnread(int count) {
    }

    /**
     * 开启腾讯IM
     */
    private void initTencent() {
        // No stored user id means nothing happens. With no stored signature a new one is
        // requested; otherwise isOpenIm is checked, and its failure or a failed login requests a
        // new signature, which reaches onSuccess as "getUserImgSign".
        final String userID = PreferencesUtils.getString(this, AppDataConfig.USER_ID);
        if (!userID.equals("")) {
            final String userSig = PreferencesUtils.getString(this, AppDataConfig.USER_SIG);
            if (!userSig.equals("")) {
                TuserKit.isOpenIm(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
                    @Override
                    public void onError(int code, String desc) {
                        presenter.getUserImgSign(MainActivity.this, userID);
                    }

                    @Override
                    public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {
                        final String uniqueId = PreferencesUtils.getString(MainActivity.this, AppDataConfig.USER_UNIQUE_ID);
                        TuserKit.imLogin(uniqueId, userSig, new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                            }
                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                                presenter.getUserImgSign(MainActivity.this, uniqueId);
                            }
                        });
                    }
                });
            } else {
                presenter.getUserImgSign(this, userID);
            }
        }
    }

    @Override
    protected void onStop() {
        // Runs before super.onStop on every stop; onResume adds the unread watcher again later.
        ConversationManagerKit.getInstance().destroyConversation();
        super.onStop();
    }
}
