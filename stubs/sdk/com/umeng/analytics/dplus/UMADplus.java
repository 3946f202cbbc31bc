/* Stand-in for the Umeng Dplus analytics SDK (not served by any registry): sends no events; super
   properties are only kept in memory. */
package com.umeng.analytics.dplus;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class UMADplus {
    private static final Map<String, Object> superProperties = new HashMap<>();

    public static synchronized void registerSuperProperty(Context context, String name, Object value) {
        superProperties.put(name, value);
    }

    public static synchronized void unregisterSuperProperty(Context context, String name) {
        superProperties.remove(name);
    }

    public static synchronized Object getSuperProperty(Context context, String name) {
        return superProperties.get(name);
    }

    public static void track(Context context, String eventName) {
    }

    public static void track(Context context, String eventName, Map<String, Object> properties) {
    }
}
