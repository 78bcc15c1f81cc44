/*
 * Sends two signed invitation requests to the BASE_SERVICE_BISI_URL service and reports the
 * results to the attached BaseView. Both methods follow one pipeline. They build the base field
 * map, add userInfoId from preferences, read the stored token and derive a timestamp. They then
 * sign the map with that timestamp and send it as the body, subscribing on an io thread and
 * observing on the main thread. A success reaches baseView.onSuccess under a tag naming the call,
 * which the view uses to tell the two apart.
 */
package zfjp.com.saas.invite.presenter;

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

public class InvitePresenter extends BasePresenter<BaseView> {

    public InvitePresenter(BaseView baseView) {
        super(baseView);
    }

    //设置邀请码
    public void editInvitationCode(Activity context){
        HashMap<String, Object> map= BasicNameValuePair.getFieldMap(context);
        // userInfoId must be put before getClientSign runs, because the signature is computed over
        // the map contents.
        map.put("userInfoId",PreferencesUtils.getString(context,AppDataConfig.USER_DATA_ID));

        String userToken= PreferencesUtils.getString(context,AppDataConfig.USER_TOKEN);

        // The timestamp is local time plus a stored offset, e.g. a local time of 1,700,000 ms with
        // an offset of -300 gives 1,699,700.
        long userStamp= System.currentTimeMillis()+PreferencesUtils.getLong(context, AppDataConfig.SERVICE_TIME);
        LogUtil.logDubug(new Gson().toJson(map));
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL)
                .editInvitationCode(userToken, BasicNameValuePair.getClientSign(map,userStamp),
                        userStamp, BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String response) {
                        baseView.onSuccess("editInvitationCode", response);
                    }
                });
    }
    //获取我的邀请列表
    public void getMyInvocations(Activity context){
        HashMap<String, Object> map= BasicNameValuePair.getFieldMap(context);
        map.put("userInfoId",PreferencesUtils.getString(context, AppDataConfig.USER_DATA_ID));

        String userToken= PreferencesUtils.getString(context,AppDataConfig.USER_TOKEN);

        long userStamp= System.currentTimeMillis()+PreferencesUtils.getLong(context, AppDataConfig.SERVICE_TIME);
        LogUtil.logDubug(new Gson().toJson(map));
        // Same pipeline as editInvitationCode; only the endpoint and the success tag differ.
        APIRetrofit.getAPIRetrofit(AppConfige.BASE_SERVICE_BISI_URL)
                .getMyInvocations(userToken, BasicNameValuePair.getClientSign(map,userStamp),
                        userStamp, BasicNameValuePair.getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String response) {
                        baseView.onSuccess("getMyInvocations", response);
                    }
                });
    }

}
