/* Stand-in for the Weibo SDK's app lookup (not served by any registry): no Weibo app is ever found. */
package com.sina.weibo.sdk;

import android.content.Context;

public class WeiboAppManager {
    private static WeiboAppManager instance;

    private WeiboAppManager() {
    }

    public static synchronized WeiboAppManager getInstance(Context context) {
        if (instance == null) {
            instance = new WeiboAppManager();
        }
        return instance;
    }

    /**
     * Null: Weibo is not installed.
     */
    public WeiboInfo getWeiboInfo() {
        return null;
    }

    public static class WeiboInfo {
        public boolean isLegal() {
            return false;
        }
    }
}
