/*
 * Callbacks for DownLoadUtils: percentage progress, then success with a file or failure.
 */
package com.belrilin.utils.downloadkt

import java.io.File

interface DownloadListener {
    fun progress(progress: Int)
    fun onDownloadSuccess(file: File?)
    fun onDownloadFail()
}
