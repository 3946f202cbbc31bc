/*
 * Opens a sign-in web page whose URL comes from the intent, or shows an empty-state text when no
 * URL is given. The page runs with JavaScript on, no cache and no zoom. A bridge object is exposed
 * to the page; its wantDou method, called from page script, opens NeedDouActivity. The web view
 * client and chrome client both receive this activity.
 */
package com.garvator.magicbean.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.user.NeedDouActivity;
import com.garvator.magicbean.common.base.activity.BaseActivity;

import org.xutils.view.annotation.ViewInject;

public class SignWebActivity extends BaseActivity {

    @ViewInject(R.id.webview)
    private WebView webView;
    @ViewInject(R.id.emptyText)
    private TextView emptyText;
    private String targetUrl;

    @Override
    protected int getContentView() {
        return R.layout.view_web;
    }

    @Override
    protected void initView() {
        super.initView();
        showLoader();
        targetUrl = getIntent().getStringExtra("SIGN_URL");
        if(TextUtils.isEmpty(targetUrl)){
            // The loader is closed in both branches before any page starts loading.
            closeLoader();
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText("");
            webView.setVisibility(View.GONE);
        }else{
            closeLoader();
            emptyText.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportZoom(false);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // Saving is turned off so the web view state is not restored from a saved instance.
            webView.setSaveEnabled(false);
            webView.setWebViewClient(new SignWebViewClient(this));
            webView.setWebChromeClient(new SignWebChromeClient(this));
            // The bridge is added before loadUrl so it is already present on the first page load.
            webView.addJavascriptInterface(new MyObject(this), "");
            webView.loadUrl(targetUrl);
        }
    }

    /**
     * A static class holding an explicit activity reference, rather than an inner class tied to
     * the outer instance.
     */
    public static class MyObject {
        final SignWebActivity activity;
        public MyObject(SignWebActivity activity) {
            this.activity = activity;
        }
        /**
         * On API 17 and above, only methods marked with this annotation can be called from script.
         * Such calls arrive on a web view background thread, not on the main thread.
         */
        @JavascriptInterface
        public void wantDou(){
            activity.next(NeedDouActivity.class);
        }
    }
}
