/*
 * Holds one public static version string constant and nothing else.
 */
package com.zendarel.flutter.xy_video_edit_plugin.video_plugin.effect;

/**
 * 常量类
 */

public class GPUVideoConst {
    public static final String Version = "1.1.0";
}
