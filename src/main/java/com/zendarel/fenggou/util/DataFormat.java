/*
 * Turns raw numbers and strings into display text: two-decimal prices with an optional ¥ sign,
 * spannable prices with a shrunk prefix, shortened dates, trimmed coupon amounts, distances in m
 * or km, masked phone numbers, names, card and account numbers, and millisecond durations as
 * HH:mm:ss. Every method is static and keeps no state. Several slice strings at fixed positions
 * and throw StringIndexOutOfBoundsException on input that is too short.
 */
package com.zendarel.fenggou.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import java.text.DecimalFormat;

public class DataFormat {

    public static String getPrice(double money) {
        // The pattern forces exactly two decimals and at least one integer digit, with no
        // grouping, so 5 becomes 5.00 and 0.5 becomes 0.50.
        DecimalFormat df = new DecimalFormat("######0.00");
        return "¥" + df.format(money);
    }

    public static String getUnsignPrice(double money) {
        DecimalFormat df = new DecimalFormat("######0.00");
        return df.format(money);
    }

    public static SpannableString getSpannablePrice(double money) {
        DecimalFormat df = new DecimalFormat("######0.00");
        SpannableString spanString = new SpannableString("¥" + df.format(money));
        RelativeSizeSpan span = new RelativeSizeSpan(0.67f);
        // The span covers only index 0, the ¥ sign, which is drawn at 67% of the text size.
        spanString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    public static SpannableString getSpannablePrice(String string, double money) {
        DecimalFormat df = new DecimalFormat("######0.00");
        SpannableString spanString = new SpannableString(string + "¥" + df.format(money));
        RelativeSizeSpan span = new RelativeSizeSpan(0.67f);
        // The span covers the prefix plus the ¥ sign, for example "Total" plus ¥12.00 shrinks
        // indices 0 to 5.
        spanString.setSpan(span, 0, string.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    public static SpannableString getUnsignSpannablePrice(double money) {
        DecimalFormat df = new DecimalFormat("######0.00");
        SpannableString spanString = new SpannableString(df.format(money));
        RelativeSizeSpan span = new RelativeSizeSpan(0.67f);
        // With no sign, the shrunk character is the first digit of the number.
        spanString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    //截取优惠券使用时间显示
    public static String formateCouponTime(String startTime, String endTime) {
        // Keeps the first 10 characters of each time; an input shorter than 10 throws.
        String str1 = startTime.substring(0, 10);
        String str2 = endTime.substring(0, 10);
        return str1 + "~" + str2;
    }

    public static String formateTime(String time) {
        // Keeps the first 16 characters; shorter input throws.
        return time.substring(0, 16);
    }

    //去0
    public static String formatCouponPrice(Double price) {
        String priceStr;
        // A whole-valued price drops its decimals, so 5.0 gives 5 while 5.5 gives 5.50.
        if ((price.intValue() - price) == 0) {
            priceStr = String.valueOf(price.intValue());
        } else {
            priceStr = String.format("%.2f", price);
        }
        return priceStr;
    }

    //截取距离显示
    public static String storeDistance(int distance) {
        String tempStr = "";
        // Only distances above 1000 switch to km, so 1500 gives 1.50km and exactly 1000 gives
        // 1000m.
        if (distance > 1000) {
            float distanceKm = distance / 1000.0f;
            String distanceStr = String.format("%.2f", distanceKm);
            tempStr = distanceStr + "km";
        } else {
            tempStr = distance + "m";
        }
        return tempStr;
    }

    public static String cashAccount(String bankNo) {
        String cardStr = cash_card(bankNo);
        // Wraps the last four characters of the card number, for example a number ending 1234
        // gives (1234).
        return "(" + cardStr + ")";
    }

    public static String cashAccount(String mobile, String name) {
        String mobileStr = cash_mobile(mobile);
        String accountStr = cash_account(name);
        return "(" + mobileStr + " " + accountStr + ")";
    }

    private static String cash_mobile(String mobile) {
        String tempStr = mobile;
        int length = mobile.length();
        // Only 11-character numbers are masked, keeping the first 3 and last 4 characters; any
        // other length is returned as is.
        if (length == 11) {
            tempStr = mobile.substring(0, 3) + "****" + mobile.substring(7, 11);
        }
        return tempStr;
    }

    private static String cash_account(String name) {
        String tempStr = "";
        int length = name.length();
        // Names of up to 3 characters lose their first character to one *, and longer names lose
        // two to **; an empty name throws.
        if (length <= 3) {
            tempStr = "*" + name.substring(1, length);
        } else {
            tempStr = "**" + name.substring(2, length);
        }
        return tempStr;
    }

    private static String cash_card(String bankNo) {
        int length = bankNo.length();
        // Needs at least 4 characters, otherwise the start index is negative and substring throws.
        return bankNo.substring(length - 4, length);
    }

    public static String income_account(String account) {
        int length = account.length();
        String tempStr = account;
        // Accounts longer than 8 characters keep their first and last 3 characters around ****, so
        // abcdefghijkl becomes abc****jkl.
        if (length > 8) {
            tempStr = account.substring(0, 3) + "****" + account.substring(length - 3, length);
        }
        return tempStr;
    }

    public static String toClock(long time) {
        // The input is in milliseconds; for example 3,725,000 gives h=1, m=2, s=5, shown as
        // 01:02:05.
        long h = time / (1000 * 60 * 60);
        long m = (time - h * 60 * 60 * 1000) / (1000 * 60);
        long s = (time - h * 60 * 60 * 1000 - m * 60 * 1000) / 1000;
        if (s >= 60) {
            long i = s % 60;
            long j = s / 60;
            s = i;
            m = m + j;
        }
        if (m >= 60) {
            long k = m % 60;
            long l = m / 60;
            m = k;
            h = h + l;
        }
        // Values below 10 get a leading zero; hours have no upper cap, so 100 hours prints as 100.
        String sh = h < 10 ? "0" + String.valueOf(h) : String.valueOf(h);
        String sm = m < 10 ? "0" + String.valueOf(m) : String.valueOf(m);
        String ss = s < 10 ? "0" + String.valueOf(s) : String.valueOf(s);
        return sh + ":" + sm + ":" + ss;
    }

}
