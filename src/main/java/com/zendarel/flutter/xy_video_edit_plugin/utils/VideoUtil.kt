/*
 * Provides video-editing helpers: saving a bitmap as a JPEG, reading a video's duration, building
 * cache-directory paths for thumbnails and trimmed clips, cutting an MP4 between two times, and
 * deleting files recursively. cutVideo does its work inside an RxJava Observable that runs on a
 * new thread and delivers to the Android main thread. It first snaps the requested times to sync
 * samples through correctTimeToSyncSample, then turns the times into sample indices and writes
 * cropped tracks to the destination. The path helpers use the external cache directory when
 * external storage is mounted and the internal cache otherwise.
 */
package com.zendarel.flutter.xy_video_edit_plugin.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.text.TextUtils
import android.util.Log

import com.googlecode.mp4parser.authoring.Track
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale

class VideoUtil {
    companion object {
        /**
         * Joined under the cache directory as small_video/thumb to form the thumbnail folder
         * returned by getSaveEditThumbnailDir.
         */
        private const val TRIM_PATH = "small_video"
        private const val THUMB_PATH = "thumb"
        const val POSTFIX = ".jpeg"

        /**
         * Returns an empty string for a null bitmap. Otherwise it creates the directory if needed
         * and writes the bitmap as a JPEG at quality 80. It returns the file's absolute path even
         * when an IOException was caught and only printed.
         */
        fun saveImageToSDForEdit(bmp: Bitmap?,dirPath : String,fileName : String): String {
            if (bmp == null) {
                return ""
            }

            val appDir = File(dirPath)
            if (!appDir.exists()) {
                appDir.mkdirs()
            }

            val f = File(appDir, fileName)

            try {
                val fos = FileOutputStream(f)
                bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos)
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return f.absolutePath
        }

        /**
         * The result is the duration metadata string, in milliseconds. The !! throws if the
         * retriever reports no duration.
         */
        fun getVideoLength(path: String): String {
            // 错误的情况
            if (TextUtils.isEmpty(path)) {
            throw RuntimeException("path must be not null !")
        }

            val file = File(path)
            if (!file.exists()) {
            throw RuntimeException("path file   not exists !")
        }
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                mediaMetadataRetriever.setDataSource(file.absolutePath)
                return mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
            } finally {
                mediaMetadataRetriever.release()
            }
        }

        /**
         * Only builds the path; unlike getTrimmedVideoPath, it does not create the directory.
         */
        fun getSaveEditThumbnailDir(context: Context): String {
            var fileDir: File? = null
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                fileDir = context.getExternalCacheDir()
            } else {
                fileDir = context.getCacheDir()
            }
            val path = fileDir!!.absolutePath + File.separator + TRIM_PATH + File.separator + THUMB_PATH
            return File(path).absolutePath
        }

        /**
         * The directory is created if missing. The name is the prefix, a second-resolution
         * timestamp and .mp4, so two calls with the same prefix in the same second return the same
         * path.
         */
        fun getTrimmedVideoPath(context: Context, dirName: String, fileNamePrefix: String): String {
            //指定目录
            val fileDirPath: String
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                fileDirPath = context.getExternalCacheDir().toString() + File.separator + dirName
            } else {
                fileDirPath = context.getCacheDir().toString() + File.separator + dirName
            }
            val fileDir = File(fileDirPath)
            //创建目录
            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }

            //以时间命名
            val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
            val date = Date()

            return fileDir.absolutePath + "/" + fileNamePrefix + sdf.format(date) + ".mp4"
        }

        fun cutVideo(src: String, dest: String, startSec: Double, endSec: Double): Observable<String> {
            return Observable.create(ObservableOnSubscribe<String> { emitter ->
                var start = startSec
                var end = endSec
                try {
                    val movie = MovieCreator.build(src)

                    val tracks = movie.tracks

                    // Tracks are cleared so that only the cropped versions added below end up in
                    // the output.
                    movie.tracks = ArrayList()

                    var timeCorrected = false
                    // Only one track with sync samples is supported. start is moved back to the
                    // previous sync sample and end forward to the next, so the cut begins on a
                    // sync sample.
                    for (track in tracks) {
                        if (track.syncSamples != null && track.syncSamples.isNotEmpty()) {
                            if (timeCorrected) {
                                throw RuntimeException("The startTime has already been corrected by another track with SyncSample. Not Supported.")
                            }
                            start = correctTimeToSyncSample(track, start, false)
                            end = correctTimeToSyncSample(track, end, true)
                            timeCorrected = true
                        }
                    }

                    // If snapping widens the clip past 10 seconds, end is reset to start plus the
                    // requested length cut to whole seconds. Example: a request of 3.5 to 7.2
                    // snapped to 2.0 and 14.0 gives a span of 12, so end becomes 2.0 + 3 = 5.0.
                    if (end - start > 10) {
                        end = start + (endSec - startSec).toInt()
                    }

                    // Covers snapping that lands end on a sync sample at time 0, using the same
                    // start plus whole-second-length rule.
                    if (end == 0.0) {
                        end = start + (endSec - startSec).toInt()
                    }

                    for (track in tracks) {
                        var currentSample = 0L
                        var currentTime = 0.0
                        var lastTime = -1.0
                        var startSample: Long = -1
                        var endSample: Long = -1

                        // startSample ends as the last sample starting at or before start, and
                        // endSample as the last starting at or before end. The currentTime >
                        // lastTime test skips samples that share the previous sample's time, which
                        // happens after a zero duration. Example: with 40-unit deltas at timescale
                        // 1000, start 2.0 selects sample 50.
                        for (delta in track.sampleDurations) {
                            if (currentTime > lastTime && currentTime <= start) {
                                // current sample is still before the new starttime
                                startSample = currentSample
                            }
                            if (currentTime > lastTime && currentTime <= end) {
                                // current sample is after the new start time and still before the new endtime
                                endSample = currentSample
                            }
                            lastTime = currentTime
                            // Sample durations are in track timescale units, so dividing gives
                            // seconds.
                            currentTime += delta.toDouble() / track.trackMetaData.timescale.toDouble()
                            currentSample++
                        }
                        Log.e("TAG", "startSample:" + startSample + ", endSample:" + endSample)
                        movie.addTrack(CroppedTrack(track, startSample, endSample))

                        // the output file is rewritten after each added track
                        val out = DefaultMp4Builder().build(movie)

                        val fos = FileOutputStream(String.format(dest))
                        fos.use {
                            val fc = fos.channel
                            out.writeContainer(fc)

                            fc.close()
                            fos.close()
                        }
                    }

                    // dest is emitted only once, after every track has been written; any exception
                    // goes to onError instead.
                    emitter.onNext(dest)
                }catch(e : Exception){
                    emitter.onError(e)
                }

                emitter.onComplete()

            })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * First records the time in seconds of each sync sample by walking the sample durations.
         * Sync sample numbers are 1-based and must be sorted for the binary search.
         */
        private fun correctTimeToSyncSample(track: Track, cutHere: Double, next: Boolean) : Double {
            val timeOfSyncSamples = DoubleArray(track.syncSamples.size)
            var previous = 0.0

            var currentSample = 0L
            var currentTime = 0.0

            for (delta in track.sampleDurations) {
                if (Arrays.binarySearch(track.syncSamples, currentSample + 1) >= 0) {
                    // samplenumbers are 1 based
                    timeOfSyncSamples[Arrays.binarySearch(track.syncSamples, currentSample + 1)] = currentTime
                }
                currentTime += delta.toDouble() / track.trackMetaData.timescale.toDouble()
                currentSample++
            }

            // Returns the first sync time after cutHere when next is true; otherwise it returns
            // the sync time before it, or 0.0 if the first one is already later. Example: with
            // sync times 0, 2 and 4, cutHere 3 gives 4 or 2.
            for (timeOfSyncSample in timeOfSyncSamples) {
                if (timeOfSyncSample > cutHere) {
                    if (next) {
                        return timeOfSyncSample
                    } else {
                        return previous
                    }
                }
                previous = timeOfSyncSample
            }
            // Reached when no sync sample is after cutHere, so both directions return the last
            // sync time.
            return timeOfSyncSamples[timeOfSyncSamples.size - 1]

        }

        /**
         * Deletes children depth-first so each directory is empty by the time its own delete runs.
         */
        fun deleteFile(f : File){
            if(f.isDirectory)
            {
                val fs = f.listFiles()
                // listFiles returns null when the directory cannot be listed; in that case, and
                // when it is empty, only the directory itself is deleted.
                if(fs == null || fs.isEmpty())
                {
                    f.delete()
                    return
                }
                for( c in fs)
                {
                    deleteFile(c)
                }
            }
            f.delete()
        }
    }
}
