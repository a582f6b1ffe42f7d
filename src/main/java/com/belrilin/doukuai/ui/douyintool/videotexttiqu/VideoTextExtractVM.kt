/*
 * Drives a screen that submits a video link for text extraction and tracks the task until it ends.
 * onOneKeyClick checks authorization and the current state, then submits the link, stores the
 * returned task in taskBean and hands it to lunXun. lunXun polls the task status, and its first
 * reply starts countDown. The shared state field moves from IDLE to RUNNING, then to FINISHED, or
 * back to IDLE on a status of 2, a status of 4, or cancellation. countDown reads that field to
 * stop. Both loops run on IO and change the ObservableFields only inside Main blocks, while
 * getValidPlatform and checkUrl use server platform lists for the hint and for flagging clipboard
 * links.
 */
package com.belrilin.doukuai.ui.douyintool.videotexttiqu

import android.text.Editable
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.belrilin.doukuai.bean.VideoTextExtractBean
import com.belrilin.doukuai.ui.douyintool.BaseToolBoxViewModel
import com.belrilin.utils.CopyUtils
import com.belrilin.utils.ToastUtils
import com.belrilin.utils.downloadkt.DownLoadUtils
import com.belrilin.utils.downloadkt.DownloadListener
import com.lorridor.common.dialog.CommonDialogFragment
import com.lorridor.common.utils.SharedPreferencesKtUtils
import com.lorridor.common.utils.ContextUnwrapper
import lib.feature.toolbox.video.data.source.VideoTextApi
import lib.feature.toolbox.video.data.source.VideoTextModel
import lib.base.douyin.auth.DouYinAuthorizer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoTextExtractVM : BaseToolBoxViewModel<VideoTextModel, VideoTextApi>() {

    /*UI 状态*/
    var hint: ObservableField<String> = ObservableField("请输入<font color=#161824>抖音、快手</font>视频链接")
    var inputText: ObservableField<String> = ObservableField("")
    /**
     * Holds the extracted text once polling sees 100 percent; copyResult copies it, and a restart
     * or cancellation clears it.
     */
    var copyText: ObservableField<String> = ObservableField("")
    val hasInput = ObservableField(false)
    val countdownText = ObservableField("0")
    val countdownVisible = ObservableField(false)
    val retryVisible = ObservableField(false)
    /**
     * Holds one of the STATE_ constants; countDown stops as soon as it reads FINISHED here.
     */
    var state = ObservableField(STATE_IDLE)
    /**
     * Task returned by submitTask; cancelExtract uses its taskId and downloadVideo uses its url,
     * and it is replaced by an empty bean on restart or cancellation.
     */
    var taskBean: ObservableField<VideoTextExtractBean> = ObservableField()
    /**
     * Becomes true only when checkUrl accepts a new matching clipboard link; pasting resets it to
     * false.
     */
    var urlValid = ObservableField(false)
    /**
     * Kept so the cancel dialog can stop polling; each lunXun call overwrites it.
     */
    private var lunXunJob: Job? = null
    private var countDownJob: Job? = null


    override fun createModel() = VideoTextApi()
    override fun createEvent() = VideoTextModel()

    companion object {
        const val STATE_IDLE = 0
        const val STATE_RUNNING = 1
        const val STATE_FINISHED = 2
    }

    override fun initModel() {
        super.initModel()
        getValidPlatform()
    }

    /**
     * Joins the server's platform names into the hint: a list of 抖音 and 快手 first builds "、抖音、快手",
     * and dropping the first character gives "抖音、快手". A null reply leaves the default hint, and a
     * null or empty list leaves the highlighted span empty.
     */
    fun getValidPlatform() =
        viewModelScope.launch {
            val pinTaiBean = execute(getModel().getValidPlatform()) ?: return@launch
            var tags = ""
            pinTaiBean.list?.forEach {
                tags += "、$it"
            }
            if (tags.isNotEmpty()) {
                tags = tags.substring(1)
            }
            hint.set("请输入<font color=#161824>$tags</font>视频链接")
        }

    fun clearInput() {
        inputText.set("")
    }

    fun copyResult() {
        CopyUtils.copyText(copyText.get(), "文案已复制")
    }

    /**
     * After moving the text into the input, the clipboard is overwritten with an empty string, so
     * a later checkUrl returns early with urlValid false.
     */
    fun pasteFromClipboard() {
        val text = CopyUtils.getText()
        inputText.set(text)
        urlValid.set(false)
        CopyUtils.copyText("")
    }

    /**
     * Uses an empty url when there is no task; loading is hidden on both success and failure, and
     * progress updates are ignored.
     */
    fun downloadVideo() {
        showLoading()
        DownLoadUtils.download(
            taskBean.get()?.url ?: "",
            2,
            object : DownloadListener {
                override fun onDownloadSuccess(file: File?) {
                    hideLoading()
                    ToastUtils.showToast("视频下载完成")
                }

                override fun onDownloadFail() {
                    hideLoading()
                    ToastUtils.showToast("视频下载失败")
                }

                override fun progress(i: Int) {
                }
            })
    }

    /**
     * Accepts the clipboard only if it is non-empty, contains one of the server's platform
     * keywords, and differs from the last accepted link. The clipboard is read again at each step,
     * so later checks see its current content.
     */
    fun checkUrl() = viewModelScope.launch {
        val url = CopyUtils.getText()
        if (url.isNullOrEmpty()) {
            urlValid.set(false)
            return@launch
        }
        val pinTaiBean =
            execute(getModel().checkUrlPlatform(), baseObserver = UrlCheckObserver()) ?: return@launch
        val lists = pinTaiBean.list ?: return@launch
        var isContainMatch = false
        for (k in lists) {
            if (CopyUtils.getText().contains(k)) {
                isContainMatch = true
                break
            }
        }
        if (!isContainMatch) {
            return@launch
        }
        // Storing the accepted link means identical clipboard content raises urlValid only once,
        // even across later checks.
        val lastUrl = SharedPreferencesKtUtils.getString("video_extract_url", "")
        if (lastUrl == CopyUtils.getText()) {
            return@launch
        } else {
            SharedPreferencesKtUtils.putString("video_extract_url", CopyUtils.getText())
        }
        urlValid.set(true)
    }

    /**
     * An unauthorized user is sent to Douyin authorization first, a running task blocks a second
     * submit, and a finished task is cleared so the input can be submitted again.
     */
    fun onOneKeyClick(view: View) = viewModelScope.launch {
        hideInput()
        if (authorized.get() == false) {
            DouYinAuthorizer.toAuthorize(ContextUnwrapper.findActivity(view))
            return@launch
        }
        if (state.get() == STATE_RUNNING) {
            return@launch
        }
        if (state.get() == STATE_FINISHED) {
            retryVisible.set(false)
            state.set(STATE_IDLE)
            taskBean.set(VideoTextExtractBean())
            copyText.set("")
        }
        if (inputText.get().isNullOrEmpty()) {
            showToast("请输入视频链接")
            return@launch
        }
        // A null reply or a task without taskId ends here, with state still IDLE and no polling
        // started.
        val textExtractBean =
            execute(getModel().submitTask(inputText.get()), true) ?: return@launch
        if (textExtractBean.taskId.isNullOrEmpty()) {
            ToastUtils.showToast("出现了错误，请稍后重试")
            return@launch
        }
        taskBean.set(textExtractBean)
        trackStartVideo()
        lunXun(textExtractBean)
    }

    private fun trackStartVideo() {
        postViewModelEvent("startVideo")
    }

    /**
     * Reads hasInput from inputText and not from the Editable argument.
     */
    fun onInputTextChanged(editable: Editable?) {
        hasInput.set(inputText.get().isNullOrEmpty().not())
    }

    /**
     * On confirm, polling and the countdown stop before the server is asked to cancel.
     * cancelExtract starts on viewModelScope's immediate main dispatcher, so it reads the taskId
     * before taskBean is reset below.
     */
    fun showCancelConfirm(view: View) {
        CommonDialogFragment.Builder(ContextUnwrapper.findActivity(view))
            .setWidthPercent(0.78)
            .setTitle("取消本次文案提取？")
            .setOkWithListener("确认取消", object : View.OnClickListener {
                override fun onClick(v: View?) {
                    lunXunJob?.cancel()
                    countDownJob?.cancel()
                    cancelExtract()
                    retryVisible.set(false)
                    state.set(STATE_IDLE)
                    taskBean.set(VideoTextExtractBean())
                }
            })
            .setCancel("再等等看")
            .build()
    }

    private fun cancelExtract() = viewModelScope.launch {
        execute(getModel().cancelTask(taskBean.get()?.taskId ?: ""))
    }

    // Polls the task status until the extraction ends; the first answer starts the countdown
    private fun lunXun(videoTextExtractBean: VideoTextExtractBean) {
        // The value -1 means no status has arrived yet; the first non-null reply replaces it with
        // needSecond, so countDown is launched once per polling run.
        var countDown = -1
        state.set(STATE_RUNNING)
        // This flag is cleared on Main by a final status; the loop then exits only after the
        // pending delay finishes.
        var isLunXun = true
        lunXunJob = viewModelScope.launch(Dispatchers.IO) {
            while (isLunXun) {
                val videoTaskStatusBean =
                    execute(
                        getModel().queryTaskStatus(videoTextExtractBean.taskId),
                        baseObserver = TaskStatusObserver()
                    )
                if (videoTaskStatusBean != null) {
                    withContext(Dispatchers.Main) {
                        if (isFinishing()) {
                            isLunXun = false
                            return@withContext
                        }

                        if (countDown == -1) {
                            countDown = videoTaskStatusBean.needSecond
                            countDownJob = countDown(countDown)
                        }
                        // Status 1 stops polling only at 100 percent; lower percentages keep
                        // polling, and the countdown ends by itself when it sees FINISHED.
                        when (videoTaskStatusBean.status) {
                            //进行中（查询文案进度)
                            1 -> {
                                if (videoTaskStatusBean.percentage == 100) {
                                    isLunXun = false
                                    showToast("您的文案已提取完成")
                                    copyText.set(videoTaskStatusBean.result)
                                    retryVisible.set(false)
                                    state.set(STATE_FINISHED)
                                }
                            }
                            // Status 2 stops polling and the countdown and returns to IDLE, with
                            // no toast and no result.
                            2 -> {
                                isLunXun = false
                                countDownJob?.cancel()
                                state.set(STATE_IDLE)
                            }
                            //失败
                            4 -> {
                                showToast(videoTaskStatusBean.failMessage)
                                isLunXun = false
                                countDownJob?.cancel()
                                state.set(STATE_IDLE)
                            }
                        }
                    }
                }
                // Waits queryTime seconds from the reply, so queryTime 3 gives 3000 ms; a null
                // reply waits 1 second and keeps polling.
                delay(((videoTaskStatusBean?.queryTime ?: 1) * 1000).toLong())
            }
        }
    }

    // Shows the remaining seconds once per second; at zero the retry view is shown
    private fun countDown(countDown: Int) = viewModelScope.launch(Dispatchers.IO) {
        var isLunXun = true
        var time = countDown
        while (isLunXun) {
            if (isFinishing()) {
                isLunXun = false
                return@launch
            }
            withContext(Dispatchers.Main) {
                if (state.get() == STATE_FINISHED) {
                    isLunXun = false
                    countdownVisible.set(false)
                    retryVisible.set(false)
                    return@withContext
                }
                // A needSecond of 0 or less shows retry on the first tick.
                if (time <= 0) {
                    isLunXun = false
                    countdownVisible.set(false)
                    retryVisible.set(true)
                    return@withContext
                }
                // Formats as mm:ss, so 125 gives 02:05; minutes are not capped, so 6000 gives
                // 100:00.
                val minutes = (time / 60).toString().padStart(2, '0')
                val seconds = (time % 60).toString().padStart(2, '0')
                countdownText.set("$minutes:$seconds")
                countdownVisible.set(true)
            }
            // The decrement comes after the display update, so a start of 3 shows 00:03, 00:02 and
            // 00:01, then retry on the fourth tick.
            time--
            delay(1000)
        }
    }
}
