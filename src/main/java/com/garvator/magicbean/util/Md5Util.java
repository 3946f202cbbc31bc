/*
 * Hashes a string with MD5 and renders the 16 digest bytes as 32 lowercase hex characters.
 */
package com.garvator.magicbean.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    /**
     * 计算MD5摘要并返回16进制的字符串
     * @param str 待计算内容
     * @return 16进制摘要，算法不可用时返回空串
     */
    public static String md5(String str) {
        String vaule = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII text can hash differently
            // under different defaults; a null str throws NullPointerException.
            md5.update(str.getBytes());
            byte[] decrypt = md5.digest();
            StringBuffer buffer = new StringBuffer();
            int i;
            for (int offset = 0; offset < decrypt.length; offset++) {
                i = decrypt[offset];
                // Turns the signed byte into 0..255, so -1 becomes 255 and prints as ff.
                if (i < 0)
                    i += 256;
                // Pads values below 16, so 10 prints as 0a and every byte takes two characters.
                if (i < 16){
                    buffer.append("0");
                }
                buffer.append(Integer.toHexString(i));
            }
            vaule = buffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return vaule;
    }
}
