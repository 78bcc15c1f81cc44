/*
 * Shows a web page whose url and header title come from the launch intent. initView shows the
 * loading indicator and configures the WebView, and initData starts the load. The chrome client
 * hides the indicator when progress reaches 100. The nested client keeps links inside this
 * WebView, except tel: links.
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
import zfjp.com.saas.databinding.WebLayoutBinding;
import zfjp.com.saas.main.presenter.MainPresenter;

/**
 * 描述: 网页
 */

public class MyWebActiviy extends BaseActivity<MainPresenter> {


    WebLayoutBinding binding;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = WebLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }


    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        // Without a url nothing loads and progress never reaches 100, so the indicator is hidden
        // here instead.
        if(url!=null){
            binding.mWebView.loadUrl(url);
        }else{
            hideLoading();
        }

        binding.headerView.titleText.setText(title);
        // The header's left image closes the screen.
        binding.headerView.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        showLoading();
        binding.mWebView.getSettings().setJavaScriptEnabled(true);
        binding.mWebView.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21; compatibility mode lets some insecure
        // subresources load on a secure page while blocking others.
        if (Build.VERSION.SDK_INT >= 21) {
            binding.mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Single-column layout and overview mode, with the wide viewport turned off, lay the page
        // out to the screen width; zoom is disabled as well.
        binding.mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.mWebView.getSettings().setLoadWithOverviewMode(true);
        binding.mWebView.getSettings().setJavaScriptEnabled(true);
        binding.mWebView.getSettings().setSupportZoom(false);
        binding.mWebView.getSettings().setUseWideViewPort(false);
        binding.mWebView.getSettings().setBuiltInZoomControls(false);
        binding.mWebView.setWebViewClient(new WebViewClients());
        binding.mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Intermediate progress values are ignored; only a complete load hides the
                // indicator.
                if (newProgress == 100) {
                    hideLoading();
                }
            }
        });
    }

    private class WebViewClients extends WebViewClient {

        /**
         * tel: links are opened by whatever app handles ACTION_VIEW for them, typically the
         * dialer, and every other url is loaded in this same WebView. Returning true tells the
         * WebView the navigation was handled here.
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
