package com.zendarel.flutter.xy_video_edit_plugin

/** Extracts count thumbnails between start and end (ms) into dir, off the main thread. */
class ExtractFrameWorkThread(
    private val utils: VideoExtractFrameAsyncUtils,
    private val dir: String,
    private val start: Int,
    private val end: Long,
    private val count: Int
) : Thread() {

    override fun run() {
        utils.getVideoThumbnailsInfoForEdit(dir, start, end, count)
    }
}
