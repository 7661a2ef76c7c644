/*
 * Formats a millisecond count as HH:mm:ss.SSS text with a fixed Locale, so the digits stay ASCII.
 */
package com.zendarel.flutter.xy_video_edit_plugin.utils

import java.util.Locale

object TimeUtil {
    /** Milliseconds as ffmpeg's time form HH:mm:ss.SSS, e.g. 61500 -> 00:01:01.500. */
    fun msecToTime(msec: Int): String {
        // Hours don't wrap at 24: 90000000 ms gives 25:00:00.000.
        val seconds = msec / 1000
        return String.format(
            Locale.US, "%02d:%02d:%02d.%03d",
            seconds / 3600, seconds / 60 % 60, seconds % 60, msec % 1000
        )
    }
}
