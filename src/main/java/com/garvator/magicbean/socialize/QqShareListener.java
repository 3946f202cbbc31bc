/*
 * Reports QQ share results to the platform's shareCallback. Success and cancel map directly, while
 * errors fall through to the base class, which reports them to loginCallback.
 */
package com.garvator.magicbean.socialize;

import org.json.JSONObject;

class QqShareListener extends QqBaseListener {
    final QqPlatform platform4;

    QqShareListener(QqPlatform platform) {
        super(platform);
        platform4 = platform;
    }

    @Override
    public void onSuccess(JSONObject values) {
        if (platform4.shareCallback != null) {
            platform4.shareCallback.onShareSuccess();
        }
    }
    @Override
    public void onCancel() {
        if (platform4.shareCallback != null) {
            platform4.shareCallback.onShareCancel();
        }
    }
}
