/*
 * Validates mainland-style mobile numbers with one regex; isPhoneNumber is only an alias.
 */
package com.garvator.magicbean.util;

import java.util.regex.Pattern;

/**
 * 手机号校验：11 位，以 1 开头，第二位 3-9
 */
public class PhoneNumberValidator {

    /**
     * Exactly eleven digits: "+86", spaces or dashes all fail.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNumber(String number) {
        return number != null && MOBILE.matcher(number).matches();
    }

    public static boolean isPhoneNumber(String number) {
        return isMobileNumber(number);
    }
}
