/* Stand-in for the Umeng push SDK (not served by any registry): registers nothing and never
   receives a device token or a push. */
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    private UmengNotificationClickHandler notificationClickHandler;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /**
     * No push service: the callback is never told of a device token.
     */
    public void enable(IUmengRegisterCallback callback) {
    }

    public void onAppStart() {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }
}
