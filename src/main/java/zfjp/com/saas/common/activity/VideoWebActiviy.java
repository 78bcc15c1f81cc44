/*
 * Plays video pages in a WebView loaded from the url extra. It follows the same flow as
 * MyWebActiviy: initView shows loading and configures the view, initData logs and loads the url,
 * and full progress hides the indicator. It sets no header title, uses the wide viewport and
 * built-in zoom controls, and allows all mixed content.
 */
package zfjp.com.saas.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.databinding.VideoWebLayoutBinding;
import zfjp.com.saas.main.presenter.MainPresenter;
import zfjp.com.util.LogUtil;

/**
 * 描述: 视频
 */

public class VideoWebActiviy extends BaseActivity<MainPresenter> {


    VideoWebLayoutBinding binding;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = VideoWebLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }


    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        LogUtil.logDubug(url);
        // A missing url would otherwise leave the indicator shown, since no load ever reaches 100.
        if(url!=null){
            binding.mWebView.loadUrl(url);
        }else{
            hideLoading();
        }
    }

    @Override
    public void initView() {
        super.initView();
        showLoading();
        binding.mWebView.getSettings().setJavaScriptEnabled(true);
        binding.mWebView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= 21) {
            // Unlike MyWebActiviy, any insecure subresource may load on a secure page; the call is
            // limited to API 21 and later, where it exists.
            binding.mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        binding.mWebView.getSettings().setLoadWithOverviewMode(true);
        binding.mWebView.getSettings().setJavaScriptEnabled(true);
        binding.mWebView.getSettings().setSupportZoom(false);
        // The page's own viewport width is used here, unlike the web page screen, which turns the
        // wide viewport off.
        binding.mWebView.getSettings().setUseWideViewPort(true);
        binding.mWebView.getSettings().setBuiltInZoomControls(true);
        binding.mWebView.setWebViewClient(new WebViewClients());
        binding.mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    hideLoading();
                }
            }
        });
    }

    private class WebViewClients extends WebViewClient {

        /**
         * tel: links go to an ACTION_VIEW intent and everything else loads in this WebView;
         * returning true keeps the WebView from handling the url itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if ((url.startsWith("tel:"))) {
                Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(mIntent);
            } else {
                view.loadUrl(url);
            }
            return true;
        }
    }
}
