/*
 * Backs the watermark screen. It builds the input hint from the model's platform list and gates
 * the one-key action on authorization and a non-empty url. On success it stores the video, sets
 * STATE_DONE and posts startVideo. A separate clipboard check raises urlValid when the copied text
 * contains a supported platform keyword, and it remembers each link in preferences. Pasting
 * consumes that link.
 */
package com.belrilin.doukuai.ui.douyintool.qushuiyin

import android.text.Editable
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.lorridor.common.utils.ContextUnwrapper
import app.tool.douyin.feature.data.watermark.WatermarkEvent
import app.tool.douyin.feature.data.watermark.WatermarkModel
import lib.base.douyin.auth.DouYinAuthorizer
import com.belrilin.doukuai.bean.VideoTextExtractBean
import com.belrilin.doukuai.ui.douyintool.BaseToolBoxViewModel
import com.belrilin.utils.CopyUtils
import com.belrilin.utils.ToastUtils
import com.belrilin.utils.downloadkt.DownLoadUtils
import com.belrilin.utils.downloadkt.DownloadListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorridor.common.utils.SharedPreferencesKtUtils
import kotlinx.coroutines.launch
import java.io.File

class WatermarkVM : BaseToolBoxViewModel<WatermarkEvent, WatermarkModel>() {

    companion object {
        const val STATE_IDLE = 0
        const val STATE_DONE = 1
    }

    /**
     * STATE_IDLE holds before and during a request, and STATE_DONE holds once a video has been
     * extracted.
     */
    var state = ObservableField(STATE_IDLE)

    var video = ObservableField<VideoTextExtractBean>()

    var hint = ObservableField("请输入<font color=#161824>抖音、快手</font>视频链接")

    /**
     * Runs from initModel. With a list of 抖音 and 快手, the loop builds "、抖音、快手" and substring(1)
     * drops the leading separator. A null bean leaves the default hint unchanged.
     */
    fun loadPlatformHint() = viewModelScope.launch {
        val bean = execute(getModel().getValidPlatform())
        bean?.run {
            var platforms = ""
            for (platform in list.orEmpty()) {
                platforms += "、$platform"
            }
            if (platforms.isNotEmpty()) {
                platforms = platforms.substring(1)
            }
            hint.set("请输入<font color=#161824>$platforms</font>视频链接")
        }
    }


    var inputUrl = ObservableField("")

    val canProcess: ObservableField<Boolean> = ObservableField(false)

    /**
     * The editable argument is unused. The result depends only on inputUrl, so canProcess is true
     * for any non-empty string.
     */
    fun updateCanProcess(editable: Editable?) {
        if (inputUrl.get().isNullOrEmpty()) {
            canProcess.set(false)
        } else {
            canProcess.set(true)
        }
    }

    fun onOneKeyClick(view: View) = viewModelScope.launch {
        hideInput()
        // Authorization is checked before the url, so an unauthorized user is sent to authorize
        // even when the field is empty.
        if(authorized.get() != true){
            DouYinAuthorizer.toAuthorize(ContextUnwrapper.findActivity(view))
            return@launch
        }

        if (inputUrl.get().isNullOrEmpty()) {
            showToast("请输入视频链接")
            return@launch
        }
        // Resetting to idle first hides a previous result while the new request runs. A request
        // that yields no bean leaves the state idle.
        state.set(STATE_IDLE)
        val action = getModel().extractVideo(inputUrl.get())
        val bean = execute(action, withLoading = true)
        if (bean != null) {
            state.set(STATE_DONE)
            video.set(bean)
            dispatchStartVideo()
            showToast("水印已去除")
        }

    }

    private fun dispatchStartVideo() {
        postViewModelEvent("startVideo")
    }


    override fun createModel(): WatermarkModel {
        return WatermarkModel()
    }

    override fun createEvent(): WatermarkEvent {
        return WatermarkEvent()
    }

    var urlValid = ObservableField(false)

    /**
     * Returns without a request when the clipboard is empty. Otherwise the first platform keyword
     * found in the clipboard decides the outcome: a link equal to the stored one is ignored, and a
     * new link is stored and raises urlValid.
     */
    fun loadLessons() = viewModelScope.launch {
        val link = CopyUtils.getText()
        if (link.isNullOrEmpty()) {
            urlValid.set(false)
            return@launch
        }
        val bean = execute(getModel().checkUrlPlatform(), baseObserver = CheckUrlObserver())
        bean?.list?.let {
            for (text in it) {
                if (CopyUtils.getText().contains(text)) {
                    // Only flag a clipboard link once; the last handled link is remembered
                    val lastLink = SharedPreferencesKtUtils.getString("video_watermark_url", "")
                    if (lastLink == CopyUtils.getText()) {
                        return@launch
                    }
                    SharedPreferencesKtUtils.putString("video_watermark_url", CopyUtils.getText())
                    urlValid.set(true)
                    return@launch
                }
            }
        }
    }

    fun clearInput() {
        inputUrl.set("")
    }

    override fun initModel() {
        super.initModel()
        loadPlatformHint()
    }

    fun copyVideoUrl() {
        CopyUtils.copyText(video.get()?.url, "链接已复制")
    }

    fun pasteFromClipboard() {
        // Clearing the clipboard afterwards means a later loadLessons finds it empty and keeps
        // urlValid false.
        inputUrl.set(CopyUtils.getText())
        urlValid.set(false)
        CopyUtils.copyText("")
    }

    /**
     * Loading stays shown until the listener reports success or failure. Progress updates are
     * ignored.
     */
    fun downloadVideo() {
        showLoading()
        DownLoadUtils.download(
            video.get()?.url ?: "",
            2,
            object : DownloadListener {
                override fun progress(progress: Int) {

                }

                override fun onDownloadSuccess(file: File?) {
                    hideLoading()
                    ToastUtils.showToast("视频下载完成")
                }

                override fun onDownloadFail() {
                    hideLoading()
                    ToastUtils.showToast("视频下载失败")
                }
            }
        )
    }


    /**
     * Posts the raw input, which may be empty, to the watermark_to_video bus key.
     */
    fun sendUrlToVideo() {
        LiveEventBus.get("watermark_to_video", String::class.java).post(inputUrl.get())
    }
}
