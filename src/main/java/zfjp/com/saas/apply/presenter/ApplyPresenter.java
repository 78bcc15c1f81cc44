/*
 * Sends the apply-flow requests to BASE_SERVICE_BISI_URL and reports each reply to the view by a
 * string tag. Every method follows the same steps. It builds or takes a field map, sets the
 * timestamp to device time plus the stored SERVICE_TIME offset, reads USER_TOKEN, signs the map
 * with that timestamp and posts it as the request body. The call runs on the io scheduler and its
 * result is delivered on the Android main thread. BaseObserver passes the body string to
 * onSuccess, which calls baseView.onSuccess with the method's own name as the tag, and views
 * branch on those tags.
 */
package zfjp.com.saas.apply.presenter;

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

public class ApplyPresenter extends BasePresenter<BaseView> {


    /**
     * The view passed here receives every onSuccess callback together with its tag.
     */
    public ApplyPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * 车型列表
     */
    public void shopList(Activity activity) {
        // Sends only the base fields from getFieldMap; the reply arrives under the tag "shopList".
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(activity);
        // The stored offset is added to the local clock; for example, a local time of 1,000,000 ms
        // with an offset of -2,000 gives 998,000. The same value is used for the signature and for
        // the timestamp parameter.
        long timestamp = System.currentTimeMillis() + PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        String accessToken = PreferencesUtils.getString(activity, AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(map));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL)
                .shopList(accessToken, BasicNameValuePair.getClientSign(map, timestamp), timestamp,
                        BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("shopList", data);
                    }
                });
    }

    /**
     * Takes the caller's map unchanged, with no base fields added here, so the caller must supply
     * every field to be signed.
     */
    public void saveSignPre(Activity activity, HashMap<String, Object> map) {
        long timestamp = System.currentTimeMillis() + PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        String accessToken = PreferencesUtils.getString(activity, AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(map));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL)
                .saveSignPre(accessToken, BasicNameValuePair.getClientSign(map, timestamp),
                        timestamp, BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("saveSignPre", data);
                    }
                });
    }

    /**
     * Adds the stored USER_DATA_ID as "id" to the base fields before signing.
     */
    public void getSIgnPre(Activity activity) {
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(activity);
        map.put("id", PreferencesUtils.getString(activity, AppDataConfig.USER_DATA_ID));
        long timestamp = System.currentTimeMillis() + PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        String accessToken = PreferencesUtils.getString(activity, AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(map));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL)
                .getSIgnPre(accessToken, BasicNameValuePair.getClientSign(map, timestamp),
                        timestamp, BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("getSIgnPre", data);
                    }
                });
    }

    /**
     * Like saveSignPre, this signs and sends the caller's map without changing it.
     */
    public void signUp(Activity activity, HashMap<String, Object> map) {
        long timestamp = System.currentTimeMillis() + PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        String accessToken = PreferencesUtils.getString(activity, AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(map));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL)
                .signUp(accessToken, BasicNameValuePair.getClientSign(map, timestamp),
                        timestamp, BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("signUp", data);
                    }
                });
    }

    /**
     * 加购车型
     */
    public void getUpdagureCarList(Activity activity) {
        // Adds the stored USER_UNIQUE_ID as "uniqueId" to the base fields. ApplyUpdateActivity
        // parses the "getUpdagureCarList" reply as a JSON array of Shop.
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(activity);
        map.put("uniqueId", PreferencesUtils.getString(activity, AppDataConfig.USER_UNIQUE_ID));
        long timestamp = System.currentTimeMillis() + PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        String accessToken = PreferencesUtils.getString(activity, AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(map));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL)
                .getUpdagureCarList(accessToken, BasicNameValuePair.getClientSign(map, timestamp),
                        timestamp, BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("getUpdagureCarList", data);
                    }
                });
    }

    /**
     * 加购车型接口
     */
    public void UpdagureCar(Activity activity, HashMap<String, Object> map) {
        // Adds uniqueId to the caller's own map before signing, so the signature covers it.
        // ApplyUpdateActivity passes the base fields plus fromSrc and shopId, and hands the
        // "UpdagureCar" reply to openWxPayReq.
        map.put("uniqueId", PreferencesUtils.getString(activity, AppDataConfig.USER_UNIQUE_ID));
        long timestamp = System.currentTimeMillis() + PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        String accessToken = PreferencesUtils.getString(activity, AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(map));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL)
                .UpdagureCar(accessToken, BasicNameValuePair.getClientSign(map, timestamp),
                        timestamp, BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("UpdagureCar", data);
                    }
                });
    }
}
