/*
 * Sends two signed requests to the BISI base URL: a shop list and an order. Each one builds a
 * parameter map, signs it with a server-adjusted timestamp and attaches the stored user token. The
 * call runs on the io scheduler and the raw body is delivered on the main thread. Both report
 * through the view's single onSuccess, told apart by a string tag equal to the method name, and
 * doOnSubscribe hands each subscription to the base presenter's addSubscription.
 */
package zfjp.com.saas.pay.presernter;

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

public class PayPresernter extends BasePresenter<BaseView> {

    public PayPresernter(BaseView baseView) {
        super(baseView);
    }

    //店铺列表
    public void otherShopList(Activity activity) {
        HashMap<String, Object> hashMap = BasicNameValuePair.getFieldMap(activity);
        // Asks for a fixed page of up to 50 shops; nothing here requests later pages.
        hashMap.put("pageSize", 50);
        // The request time is the local clock plus the stored SERVICE_TIME offset. For example,
        // local 1000 plus offset 50 gives 1050. The same stime is both signed and sent, so the two
        // must never come from separate clock reads.
        long stime = System.currentTimeMillis() + PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        String token = PreferencesUtils.getString(activity, AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(hashMap));
        // The signature covers the same map that becomes the request body, so the map must not
        // change between signing and building the body.
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL).otherShopList(token, BasicNameValuePair.getClientSign(hashMap, stime), stime, BasicNameValuePair.getRequestBody(hashMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String responseBody) {
                        // The "otherShopList" tag is how the view tells this reply apart from the
                        // order reply.
                        baseView.onSuccess("otherShopList", responseBody);
                    }
                });
    }
    //下单
    public void order(Activity activity, HashMap<String,Object> hashMap) {
        long stime = System.currentTimeMillis() + PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        String token = PreferencesUtils.getString(activity, AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(hashMap));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL).order(token, BasicNameValuePair.getClientSign(hashMap, stime), stime, BasicNameValuePair.getRequestBody(hashMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String responseBody) {
                        baseView.onSuccess("order", responseBody);
                    }
                });
    }
}
