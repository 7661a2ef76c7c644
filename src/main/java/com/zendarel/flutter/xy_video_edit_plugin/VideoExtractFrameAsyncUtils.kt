package com.zendarel.flutter.xy_video_edit_plugin

import android.media.MediaMetadataRetriever
import android.os.Handler
import com.zendarel.flutter.xy_video_edit_plugin.utils.VideoUtil

/**
 * Extracts video frames with the platform's media retriever and saves them as JPEG files.
 * type is the retriever's option (MediaMetadataRetriever.OPTION_CLOSEST = 3, OPTION_CLOSEST_SYNC = 2).
 * Each thumbnail of a series is posted to mHandler as Message(what = 0, obj = VideoEditInfo).
 */
class VideoExtractFrameAsyncUtils(private val mHandler: Handler) {

    private var retriever: MediaMetadataRetriever? = null
    private var type = MediaMetadataRetriever.OPTION_CLOSEST_SYNC

    @Volatile
    private var stop = false

    fun init(path: String, type: Int) {
        this.type = type
        retriever = MediaMetadataRetriever().apply { setDataSource(path) }
    }

    /** The frame at position (ms) saved in dir; null when there is none. */
    @Synchronized
    fun getVideoFrameByPosition(position: Long, dir: String): String? {
        val bitmap = retriever?.getFrameAtTime(position * 1000, type) ?: return null
        val path = VideoUtil.saveImageToSDForEdit(bitmap, dir, "thumb_" + position + VideoUtil.POSTFIX)
        bitmap.recycle()
        return path
    }

    /** count frames evenly spread from start to end (ms), each sent to the handler once saved. */
    fun getVideoThumbnailsInfoForEdit(dir: String, start: Int, end: Long, count: Int) {
        val interval = (end - start) / count
        for (i in 0 until count) {
            if (stop) {
                break
            }
            val time = start + interval * i
            val path = getVideoFrameByPosition(time, dir) ?: continue
            mHandler.sendMessage(mHandler.obtainMessage(0, VideoEditInfo(path, time)))
        }
    }

    @Synchronized
    fun stop() {
        stop = true
        retriever?.release()
        retriever = null
    }
}
