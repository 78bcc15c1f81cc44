/*
 * Sends three complaint requests: fetching complaint types, editing a complaint, and fetching the
 * user's complaints. Each reply is handed to the view as a raw string. Each method reads a clock
 * offset and token from preferences and signs the parameter map with the adjusted time. It then
 * posts through APIRetrofit, subscribing on an IO thread and observing on the main thread.
 * doOnSubscribe(addSubscription) passes each subscription to the base presenter. On success the
 * view's onSuccess gets a tag naming the call plus the result, so one view can tell the three
 * replies apart.
 */
package zfjp.com.saas.complain.presenter;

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

public class ComplainPresenter extends BasePresenter<BaseView> {
    public ComplainPresenter(BaseView baseView) {
        super(baseView);
    }

    public void getComplaintType(Activity activity){
        // pid is set to 1 after the base fields are collected and before the map is signed and
        // turned into the body.
        HashMap<String,Object> map = BasicNameValuePair.getFieldMap(activity);
        map.put("pid",1);

        // Adds the stored offset to the device clock. For example, a device time of 1,000,000 ms
        // with an offset of -2,000 gives 998,000. The same value goes into both the signature and
        // the request.
        long time = System.currentTimeMillis()+PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);//获取服务器当前时间
        String token=PreferencesUtils.getString(activity, AppDataConfig.USER_TOKEN);
        // Logs the parameters as JSON before they are sent.
        LogUtil.logDubug(new Gson().toJson(map));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL)
                .getComplaintType(token,
                        BasicNameValuePair.getClientSign(map,time),time,
                        BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String result) {
                        // The "getComplaintType" tag lets the view route this reply.
                        baseView.onSuccess("getComplaintType",result);
                    }
                });
    }


    /**
     * The caller builds the whole map, and nothing is added here, so every field the server
     * expects must already be in it.
     */
    public void editComplaint(Activity activity, HashMap<String,Object> map){
        long time = System.currentTimeMillis()+PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);//获取服务器当前时间
        String token=PreferencesUtils.getString(activity, AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(map));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL)
                .editComplaint(token, BasicNameValuePair.getClientSign(map,time),time,
                        BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String result) {
                        baseView.onSuccess("editComplaint",result);
                    }
                });
    }


    public void getMyComplaint(Activity activity,HashMap<String,Object> map){


        // Writes the stored user id into the caller's own map, replacing any clientUserId already
        // there. This happens before signing, so it is part of the signed parameters.
        map.put("clientUserId",PreferencesUtils.getString(activity, AppDataConfig.USER_DATA_ID));

        // Same server-time adjustment as the other requests; sign and send with this one value.
        long time = System.currentTimeMillis()+PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);//获取服务器当前时间
        String token=PreferencesUtils.getString(activity, AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(map));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL)
                .getMyComplaint(token, BasicNameValuePair.getClientSign(map,time),time,
                        BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String result) {
                        // The "getMyComplaint" tag identifies this reply to the view.
                        baseView.onSuccess("getMyComplaint",result);
                    }
                });
    }
}
