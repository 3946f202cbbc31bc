/*
 * Receives the platform handler's share outcome for ShareHelper: success shows a toast, hides the
 * loader, logs the analytics event and reports shareType to the user API; cancel only hides the
 * loader.
 */
package com.garvator.magicbean.socialize.dialog;

import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.socialize.ShareCallback;

class ShareListenerImpl implements ShareCallback {
    final ShareHelper owner;

    ShareListenerImpl(ShareHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onShareSuccess() {
        owner.showToast("分享完成");
        owner.hideLoader();
        owner.sendShareMessage();

        // Any exception from the report call is caught and ignored, so the success steps above
        // still count.
        try {
            NetworkAPIFactoryImpl.getUserAPI().doShareInfo(owner.shareType, null);
        } catch (Exception e) {
        }
    }

    @Override
    public void onShareCancel() {
        owner.hideLoader();

    }
}
