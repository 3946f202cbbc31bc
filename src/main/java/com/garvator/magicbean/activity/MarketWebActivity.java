/*
 * Loads one URL from the launching intent into a WebView, or shows an empty message when there is
 * none. Two helper clients report back to the activity: the view client closes the loader that
 * initData opens, and the chrome client sets the title. The back key walks the page history before
 * it leaves the screen.
 */
package com.garvator.magicbean.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;

import org.xutils.view.annotation.ViewInject;

/**
 * Web page of an activity or an information item (extra "MARKET_URL"), titled by the page.
 */
public class MarketWebActivity extends BaseActivity {

    @ViewInject(R.id.webview)
    WebView webview;

    @ViewInject(R.id.emptyText)
    TextView emptyText;

    @Override
    protected int getContentView() {
        return R.layout.view_web;
    }

    @Override
    protected void initView() {
        super.initView();
        WebSettings settings = webview.getSettings();
        // JavaScript is turned on in initView, before initData loads any URL.
        settings.setJavaScriptEnabled(true);
        webview.setWebViewClient(new MarketWebViewClient(this));
        webview.setWebChromeClient(new MarketWebChromeClient(this));
    }

    @Override
    protected void initData() {
        super.initData();
        String url = getIntent().getStringExtra("MARKET_URL");
        // Null and empty both take this branch, so no request is made and the loader is never
        // shown.
        if (TextUtils.isEmpty(url)) {
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(R.string.areaA_market_web_empty);
            webview.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.GONE);
            // Opened here and closed by MarketWebViewClient when the page finishes or fails.
            showLoader();
            webview.loadUrl(url);
        }
    }

    /**
     * Back walks the page history first.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webview.destroy();
    }
}
