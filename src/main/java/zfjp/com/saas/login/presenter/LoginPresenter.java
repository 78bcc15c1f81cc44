/*
 * Sends two login requests and hands each raw success result to the view under a fixed key,
 * "wxLogin" or "userLogin". Both methods build a timestamp from the device clock plus a stored
 * offset, sign the parameter map with it, and pass sign, timestamp and body to the API service.
 * The request runs on an IO thread, results are delivered on the main thread, and each
 * subscription is registered through addSubscription.
 */
package zfjp.com.saas.login.presenter;

import android.app.Activity;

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

public class LoginPresenter extends BasePresenter<BaseView> {
    public LoginPresenter(BaseView baseView) {
        super(baseView);
    }

    public void wxLogin(Activity activity, String code) {
        HashMap<String, Object> hashMap = BasicNameValuePair.getFieldMap(activity);
        hashMap.put("code", code);
        long timestamp = System.currentTimeMillis();
        // Shifts local time by the stored SERVICE_TIME value; for example, a local time of 1000
        // plus a stored 250 gives 1250, and that is the value both signed and sent.
        timestamp += PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        LogUtil.logDubug("时间戳===》" + timestamp);
        // The sign covers the map as it stands, so every entry, including code, must be put before
        // this call.
        String sign = BasicNameValuePair.getClientSign(hashMap, timestamp);
        apiService.wxLogin(sign, timestamp, BasicNameValuePair.getRequestBody(hashMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String result) {
                        LoginPresenter.this.baseView.onSuccess("wxLogin", result);
                    }
                });
    }

    /**
     * Unlike wxLogin, the caller supplies the whole parameter map, and nothing is added to it here
     * before signing.
     */
    public void userLogin(Activity activity, HashMap<String, Object> hashMap) {
        long timestamp = System.currentTimeMillis();
        timestamp += PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        String sign = BasicNameValuePair.getClientSign(hashMap, timestamp);
        apiService.accountLogin(sign, timestamp, BasicNameValuePair.getRequestBody(hashMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String result) {
                        LoginPresenter.this.baseView.onSuccess("userLogin", result);
                    }
                });
    }
}
