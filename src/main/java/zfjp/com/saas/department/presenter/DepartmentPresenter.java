/*
 * Fetches organization content from the business service and hands the raw reply to the view.
 * getOrganizationContext builds a timestamp and a signature from the parameter map, sends the
 * request on an IO thread and delivers the result on the main thread through BaseObserver, tagged
 * so the view can tell it apart from other replies.
 */
package zfjp.com.saas.department.presenter;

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

public class DepartmentPresenter extends BasePresenter {
    public DepartmentPresenter(BaseView baseView) {
        super(baseView);
    }

    public void getOrganizationContext(Activity activity, HashMap<String, Object> parameter) {
        // Adds the long stored under SERVICE_TIME to the device clock; the same sum feeds both the
        // signature and the timestamp argument, so the two always agree.
        long disparityTime = System.currentTimeMillis();
        disparityTime = disparityTime + PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        String token = PreferencesUtils.getString(activity, AppDataConfig.USER_TOKEN);
        // This JSON is only logged; the request body is built separately by getRequestBody.
        String strEntity = new Gson().toJson(parameter);
        LogUtil.logDubug(strEntity);
        // doOnSubscribe passes each new subscription to the inherited addSubscription consumer.
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL).getOrganizationContext(token, BasicNameValuePair.getClientSign(parameter, disparityTime), disparityTime, BasicNameValuePair.getRequestBody(parameter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(addSubscription).subscribe(new BaseObserver<ResponseBody>(baseView) {
            @Override
            public void onSuccess(String response) {
                DepartmentPresenter.this.baseView.onSuccess("getOrganizationContext", response);
            }
        });
    }
}
