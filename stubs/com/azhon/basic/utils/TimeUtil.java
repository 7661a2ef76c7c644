// Stand-in for the azhon basic MVVM library (not served): formats a time.
package com.azhon.basic.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtil {
    /** Formats the time in milliseconds with the SimpleDateFormat pattern, in the default time zone. */
    public static String byPattern(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
