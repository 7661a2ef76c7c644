package com.zendarel.fenggou.util;

import java.util.regex.Pattern;

/**
 * Input checks; each rule is the one the caller's error message states.
 */
public class Verify {

    private static boolean matches(String regex, String input) {
        return input != null && Pattern.matches(regex, input);
    }

    /** A mainland mobile number: 11 digits starting with 1 and 3-9. */
    public static boolean isMobile(String mobile) {
        return matches("1[3-9]\\d{9}", mobile);
    }

    /** 6-20 letters and digits. */
    public static boolean isPsd(String psd) {
        return matches("[A-Za-z0-9]{6,20}", psd);
    }

    /** 4-20 Chinese characters, letters, digits, '-' and '_'. */
    public static boolean isNick(String nick) {
        return matches("[\\u4e00-\\u9fa5A-Za-z0-9_-]{4,20}", nick);
    }

    /** Chinese characters or letters only. */
    public static boolean isAZChinese(String name) {
        return matches("[\\u4e00-\\u9fa5A-Za-z]+", name);
    }

    /** A QQ number: 5-11 digits. */
    public static boolean isQQ(String qq) {
        return matches("\\d{5,11}", qq);
    }

    /** A coupon code: 16 letters and digits. */
    public static boolean isCouponCode(String code) {
        return matches("[A-Za-z0-9]{16}", code);
    }
}
