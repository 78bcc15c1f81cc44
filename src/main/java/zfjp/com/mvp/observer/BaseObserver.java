/*
 * Turns a raw HTTP response stream into view updates. onStart shows a loading indicator, and
 * onNext reads the body as text, parses its code, and either hands the data part to the subclass's
 * onSuccess or reacts to session and error codes. onError maps transport, HTTP and parse failures
 * to short messages on the view. onComplete hides loading on the normal path and onError hides it
 * on the failure path, because a stream ends with only one of the two. The isOpen flag given at
 * construction turns the loading calls of onStart and onComplete on or off.
 */
package zfjp.com.mvp.observer;

import android.os.Handler;

import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.HttpException;

import zfjp.com.mvp.base.Header;
import zfjp.com.mvp.view.BaseView;
import zfjp.com.saas.view.WxDialog;
import zfjp.com.util.JsonUtil;
import zfjp.com.util.LogUtil;
import zfjp.com.util.UserToos;

/**
 * T is generic, but onNext casts it to ResponseBody, so subscribers pass ResponseBody streams, as
 * the calls in BasePresenter do.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {
    /**
     * Within this class these codes only travel from onError to onException, which turns each into
     * a fixed message.
     */
    public static final int PARSE_ERROR = 1001;//解析数据失败
    public static final int BAD_NETWORK = 1002;//网络问题
    public static final int CONNECT_ERROR = 1003;//连接错误
    public static final int CONNECT_TIMEOUT = 1004;//连接超时

    protected BaseView view;

    /**
     * When false, onStart shows no loading and onComplete hides none, but onError still calls
     * hideLoading.
     */
    boolean isOpen = true;//打开是否打开loading 默认打开

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    public BaseObserver(BaseView view, boolean isOpen) {
        this.view = view;
        this.isOpen = isOpen;
    }

    /**
     * DisposableObserver calls onStart once when the subscription is set up, before any item
     * arrives, so the indicator appears before the request runs.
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
    public void onNext(T t) {
        try {
            // T must be a ResponseBody, and its body can be read only once, so this is the single
            // read. A wrong type, a null code or any exception thrown inside onSuccess ends in the
            // catch below and is printed and passed to onError while a view is attached.
            String data = ((ResponseBody) t).string();
            // The whole body is logged, then JsonUtil.getReturnCode parses it into a Header whose
            // code, message and data fields drive the branches below.
            LogUtil.logDubug("请求数据返回--->" + data);
            Header entity = JsonUtil.getReturnCode(data);
            // The code is compared as a string; for "200" only the data part, not the whole body,
            // reaches onSuccess, and loading stays up until onComplete.
            if (entity.code.equals("200")) {
                //请求成功
                onSuccess(entity.data);
            } else if (entity.code.equals("9527") || entity.code.equals("9528")) {
                // Both 9527 and 9528 ask the view to fetch a new token; neither reports an error
                // nor calls onSuccess.
                view.getToken_2(view.getMainContext());
            } else if (entity.code.equals("206")){
                // Code 206 clears the stored user through UserToos.exitUser, then constructs a
                // WxDialog on the main context.
                UserToos.exitUser(view.getMainContext());
                new WxDialog(view.getMainContext(), new Handler() {}, "");
            }else if (!entity.code.equals("9528")) {
                view.showError(entity.message);
                view.showError(entity.code, entity.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null)
                onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The error is logged and loading is hidden whatever isOpen says, because onComplete is
        // not called after an error.
        LogUtil.logDubug("异常信息》" + e.toString());
        if (view != null)
            view.hideLoading();
        if (e instanceof HttpException) {
            //   HTTP错误
            try {
                // The error body is read once and its code field decides: 9527 refreshes the
                // token, 9528 logs the user out through exitUser, and any other value shows the
                // network message.
                String data = ((HttpException) e).response().errorBody().string();
                int status = JsonUtil.getIntData(data, "code");
                LogUtil.logDubug("网络请求状态码" + data);
                if (status == 9527) {
                    view.getToken_2(view.getMainContext());
                } else if (status == 9528){
                    UserToos.exitUser(view.getMainContext());
                }else {
                    onException(BAD_NETWORK);
                }
            } catch (IOException e1) {
                e1.printStackTrace();
                onException(BAD_NETWORK);
            }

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
            // Any other throwable, such as a ClassCastException passed on from onNext, is shown as
            // its toString text.
            if (e != null) {
                view.showError(e.toString());
            } else {
                view.showError("未知错误");
            }
        }
    }

    /**
     * Only the four constants produce a message; any other int leaves the view unchanged.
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
        // On success the stream ends here, so this is where the loading shown in onStart is
        // removed.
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
    public abstract void onSuccess(String data);
}
