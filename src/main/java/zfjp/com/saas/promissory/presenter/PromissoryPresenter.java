/*
 * Sends the course-booking requests to one service base URL and hands each raw response text to
 * the view. Every method follows the same pipeline: it builds or receives a parameter map, and
 * stamps it with a time made of the device clock plus a stored offset. It signs the map with that
 * time and posts the map as the body together with the user token; one method sends no token. Each
 * Retrofit call runs on the IO scheduler, its result is delivered on the Android main thread, and
 * each subscription is passed to the base presenter's addSubscription. The view tells results
 * apart by the name string given to onSuccess.
 */
package zfjp.com.saas.promissory.presenter;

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

/**
 *    @Describe: 约课，预约，sass服务
 */
public class PromissoryPresenter  extends BasePresenter<BaseView> {

    /**
     * The view given here becomes baseView, which receives every success callback below.
     */
    public PromissoryPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * 根据月获取会有的时间段
     */
    public void getTimesForAppointment(final Activity activity,HashMap<String, Object> map){
        // The request time is the device clock plus the offset saved under SERVICE_TIME; for
        // example, a clock of 1,000,000 ms and a stored 3,000 give 1,003,000. The same value feeds
        // the signature and is sent as the timestamp, so the two always match.
        long currentTime = 	System.currentTimeMillis()+
                PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        // The token is read from preferences on every call, so a token saved after the presenter
        // was created is still picked up.
        String token=PreferencesUtils.getString(activity,AppDataConfig.USER_TOKEN);
        // Logs the parameters as JSON before they are signed and sent.
        LogUtil.logDubug(new Gson().toJson(map));
        // The signature and the request body are both made from this map, so the map must hold all
        // its keys before this call. The network work runs on the IO scheduler and the observer on
        // the main thread, which lets the view touch its widgets in onSuccess.
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL).getTimesForAppointment(token,
                BasicNameValuePair.getClientSign(map,currentTime), currentTime,
                BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    // Only the success path is overridden; everything else is left to
                    // BaseObserver.
                    @Override
                    public void onSuccess(String text) {
                        // The view compares this name string to pick its handling, so renaming it
                        // breaks that match.
                        PromissoryPresenter.this.baseView.onSuccess("getTimesForAppointment",text);
                    }
                });
    }

    /**
     * 按月约课
     */
    public void getContinuity(final Activity activity,HashMap<String, Object> map){
        long currentTime = 	System.currentTimeMillis()+
                PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        String token=PreferencesUtils.getString(activity,AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(map));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL).getContinuity(token,
                BasicNameValuePair.getClientSign(map,currentTime), currentTime,
                BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String text) {
                        // Each method reports under its own name, here getContinuity.
                        PromissoryPresenter.this.baseView.onSuccess("getContinuity",text);
                    }
                });
    }

    /**
     * 提交预约
     */
    public void submitAppointment(final Activity activity,HashMap<String, Object> map){
        long currentTime = 	System.currentTimeMillis()+
                PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        String token=PreferencesUtils.getString(activity,AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(map));
        // Same signed-request pipeline as above, against the submitAppointment endpoint.
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL).submitAppointment(token,
                BasicNameValuePair.getClientSign(map,currentTime), currentTime,
                BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String text) {
                        PromissoryPresenter.this.baseView.onSuccess("submitAppointment",text);
                    }
                });
    }

    /**
     * 预约确定
     */
    public void confirmAppointment(final Activity activity,HashMap<String, Object> map){
        long currentTime = 	System.currentTimeMillis()+
                PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        String token=PreferencesUtils.getString(activity,AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(map));
        // Same pipeline again; the response is reported under confirmAppointment.
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL).confirmAppointment(token,
                BasicNameValuePair.getClientSign(map,currentTime), currentTime,
                BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String text) {
                        PromissoryPresenter.this.baseView.onSuccess("confirmAppointment",text);
                    }
                });
    }

    /**
     * 获取执行课程
     */
    public void getExecuteCourse(final Activity activity){
        // Unlike the methods above, the parameters are built here: the base field map from
        // BasicNameValuePair plus the stored user info id.
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(activity);
        // userInfoId is whatever was last saved under USER_DATA_ID, for example by the binding
        // screen.
        map.put("userInfoId",PreferencesUtils.getString(activity,AppDataConfig.USER_DATA_ID));
        long currentTime = 	System.currentTimeMillis()+
                PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        String token=PreferencesUtils.getString(activity,AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(map));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL).getExecuteCourse(token,
                BasicNameValuePair.getClientSign(map,currentTime), currentTime,
                BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String text) {
                        PromissoryPresenter.this.baseView.onSuccess("getExecuteCourse",text);
                    }
                });
    }

    /**
     * 开放约课流程
     * @param activity
     * @param method
     * @param data
     */
    @Override
    public void getRecommendCoachListOpenApi(final Activity activity, String method, String data) {
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(activity);
        // The caller's method string is sent as fromSrc.
        map.put("fromSrc",method);
        long currentTime = 	System.currentTimeMillis()+
                PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        LogUtil.logDubug(new Gson().toJson(map));
        // This endpoint takes no token argument, so the request is signed and timestamped but
        // carries no user token.
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL).getRecommendCoachListOpenApi(
                BasicNameValuePair.getClientSign(map,currentTime), currentTime,
                BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String text) {
                        PromissoryPresenter.this.baseView.onSuccess("getRecommendCoachListOpenApi",text);
                    }
                });
    }

    /**
     * 获取全部课程
     * @param activity
     */
    public void getAllCourse(final Activity activity){
        // Only the base field map is sent, with no extra keys.
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(activity);
        String token=PreferencesUtils.getString(activity,AppDataConfig.USER_TOKEN);
        long currentTime = 	System.currentTimeMillis()+
                PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        LogUtil.logDubug(new Gson().toJson(map));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL).getAllCourse(token,
                BasicNameValuePair.getClientSign(map,currentTime), currentTime,
                BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String text) {
                        PromissoryPresenter.this.baseView.onSuccess("getAllCourse",text);
                    }
                });
    }
}
