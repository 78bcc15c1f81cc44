/*
 * Splash screen. On first launch (START_APP still 0) it shows UserDialog and waits for its answer
 * on handlerUsre; otherwise it starts at once. startApp stores OpenInstall install data, marks the
 * app as launched, asks the presenter for app config and server time, and requests storage
 * permissions. Once they are granted it waits 3 s on handler, then opens MainActivity with the
 * install data. onSuccess picks presenter results by method name and saves the server-time offset
 * and version_detail.
 */
package zfjp.com.saas;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

import java.util.List;

import zfjp.com.config.AppConfige;
import zfjp.com.config.AppDataConfig;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.databinding.ActivityStartMainLayoutBinding;
import zfjp.com.saas.main.activity.MainActivity;
import zfjp.com.saas.main.presenter.MainPresenter;
import zfjp.com.saas.view.UserDialog;
import zfjp.com.util.JsonUtil;
import zfjp.com.util.LogUtil;
import zfjp.com.util.Permission;
import zfjp.com.util.PreferencesUtils;
import zfjp.com.util.ScreenManager;

public class StartActivity extends BaseActivity<MainPresenter> {
    ActivityStartMainLayoutBinding binding;
    /**
     * Passed to MainActivity as the "data" extra; stays "" unless new install data arrives before
     * the delayed message fires.
     */
    private String openInstall = "";

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = ActivityStartMainLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // 0 means the key was never written; startApp writes 1, so later launches skip the dialog.
        if (PreferencesUtils.getInt(this, AppDataConfig.START_APP) == 0) {  //第一次启动
            new UserDialog(this, handlerUsre);     //弹出警告
        } else {
            startApp();
        }
        if(!PreferencesUtils.getString(this, AppDataConfig.URL).equals("")){
            String url = PreferencesUtils.getString(this, AppDataConfig.URL);
            AppConfige.BASE_SERVER_URL = url+":81/";
            AppConfige.BASE_SERVICE_BISI_URL = url+":82/";
        }
    }
    //倒计时 服务器时间 和 服务器配置
    private void startApp() {
        // 获取完整的携带的数据
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                // 获取拓展数据（任意数据）
                String data = appData.getData();
                LogUtil.logDubug("getInstall : installData = " + appData.toString());
                // Only non-empty data that differs from the stored value is saved and assigned.
                // Data equal to the stored value leaves openInstall at "".
                if (!TextUtils.isEmpty(data)
                        && !PreferencesUtils.getString(StartActivity.this,
                        AppDataConfig.OpenInstall).equals(data)) {
                    openInstall = data;
                    PreferencesUtils.putString(StartActivity.this,
                            AppDataConfig.OpenInstall, openInstall);
                }
            }
        });
        PreferencesUtils.putInt(this, AppDataConfig.START_APP, 1);
        // The channel comes from the manifest meta-data key UMENG_CHANNEL and is null when absent.
        presenter.getAppConfig(this, getAppVersionName(this), getAppMetaData(this, "UMENG_CHANNEL"));
        presenter.getServiceTime(this);
        // MainActivity is scheduled only from onGranted. onDenied only passes the list to the base
        // Permission and posts no message.
        requestRunTimePermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new Permission() {
                    @Override
                    public void onGranted() {
                        // The what value 1 is not read; any message on handler opens MainActivity.
                        handler.sendEmptyMessageDelayed(1, 3000);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {
                        super.onDenied(deniedPermission);
                    }
                });
    }

    /**
     * Returns null for a null context, empty key, unknown package or absent key.
     */
    public static String getAppMetaData(Context paramContext, String paramString) {
        String str = null;
        if ((paramContext == null) || (TextUtils.isEmpty(paramString))) {
            return null;
        }
        PackageManager localPackageManager;
        try {
            localPackageManager = paramContext.getPackageManager();
            if (localPackageManager == null)
                return null;
            // A NameNotFoundException is printed and the method returns null.
            ApplicationInfo applicationInfo = localPackageManager.getApplicationInfo(paramContext.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo != null && applicationInfo.metaData != null)
                str = applicationInfo.metaData.getString(paramString);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 用户提示框结果：退出或继续启动
     */
    Handler handlerUsre = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // arg1 == 1 closes every activity through ScreenManager. Any other value continues the
            // normal startup.
            if (msg.arg1 == 1) {
                ScreenManager.getAppManager().finishAllActivity();
            } else {
                startApp();
            }
        }
    };
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // finish() runs after startActivity, so the splash is not left on the back stack.
            Intent intent = new Intent(StartActivity.this, MainActivity.class);
            intent.putExtra("data", openInstall);
            startActivity(intent);
            finish();
        }
    };

    @Override
    public void onSuccess(String method, String Json) {
        super.onSuccess(method, Json);
        // The getServiceTime payload is parsed as a plain long. The stored offset is server minus
        // local time, e.g. server 1000500 and local 1000000 store 500.
        if (method.equals("getServiceTime")) {
            long serviceTime = Long.parseLong(Json);
            long serviceTimeOffset = serviceTime - System.currentTimeMillis();
            PreferencesUtils.putLong(getApplicationContext(), AppDataConfig.SERVICE_TIME, serviceTimeOffset);
        } else if (method.equals("getAppConfig")) {
            // version_detail is read as an int from the getAppConfig JSON.
            PreferencesUtils.putInt(getApplicationContext(), AppDataConfig.VERSION_DETAIL, JsonUtil.getIntData(Json, "version_detail"));
        }
    }
}
