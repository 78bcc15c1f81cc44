/*
 * Calls the check-in endpoints of the BASE_SERVICE_BISI_URL service: getDailyCheck fetches the
 * user's sign-in record and dailyCheck submits a check-in. Both take the common field map, add the
 * stored unique_id, and sign it with the server-adjusted time and the stored token. Each request
 * runs on an io thread, and the raw reply goes to the view on the main thread under the tag
 * "getDailyCheck" or "dailyCheck", which SigninActivity's onSuccess tests.
 */
package zfjp.com.saas.signin.presenter;

import android.app.Activity;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.ResponseBody;

import zfjp.com.config.AppConfige;
import zfjp.com.config.AppDataConfig;
import zfjp.com.mvp.observer.BaseObserver;
import zfjp.com.mvp.presenter.BasePresenter;
import zfjp.com.mvp.retrofit.APIRetrofit;
import zfjp.com.mvp.view.BaseView;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.util.LogUtil;
import zfjp.com.util.PreferencesUtils;

public class SigninPersenter extends BasePresenter<BaseView> {
    public SigninPersenter(BaseView baseView) {
        super(baseView);
    }
    /**
     * 获取签到时间
     */
    public void getDailyCheck(Activity activity){
        // The same map feeds the log, the signature and the request body, so a field added here
        // reaches all three.
        HashMap<String,Object> values= BasicNameValuePair.getFieldMap(activity);
        values.put("unique_id",PreferencesUtils.getString(activity,AppDataConfig.USER_UNIQUE_ID));
        // Local time plus the saved offset; e.g. local 5000 ms and offset -300 give 4700, passed
        // both to getClientSign and as the time argument.
        long servertime= System.currentTimeMillis()+PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        String token=PreferencesUtils.getString(activity,AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(values));
        // Uses an APIRetrofit instance for this base URL rather than the base presenter's
        // apiService, and registers the subscription through addSubscription.
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL).getDailyCheck(token,BasicNameValuePair.getClientSign(values,servertime),servertime,BasicNameValuePair.getRequestBody(values))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(addSubscription).subscribe(new BaseObserver<ResponseBody>(baseView) {
                @Override
                public void onSuccess(String o) {
                    baseView.onSuccess("getDailyCheck",o);
                }
            });
    }

    /**
     * 签到
     */
    public void dailyCheck(Activity activity){
        // Builds the request exactly as getDailyCheck does; only the endpoint and the reply tag
        // differ.
        HashMap<String,Object> values=BasicNameValuePair.getFieldMap(activity);
        values.put("unique_id",PreferencesUtils.getString(activity, AppDataConfig.USER_UNIQUE_ID));
        long servertime=System.currentTimeMillis()+PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        String token=PreferencesUtils.getString(activity,AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(values));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL).dailyCheck(token,BasicNameValuePair.getClientSign(values,servertime),servertime, BasicNameValuePair.getRequestBody(values))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(addSubscription).subscribe(new BaseObserver<ResponseBody>(baseView) {
            @Override
            public void onSuccess(String o) {
                baseView.onSuccess("dailyCheck",o);
            }
        });
    }
}
