/*
 * Drives an image-to-text extraction screen. A tap either asks the view layer to pick an image or
 * starts authorization. unloadImage then uploads the picked image, creates a recognition task from
 * the upload's src, and passes the task to lunXun, which polls once a second until words or a stop
 * code arrive. The words are joined into resultText, which toggleLineWrap rewrites in place and
 * copyResultText copies. toggleLineWrap depends on extractedText being saved when newlines are
 * removed.
 */
package com.belrilin.doukuai.ui.douyintool.imagetexttiqu

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.lorridor.common.utils.ContextUnwrapper
import lib.base.douyin.auth.DouYinAuthorizer
import app.module.toolbox.image.text.data.ImageTextApi
import app.module.toolbox.image.text.data.ImageTextExtractModel
import com.belrilin.doukuai.bean.ImageResultBean
import com.belrilin.doukuai.bean.ImageTaskIdBean
import com.belrilin.doukuai.ui.douyintool.BaseToolBoxViewModel
import com.belrilin.utils.CopyUtils
import com.belrilin.utils.ToastUtils
import com.velvovan.bean.UploadResBean
import com.lorridor.common.network.retrofit.BaseObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageTextExtractVM : BaseToolBoxViewModel<ImageTextExtractModel, ImageTextApi>() {

    companion object {
        const val STATE_SUBMITTED = 1
        const val STATE_DONE = 2
        const val STATE_UPLOADING = 0

        const val MODE_RESTORE_WRAP = 2
        const val MODE_DELETE_WRAP = 0
    }

    /**
     * Set to 0 when an upload starts, to 1 when task creation returns data, and to 2 once polling
     * publishes a result.
     */
    var loadingState = ObservableField(STATE_UPLOADING)//0：上传中 1：提交成功 2：完成

    fun onUploadImageClick(view: View) = viewModelScope.launch {
        // When not authorized, the hosting activity is found from the view and authorization
        // starts instead of emitting add_image.
        if (authorized.get() == true) {
            postViewModelEvent("add_image")
        } else {
            val activity = ContextUnwrapper.findActivity(view)
            DouYinAuthorizer.toAuthorize(activity)
        }
    }

    var wrapMode = ObservableField(MODE_DELETE_WRAP)
    var wrapButtonText = ObservableField("删除换行")

    //解析结果
    var resultBean = ObservableField<ImageResultBean>()
    var resultText = ObservableField<String>()

    override fun createModel(): ImageTextApi {
        return ImageTextApi()
    }

    override fun createEvent(): ImageTextExtractModel {
        return ImageTextExtractModel()
    }

    /**
     * Each call resets the state and clears earlier text. A null from either request ends the
     * coroutine, and logError reports the message and hides loading.
     */
    fun unloadImage(imageUrl: String) = viewModelScope.launch {
        loadingState.set(STATE_UPLOADING)
        resultText.set("")
        showLoading()
        //上传图片
        val uploadResBean = execute(getModel().upload(imageUrl), baseObserver = object : BaseObserver<UploadResBean>() {
            override fun logError(code: Int, message: String) {
                ToastUtils.showToast(message)
                hideLoading()
            }
        }) ?: return@launch
        //获取图片转文字的任务ID
        val taskId = execute(getModel().createTask(uploadResBean.src), baseObserver = object : BaseObserver<ImageTaskIdBean>() {
            override fun onNext(data: ImageTaskIdBean) {
                super.onNext(data)
                loadingState.set(STATE_SUBMITTED)
            }

            override fun logError(code: Int, message: String) {
                ToastUtils.showToast(message)
                hideLoading()
            }
        }) ?: return@launch

        // A task without an id counts as a failure. Otherwise loading is hidden before polling
        // starts, so the polling phase shows state 1 rather than the loading indicator.
        if (taskId.id.isNullOrEmpty()) {
            ToastUtils.showToast("出现了错误，请稍后重试")
            hideLoading()
        } else {
            hideLoading()
            lunXun(taskId)
        }
    }

    var extractedText = ""
    /**
     * The outer job returns at once; the inner coroutine does the polling, and the captured
     * isLunXun flag is its only exit.
     */
    private fun lunXun(imageTaskIdBean: ImageTaskIdBean?) = viewModelScope.launch(Dispatchers.IO) {
        var isLunXun = true
        viewModelScope.launch(Dispatchers.IO) {
            while (isLunXun) {
                // A null result skips all checks, and the loop simply retries after the delay.
                val imageResultBean = execute(getModel().queryResult(imageTaskIdBean?.id ?: ""), baseObserver = object : BaseObserver<ImageResultBean>() {})
                imageResultBean?.let {
                    withContext(Dispatchers.Main) {
                        if (isFinishing()) {
                            isLunXun = false
                            return@withContext
                        }
                        //请求错误
                        if (it.code == STATE_DONE) {
                            ToastUtils.showToast("提取失败")
                        }
                        if (it.code == STATE_DONE || it.code == 3) {
                            //停止轮询
                            isLunXun = false
                        }

                        if (it.wordResult.isNotEmpty() || it.code == 3) {
                            resultBean.set(it)
                            var text = ""
                            // Each word gets a trailing newline, so ["a","b"] becomes "a\nb\n".
                            it.wordResult.forEach { text += "$it\n" }
                            resultText.set(text)
                            loadingState.set(STATE_DONE)
                            hideLoading()

                            isLunXun = false
                        }
                    }
                }
                //停留一秒
                delay(1000)
            }
        }
    }

    /**
     * 切换换行模式
     */
    fun toggleLineWrap() {
        if (wrapMode.get() == MODE_DELETE_WRAP) {
            wrapButtonText.set("恢复换行")
            wrapMode.set(MODE_RESTORE_WRAP)
            //删除换行
            extractedText = resultText.get() ?: ""
            resultText.set(resultText.get()?.replace("\n", " "))
        } else {
            wrapButtonText.set("删除换行")
            //恢复换行
            if (resultText.get() == extractedText.replace("\n", " ")) {
                resultText.set(extractedText)
            } else {
                while (resultText.get()?.contains("  ") == true) {
                    resultText.set(resultText.get()?.replace("  ", " "))
                }
                resultText.set(resultText.get()?.replace(" ", "\n"))
            }
            wrapMode.set(MODE_DELETE_WRAP)
        }
    }

    fun copyResultText() {
        CopyUtils.copyText(resultText.get(), "文案已复制")
    }

}
