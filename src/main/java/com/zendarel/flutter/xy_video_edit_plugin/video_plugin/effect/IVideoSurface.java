/*
 * Callback contract: implementers receive a SurfaceTexture through onCreated, its single method.
 */
package com.zendarel.flutter.xy_video_edit_plugin.video_plugin.effect;

import android.graphics.SurfaceTexture;

/**
 * 视频接口
 *
 * Video interface
 */

public interface IVideoSurface {
    void onCreated(SurfaceTexture surfaceTexture);
}
