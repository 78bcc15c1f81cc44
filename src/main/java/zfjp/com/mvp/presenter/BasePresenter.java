/*
 * Issues network requests for one view and routes each reply back to it. Most methods build a
 * parameter map, take a time value offset by a stored SERVICE_TIME, sign the map with that time,
 * and send it through either the shared apiService or a Retrofit service bound to
 * BASE_SERVICE_BISI_URL. Every request runs on the io scheduler, delivers on the main thread, and
 * registers its Disposable in one CompositeDisposable. Each ends in baseView.onSuccess with a
 * string tag naming the call. detachView disposes pending requests and drops the view.
 */
package zfjp.com.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.ResponseBody;

import zfjp.com.config.AppConfige;
import zfjp.com.config.AppDataConfig;
import zfjp.com.mvp.observer.BaseObserver;
import zfjp.com.mvp.retrofit.APIRetrofit;
import zfjp.com.mvp.service.APIService;
import zfjp.com.mvp.view.BaseView;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.util.LogUtil;
import zfjp.com.util.PreferencesUtils;

public class BasePresenter<V extends BaseView> {

    /**
     * Each anonymous onSuccess reads this field when the reply arrives, not when the request was
     * made; the BaseObserver itself keeps the view it was given at subscription.
     */
    public V baseView;
    protected APIService apiService;
    /**
     * Holds every in-flight request so that detachView can cancel them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * doOnSubscribe calls this with the request's Disposable as soon as it is subscribed, which is
     * what lets detachView reach it.
     */
    protected final Consumer<Disposable> addSubscription = new Consumer<Disposable>() {
        @Override
        public void accept(Disposable disposable) {
            compositeDisposable.add(disposable);
        }
    };

    public BasePresenter(V baseView) {
        // apiService comes from the shared APIRetrofit instance; methods that use
        // BASE_SERVICE_BISI_URL build their service per call instead.
        apiService = APIRetrofit.getInstance().getApiService();
        this.baseView = baseView;
    }


    /**
     * Pending subscriptions are disposed, so their loading, error and success calls no longer
     * reach the view, and this presenter's reference is cleared.
     */
    public void detachView() {
        // clear, unlike dispose, leaves the container usable, so requests started after a detach
        // are still tracked.
        compositeDisposable.clear();
        baseView = null;
    }

    public V getBaseView() {
        return baseView;
    }


    /**
     * The only request with no parameters, signature or time value; it also shows no loading.
     */
    public void getServiceTime(Activity activity) {
        apiService.getServiceTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView,false) {
                    @Override
                    public void onSuccess(String data) {
                        // The raw data string goes to the view unparsed; the tag tells the view
                        // which call replied.
                        baseView.onSuccess("getServiceTime", data);
                    }
                });

    }

    /**
     * fromSrc and organizationId are put in before signing, so they are part of the map given to
     * getClientSign and to the request body.
     */
    public void getRecommendCoachListOpenApi(Activity activit,String fromSrc, String organizationId) {
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(activit);
        map.put("fromSrc", fromSrc);
        map.put("organizationId", organizationId);

        //签名
        long stime = System.currentTimeMillis() + PreferencesUtils.getLong(activit, AppDataConfig.SERVICE_TIME);
        LogUtil.logDubug(new Gson().toJson(map));
        // This call, like the school list, coach sign and upload calls, uses the one-argument
        // BaseObserver, so a loading indicator is shown; the other calls pass false.
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL)
                .getRecommendCoachListOpenApi(BasicNameValuePair.getClientSign(map, stime), stime, BasicNameValuePair.getRequestBody(map))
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

    // 更新
    public void getAppConfig(Activity context,String versionNo,String fromSource) {
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(context);

        // The time is taken and the map logged before fromSource and versionNo are added, so the
        // log lacks them, but the signature and body include them.
        long stime = System.currentTimeMillis() + PreferencesUtils.getLong(context, AppDataConfig.SERVICE_TIME);
        LogUtil.logDubug(new Gson().toJson(map));
        map.put("fromSource", fromSource);
        map.put("versionNo", versionNo);

        apiService.getAppConfig(BasicNameValuePair.getClientSign(map, stime), stime, BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)

                .subscribe(new BaseObserver<ResponseBody>(baseView,false) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("getAppConfig", data);
                    }
                });

    }
    // 渠道码逻辑统计
    public void sendOpenInstall(Activity context,String openInstall) {
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(context);

        map.put("openInstall", openInstall);
        LogUtil.logDubug(new Gson().toJson(map));

        // Sent through apiService with the body only: no token, time value or signature.
        apiService.sendOpenInstall(BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)

                .subscribe(new BaseObserver<ResponseBody>(baseView,false) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("sendOpenInstall", data);
                    }
                });

    }

    //获取驾校列表
    public void getSchoolListOpenApi(Activity activit,String fromSrc) {
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(activit);
        map.put("fromSrc", fromSrc);

        //签名
        long stime = System.currentTimeMillis() + PreferencesUtils.getLong(activit, AppDataConfig.SERVICE_TIME);
        LogUtil.logDubug(new Gson().toJson(map));
        // Same shape as getRecommendCoachListOpenApi, with fromSrc as the only added field.
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL)
                .getSchoolListOpenApi(BasicNameValuePair.getClientSign(map, stime), stime, BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("getSchoolListOpenApi", data);
                    }
                });
    }


    //获取教练IMsign
    public void getCoachImSign(Activity activit,String userInfoId,String coachName) {
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(activit);
        // coachName is not put into the request map.
        map.put("userInfoId", userInfoId);
        //签名
        long stime = System.currentTimeMillis() + PreferencesUtils.getLong(activit, AppDataConfig.SERVICE_TIME);
        // The stored USER_TOKEN is passed as the first argument, ahead of the signature and time
        // value.
        String token = PreferencesUtils.getString(activit, AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(map));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL)
                .getCoachImSign(token,BasicNameValuePair.getClientSign(map, stime), stime, BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        // The tag carries coachName so the view can match the reply to a coach;
                        // coachName "c1" gives "getCoachImSign,c1".
                        baseView.onSuccess("getCoachImSign,"+coachName, data);
                    }
                });
        
    }

    public void getUpload(Activity activity, int type) {
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(activity);
        // type goes into the map as an Integer, not as a string.
        map.put("type", type);

        String token = PreferencesUtils.getString(activity, AppDataConfig.USER_TOKEN);
        long currentTime = System.currentTimeMillis();
        // stime adds the stored offset to currentTime, as the other calls do with the clock.
        long stime = currentTime + PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        LogUtil.logDubug(new Gson().toJson(map));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL)
                .getUpload(token, BasicNameValuePair.getClientSign(map, stime), stime, BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {

                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("getUpload", data);
                    }
                });

    }


    public void getUserImgSign(Activity activity,String userId) {
        // Time and token are read before the map is built; getClientSign still sees the finished
        // map, since userId is put in first.
        long stime = System.currentTimeMillis() + PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        String token = PreferencesUtils.getString(activity, AppDataConfig.USER_TOKEN);
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(activity);
        map.put("userId", userId);
        LogUtil.logDubug(new Gson().toJson(map));
        apiService.getUserImgSign(token, BasicNameValuePair.getClientSign(map, stime), stime, BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)

                .subscribe(new BaseObserver<ResponseBody>(baseView,false) {

                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("getUserImgSign", data);
                    }
                });

    }

    //订单重付
    public void orderRePay(Activity activity,String id) {
        long stime = System.currentTimeMillis() + PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        String token = PreferencesUtils.getString(activity, AppDataConfig.USER_TOKEN);
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(activity);
        map.put("id", id);
        // userInfoId comes from the stored USER_DATA_ID preference, not from a parameter.
        map.put("userInfoId",PreferencesUtils.getString(activity, AppDataConfig.USER_DATA_ID) );
        LogUtil.logDubug(new Gson().toJson(map));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL)
                .orderRePay(token, BasicNameValuePair.getClientSign(map, stime), stime, BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView,false) {
                    @Override
                    public void onSuccess(String data) {
                        // No loading indicator for this call, but failures still reach the view
                        // through showError.
                        baseView.onSuccess("orderRePay", data);
                    }
                });

    }


    /**
     * 获取个人信息
     */

    public void getClientUserInfo(Activity activity) {
        long stime = System.currentTimeMillis() + PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        String token = PreferencesUtils.getString(activity, AppDataConfig.USER_TOKEN);
        // No extra fields: the signed map is exactly what getFieldMap returns.
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(activity);
        LogUtil.logDubug(new Gson().toJson(map));
        apiService.getClientUserInfo(token,BasicNameValuePair.getClientSign(map, stime), stime, BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView,false) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("getClientUserInfo", data);
                    }
                });

    }


    /**
     * 获取token
     */

    public void getToken(Context context) {
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(context);
        // unionId comes from the stored USER_WX_UNIONID preference; no token is sent, and the
        // request goes to apiService.wxLogin.
        map.put("code", 8888);
        map.put("unionId", PreferencesUtils.getString(context, AppDataConfig.USER_WX_UNIONID));
        long stime = System.currentTimeMillis() + PreferencesUtils.getLong(context, AppDataConfig.SERVICE_TIME);
        LogUtil.logDubug(new Gson().toJson(map));
        apiService.wxLogin(BasicNameValuePair.getClientSign(map, stime), stime, BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView,false) {
                    @Override
                    public void onSuccess(String data) {
                        // The reply reaches the view under the tag "getToken", not under the name
                        // of the endpoint.
                        baseView.onSuccess("getToken", data);
                    }


                });

    }
    /**
     * 搜索
     */
    public void getSreach(Activity activit, HashMap<String, Object> map) {

        // The caller's map is signed and sent as given, without getFieldMap, so any common fields
        // must be put in by the caller.
        long stime = System.currentTimeMillis() + PreferencesUtils.getLong(activit, AppDataConfig.SERVICE_TIME);
        String token = PreferencesUtils.getString(activit, AppDataConfig.USER_TOKEN);


        LogUtil.logDubug(new Gson().toJson(map));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL)
                .getSreach(token, BasicNameValuePair.getClientSign(map, stime), stime, BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView,false) {
                    @Override
                    public void onSuccess(String data) {
                        // The search reply goes to the view as raw text with no loading indicator
                        // shown.
                        baseView.onSuccess("getSreach", data);
                    }
                });
    }
}
