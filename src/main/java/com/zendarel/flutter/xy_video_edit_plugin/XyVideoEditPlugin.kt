/*
 * Exposes video editing to Flutter over the "xy_video_edit_plugin" method channel: FFmpeg trimming
 * and compression, thumbnail frame extraction, video length, thumbnail cleanup and a short
 * vibration. initVideo must run first, because it stores the video path that every command builder
 * and length query reads, and it creates the frame extractor that checkState requires. The
 * extractor is given a main-looper MainHandler, which forwards each what-0 message carrying a
 * VideoEditInfo to Dart as "video_thumb_info". FFmpeg jobs answer the pending Result when they
 * finish or fail, and compression also streams progress to Dart as "ffCompressCallback" calls.
 */
package com.zendarel.flutter.xy_video_edit_plugin

import android.app.Activity
import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Vibrator
import android.text.TextUtils
import android.util.Log
import androidx.annotation.NonNull

import com.zendarel.flutter.xy_video_edit_plugin.utils.TimeUtil.msecToTime
import com.zendarel.flutter.xy_video_edit_plugin.utils.VideoUtil

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File
import java.lang.ref.WeakReference

/** XyVideoEditPlugin */
class XyVideoEditPlugin : FlutterPlugin, MethodCallHandler, ActivityAware {

    /**
     * Set in onAttachedToEngine and read later by MainHandler and by the FFmpeg progress callbacks
     * to push events back to Dart.
     */
    lateinit var channel: MethodChannel
    /**
     * Set by initVideo and cleared by dispose; the command builders append it as is, and callers
     * that use !! throw if initVideo has not run since the last dispose.
     */
    private var videoPath: String? = null
    /**
     * Replaced on every initVideo, after the old one is stopped, and set to null by dispose;
     * checkState treats null as "not initialised".
     */
    private var videoExtractFrameAsyncUtils: VideoExtractFrameAsyncUtils? = null
    /**
     * Created in onAttachedToActivity, so calling initVideo before an activity attaches throws
     * UninitializedPropertyAccessException when this is passed to the extractor.
     */
    private lateinit var mUIHandler: Handler
    /**
     * Only known after getVideoThumb has run; cleanThumbFile deletes this directory.
     */
    private var saveEditThumbnailDir: String? = null
    /**
     * Replaced on reattach after a configuration change; used for output paths and the vibrator
     * service.
     */
    private lateinit var activity: Activity

    /**
     * The channel name must match the one the Dart side opens.
     */
    override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
        channel =
            MethodChannel(flutterPluginBinding.binaryMessenger, "xy_video_edit_plugin")
        channel.setMethodCallHandler(this)
    }

    /**
     * Unknown methods answer notImplemented; many failure paths below also answer notImplemented,
     * so on the Dart side a failed call looks the same as an unknown method.
     */
    override fun onMethodCall(@NonNull call: MethodCall, @NonNull result: Result) {
        when (call.method) {
            "initVideo" -> initVideo(call, result)
            "getVideoThumb" -> getVideoThumb(call, result)
            "getVideoLength" -> getVideoLength(result)
            "dispose" -> {
                // Clears only the path and the extractor; it does not stop running FFmpeg jobs,
                // which pageDispose handles.
                clean()
                result.success(true)
            }
            "getVideoThumbByPosition" -> getVideoThumbByPosition(call, result)
            "cutVideo" -> runFFmpegRxJava(call, result)
            "compress" -> runFFmpegCompress(call, result)
            "cleanThumbFile" -> cleanThumbFile(result)
            "vibrate" -> vibrate(call, result)
            "pageDispose" -> {
                // Touches only the shared RxFFmpeg instance, so the video path and extractor stay
                // usable.
                pageDispose()
                result.success(true)
            }
            else -> result.notImplemented()
        }
    }

    /**
     * exit() stops any running command before onDestroy() releases the instance.
     */
    private fun pageDispose() {
        RxFFmpegInvoke.getInstance().exit()
        RxFFmpegInvoke.getInstance().onDestroy()
    }

    //清除图片
    private fun cleanThumbFile(result: Result) {
        // If getVideoThumb never ran, nothing is deleted, but Dart still gets true.
        saveEditThumbnailDir?.let {
            if (!TextUtils.isEmpty(saveEditThumbnailDir)) {
                VideoUtil.deleteFile(File(saveEditThumbnailDir!!))
            }
        }
        result.success(true)
    }

    //截取视频 系统方法
    private fun cutVideo(call: MethodCall, @NonNull result: Result) {
        // The arguments are milliseconds despite their names: they are divided by 1000.0, so 1500
        // becomes 1.5 seconds.
        val startSec = call.argument<Int>("startSec")
        val endSec = call.argument<Int>("endSec")
        if (startSec != null && endSec != null) {
            val trimmedVideoPath = VideoUtil.getTrimmedVideoPath(
                activity, "xy_video/trimmedVideo",
                "trimmedVideo_"
            )
            // Captured in onSubscribe so that onComplete can dispose the subscription.
            var mDisposable: Disposable? = null

            // Each value emitted by the trim observable is sent to Dart as the result.
            VideoUtil.cutVideo(videoPath!!, trimmedVideoPath, startSec / 1000.0, endSec / 1000.0)!!
                .subscribe(object : Observer<String> {
                    override fun onComplete() {
                        mDisposable?.dispose()
                    }

                    override fun onSubscribe(d: Disposable) {
                        mDisposable = d
                    }

                    override fun onNext(t: String) {
                        result.success(t)
                    }

                    override fun onError(e: Throwable) {
                        Log.e("TAG", "视频裁剪失败" + e.message)
                        result.notImplemented()
                    }
                })
        } else {
            Log.e("TAG", "请选择您要裁剪的开始和结束位置")
        }
    }

    /**
     * Puts -ss before -i so FFmpeg seeks in the input, then copies both streams without
     * re-encoding; start and duration are strings produced by msecToTime.
     */
    fun getCutCommand(
        start: String,
        duration: String,
        outPutPath: String,
    ): Array<String> {

        val list = RxFFmpegCommandList().apply {
            append("-ss")
            append(start)   //从哪里开始
            append("-t")       //裁剪多长时间的
            append(duration)
            append("-i")       //输入文件
            append(videoPath)
            append("-vcodec")
            append("copy")
            append("-acodec")
            append("copy")
            append(outPutPath) //输出路径

        }
        return list.build()
    }

    //视频压缩
    fun getCompressCommand(
        outPutPath: String,
        resolution: String? = null,
        threads: String? = null
    ): Array<String> {

        // Re-encodes the video with libx264 at CRF 24 and the ultrafast preset; -s and -threads
        // are added only when the matching argument is non-empty, and the output path stays last.
        val list = RxFFmpegCommandList().apply {
            append("-i")//视频文件的路径
            append(videoPath)
            append("-c:v")// 视频编码器
            append("libx264")
            append("-crf") // 控制视频的输出质量,数值越大,视频文件体积越小,但质量越差,该参数范围 0-51
            append("24")
            if (!TextUtils.isEmpty(resolution)) {
                append("-s")
                append(resolution)//分辨率,例如 1920x1080
            }
            if (!TextUtils.isEmpty(threads)) {
                append("-threads")//线程数
                append(threads)
            }
            append("-preset")// 控制编码速度,设置更快的编码速度,输出质量会稍差
            append("ultrafast")
            append(outPutPath) //输出路径
        }
        return list.build()
    }

    //根据特定的时间抽取不同的帧
    fun getThumbWithPositionCommand(
        outPutPath: String, position: Int,
    ): Array<String> {
        // Here -ss comes after -i, so FFmpeg reads up to the position before writing; the image2
        // muxer writes the frame as an image to outPutPath.
        val list = RxFFmpegCommandList().apply {
            append("-i")//视频文件的路径
            append(videoPath)
            append("-ss")// 申请在何时开始写入帧.该选项的作用,是恰好在该参数选定的时间在视频中开始
            append(msecToTime(position))
            append("-f")
            append("image2")
            append(outPutPath) //输出路径
        }
        return list.build()
    }

    //使用FFMPEG裁剪视频
    private fun runFFmpegRxJava(call: MethodCall, @NonNull result: Result) {
        // Arguments are milliseconds. For example, startSec 2000 and endSec 5000 give a start of
        // msecToTime(2000) and a duration of msecToTime(3000).
        val startSec = call.argument<Int>("startSec")
        val endSec = call.argument<Int>("endSec")
        if (startSec != null && endSec != null) {
            val trimmedVideoPath = VideoUtil.getTrimmedVideoPath(
                activity, "xy_video/trimmedVideo",
                "trimmedVideo_"
            )
            // Without an output path no command runs, and Dart is answered with notImplemented.
            if (trimmedVideoPath == null) {
                Log.e("TAG", "获取临时目录失败")
                result.notImplemented()
                return
            }
            val ss = msecToTime(startSec)
            val tt = msecToTime(endSec - startSec)
            RxFFmpegInvoke.getInstance()
                .runCommandRxJava(
                    getCutCommand(
                        ss,
                        tt, trimmedVideoPath
                    )
                )
                .subscribe(object :
                    RxFFmpegSubscriber() {
                    override fun onFinish() {
                        // The output path is fixed before the run starts, so finishing only
                        // confirms that the file was written there.
                        result.success(trimmedVideoPath)
                    }

                    override fun onCancel() {
                        Log.d("TAG", "onFinish")
                    }

                    override fun onProgress(progress: Int, progressTime: Long) {
                        Log.d("TAG", "onProgress--$progress--$progressTime")
                    }

                    override fun onError(message: String) {
                        Log.e("TAG", "视频裁剪失败$message")
                        result.notImplemented()
                    }

                })
        } else {
            Log.e("TAG", "请选择您要裁剪的开始和结束位置")
            result.notImplemented()
        }
    }

    /**
     * The output path is requested before checkState, and a missing position only logs and returns
     * without answering the Result.
     */
    private fun getVideoThumbByPositionFF(call: MethodCall, @NonNull result: Result) {
        val trimmedImagePath = VideoUtil.getTrimmedVideoPath(
            activity, "xy_image/trimmedImage",
            "trimmedVideo_"
        )
        checkState()
        val position = call.argument<Int>("position")
        if (position == null) {
            Log.e("TAG", "请选择要获取视频帧的位置信息")
            return
        }
        RxFFmpegInvoke.getInstance()
            .runCommandRxJava(
                getThumbWithPositionCommand(
                    trimmedImagePath!!,
                    position
                )
            )

            .subscribe(object :
                RxFFmpegSubscriber() {
                override fun onFinish() {
                    result.success(trimmedImagePath)
                }

                override fun onCancel() {
                    Log.d("TAG", "onFinish")
                }

                override fun onProgress(progress: Int, progressTime: Long) {
                    Log.d("TAG", "onProgress--$progress--$progressTime")
                    // Progress goes out under the same "ffCompressCallback" name that compression
                    // uses, so Dart cannot tell the two sources apart by name.
                    channel.invokeMethod(
                        "ffCompressCallback", mapOf(
                            "progress" to progress,
                            "progressTime" to progressTime
                        )
                    )
                }

                override fun onError(message: String) {
                    Log.e("TAG", "视频裁剪失败$message")
                    result.notImplemented()
                }
            })
    }

    //FFMPEG压缩
    private fun runFFmpegCompress(call: MethodCall, @NonNull result: Result) {
        // Writes into the same trimmed-video directory that trimming uses; resolution and threads
        // are optional strings passed straight to FFmpeg.
        val trimmedVideoPath = VideoUtil.getTrimmedVideoPath(
            activity, "xy_video/trimmedVideo",
            "trimmedVideo_"
        )
        val resolution = call.argument<String>("resolution")
        val threads = call.argument<String>("threads")
        if (trimmedVideoPath == null) {
            Log.e("TAG", "获取临时目录失败")
            result.notImplemented()
            return
        }
        RxFFmpegInvoke.getInstance()
            .runCommandRxJava(
                getCompressCommand(
                    trimmedVideoPath, resolution, threads
                )
            )
            .subscribe(object :
                RxFFmpegSubscriber() {
                override fun onFinish() {
                    result.success(trimmedVideoPath)
                }

                override fun onCancel() {
                    Log.d("TAG", "onFinish")
                }

                override fun onProgress(progress: Int, progressTime: Long) {
                    Log.d("TAG", "onProgress--$progress--$progressTime")
                    // Each progress tick is forwarded to Dart as a map with progress and
                    // progressTime.
                    channel.invokeMethod(
                        "ffCompressCallback", mapOf(
                            "progress" to progress,
                            "progressTime" to progressTime
                        )
                    )
                }

                override fun onError(message: String) {
                    Log.e("TAG", "视频裁剪失败$message")
                    result.notImplemented()
                }
            })
    }

    /**
     * Extracts the frame on the calling thread and answers with the path the extractor returns;
     * the position in milliseconds is widened to Long.
     */
    private fun getVideoThumbByPosition(call: MethodCall, @NonNull result: Result) {
        checkState()
        val position = call.argument<Int>("position")
        if (position == null) {
            Log.e("TAG", "请选择要获取视频帧的位置信息")
            result.notImplemented()
            return
        }
        val framePath = videoExtractFrameAsyncUtils!!.getVideoFrameByPosition(
            position.toLong(),
            VideoUtil.getSaveEditThumbnailDir(activity)
        )
        result.success(framePath)
    }

    private fun getVideoLength(result: Result) {
        // Throws through !! if no video has been initialised.
        result.success(VideoUtil.getVideoLength(videoPath!!).toLong())
    }

    private fun initVideo(call: MethodCall, result: Result) {
        // Any argument type is accepted and turned into a string; a missing or empty path is
        // rejected below.
        videoPath = call.argument<Any>("path")?.toString()
        val option = call.argument<Int>("option")
        if (TextUtils.isEmpty(videoPath)) {
            Log.e("TAG", "请选择视频地址")
            result.notImplemented()
            return
        }
        // option 1 maps to OPTION_CLOSEST, and any other value, including a missing one, maps to
        // OPTION_CLOSEST_SYNC.
        val type = when (option) {
            1 -> {
                MediaMetadataRetriever.OPTION_CLOSEST
            }
            else -> {
                MediaMetadataRetriever.OPTION_CLOSEST_SYNC
            }
        }
        // The previous extractor is stopped before it is replaced, so only one is active.
        videoExtractFrameAsyncUtils?.stop()
        videoExtractFrameAsyncUtils =
            VideoExtractFrameAsyncUtils(mUIHandler)
        videoExtractFrameAsyncUtils?.let {
            it.init(videoPath!!, type)
        }

        result.success(true)
    }

    private fun clean() {
        videoExtractFrameAsyncUtils?.stop()
        videoExtractFrameAsyncUtils = null
        videoPath = null
    }

    private fun getVideoThumb(call: MethodCall, result: Result) {
        // Throws before any work when initVideo has not run.
        checkState()

        val thumbCount = call.argument<Int>("thumbCount")
        // A missing or non-positive count falls back to 10: 0 gives 10, 5 gives 5.
        val size = if (thumbCount != null && thumbCount > 0) thumbCount else 10

        val videoLength = VideoUtil.getVideoLength(videoPath!!)

        saveEditThumbnailDir = VideoUtil.getSaveEditThumbnailDir(activity)

        // Spans the whole video, from 0 to its length, with size frames; the frames reach Dart
        // later as "video_thumb_info" events.
        val workThread = ExtractFrameWorkThread(
            videoExtractFrameAsyncUtils!!,
            saveEditThumbnailDir!!,
            0,
            videoLength.toLong(),
            size
        )
        workThread.start()

        // Answers at once, before any frame exists.
        result.success(true)
    }

    private fun checkState() {
        if (videoExtractFrameAsyncUtils == null) {
            // A plain Exception is thrown out of onMethodCall and is not caught here.
            throw Exception("请先执行【initVideo】初始化")
        }
    }

    private fun vibrate(call: MethodCall, result: Result) {
        // The call arguments are ignored; the duration is fixed.
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrate for 100 milliseconds
        vibrator.vibrate(100)
        result.success(true)
    }

    override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
        // Only the handler is removed; the extractor and any FFmpeg job keep running.
        channel.setMethodCallHandler(null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
        // A new handler is created on each full attach; it holds the plugin only weakly.
        mUIHandler = MainHandler(this@XyVideoEditPlugin)
    }

    override fun onDetachedFromActivityForConfigChanges() {

    }

    /**
     * The handler is not recreated here; it stays bound to the main looper.
     */
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    override fun onDetachedFromActivity() {

    }

    /**
     * Holds the plugin through a WeakReference so queued messages do not keep it alive; messages
     * with any what other than 0 are ignored.
     */
    private class MainHandler(plugin: XyVideoEditPlugin) : Handler(Looper.getMainLooper()) {

        private val mPlugin: WeakReference<XyVideoEditPlugin> = WeakReference(plugin)

        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                val plugin = mPlugin.get()
                // msg.obj must be a VideoEditInfo, or this cast throws.
                val result = msg.obj as VideoEditInfo
                // If the plugin has been collected, the safe call sends nothing.
                plugin?.channel?.invokeMethod(
                    "video_thumb_info",
                    mapOf(
                        "path" to result.path,
                        "time" to result.time
                    )
                )
            }
        }
    }
}
