/*
 * Works out whether an app package is missing, installed or outdated, installs a downloaded APK
 * and launches an installed app. getInstallState asks PackageManager for the installed package and
 * reads the matching downloaded archive through getArchiveInfo and getApkPath. It then compares
 * version names with isNewerVersion, and when it settles on installed or needing update it deletes
 * that downloaded archive. installApk hands a file to the system package installer, and openApp
 * starts the first launchable activity found in a package.
 */
package com.garvator.magicbean.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.common.navigation.StorageManager;

import java.io.File;
import java.util.List;

public class ApkInstallUtil {
    /**
     * Parses an APK on disk without installing it, and returns null when the file is missing or
     * cannot be read as a package.
     */
    public static PackageInfo getArchiveInfo(Context context, String filePath) {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.getPackageArchiveInfo(filePath,
                PackageManager.GET_ACTIVITIES);
    }

    /**
     * 获取APK的安装状态
     *
     * @param context
     * @param packageName
     * @param latestVersion 服务器版本
     * @return 未安装或已下载的安装包比已装版本新时返回未安装；已安装且服务器版本更新时返回需要更新；否则返回已安装。已安装时删除已下载的安装包
     */
    public static InstallStatus getInstallState(Context context, String packageName, String latestVersion) {
        PackageInfo packageInfo = null;
        final PackageManager pManager = context.getPackageManager();
        InstallStatus installStatus = InstallStatus.NOT_INSTALLED;
        // A null package name skips every check and reports NOT_INSTALLED.
        if (packageName != null) {
            String installedName = packageName;
            // Spaces are stripped only for the PackageManager lookup; the downloaded archive path
            // below is still built from the name as given.
            if (packageName.contains(" ")) {
                installedName = packageName.replaceAll(" ", "");
            }
            try {
                packageInfo = pManager.getPackageInfo(installedName, 0);
                installStatus = InstallStatus.INSTALLED;// 已经安装
                // A readable downloaded archive takes priority over the server version: when one
                // exists, only its version is compared with the installed one.
                PackageInfo uninstall = ApkInstallUtil.getArchiveInfo(context, getApkPath(context, packageName));
                Logger.debug("uninstall = " + uninstall);
                if (uninstall != null) {
                    // Installed 1.2 with an archive of 1.3 gives true, so the state drops back to
                    // NOT_INSTALLED while the archive is kept.
                    boolean isNewVersion = isNewerVersion(packageInfo.versionName, uninstall.versionName);
                    if (isNewVersion){
                        installStatus = InstallStatus.NOT_INSTALLED;// 未安装
                    }else {
                        installStatus = InstallStatus.INSTALLED;// 已经安装
                    }
                } else if (isNewerVersion(packageInfo.versionName, latestVersion)) {
                    installStatus = InstallStatus.NEED_UPDATE;// 需要更新
                }
            } catch (PackageManager.NameNotFoundException e) {
                installStatus = InstallStatus.NOT_INSTALLED;// 未安装
            }
            // For INSTALLED and NEED_UPDATE the file at the archive path is removed if present; a
            // NOT_INSTALLED result keeps it.
            if (installStatus.equals(InstallStatus.INSTALLED) || installStatus.equals(InstallStatus.NEED_UPDATE)) {
                File downloadApk = new File(ApkInstallUtil.getApkPath(context, packageName));
                if (downloadApk.exists()) {
                    downloadApk.delete();
                }
            }
        }
        return installStatus;
    }

    private static String getApkPath(Context context, String packageName) {
        // The archive name comes from the package name with dots turned into underscores, so
        // com.example.game becomes the gamedownload directory plus /com_example_game.apk.
        return StorageManager.getInstance().getDirPath(context, "gamedownload") + "/" + packageName.replaceAll("\\.", "_") + ".apk";
    }

    /**
     * 判断服务器版本是否大于当前安装版本
     *
     * @param localVerion  当前版本
     * @param serverVerson 服务器版本
     * @return 版本不同且共同部分不比当前版本小时返回true
     */
    public static boolean isNewerVersion(String localVerion, String serverVerson) {
        boolean newerVersion = true;
        // Equal strings return false before any parsing; both arguments must be non-null.
        if (localVerion.equals(serverVerson)) return false;
        String[] versionArray1 = localVerion.split("\\.");
        String[] versionArray2 = serverVerson.split("\\.");
        int idx = 0;
        int minLength = Math.min(versionArray1.length, versionArray2.length);//取最小长度值
        int diff = 0;
        // Compares the numeric parts left to right and stops at the first part that differs; a
        // non-numeric part makes Integer.parseInt throw NumberFormatException.
        while (idx < minLength
                && (diff = Integer.parseInt(versionArray2[idx]) - Integer.parseInt(versionArray1[idx])) == 0) {
            idx++;
        }
        // When all shared parts match, diff stays 0 and the default true is returned, so 1.2
        // against 1.2.1 and 1.2.1 against 1.2 both give true. Otherwise 1.9 against 1.10 computes
        // 10 - 9 = 1 and gives true.
        if (diff > 0) {
            newerVersion = true;
        } else if (diff < 0) {
            newerVersion = false;
        }
        return newerVersion;
    }

    public static void installApk(Context context, String file) {
        // Opens the file with the package-archive MIME type so the system installer handles it;
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(new File(file)),
                "application/vnd.android.package-archive");
        context.startActivity(intent);
    }


    public static void openApp(Context context, String packageName) {
        // A null name is only logged, and nothing is started.
        if (packageName == null) {
            Log.e(context.getPackageName(), "open application packageName == null");
        }else {
            PackageManager packageManager = context.getPackageManager();
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                    // Lists the package's ACTION_MAIN activities and launches the first one
                    // returned; with none, nothing happens.
                    Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
                    resolveIntent.setPackage(packageInfo.packageName);
                    List<ResolveInfo> resolveinfoList = packageManager.queryIntentActivities(resolveIntent, 0);
                    ResolveInfo resolveinfo = resolveinfoList.isEmpty() ? null : resolveinfoList.iterator().next();
                    if (resolveinfo != null) {
                        String packageName1 = resolveinfo.activityInfo.packageName;
                        String className = resolveinfo.activityInfo.name;
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ComponentName cn = new ComponentName(packageName1, className);
                        intent.setComponent(cn);
                        context.startActivity(intent);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // A package that is not installed is only printed as a stack trace.
                    e.printStackTrace();
                }
            }
    }
}
