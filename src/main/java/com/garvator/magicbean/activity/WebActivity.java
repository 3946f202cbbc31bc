/*
 * General web page screen. The URL and title come from the intent, JavaScript is on, and back
 * steps through page history before leaving. The loader shown in initView is closed here only when
 * the URL is empty. Otherwise the page loads with WebActivityClient and WebActivityChromeClient,
 * both of which receive this activity.
 */
package com.garvator.magicbean.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;

import org.xutils.view.annotation.ViewInject;

/**
 * Description:打开web
 */
public class WebActivity extends BaseActivity {

    @ViewInject(R.id.webview)
    protected WebView webview;
    /**
     * The initial value is replaced in initData by the intent extra, which is null when the extra
     * is missing.
     */
    private String tagetUrl = "http://www.company.example/";
    /**
     * Used as the screen title, so the title is null when the extra is missing.
     */
    private String urlType="";

    @Override
    protected int getContentView() {
        return R.layout.view_web;
    }

    @Override
    protected void initView() {
        super.initView();
        showLoader();
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
    }

    @Override
    protected void initData() {
        super.initData();
        tagetUrl = getIntent().getStringExtra("USER_WEBTYPE");
        urlType=getIntent().getStringExtra("USER_LINKTYPE");
        if (!TextUtils.isEmpty(tagetUrl)) {
            webview.loadUrl(tagetUrl);
            webview.setWebViewClient(new WebActivityClient(this));
            webview.setWebChromeClient(new WebActivityChromeClient(this));
        } else {
            showToast("链接地址为空");
            closeLoader();
        }
        setTitle(urlType);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With page history, back goes one page back and consumes the key; otherwise the normal
        // back handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void beforeFinish() {
        super.beforeFinish();
        webview.reload();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroyed after super.onDestroy to release the web view's resources.
        webview.destroy();
    }
}
