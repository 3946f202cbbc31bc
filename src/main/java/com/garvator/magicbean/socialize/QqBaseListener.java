/*
 * Adapts QQ SDK UI callbacks. Completed results go to the subclass's onSuccess, while errors and
 * cancellations are reported as login failures through the platform's loginCallback when one is
 * set.
 */
package com.garvator.magicbean.socialize;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public abstract class QqBaseListener implements IUiListener {
    final QqPlatform platform;

    public QqBaseListener(QqPlatform platform) {
        this.platform = platform;
    }

    @Override
    public void onComplete(Object o) {
        // The cast throws ClassCastException if the SDK completes with anything but a JSONObject.
        onSuccess((JSONObject) o);
    }

    public abstract void onSuccess(JSONObject obj);

    @Override
    public void onError(UiError uiError) {
        if (platform.loginCallback != null) {
            platform.loginCallback.onFailure();
        }
    }

    @Override
    public void onCancel() {
        if (platform.loginCallback != null) {
            platform.loginCallback.onFailure();
        }
    }
}
