package com.garvator.magicbean.common.navigation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.garvator.magicbean.application.MyApplication;
import com.garvator.magicbean.config.ServerConfig;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.UUID;

/**
 * 剪贴板、应用信息（版本、名称、渠道、设备号）与数字/地址格式化。
 * 不带 Context 的方法使用 MyApplication 的实例。
 */
public class ClipboardHelper {

    private static final String PREFS_DEVICE = "device";
    private static final String KEY_DEVICE_ID = "device_id";

    private static Context appContext() {
        return MyApplication.getInstance();
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logException(e);
            return null;
        }
    }

    /**
     * 版本号（versionCode），签名参数 appver 使用
     */
    public static int getAppVersion() {
        PackageInfo info = getPackageInfo(appContext());
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 版本名（versionName），如 "1.0"
     */
    public static String getVersionName() {
        PackageInfo info = getPackageInfo(appContext());
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 应用名称（application 的 label）
     */
    public static String getAppName() {
        Context context = appContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * 渠道号，manifest 未配置时为 "official"
     */
    public static String getChannelCode(Context context) {
        return ChannelHelper.getChannel(context, "official");
    }

    /**
     * 设备标识：ANDROID_ID；取不到时生成一个 UUID 并保存，之后一直使用它
     */
    public static String getDeviceIdentifier() {
        Context context = appContext();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS_DEVICE, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }

    /**
     * 用户安装的游戏应用（非系统应用，且声明为游戏）
     */
    public static boolean isGameApp(ApplicationInfo info) {
        if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return info.category == ApplicationInfo.CATEGORY_GAME;
        }
        return (info.flags & ApplicationInfo.FLAG_IS_GAME) != 0;
    }

    public static void copy(Context context, String text) {
        copy(context, text, null);
    }

    /**
     * 复制文本到剪贴板，tip 非空时弹出提示
     */
    public static void copy(Context context, String text, String tip) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
        if (!TextUtils.isEmpty(tip)) {
            ToastUtil.show(context, tip);
        }
    }

    public static void copyText(Context context, String text, String tip) {
        copy(context, text, tip);
    }

    public static void copyToClipboard(Context context, String text, String tip) {
        copy(context, text, tip);
    }

    /**
     * 计数显示：一万以下原样，一万及以上以"万"为单位保留一位小数，如 12345 -> "1.2万"，20000 -> "2万"
     */
    public static String formatCount(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US)).format(count / 10000.0) + "万";
    }

    /**
     * 千分位分隔，如 1234567 -> "1,234,567"
     */
    public static String formatNumber(long number) {
        return new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US)).format(number);
    }

    /**
     * 规范下载地址：去掉首尾空白，相对路径补上服务器地址，空格转为 %20
     */
    public static String formatUrl(String url) {
        if (url == null) {
            return null;
        }
        String result = url.trim();
        if (result.length() > 0 && !result.contains("://")) {
            result = ServerConfig.baseUrl + (result.startsWith("/") ? "" : "/") + result;
        }
        return result.replace(" ", "%20");
    }
}
