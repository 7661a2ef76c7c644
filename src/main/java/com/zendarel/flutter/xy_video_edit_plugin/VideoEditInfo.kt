package com.zendarel.flutter.xy_video_edit_plugin

/** One extracted thumbnail: the image file and the video time (ms) it was taken at. */
class VideoEditInfo(val path: String, val time: Long)
