/*
 * Builds a query URL with a sign parameter. buildSignedUrl adds the app version, app name, OS type
 * and, if asked, a Unix timestamp into the caller's map, which it modifies. It then appends the
 * non-null pairs as a query in sorted key order. The sign value is an MD5 of the URL-encoded
 * string "POST" + url + those pairs + an MD5 of the package name. buildUrlWithId is the shortcut
 * for a single id parameter.
 */
package com.garvator.magicbean.util;

import com.garvator.magicbean.application.MyApplication;
import com.garvator.magicbean.common.navigation.ClipboardHelper;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.config.UserUrls;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

public class UrlSigner {

    public static String buildUrlWithId(String url, String id) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        return buildSignedUrl(url, params, false);
    }

    public static String buildSignedUrl(String url, HashMap<String, Object> params, boolean forceNeedTime) {
        try {
            StringBuffer sb = new StringBuffer();
            StringBuffer verifyStr = new StringBuffer();
            verifyStr.append("POST");

            // verifyStr is the string that gets hashed, and sb is the URL returned.
            verifyStr.append(url);
            // 加入接口身份标识
            sb = sb.append(url).append(url.contains("?") ? "&" : "?");
            params.put("appver", ClipboardHelper.getAppVersion());
            params.put("appname", ClipboardHelper.getAppName());
            params.put("ostype", 1);

            if (forceNeedTime) {
                // Seconds since the epoch.
                params.put("timestamp", new Date().getTime() / 1000);
            }

            Object[] keys = params.keySet().toArray();
            // Sorting fixes the pair order so the signature does not depend on HashMap order.
            // Example: appname, appver, id, ostype.
            Arrays.sort(keys);
            // Marks the length after "?" or "&", so the first pair gets no leading "&".
            int header = sb.length();

            for (Object key : keys) {
                // Pairs with null values are left out of both the URL and the signed string.
                if (params.get(key) != null) {
                    verifyStr.append(key.toString());
                    verifyStr.append("=");
                    // Pairs are joined with no separator in the signed string, e.g.
                    // "POST<url>appname=Xappver=Y".
                    verifyStr.append(params.get(key).toString());

                    if (sb.length() > header) {
                        sb.append("&");
                    }
                    sb = sb.append(key.toString() + "=" + params.get(key).toString());
                }
            }

            verifyStr = verifyStr.append(md5Hex(MyApplication.getInstance().getPackageName()));
            // The whole signed string is URL-encoded as UTF-8 and hashed into 32 uppercase hex
            // characters.
            sb = sb.append("&sign=").append(md5Safe(URLEncoder.encode(verifyStr.toString(),"utf-8")));
            Logger.log("share-url" + sb.toString());
            return sb.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when the UTF-8 encoding is unavailable.
        return null;
    }
    /**
     * Wraps md5Hex and returns "" if it throws.
     */
    private static String md5Safe(String url) {
        try {
            return md5Hex(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String md5Hex(String str) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            // getBytes uses the platform default charset.
            byte[] btInput = str.getBytes();
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            mdInst.update(btInput);
            byte[] md = mdInst.digest();
            int j = md.length;
            char[] sb = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // Each byte becomes two hex characters, high nibble first. The byte is widened
                // with its sign, so the & 0xf mask keeps 4 bits. Example: 0xA5 gives "A5".
                sb[k++] = hexDigits[byte0 >>> 4 & 0xf];
                sb[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(sb);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On failure this returns UserUrls.shareUrl rather than a hash.
        return UserUrls.shareUrl;
    }
}
