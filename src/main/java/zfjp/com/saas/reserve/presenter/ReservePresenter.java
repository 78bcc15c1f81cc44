/*
 * Sends signed order and appointment requests for the signed-in user and hands each raw response
 * body back to the view. Every method follows the same steps: fill a parameter map, add the stored
 * user id, take a timestamp shifted by the stored SERVICE_TIME value, read the stored token, log
 * the map as JSON, then call the matching API with the token, a client sign over the map and time,
 * that time, and a body built from the map. Each call runs on an io thread and is delivered on the
 * Android main thread. Each call also registers its subscription through addSubscription. On
 * success it calls baseView.onSuccess with a tag naming the method.
 */
package zfjp.com.saas.reserve.presenter;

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

public class ReservePresenter extends BasePresenter<BaseView> {

    /**
     * Hands the view to BasePresenter; the success callbacks below read it back as baseView.
     */
    public ReservePresenter(BaseView baseView) {
        super(baseView);
    }


    /**
     * 查询全部订单列表
     * @param mContext
     * @param tabIndex
     */
    public void mineOrder(Activity mContext,int tabIndex){
        // Starts from a fresh base map from getFieldMap, not a caller map, so the request carries
        // those base fields plus the tab index and user id.
        HashMap<String, Object> queryMap = BasicNameValuePair.getFieldMap(mContext);
        queryMap.put("tabIndex",tabIndex);
        queryMap.put("userInfoId",PreferencesUtils.getString(mContext,AppDataConfig.USER_DATA_ID));
        // The same value is sent as the time argument and fed into the sign. For example, a local
        // clock of 1,000,000 ms plus a stored 5,000 gives 1,005,000 for both.
        long time=System.currentTimeMillis()+PreferencesUtils.getLong(mContext,AppDataConfig.SERVICE_TIME);
        String token= PreferencesUtils.getString(mContext,AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(queryMap));
        // Every key must be in the map before this line, because both the client sign and the
        // request body are built from the map here.
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL).mineOrder(token,BasicNameValuePair.getClientSign(queryMap,time),time,BasicNameValuePair.getRequestBody(queryMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    // Only onSuccess is overridden; any other outcome is left to BaseObserver,
                    // which was given the same view.
                    @Override
                    public void onSuccess(String body) {
                        // Passes the body string on unparsed; the view tells responses apart by
                        // the "mineOrder" tag.
                        ReservePresenter.this.baseView.onSuccess("mineOrder",body);
                    }
                });
    }

    /**
     * 删除订单
     */
    public void deleteOrder(Activity mContext,String id){
        // Same flow as mineOrder, with the order id as the only request-specific key.
        HashMap<String, Object> queryMap = BasicNameValuePair.getFieldMap(mContext);
        queryMap.put("id",id);
        queryMap.put("userInfoId",PreferencesUtils.getString(mContext,AppDataConfig.USER_DATA_ID));
        long time=System.currentTimeMillis()+PreferencesUtils.getLong(mContext,AppDataConfig.SERVICE_TIME);
        String token= PreferencesUtils.getString(mContext,AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(queryMap));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL).deleteOrder(token,BasicNameValuePair.getClientSign(queryMap,time),time,BasicNameValuePair.getRequestBody(queryMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String body) {
                        // The view receives this body under the "deleteOrder" tag.
                        ReservePresenter.this.baseView.onSuccess("deleteOrder",body);
                    }
                });
    }

    /**
     * 查询预约列表
     */
    public void getAppointmentListPage(Activity mContext,HashMap<String, Object> queryMap){
        // Writes into the caller's map, so the caller must already have put its own keys in, and
        // no getFieldMap base fields are added here. After the call the caller's map also holds
        // userInfoId.
        queryMap.put("userInfoId",PreferencesUtils.getString(mContext,AppDataConfig.USER_DATA_ID));
        long time=System.currentTimeMillis()+PreferencesUtils.getLong(mContext,AppDataConfig.SERVICE_TIME);
        String token= PreferencesUtils.getString(mContext,AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(queryMap));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL).getAppointmentListPage(token,BasicNameValuePair.getClientSign(queryMap,time),time,BasicNameValuePair.getRequestBody(queryMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String body) {
                        ReservePresenter.this.baseView.onSuccess("getAppointmentListPage",body);
                    }
                });
    }



    /**
     * 取消预约
     */
    public void cancelAppointment(Activity mContext,HashMap<String, Object> queryMap){
        // Like getAppointmentListPage, this adds the user id to the caller's map instead of
        // building a new one, so the cancel keys must be in it before the call.
        queryMap.put("userInfoId",PreferencesUtils.getString(mContext,AppDataConfig.USER_DATA_ID));
        long time=System.currentTimeMillis()+PreferencesUtils.getLong(mContext,AppDataConfig.SERVICE_TIME);
        String token= PreferencesUtils.getString(mContext,AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(queryMap));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL).cancelAppointment(token,BasicNameValuePair.getClientSign(queryMap,time),time,BasicNameValuePair.getRequestBody(queryMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String body) {
                        ReservePresenter.this.baseView.onSuccess("cancelAppointment",body);
                    }
                });
    }


    /**
     * Fetches one order's detail; both orderType and orderId go into the signed map along with the
     * base fields and user id.
     */
    public void mineOrderDetail(Activity mContext,int orderType,String orderId){
        HashMap<String, Object> queryMap = BasicNameValuePair.getFieldMap(mContext);
        queryMap.put("orderType",orderType);
        queryMap.put("orderId",orderId);
        queryMap.put("userInfoId",PreferencesUtils.getString(mContext,AppDataConfig.USER_DATA_ID));
        long time=System.currentTimeMillis()+PreferencesUtils.getLong(mContext,AppDataConfig.SERVICE_TIME);
        String token= PreferencesUtils.getString(mContext,AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(queryMap));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL).mineOrderDetail(token,BasicNameValuePair.getClientSign(queryMap,time),time,BasicNameValuePair.getRequestBody(queryMap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
            @Override
            public void onSuccess(String body) {
                // The view receives this body under the "mineOrderDetail" tag.
                ReservePresenter.this.baseView.onSuccess("mineOrderDetail",body);
            }
        });
    }
}
