/*
 * Package-private interface declaring setup, a stepwise pipeline, a finish check, release, and the
 * written presentation time in microseconds.
 */
package com.zendarel.flutter.xy_video_edit_plugin.video_plugin.effect.composer;

interface IAudioComposer {
    void setup();

    boolean stepPipeline();

    boolean isFinished();

    void release();

    long getWrittenPresentationTimeUs();
}
