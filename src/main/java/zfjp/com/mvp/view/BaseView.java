package zfjp.com.mvp.view;

import android.content.Context;

/**
 * What a presenter and its observers call back on a screen. Replies arrive as raw JSON under the
 * tag of the request that asked for them.
 */
public interface BaseView {

    void onSuccess(String tag, String data);

    void showLoading();

    void hideLoading();

    void showError(String info);

    void showError(String title, String info);

    Context getMainContext();

    /**
     * Token expired (codes 9527/9528): ask for a new one.
     */
    void getToken_2(Context context);

    void startIntent(int i);
}
