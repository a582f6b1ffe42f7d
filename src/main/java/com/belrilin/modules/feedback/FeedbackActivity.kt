/*
 * Feedback screen that sets its title and lets the user attach up to four images through the
 * Matisse picker. addImage opens the picker with room for only the images not yet chosen, and it
 * also lets the user take a photo. The result returns through onActivityResult under
 * REQUEST_CODE_IMAGE. There the chosen URIs are appended to the view model's imageUris, and
 * imageCount is set from the new total.
 */
package com.belrilin.modules.feedback

import android.Manifest
import android.app.Activity
import android.content.Intent

import com.belrilin.annotation.aspectj.check.Permission
import com.belrilin.modules.feedback.viewmodel.FeedbackViewModel
import com.belrilin.utils.GlideLoadEngine
import com.lorridor.R
import com.lorridor.databinding.ActivityFeedBackNewBinding
import com.lorridor.mvvm.BaseMvvmActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

class FeedbackActivity : BaseMvvmActivity<ActivityFeedBackNewBinding, FeedbackViewModel>() {
    override fun returnPageName(): String {
        return "意见反馈"
    }

    companion object {
        const val REQUEST_CODE_IMAGE = 999
    }


    override fun initViews() {
        super.initViews()
        setTextTitle("期待您的反馈")
    }

    override fun getLayoutId(): Int = R.layout.activity_feed_back_new
    override fun getViewModelClass2(): Class<FeedbackViewModel> {
        return FeedbackViewModel::class.java
    }

    /**
     * Permission lists storage read and write plus camera, which covers both picking from storage
     * and capturing a new photo.
     */
    @Permission(value = [Manifest.permission.READ_EXTERNAL_STORAGE
        , Manifest.permission.WRITE_EXTERNAL_STORAGE
        , Manifest.permission.CAMERA])
    /**
     * alySelectSize is how many images are already attached. For example, 1 attached gives
     * maxSelectable(3).
     */
    fun addImage(alySelectSize: Int) {
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .captureStrategy(CaptureStrategy(true, "com.lorridor.fileProvider"))
                .capture(true)
                .thumbnailScale(0.5f)
                .theme(R.style.Matisse_Dracula)
                .showSingleMediaType(true)
                .maxSelectable(4 - alySelectSize)
                .restrictOrientation(1)
                .imageEngine(GlideLoadEngine())
                .forResult(REQUEST_CODE_IMAGE)
    }


    /**
     * Builds the same picker request as addImage but has no Permission annotation.
     */
    private fun openMatisse(alySelectSize: Int) {
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .captureStrategy(CaptureStrategy(true, "com.lorridor.fileProvider"))
                .capture(true)
                .thumbnailScale(0.5f)
                .theme(R.style.Matisse_Dracula)
                .showSingleMediaType(true)
                .maxSelectable(4 - alySelectSize)
                .restrictOrientation(1)
                .imageEngine(GlideLoadEngine())
                .forResult(REQUEST_CODE_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_IMAGE -> if (resultCode == Activity.RESULT_OK) {
                // A null result from obtainResult adds nothing.
                viewModel?.imageUris?.addAll(Matisse.obtainResult(data) ?: arrayListOf())
                // For example, 1 image held plus 3 picked makes 4, so imageCount becomes 8. Any
                // other total sets it to 0.
                if (viewModel?.imageUris?.size == 4) {
                    viewModel?.imageCount?.set(8)
                } else {
                    viewModel?.imageCount?.set(0)
                }
            }
        }
    }


}
