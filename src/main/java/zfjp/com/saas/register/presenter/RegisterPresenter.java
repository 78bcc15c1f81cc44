/*
 * Sends four account requests for a view: account registration, mobile binding, a change of the
 * profile's mobile number, and SMS sending. Each method builds a timestamp from the current clock
 * plus a stored SERVICE_TIME offset. It signs the parameter map with that timestamp and posts the
 * map as the request body through the shared apiService on the IO scheduler. Results are observed
 * on the main thread, and each success reaches the view under a fixed name string that the view
 * uses to tell the calls apart. Each subscription is passed to addSubscription from BasePresenter
 * when it starts.
 */
package zfjp.com.saas.register.presenter;

import android.app.Activity;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.ResponseBody;

import zfjp.com.config.AppDataConfig;
import zfjp.com.mvp.observer.BaseObserver;
import zfjp.com.mvp.presenter.BasePresenter;
import zfjp.com.mvp.view.BaseView;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.util.LogUtil;
import zfjp.com.util.PreferencesUtils;

/**
 * Only onSuccess is overridden in each observer, so failures are handled entirely by BaseObserver.
 */
public class RegisterPresenter extends BasePresenter<BaseView> {
    public RegisterPresenter(BaseView baseView) {
        super(baseView);
    }

    public void appAccountReg(Activity activity, HashMap<String,Object> params){
        // The same value is both signed and sent, so both must come from this one variable. For
        // example, a clock of 1,000,000 with a stored offset of -500 gives 999,500 for the
        // signature and the time argument alike.
        long time =System.currentTimeMillis()+PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        LogUtil.logDubug(new Gson().toJson(params));
        // No user token is passed here. subscribeOn moves the network call off the main thread,
        // and observeOn brings the result back so the view can update widgets.
        apiService.appAccountReg(BasicNameValuePair.getClientSign(params,time),time, BasicNameValuePair.getRequestBody(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String result) {
                        RegisterPresenter.this.baseView.onSuccess("appAccountReg",result);
                    }
                });
    }

    public void bindingMobile(Activity activity, HashMap<String,Object> params){
        long time =System.currentTimeMillis()+PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        // The saved token under USER_TOKEN goes first in the call. appAccountReg and sendSms send
        // no token at all.
        String token=PreferencesUtils.getString(activity, AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(params));
        apiService.bindingMobile(token,BasicNameValuePair.getClientSign(params,time),time, BasicNameValuePair.getRequestBody(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String result) {
                        // This reports under updateClientUser, not bindingMobile, so a view
                        // reacting to this call must match that string.
                        RegisterPresenter.this.baseView.onSuccess("updateClientUser",result);
                    }
                });
    }

    public void editUserInfoMobile(Activity activity, HashMap<String,Object> params){
        long time =System.currentTimeMillis()+PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        String token=PreferencesUtils.getString(activity, AppDataConfig.USER_TOKEN);
        LogUtil.logDubug(new Gson().toJson(params));
        apiService.editUserInfoMobile(token,BasicNameValuePair.getClientSign(params,time),time, BasicNameValuePair.getRequestBody(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String result) {
                        RegisterPresenter.this.baseView.onSuccess("editUserInfoMobile",result);
                    }
                });
    }

    public void sendSms(Activity activity, HashMap<String,Object> params){
        long time =System.currentTimeMillis()+PreferencesUtils.getLong(activity, AppDataConfig.SERVICE_TIME);
        // Unlike the other three methods, the parameters are not logged before sending, and no
        // token is attached.
        apiService.sendSms(BasicNameValuePair.getClientSign(params,time),time, BasicNameValuePair.getRequestBody(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(addSubscription)
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String result) {
                        RegisterPresenter.this.baseView.onSuccess("sendSms",result);
                    }
                });
    }

}
