/*
 * Single static helper that hands address building entirely to UrlSigner.
 */
package com.garvator.magicbean.util;

/**
 * 文本/地址拼装
 */
public class TextUtil {

    /**
     * 用 id 填充地址模板，得到带签名的地址（与头像等处使用的地址一致）
     */
    public static String format(String url, String id) {
        return UrlSigner.buildUrlWithId(url, id);
    }
}
