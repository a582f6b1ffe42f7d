package com.belrilin.utils.downloadkt

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Environment
import com.belrilin.annotation.aspectj.check.Permission
import com.belrilin.utils.MobileUtils
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import com.lorridor.XsjApp
import common.base.util.tools.FileNameUtil
import common.base.util.tools.LogUtil
import g.z.a.d_2
import g.z.a.h_2
import g.z.a.l.a.a_2
import g.z.a.l.a.c_2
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
            val fileDir = if (type == TYPE_IMAGE || type == TYPE_VIDEO) {
                if (MobileUtils.isVivo()) {
                    File(Environment.getExternalStorageDirectory().path + "")
                } else {
                    File(Environment.getExternalStorageDirectory().path + "/DCIM/Camera/")
                }
            } else {
                File(Environment.getExternalStorageDirectory().path + "")
            }
            val builder = d_2.a_2(url, fileDir)
            if (getFileName(url, type) != "-1") {
                builder.a(getFileName(url, type))
            }
            builder.c(30)
                    .a(true)
                    .b(true)
            val task = builder.a()
            //如果文件已经存在
            try {
                val file = task.g()
                if (file != null && file.exists()) {
                    downloadListener.onDownloadSuccess(task.g())
                    return
                }
            } catch (t: Throwable) {
                LogUtil.log("DownLoadUtils_download", t.message)
            }

            val contentLengthUnIt = 100L
            //每1%进度对应的字节数
            var contentLength: Long = 0
            task.a(object : DownloadListener4WithSpeed() {

                override fun taskStart(task: d_2) {
                }

                override fun connectStart(task: d_2, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) {
                    try {
                        val file = task.g()
                        if (file != null && file.exists())
                            downloadListener.onDownloadSuccess(task.g())
                    } catch (t: Throwable) {
                        LogUtil.log("DownLoadUtils_connectStart", t.message)
                    }
                }

                override fun connectEnd(task: d_2, blockIndex: Int, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {
                }

                override fun infoReady(task: d_2, info: c_2, fromBreakpoint: Boolean, model: Listener4SpeedAssistExtend.a_2) {
                    contentLength = info.h() / contentLengthUnIt
                    LogUtil.log("DownLoadUtils_infoReady", info.h().toString())
                }

                override fun progressBlock(task: d_2, blockIndex: Int, currentBlockOffset: Long, blockSpeed: h_2) {
                    val tn = Thread.currentThread()
                    LogUtil.log("DownLoadUtils_progressBlock", tn.name)
                }

                override fun progress(task: d_2, currentOffset: Long, taskSpeed: h_2) {
                    val progress = currentOffset / contentLength
                    downloadListener.progress(progress.toInt())
                    LogUtil.log("DownLoadUtils_progress", progress.toString())
                }

                override fun blockEnd(task: d_2, blockIndex: Int, info: a_2?, blockSpeed: h_2) {
                }

                override fun taskEnd(task: d_2, cause: EndCause, realCause: Exception?, taskSpeed: h_2) {
                    try {
                        downloadListener.onDownloadSuccess(task.g())
                        if (type == TYPE_IMAGE || type == TYPE_VIDEO) {
                            updateMedia(Uri.fromFile(task.g()))
                        }
                    } catch (t: Throwable) {
                        LogUtil.log("DownLoadUtils_taskEnd", t.message)
                    }
                }

            })
        }

        fun getFileName(url: String, type: Int): String {
            return when (type) {
                TYPE_IMAGE -> FileNameUtil.fromUrl(url) + "_" + System.currentTimeMillis() + ".png"
                TYPE_VIDEO -> FileNameUtil.fromUrl(url) + ""
                TYPE_APK -> FileNameUtil.fromUrl(url) + ".apk"
                else -> "-1"
            }
        }

        fun updateMedia(uri: Uri) {
            val scannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            scannerIntent.data = uri
            XsjApp.getInstance().sendBroadcast(scannerIntent)
        }
    }
}
