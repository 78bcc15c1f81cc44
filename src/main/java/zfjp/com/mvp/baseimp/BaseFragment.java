package zfjp.com.mvp.baseimp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import zfjp.com.mvp.presenter.BasePresenter;
import zfjp.com.mvp.view.BaseView;

/**
 * Base for fragments, the twin of BaseActivity. onCreateView builds the presenter, inflates the
 * view through getLayoutId, then runs initView. Loading, errors, login and token renewal go to the
 * hosting BaseActivity, so a fragment shares its activity's loading dialog and stored token.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView, View.OnClickListener {
    protected P presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenter = createPresenter();
        View view = getLayoutId(inflater, container);
        initView(view);
        return view;
    }

    protected abstract P createPresenter();

    protected abstract View getLayoutId(LayoutInflater inflater, ViewGroup container);

    /**
     * 初始化控件操作
     */
    public void initView(View view) {}

    public void onClick(View v) {}

    /**
     * Called by the host when this tab is shown again. Empty by default.
     */
    public void onRestartFrament(Activity activity) {}

    /**
     * Same rule as BaseActivity.openLogin, run by the host activity.
     */
    public boolean openLogin() {
        return ((BaseActivity) getActivity()).openLogin();
    }

    /**
     * label then text, with the label in a larger size.
     */
    protected SpannableStringBuilder getText(String label, String text) {
        SpannableStringBuilder style = new SpannableStringBuilder(label + text);
        style.setSpan(new AbsoluteSizeSpan(20, true), 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    private BaseView host() {
        return getActivity() instanceof BaseView ? (BaseView) getActivity() : null;
    }

    @Override
    public void onSuccess(String tag, String data) {}

    @Override
    public void showLoading() {
        if (host() != null) host().showLoading();
    }

    @Override
    public void hideLoading() {
        if (host() != null) host().hideLoading();
    }

    @Override
    public void showError(String info) {
        if (host() != null) host().showError(info);
    }

    @Override
    public void showError(String title, String info) {
        if (host() != null) host().showError(title, info);
    }

    @Override
    public Context getMainContext() {
        return getActivity();
    }

    @Override
    public void getToken_2(Context context) {
        if (host() != null) host().getToken_2(context);
    }

    @Override
    public void startIntent(int i) {
        if (host() != null) host().startIntent(i);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.detachView();
    }
}
