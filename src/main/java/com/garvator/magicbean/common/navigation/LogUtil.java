package com.garvator.magicbean.common.navigation;

/**
 * 简单日志入口，转交 Logger
 */
public class LogUtil {

    public static void log(String msg) {
        Logger.log(msg);
    }

    public static void log(Throwable e) {
        Logger.log(e);
    }
}
