package com.garvator.magicbean.common.navigation;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * 渠道号：读 AndroidManifest 中 application 的 meta-data "UMENG_CHANNEL"
 */
public class ChannelHelper {

    public static final String META_CHANNEL = "UMENG_CHANNEL";

    /**
     * @param defaultChannel manifest 中没有渠道号时返回的值
     */
    public static String getChannel(Context context, String defaultChannel) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                Object value = metaData.get(META_CHANNEL);
                if (value != null && !TextUtils.isEmpty(value.toString())) {
                    return value.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logException(e);
        }
        return defaultChannel;
    }
}
