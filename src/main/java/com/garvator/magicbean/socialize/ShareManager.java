/*
 * Process-wide holder of the current social platform handler: createHandler builds a QQ, WeChat or
 * Weibo platform for an activity and keeps it, and onActivityResult forwards results to whichever
 * handler was built last. Until createHandler has run, results are dropped.
 */
package com.garvator.magicbean.socialize;

import android.app.Activity;
import android.content.Intent;

public final class ShareManager {

    private SocialPlatform handler;

    ShareManager() {
    }


    /**
     * The instance is created when ShareManagerHolder is first loaded.
     */
    public static ShareManager getInstance() {
        return ShareManagerHolder.instance;
    }


    // type: 0 = QQ, 1 = WeChat, 2 = Weibo; anything else falls back to Weibo
    public SocialPlatform createHandler(int type, Activity activity) {
        switch (type) {
            case 0:
                handler = new QqPlatform(activity);
                break;
            case 1:
                handler = new WechatPlatform(activity);
                break;
            case 2:
                handler = new WeiboPlatform(activity);
                break;
            default:
                handler = new WeiboPlatform(activity);
                break;
        }
        return handler;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each createHandler call replaces handler, so only the latest platform sees activity
        // results.
        if (handler != null) {
            handler.onActivityResult(requestCode, resultCode, data);
        }
    }

}
