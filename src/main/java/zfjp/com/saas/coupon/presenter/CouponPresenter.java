/*
 * Sends signed coupon queries to the remote service and passes the raw JSON reply to the attached
 * view. Each request reads the user token and a stored clock offset from preferences. It signs the
 * parameter map together with an adjusted timestamp, runs the call on the IO scheduler and
 * delivers the result on the main thread. Both results arrive through the single
 * baseView.onSuccess callback, told apart by a string tag equal to the method name.
 */
package zfjp.com.saas.coupon.presenter;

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
 * @desc：优惠券的相关Presenter
 * @packate：zfjp.com.saas.coupon.presenter
 */
public class CouponPresenter extends BasePresenter<BaseView> {
    public CouponPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * 获取用户商家可使用的优惠券
     */
    public void getShopCouponByUserAndShop(Activity activity, HashMap<String, Object> maps){
        // Server time is estimated as local time plus the stored offset; this one value goes into
        // both the signature and the request, so it must not be computed twice.
        long serviceTime = System.currentTimeMillis() + PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        String token = PreferencesUtils.getString(activity,AppDataConfig.USER_TOKEN);

        // This JSON is only logged; the request body comes from getRequestBody.
        String jsons = new Gson().toJson(maps);
        LogUtil.logDubug(jsons);
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL).getShopCouponByUserAndShop(token,BasicNameValuePair.getClientSign(maps,serviceTime),serviceTime,BasicNameValuePair.getRequestBody(maps)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(addSubscription).subscribe(new BaseObserver<ResponseBody>(baseView) {
            @Override
            public void onSuccess(String json) {
                CouponPresenter.this.baseView.onSuccess("getShopCouponByUserAndShop",json);
            }
        });
    }

    /**
     * 获取用户的优惠券
     */
    public void getMyCoupon(Activity activity){
        // The user id is put into the map before signing, so the client sign covers it.
        HashMap<String,Object> maps = BasicNameValuePair.getFieldMap(activity);
        maps.put("userInfoId",PreferencesUtils.getString(activity,AppDataConfig.USER_DATA_ID));
        long serviceTime = System.currentTimeMillis() + PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        String token = PreferencesUtils.getString(activity,AppDataConfig.USER_TOKEN);

        String jsons = new Gson().toJson(maps);
        LogUtil.logDubug(jsons);
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL).getMyCoupon(token,BasicNameValuePair.getClientSign(maps,serviceTime),serviceTime,BasicNameValuePair.getRequestBody(maps)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(addSubscription).subscribe(new BaseObserver<ResponseBody>(baseView) {
            @Override
            public void onSuccess(String json) {
                CouponPresenter.this.baseView.onSuccess("getMyCoupon",json);
            }
        });
    }

}
