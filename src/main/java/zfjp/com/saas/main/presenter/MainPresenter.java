/*
 * Issues signed requests to one backend base URL for the main screen's data: banners, activities,
 * notices, recommended coaches, exams and usage information. Each public method builds a field map
 * and computes a request time from the device clock plus a stored value. It signs the map with
 * that time and posts the map as the body through the Retrofit API. The call runs on an IO thread,
 * its result comes back on the main thread, and the subscription is handed to the inherited
 * addSubscription. A successful reply reaches the shared BaseView through onSuccess, tagged with
 * the name of the request, so one view can tell the replies apart.
 */
package zfjp.com.saas.main.presenter;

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

public class MainPresenter extends BasePresenter<BaseView> {

    /**
     * The view passed here receives every onSuccess callback and is also handed to each
     * BaseObserver.
     */
    public MainPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * 广告轮播
     *
     * @param activity
     */
    public void getBannerList(Activity activity) {
        // Base fields come from BasicNameValuePair.getFieldMap for this activity, and the same map
        // feeds the log line, the signature and the request body.
        final HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(activity);
        // The request time is the device clock plus the stored SERVICE_TIME value. For example,
        // 1,700,000 ms local plus a stored 3,000 gives 1,703,000. The same value is both signed
        // and sent, so the two always match.
        long serviceTime = System.currentTimeMillis() + PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        LogUtil.logDubug(new Gson().toJson(fieldMap));
        // The signature, the time argument and the body are all derived from fieldMap here, so any
        // extra field must already be in the map before this call.
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL)
                .bannerList(BasicNameValuePair.getClientSign(fieldMap, serviceTime),
                        serviceTime, BasicNameValuePair.getRequestBody(fieldMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    // Only onSuccess is overridden; every other outcome follows BaseObserver.
                    @Override
                    public void onSuccess(String data) {
                        // The tag matches the method name, so a receiver can tell this reply from
                        // the others.
                        baseView.onSuccess("getBannerList", data);
                    }
                });
    }

    /**
     * 活动列表
     *
     * @param activity
     */
    public void getActivityList(Activity activity) {
        // Same signing and threading flow as getBannerList; only the API method and the reply tag
        // differ.
        final HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(activity);
        long serviceTime = System.currentTimeMillis() + PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        LogUtil.logDubug(new Gson().toJson(fieldMap));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL)
                .getActivityList(BasicNameValuePair.getClientSign(fieldMap, serviceTime),
                        serviceTime, BasicNameValuePair.getRequestBody(fieldMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("getActivityList", data);
                    }
                });
    }

    /**
     * 通知
     *
     * @param activity
     */
    public void getNoticeList(Activity activity) {
        // Same flow again, with notices as the API method and tag.
        final HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(activity);
        long serviceTime = System.currentTimeMillis() + PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        LogUtil.logDubug(new Gson().toJson(fieldMap));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL)
                .getNoticeList(BasicNameValuePair.getClientSign(fieldMap, serviceTime),
                        serviceTime, BasicNameValuePair.getRequestBody(fieldMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("getNoticeList", data);
                    }
                });
    }

    /**
     * 推荐教练列表
     *
     * @param activity
     * @param fromSrc
     */
    public void getRecommendCoachListOpenApi(Activity activity, String fromSrc) {
        final HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(activity);
        // fromSrc is put into the map before signing, so the signature covers it and it is sent in
        // the body.
        fieldMap.put("fromSrc", fromSrc);
        long serviceTime = System.currentTimeMillis() + PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        LogUtil.logDubug(new Gson().toJson(fieldMap));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL)
                .getRecommendCoachListOpenApi(BasicNameValuePair.getClientSign(fieldMap, serviceTime),
                        serviceTime, BasicNameValuePair.getRequestBody(fieldMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("getRecommendCoachListOpenApi", data);
                    }
                });
    }

    /**
     * 考试列表
     */
    public void getExamList(Activity activity, HashMap<String, Object> fieldMap) {
        // Unlike the other requests, the caller supplies the field map, so it must already hold
        // every needed field before this call.
        long serviceTime = System.currentTimeMillis()+ PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        // The stored user token is sent as a separate first argument beside the signature;
        // getUsageInformation does the same.
        String token=PreferencesUtils.getString(activity,AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(fieldMap));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL)
                .getExamList(token,BasicNameValuePair.getClientSign(fieldMap, serviceTime),
                        serviceTime, BasicNameValuePair.getRequestBody(fieldMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("getExamList", data);
                    }
                });
    }

    /**
     * 使用信息
     *
     * @param activity
     */
    public void getUsageInformation(Activity activity) {
        // Built from getFieldMap like the banner request, but also sends the stored token.
        final HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(activity);
        long serviceTime = System.currentTimeMillis() + PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        String token=PreferencesUtils.getString(activity, AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(fieldMap));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL)
                .getUsageInformation(token,BasicNameValuePair.getClientSign(fieldMap, serviceTime),
                        serviceTime, BasicNameValuePair.getRequestBody(fieldMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("getUsageInformation", data);
                    }
                });
    }

}
