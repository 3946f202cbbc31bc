/*
 * Passes the QQ profile JSON from the user-info request to QqPlatform.handleUserInfo, which turns
 * it into a BandInfo.
 */
package com.garvator.magicbean.socialize;

import org.json.JSONObject;

class QqUserInfoListener extends QqBaseListener {
    final QqPlatform platform2;

    QqUserInfoListener(QqPlatform platform) {
        super(platform);
        platform2 = platform;
    }

    @Override
    public void onSuccess(JSONObject obj) {
        platform2.handleUserInfo(obj);
    }
}
