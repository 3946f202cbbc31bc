/*
 * WebView that forwards each scroll change to one optional OnScrollChangedCallback.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ObservableWebView extends WebView {
	private OnScrollChangedCallback mOnScrollChangedCallback;

	public ObservableWebView(final Context context) {
		super(context);
	}

	public ObservableWebView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public ObservableWebView(final Context context, final AttributeSet attrs,
			final int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onScrollChanged(final int l, final int t, final int oldl,
			final int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Passes getScrollY, the absolute vertical offset, rather than the change from oldt. The
		// callback also fires for horizontal scrolls, carrying the unchanged Y.
		if (mOnScrollChangedCallback != null) {
            mOnScrollChangedCallback.onScroll(getScrollY());
		}
	}

	public OnScrollChangedCallback getOnScrollChangedCallback() {
		return mOnScrollChangedCallback;
	}

	public void setOnScrollChangedCallback(
			final OnScrollChangedCallback onScrollChangedCallback) {
		// Only one callback is held. Setting a new one replaces the old one, and null stops
		// reporting.
		mOnScrollChangedCallback = onScrollChangedCallback;
	}

	public interface OnScrollChangedCallback {
		void onScroll(float delta);
	}

}
