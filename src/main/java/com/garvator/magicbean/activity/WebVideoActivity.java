/*
 * Screen that loads a URL passed in the intent into a WebView, with JavaScript and plugins on and
 * caching off, and uses a second intent extra as its title. An empty URL shows a toast and closes
 * the loader instead. The WebView clients are set only when a URL is loaded.
 */
package com.garvator.magicbean.activity;

import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;

import org.xutils.view.annotation.ViewInject;

public class WebVideoActivity extends BaseActivity {
	/**
	 * Overwritten in initData by the intent extra, even when that extra is absent.
	 */
	private String tagetUrl = "http://www.sample-app.example/";
	private String urlType = "示例";
	
	@ViewInject(R.id.webview)
	protected WebView webview;

	@Override
	protected int getContentView() {
		return R.layout.activity_web;
	}
	
	@Override
	protected void initView() {
		super.initView();
		// Within this class, only the empty-URL branch of initData closes this loader.
		showLoader();
		webview.getSettings().setJavaScriptEnabled(true);
		webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webview.getSettings().setPluginState(WebSettings.PluginState.ON);
	}
	
	@Override
	protected void initData() {
		super.initData();
		tagetUrl = getIntent().getStringExtra("USER_WEBTYPE");
		urlType = getIntent().getStringExtra("USER_LINKTYPE");
		if(!TextUtils.isEmpty(tagetUrl)) {
			webview.loadUrl(tagetUrl);
			webview.setWebViewClient(new WebVideoViewClient(this));
			webview.setWebChromeClient(new WebVideoChromeClient(this));
		} else {
			showToast("链接地址为空");
			closeLoader();
		}
		// urlType is null if the extra is missing, since the default above has been overwritten.
		setTitle(urlType);
	}

	@Override
	public void beforeFinish() {
		webview.reload();
		super.beforeFinish();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The WebView is destroyed after the superclass teardown.
		webview.destroy();
	}

}
