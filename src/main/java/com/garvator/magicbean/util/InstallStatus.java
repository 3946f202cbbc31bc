package com.garvator.magicbean.util;

/**
 * Result of getInstallState. NEED_UPDATE occurs only when no downloaded archive exists.
 */
public enum InstallStatus {
    NOT_INSTALLED,// 未安装
    INSTALLED,// 已安装
    NEED_UPDATE// 需要更新
}
