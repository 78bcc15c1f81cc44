/*
 * Handles streams whose items are already parsed DataBase objects. onNext branches on the item's
 * code and hands the whole typed item to onSuccess, while onStart, onError and onComplete manage
 * loading and failure messages much as BaseObserver does. Unlike BaseObserver, it reads no
 * response body, catches nothing in onNext, and maps every HTTP error straight to the network
 * message.
 */
package zfjp.com.mvp.observer;

import android.os.Handler;

import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

import zfjp.com.config.AppDataConfig;
import zfjp.com.mvp.base.DataBase;
import zfjp.com.mvp.view.BaseView;
import zfjp.com.saas.view.WxDialog;
import zfjp.com.util.PreferencesUtils;

public abstract class ObjectBaseObserver<T> extends DisposableObserver<T> {
    /**
     * Within this class these codes only pass from onError to onException.
     */
    public static final int PARSE_ERROR = 1001;//解析数据失败
    public static final int BAD_NETWORK = 1002;//网络问题
    public static final int CONNECT_ERROR = 1003;//连接错误
    public static final int CONNECT_TIMEOUT = 1004;//连接超时

    protected BaseView view;

    /**
     * False suppresses showLoading in onStart and hideLoading in onComplete; onError hides loading
     * regardless.
     */
    boolean isOpen = true;//打开是否打开loading 默认打开

    public ObjectBaseObserver(BaseView view) {
        this.view = view;
    }

    public ObjectBaseObserver(BaseView view, boolean isOpen) {
        this.view = view;
        this.isOpen = isOpen;
    }

    /**
     * Runs once on subscription, before the first item, so loading shows while the request is in
     * flight.
     */
    @Override
    protected void onStart() {
        if (!isOpen) {
            return;
        }
        if (view != null)
            view.showLoading();
    }

    @Override
    public void onNext(T value) {
        // T must be a DataBase or a subclass; there is no catch here, so any other type throws out
        // of onNext.
        DataBase dataBase = (DataBase) value;

        if (dataBase.code.equals("200")) {
            // The original item, not a data part, is passed on, so subclasses receive the fully
            // typed object.
            onSuccess(value);
        } else if (dataBase.code.equals("9527") || dataBase.code.equals("9523")) {

        } else if (dataBase.code.equals("206")){

            // Codes 9527 and 9523 fall into the empty branch above and cause no view call. Code
            // 206 blanks the stored mobile, id and name preferences, then constructs a WxDialog on
            // the main context.
            PreferencesUtils.putString(view.getMainContext(), AppDataConfig.USER_MOBILE,"");
            PreferencesUtils.putString(view.getMainContext(),AppDataConfig.USER_ID,"");
            PreferencesUtils.putString(view.getMainContext(),AppDataConfig.USER_NAME,"");
            new WxDialog(view.getMainContext(), new Handler() {}, "");
        } else {
            // Any other code shows the message alone, then again with its code.
            view.showError(dataBase.message);
            view.showError(dataBase.code, dataBase.message);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Loading is hidden whether or not isOpen is set, since an errored stream never reaches
        // onComplete.
        if (view != null)
            view.hideLoading();
        // The HTTP error body is not inspected, so every status ends in the network message.
        if (e instanceof HttpException) {
            //   HTTP错误
            onException(BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            //   连接错误
            onException(CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            //  连接超时
            onException(CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            //  解析错误
            onException(PARSE_ERROR);
        } else {
            // Anything not matched above, including a null throwable, is shown as text.
            if (e != null) {
                view.showError(e.toString());
            } else {
                view.showError("未知错误");
            }
        }
    }

    /**
     * Only the four constants produce a message; other ints are ignored.
     */
    private void onException(int unknownError) {
        switch (unknownError) {
            case CONNECT_ERROR:
                view.showError("连接错误");

                break;
            case PARSE_ERROR://解析数据失败
                view.showError("解析数据失败");

                break;
            case CONNECT_TIMEOUT:
                view.showError("连接超时");
                break;
            case BAD_NETWORK://网络问题
                view.showError("网络问题");
                break;
        }
    }


    @Override
    public void onComplete() {
        // Normal end of the stream: the loading from onStart is removed only if it was shown.
        if (!isOpen) {
            return;
        }
        if (view != null)
            view.hideLoading();

    }

    /**
     * 请求成功
     *
     * @param data 服务器返回的数据
     */
    public abstract void onSuccess(T data);
}
