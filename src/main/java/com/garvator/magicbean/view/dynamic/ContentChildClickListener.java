/*
 * Adapter that relays child clicks from a nested view up to a DynamicContentView.
 */
package com.garvator.magicbean.view.dynamic;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

class ContentChildClickListener implements OnChildViewClickListener {
    final DynamicContentView contentView;

    ContentChildClickListener(DynamicContentView contentView) {
        this.contentView = contentView;
    }

    @Override
    public void onChildViewClick(View v, int eventType, Object bindData) {
        // The incoming eventType is discarded and replaced with 10003, the same code
        // ContentImageClickListener sends; only the view and bound data pass through unchanged.
        contentView.onChildViewClick(v, 10003, bindData);
    }
}
