/*
 * Hosts a WebView that loads the URL passed in the USER_WEBTYPE extra, with JavaScript enabled and
 * cached pages preferred over the network. Both the back key and the title bar's back action first
 * step back through the WebView history. They leave the screen only when there is no earlier page
 * or canFinish is set.
 */
package com.garvator.magicbean.activity;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;

import org.xutils.view.annotation.ViewInject;

/**
 * web页
 */
public class BrowserActivity extends BaseActivity {

    @ViewInject(R.id.webview)
    @Nullable
    protected WebView webview;


    /**
     * When true, the next back action skips the page history and closes the screen. goBack then
     * resets it to false.
     */
    private boolean canFinish = false;

    @Override
    protected int getContentView() {

        return R.layout.activity_browser;
    }

    @Override
    protected void initView() {
        super.initView();
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, and goes to the
        // network only when nothing is cached.
        webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebChromeClient(new BrowserChromeClient(this));
        webview.setWebViewClient(new BrowserWebViewClient(this));
    }

    @Override
    protected void initListener() {
        super.initListener();
        webview.setDownloadListener(new BrowserDownloadListener(this));
    }

    @Override
    protected void initData() {
        super.initData();

        showLoader();
        // For a missing or empty URL, a toast is shown and the loader just shown is closed right
        // away.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("USER_WEBTYPE"))) {
            loadUrl(getIntent().getStringExtra("USER_WEBTYPE"));
        }else{
            showToast("Url不合法.");
            closeLoader();
        }
    }


    private void loadUrl(String url) {
        if (!TextUtils.isEmpty(url) && webview != null) {
            webview.loadUrl(url);
        }
    }

    /**
     * 是否能回退操作
     */
    private boolean goBack() {
        // Returns true only when a history page was popped, which tells both callers that the back
        // action was consumed.
        boolean result = false;
        if (webview.canGoBack() && !canFinish) {
            result = true;
            webview.goBack();// goBack()表示返回WebView的上一页面
        } else {
            canFinish = false;
        }
        return result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // A back key press that moves the WebView back is consumed. Any other key, or a back press
        // with no history, falls through to the base handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (goBack()) {
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void back() {
        if (!goBack()) {
            super.back();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the base teardown to release its resources.
        webview.destroy();
    }
}
