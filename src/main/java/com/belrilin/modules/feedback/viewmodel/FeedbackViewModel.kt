/*
 * Drives a feedback form: it loads the selectable feedback types, tracks the chosen type, the
 * title and the picked image URIs, and submits them. initModel starts loadFeedbackTypes, which
 * fills typeItems and selects either index 0 or the item matching the model's preset type id. Type
 * selection and title edits both re-run updateSubmitEnabled. uploadImagesThenSubmit uploads each
 * URI, collects the returned keys in imageKeys and calls submitFeedback once every upload has
 * answered successfully. With no images it submits straight away. Submission shows the server
 * message as a toast and finishes the activity when a result comes back.
 */
package com.belrilin.modules.feedback.viewmodel

import android.net.Uri
import android.text.Editable
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.facebook.common.util.UriUtil
import com.belrilin.modules.feedback.bean.FeedbackSubmitBean
import com.belrilin.modules.feedback.bean.FeedbackTypeBean
import com.belrilin.modules.feedback.bean.FeedbackTypeItemBean
import com.velvovan.bean.UploadResBean
import com.lorridor.R
import com.lorridor.XsjApp
import com.lorridor.common.network.callback.NetworkCallback
import com.lorridor.mvvm.BaseViewModel
import core.page.mvvm.feedback.event.FeedbackEvent
import core.page.mvvm.feedback.model.FeedbackModel
import com.lorridor.common.bean.HttpResult
import com.lorridor.common.bean.RequestParams
import com.lorridor.common.network.request.NetworkClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind

class FeedbackViewModel : BaseViewModel<FeedbackEvent, FeedbackModel>() {
    var submitEnabled = ObservableField(false)
    var imageCount = ObservableField(0)
    var title = ObservableField("")
    var typeDesc = ObservableField("")
    /**
     * -1 means no type is chosen, and updateSubmitEnabled keeps submit disabled while it stays
     * negative.
     */
    var selectedTypeIndex = -1
    override fun createModel(): FeedbackModel {
        // Builds the model with the "id" header, or an empty string when the headers are null or
        // lack that key.
        return FeedbackModel(getHeaders()?.get("id") ?: "")
    }

    override fun createEvent(): FeedbackEvent = FeedbackEvent()

    fun loadFeedbackTypes() = viewModelScope.launch(Dispatchers.Main) {
        val feedbackTypeBean: FeedbackTypeBean? = execute(getModel().requestFeedbackTypes(), true)
        // A null result or an empty list returns early, leaving typeItems empty and
        // selectedTypeIndex at -1.
        if (feedbackTypeBean?.list.isNullOrEmpty()) {
            return@launch
        }
        typeItems.addAll(feedbackTypeBean?.list ?: arrayListOf())
        // Index 0 is selected first, so a non-empty list always has a selection, and a matching
        // preset id then overrides it. For example, ids [a, b, c] with preset b end at index 1.
        selectType(0)
        if (getModel().presetTypeId() != "") {
            for (index in 0 until typeItems.size) {
                if (typeItems[index]?.id == getModel().presetTypeId()) {
                    selectType(index)
                    break
                }
            }
        }
    }

    fun submitFeedback() = viewModelScope.launch {
        val feedbackSummitBean = FeedbackSubmitBean()
        feedbackSummitBean.setImage(imageKeys)
        // Reads typeItems at selectedTypeIndex directly, so a type must already be selected when
        // this runs.
        feedbackSummitBean.setType(typeItems[selectedTypeIndex].id)
        feedbackSummitBean.setTitle(title.get())
        val httpResult: HttpResult<*>? = execute(getModel().requestSubmit(feedbackSummitBean))
        // Only a non-null result shows its status message and closes the screen.
        httpResult?.let {
            showToast(httpResult.status?.msg)
            finishActivity()
        }
    }

    fun uploadImagesThenSubmit() {
        // The loading flag stops repeated taps from starting a second upload round.
        if (isLoading()) return
        setLoading(true)
        showLoading()
        if (imageUris.size == 0) {
            submitFeedback()
            return
        }
        // Keys from an earlier attempt are cleared so the count check below only sees this round's
        // uploads.
        imageKeys.clear()
        val params = RequestParams()
        params.put("imageKey", "certificationImage")
        for (i in 0 until imageUris.size) {
            NetworkClient.getInstance().uploadImage(
                "certificationImage",
                UriUtil.getRealPathFromUri(
                    XsjApp.getInstance().contentResolver,
                    imageUris[i]
                ), UploadResBean::class.java, "http://api.example/service/image/upload", object : NetworkCallback {
                    override fun onResponse(success: Boolean, result: Any?) {
                        if (success) {
                            Log.i("FeedbackViewModel", "true")
                            val resBean = result as UploadResBean
                            imageKeys.add(resBean.getKey())
                            Log.i("FeedbackViewModel", "false")
                            // Submission fires once the number of keys reaches the number of URIs;
                            // with 3 images, the third successful callback triggers it. Keys are
                            // appended in the order the callbacks arrive.
                            if (imageKeys.size == imageUris.size) {
                                submitFeedback()
                            }
                        } else {
                            // A failed upload clears the loading flag and does not submit.
                            setLoading(false)
                        }
                    }
                }, params.toNameValuePairs()
            )
        }
    }

    /**
     * Gives "length/400", so "hello" yields "5/400", while null or empty gives "0/400".
     */
    fun formatTitleCount(accusationContent: String?): String {
        return if ((accusationContent?.length ?: 0) > 0) {
            "${accusationContent?.length}/400"
        } else {
            "0/400"
        }
    }

    /**
     * Filled by loadFeedbackTypes, and selectType keeps at most one item's isSelect true.
     */
    var typeItems = ObservableArrayList<FeedbackTypeItemBean>()

    // Data binding variable ids: 11 item, 21 page, 15 position
    var typeItemBinding =
        OnItemBind<FeedbackTypeItemBean> { itemBinding, position, _ ->
            itemBinding.clearExtras().set(11, R.layout.feedback_type_item).bindExtra(21, this)
                .bindExtra(15, position)
        }

    var imageKeys = ObservableArrayList<String>()
    var imageUris = ObservableArrayList<Uri>()
    var imageItemBinding =
        OnItemBind<Uri> { itemBinding, _, _ ->
            itemBinding.clearExtras().set(11, R.layout.feedback_image_item)
                .bindExtra(21, this)
        }

    override fun initModel() {
        super.initModel()
        loadFeedbackTypes()
    }

    fun onTitleChanged(editable: Editable?) {
        // The editable is ignored; the check reads the bound title field instead.
        updateSubmitEnabled()
    }

    /**
     * Clears every item's isSelect before setting the chosen one. The index must lie within
     * typeItems, or the list lookup throws.
     */
    fun selectType(index: Int) {
        for (itemIndex in 0 until typeItems.size) {
            typeItems[itemIndex]?.isSelect?.set(false)
        }
        typeItems[index]?.isSelect?.set(true)
        selectedTypeIndex = index
        typeDesc.set(typeItems[index]?.desc)
        updateSubmitEnabled()
    }

    fun removeImage(url: Uri) {
        imageUris.remove(url)
        imageCount.set(0)
    }

    fun updateSubmitEnabled() {
        // Needs a selected type and a trimmed title longer than 5 characters, so " abcdef " (6
        // after trimming) enables submit and "abcde" does not.
        if (selectedTypeIndex >= 0 && title.get()?.trim()?.length ?: 0 > 5) {
            submitEnabled.set(true)
        } else {
            submitEnabled.set(false)
        }
    }

    fun formatImageCount(count: Int): String {
        // Zero returns a fixed label; any other count shows out of 4, so 2 gives "2/4".
        if (count == 0) {
            return "上传截图"
        }
        return "$count/4"
    }

    fun onAddImageClick() {
        // Passes the current image count to the event before posting "add_image".
        getEvent().addImage(imageUris.size)
        postViewModelEvent("add_image")
    }
}
