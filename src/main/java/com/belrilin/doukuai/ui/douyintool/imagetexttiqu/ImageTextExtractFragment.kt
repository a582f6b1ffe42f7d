/*
 * Screen for taking the text from a picked image. addImage opens a picker for a single image, and
 * onActivityResult hands the first returned path to the view model's unloadImage. A bus event
 * marks the view model authorized. The touch handling lets the input box scroll inside the outer
 * scroll view, and any scroll of the outer view hides the keyboard. Video players are released
 * when the fragment pauses or its visibility hint changes.
 */
package com.belrilin.doukuai.ui.douyintool.imagetexttiqu

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import cn.jzvd.Jzvd
import com.belrilin.annotation.aspectj.check.Permission
import com.belrilin.utils.GlideLoadEngine
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorridor.R
import com.lorridor.common.layoutmanger.NoScrollLayoutManger
import com.lorridor.databinding.FragmentImageTextTiQuBinding
import com.lorridor.mvvm.BaseMvvmActivity
import com.lorridor.mvvm.BaseMvvmFragment
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

class ImageTextExtractFragment: BaseMvvmFragment<FragmentImageTextTiQuBinding, ImageTextExtractVM>(), View.OnTouchListener {

    override fun returnPageName(): String {
        return "图片文案提取"
    }

    override fun getViewModelClass(): Class<ImageTextExtractVM> {
        return ImageTextExtractVM::class.java
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        initLiveDataBus()

        binding?.resultList?.layoutManager = (NoScrollLayoutManger(context))

        // On each scroll the input is hidden only if the host activity is a BaseMvvmActivity; any
        // other host does nothing.
        binding?.scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, _, oldScrollX, oldScrollY ->
            val activity = activity
            (activity as? BaseMvvmActivity<*, *>)?.viewModel?.hideInput()
        })
        // The fragment is the listener, so touches on the input box reach onTouch below.
        binding?.inputText?.setOnTouchListener(this)
    }

    /**
     * Example: a layout height of 500 with a view height of 300 and paddings of 20 and 20 gives an
     * extent of 260 and a difference of 240. At scrollY 0 the check 0 < 239 holds, so the box can
     * scroll. If the content is shorter than the view, the difference is negative and the result
     * at scrollY 0 is false.
     */
    private fun canVerticalScroll(editText:EditText):Boolean{
        //滚动的距离
        val scrollY = editText.scrollY
        //控件内容的总高度
        val scrollRange = editText.layout.height

        //控件实际显示的高度
        val scrollExtent = editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom

        //控件内容总高度与实际显示高度的差值
        val scrollDifference = scrollRange - scrollExtent
        if (scrollDifference == 0) {
            return false
        }

        // True when the text can still move up (scrollY > 0) or down (below difference - 1).
        return scrollY > 0 || scrollY < scrollDifference - 1
    }

    /**
     * The parent is blocked from stealing the gesture only while the box can scroll. ACTION_UP
     * gives control back to the parent.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (view.id == binding?.inputText?.id) {
            if (canVerticalScroll(view as EditText)) {
                // 表示如果是EditText则触摸滑动的时候，本身不拦截
                view.getParent().requestDisallowInterceptTouchEvent(true)
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    // 表示当手指离开屏幕的时候，EditText的直接父布局是可以拦截触摸事件的
                    view.getParent().requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // Returning false leaves the event to the EditText's own handling, so the cursor and its
        // scrolling still work.
        return false
    }



    /**
     * The observer is tied to this fragment's lifecycle. The posted Boolean is not read, so each
     * event sets authorized to true.
     */
    fun initLiveDataBus() {
        LiveEventBus.get("dou_yin_auth_success",Boolean::class.java)
            .observe(this, object : Observer<Boolean> {
                override fun onChanged(t: Boolean) {
                    viewModel?.authorized?.set(true)
                }
            })

    }

    @Permission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA)
    /**
     * The picker shows images only, allows camera capture through the given file provider
     * authority, and limits the selection to one item.
     */
    fun addImage() {
        // open the image picker; the picked path arrives in onActivityResult
        Matisse.from(this)
            .choose(MimeType.ofImage(), false)
            .countable(true)
            .captureStrategy(CaptureStrategy(true, "com.lorridor.fileProvider"))
            .capture(true)
            .thumbnailScale(0.5f)
            .theme(R.style.Matisse_Dracula)
            .showSingleMediaType(true)
            .maxSelectable(1)
            .restrictOrientation(1)
            .imageEngine(GlideLoadEngine())
            .forResult(SELECT_IMAGE_CODE)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or any other request code, is ignored.
        if (requestCode == SELECT_IMAGE_CODE && resultCode == Activity.RESULT_OK) {
            val images: List<String?> = Matisse.obtainPathResult(data)
            // Only the first path is used. An empty list or a null first entry leaves the view
            // model untouched.
            if (images.isNotEmpty()&&images.get(0)!=null){
                viewModel?.unloadImage(images.get(0)!!)
            }
        }
    }

    /**
     * All Jzvd videos stop whether the fragment is becoming visible or hidden.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Jzvd.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

    companion object {
        /**
         * Request code shared by forResult in addImage and the check in onActivityResult.
         */
        const val SELECT_IMAGE_CODE = 999
    }

    override fun getLayout(): Int {
        return R.layout.fragment_image_text_ti_qu
    }
}
