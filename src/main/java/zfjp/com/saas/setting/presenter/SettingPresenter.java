/*
 * Sends profile and account edits from the settings screen to the backend. Both methods follow the
 * same steps. They read the stored clock offset and token from preferences, sign the caller's map
 * with a server-adjusted time, and post the same map as the body on an io thread. The raw success
 * text is delivered on the main thread to the view under a fixed tag ("updateUserData" or
 * "editAccount"), so one onSuccess can tell the replies apart.
 */
package zfjp.com.saas.setting.presenter;

import android.app.Activity;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.ResponseBody;

import zfjp.com.config.AppDataConfig;
import zfjp.com.mvp.observer.BaseObserver;
import zfjp.com.mvp.presenter.BasePresenter;
import zfjp.com.mvp.view.BaseView;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.util.LogUtil;
import zfjp.com.util.PreferencesUtils;

public class SettingPresenter extends BasePresenter<BaseView> {
    public SettingPresenter(BaseView baseView) {
        super(baseView);
    }


    /**
     * 修改资料
     */
    public void updateUserData(Activity activity, HashMap<String, Object> values) {
        // The saved SERVICE_TIME offset is added to local time so the timestamp follows the server
        // clock. For example, local 1000 ms with offset 250 gives 1250, and that same value goes
        // both to getClientSign and as its own argument.
        long servertime = System.currentTimeMillis() + PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        String token = PreferencesUtils.getString(activity, AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(values));
        // doOnSubscribe(addSubscription) hands the subscription to the base presenter. Only
        // onSuccess is overridden, so any other outcome is left to BaseObserver.
        apiService.updateUserData(token, BasicNameValuePair.getClientSign(values, servertime), servertime, BasicNameValuePair.getRequestBody(values))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(addSubscription).subscribe(new BaseObserver<ResponseBody>(baseView) {
            @Override
            public void onSuccess(String o) {
                baseView.onSuccess("updateUserData", o);
            }
        });
    }


    /**
     * 用户修改账号
     */
    public void editAccount(Activity activity, HashMap<String, Object> values) {
        // Same signing steps as updateUserData; only the endpoint and the reply tag differ.
        long servertime = System.currentTimeMillis() + PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        String token = PreferencesUtils.getString(activity, AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(values));
        apiService.editAccount(token, BasicNameValuePair.getClientSign(values, servertime), servertime, BasicNameValuePair.getRequestBody(values))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(addSubscription).subscribe(new BaseObserver<ResponseBody>(baseView) {
            @Override
            public void onSuccess(String o) {
                baseView.onSuccess("editAccount", o);
            }
        });
    }


}
