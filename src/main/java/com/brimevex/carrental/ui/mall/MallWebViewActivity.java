/*
 * Shows a web page whose URL, and whether it is a path under the backend address, come in as
 * ARouter extras. A WebChromeClient keeps the optional progress bar and the toolbar title in step
 * with the page.
 */
package com.brimevex.carrental.ui.mall;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.R;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.di.manager.PrefManager;

import javax.inject.Inject;

/**
 * Shows a web page under the page's own title. With isNeedHost the url is a path under the
 * backend's base URL; with isNeedIndicator a progress bar shows while the page loads.
 */
@Route(path = "/mall/cardetail")
public class MallWebViewActivity extends ToolbarActivity {

    @Inject
    PrefManager prefManager;

    @Autowired
    boolean isNeedIndicator;
    @Autowired
    boolean isNeedHost;
    @Autowired
    boolean withToken;
    @Autowired
    boolean isNeedLoading;
    @Autowired
    String url;
    @Autowired
    int carId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_web_view);
        // Must come before the code below, which reads isNeedIndicator, isNeedHost and url.
        ARouter.getInstance().inject(this);
        // Supplies prefManager, which the URL line needs when isNeedHost is set.
        getAppComponent().inject(this);

        ProgressBar indicator = findViewById(R.id.web_progress);
        indicator.setVisibility(isNeedIndicator ? View.VISIBLE : View.GONE);
        WebView webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                indicator.setProgress(newProgress);
                // The bar hides once progress reaches 100, and never shows when isNeedIndicator is
                // false.
                indicator.setVisibility(isNeedIndicator && newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The toolbar title follows the title the page reports, so it stays empty until
                // the page sends one.
                setToolbarTitle(title);
            }
        });
        // The path is appended to the base URL as is, with no separator added. A base "B/" and
        // path "car/1" give "B/car/1", while a base without a trailing slash would run straight
        // into the path.
        webView.loadUrl(isNeedHost ? prefManager.getBaseUrl() + url : url);
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }
}
