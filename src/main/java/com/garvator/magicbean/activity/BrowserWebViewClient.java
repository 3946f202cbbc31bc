/*
 * Handles page loading for the WebView of BrowserActivity. URLs starting with "mqqwpa" are handed
 * to another app through a VIEW intent instead of being loaded, other non-empty URLs load in the
 * WebView, and the activity's loader is closed when a page finishes or fails.
 */
package com.garvator.magicbean.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class BrowserWebViewClient extends WebViewClient
{

    final BrowserActivity activity;

    BrowserWebViewClient(BrowserActivity activity1)
    {
        super();
        activity = activity1;
    }

    public void onPageStarted(WebView webview, String s, Bitmap bitmap)
    {
        super.onPageStarted(webview, s, bitmap);
    }

    /**
     * Returning true keeps the URL out of the WebView. An empty or null URL also reaches the final
     * return true, so it is never loaded.
     */
    public boolean shouldOverrideUrlLoading(WebView webview, String url)
    {
        if (!TextUtils.isEmpty(url))
        {
            if (url.startsWith("mqqwpa"))
            {
                try
                {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets startActivity run
                    // from a context that may not be an activity.
                    intent.setFlags(0x10000000);
                    activity.context.startActivity(intent);
                } catch (Exception e)
                {
                    e.printStackTrace();
                    // Any failure to start the intent, such as no app handling the URL, is shown
                    // as a toast instead of ending the app.
                    activity.showToast("未发现您的手机上有QQ客户端哦~");
                }
            } else
            {
                // Ordinary URLs return false so the WebView loads them itself.
                return false;
            }
        }
        return true;
    }

    public void onPageFinished(WebView webview, String s)
    {
        super.onPageFinished(webview, s);
        // The loader is closed both here and in onReceivedError, so it goes away whether the load
        // succeeds or fails.
        activity.closeLoader();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        super.onReceivedError(view, errorCode, description, failingUrl);
        activity.closeLoader();
    }

    public void onReceivedSslError(WebView webview, SslErrorHandler handler, SslError error)
    {
        // pages with certificate errors are not loaded
        handler.cancel();
    }
}
