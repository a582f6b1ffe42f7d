/*
 * Downloads a URL with OkDownload and reports the outcome through a DownloadListener. The type
 * code picks the target folder and the file name. If the named file already exists, success is
 * reported at once and nothing is enqueued. Otherwise byte offsets become whole percentages, and
 * success or failure comes from the end cause. Downloaded images and videos are then passed to the
 * media scanner.
 */
package com.belrilin.utils.downloadkt

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Environment
import com.belrilin.annotation.aspectj.check.Permission
import com.belrilin.utils.MobileUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import com.lorridor.XsjApp

import com.lorridor.common.utils.LogUtil
import java.io.File
import kotlin.jvm.JvmStatic

class DownLoadUtils {
    companion object {
        const val TYPE_IMAGE = 1//图片
        const val TYPE_VIDEO = 2//视频
        const val TYPE_APK = 3//apk

        @Permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        @JvmStatic
        fun download(url: String, type: Int = -1, downloadListener: DownloadListener) {
            startDownloadVideo(url, type, downloadListener)
        }

        private fun startDownloadVideo(url: String, type: Int = -1, downloadListener: DownloadListener) {
            // Images and videos go to DCIM/Camera, except when MobileUtils.isVivo is true; they
            // then share the storage root with every other type.
            val fileDir = if (type == TYPE_IMAGE || type == TYPE_VIDEO) {
                if (MobileUtils.isVivo) {
                    File(Environment.getExternalStorageDirectory().path + "")
                } else {
                    File(Environment.getExternalStorageDirectory().path + "/DCIM/Camera/")
                }
            } else {
                File(Environment.getExternalStorageDirectory().path + "")
            }
            val builder = DownloadTask.Builder(url, fileDir)
            // "-1" means the type is unknown, so no file name is set. For TYPE_IMAGE the name is
            // built twice and holds the current time, so only the second value is used.
            if (getFileName(url, type) != "-1") {
                builder.setFilename(getFileName(url, type))
            }
            // Progress callbacks come at most every 30 ms and are posted to the UI thread, so
            // listener methods may touch views.
            builder.setMinIntervalMillisCallbackProcess(30)
                    .setAutoCallbackToUIThread(true)
                    .setPassIfAlreadyCompleted(true)
            val task = builder.build()
            //如果文件已经存在
            try {
                // Image names carry a timestamp, so this shortcut in practice only matches video
                // and APK names. If reading the file throws, the error is logged and the download
                // goes ahead.
                val file = task.file
                if (file != null && file.exists()) {
                    downloadListener.onDownloadSuccess(task.file)
                    return
                }
            } catch (t: Throwable) {
                LogUtil.log("DownLoadUtils_download", t.message)
            }

            val contentLengthUnIt = 100L
            //每1%进度对应的字节数
            var contentLength: Long = 0
            task.enqueue(object : DownloadListener4WithSpeed() {

                override fun taskStart(task: DownloadTask) {
                }

                // A file present at connect time may be a partial one; success is reported at taskEnd.
                override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) {
                }

                override fun connectEnd(task: DownloadTask, blockIndex: Int, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {
                }

                override fun infoReady(task: DownloadTask, info: BreakpointInfo, fromBreakpoint: Boolean, model: Listener4SpeedAssistExtend.Listener4SpeedModel) {
                    // Integer division. A total of 2,500,000 bytes gives 25,000 bytes per percent.
                    // A total under 100 bytes gives 0, so progress stays 0.
                    contentLength = info.totalLength / contentLengthUnIt
                    LogUtil.log("DownLoadUtils_infoReady", info.totalLength.toString())
                }

                override fun progressBlock(task: DownloadTask, blockIndex: Int, currentBlockOffset: Long, blockSpeed: SpeedCalculator) {
                    val tn = Thread.currentThread()
                    LogUtil.log("DownLoadUtils_progressBlock", tn.name)
                }

                override fun progress(task: DownloadTask, currentOffset: Long, taskSpeed: SpeedCalculator) {
                    // With 25,000 bytes per percent, an offset of 1,000,000 reports 40. The zero
                    // check avoids dividing before infoReady runs or after a tiny total.
                    val progress = if (contentLength > 0) currentOffset / contentLength else 0L
                    downloadListener.progress(progress.toInt())
                    LogUtil.log("DownLoadUtils_progress", progress.toString())
                }

                override fun blockEnd(task: DownloadTask, blockIndex: Int, info: BlockInfo?, blockSpeed: SpeedCalculator) {
                }

                override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, taskSpeed: SpeedCalculator) {
                    try {
                        // Every end cause other than COMPLETED is reported as a plain failure, and
                        // realCause is dropped.
                        if (cause != EndCause.COMPLETED) {
                            downloadListener.onDownloadFail()
                            return
                        }
                        downloadListener.onDownloadSuccess(task.file)
                        if (type == TYPE_IMAGE || type == TYPE_VIDEO) {
                            updateMedia(Uri.fromFile(task.file))
                        }
                    } catch (t: Throwable) {
                        LogUtil.log("DownLoadUtils_taskEnd", t.message)
                    }
                }

            })
        }

        fun getFileName(url: String, type: Int): String {
            return when (type) {
                // If the URI has no last path segment, the URL's hash code becomes the base name.
                // Videos keep the name as it is, images get a timestamp and ".png", and APKs get
                // ".apk".
                TYPE_IMAGE -> (Uri.parse(url).lastPathSegment ?: url.hashCode().toString()) + "_" + System.currentTimeMillis() + ".png"
                TYPE_VIDEO -> (Uri.parse(url).lastPathSegment ?: url.hashCode().toString()) + ""
                TYPE_APK -> (Uri.parse(url).lastPathSegment ?: url.hashCode().toString()) + ".apk"
                else -> "-1"
            }
        }

        fun updateMedia(uri: Uri) {
            // Sends ACTION_MEDIA_SCANNER_SCAN_FILE through the application instance so the gallery
            // can list the new file.
            val scannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            scannerIntent.data = uri
            XsjApp.getInstance().sendBroadcast(scannerIntent)
        }
    }
}
