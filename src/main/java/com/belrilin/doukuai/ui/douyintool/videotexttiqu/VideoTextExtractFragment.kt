/*
 * Drives the video text extraction page by feeding event-bus messages into VideoTextExtractVM and
 * settling touch conflicts between the page's views. Bus events either trigger checkUrl or set the
 * view model's inputText and authorized fields. A touch listener lets editText1 scroll its own
 * text inside the outer NestedScrollView, and scrolling that view hides the keyboard. startVideo
 * loads the current taskBean url and cover into the player, and any visibility-hint change
 * releases all videos.
 */
package com.belrilin.doukuai.ui.douyintool.videotexttiqu

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer

import cn.jzvd.Jzvd

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorridor.R
import com.lorridor.common.layoutmanger.NoScrollLayoutManger
import com.lorridor.databinding.FragmentVideoTextTiQuBinding
import com.lorridor.mvvm.BaseMvvmActivity
import com.lorridor.mvvm.BaseMvvmFragment

import com.bumptech.glide.Glide

class VideoTextExtractFragment : BaseMvvmFragment<FragmentVideoTextTiQuBinding, VideoTextExtractVM>(), View.OnTouchListener {

    override fun getLayout(): Int {
        return R.layout.fragment_video_text_ti_qu
    }

    /**
     * 判断EditText是否可以垂直滑动
     */
    private fun canVerticalScroll(editText: EditText): Boolean {
        //滚动的距离
        val scrollY = editText.scrollY
        //控件内容的总高度
        val scrollRange = editText.layout.height
        //控件实际显示的高度
        val scrollExtent = (editText.height - editText.compoundPaddingTop
                - editText.compoundPaddingBottom)
        //控件内容总高度与实际显示高度的差值
        val scrollDifference = scrollRange - scrollExtent
        // Equal content and visible heights mean no scrolling. Otherwise the result is true if the
        // view is scrolled down at all or is not yet at the bottom. Example: 500 px of text in a
        // 300 px area gives a difference of 200, so scrollY 0 returns true because 0 < 199.
        return if (scrollDifference == 0) {
            false
        } else scrollY > 0 || scrollY < scrollDifference - 1
    }

    override fun getViewModelClass(): Class<VideoTextExtractVM> {
        return VideoTextExtractVM::class.java
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        initLiveDataBus()
        binding?.editText1?.setOnTouchListener(this)
        // Any scroll of the outer view moves focus to editText1 and hides the soft keyboard
        // through the host activity's view model, when the host is a BaseMvvmActivity.
        binding?.scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            binding?.editText1?.requestFocus()
            (activity as? BaseMvvmActivity<*, *>)?.viewModel?.hideInput()
        })
        binding?.recyclerView?.layoutManager = NoScrollLayoutManger(context)
    }

    fun initLiveDataBus() {
        LiveEventBus.get("douYin_tool_select_item", Int::class.java).observe(this, Observer {
            // Only selection index 0 triggers checkUrl; other indices are ignored here.
            if (it == 0) {
                viewModel?.checkUrl()
            }
        })
        LiveEventBus.get("watermark_to_video", String::class.java).observe(this, Observer {
            viewModel?.inputText?.set(it)
        })
        LiveEventBus.get("dou_yin_auth_success", Boolean::class.java).observe(this, Observer {
            viewModel?.authorized?.set(true)
        })
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (view.id == R.id.editText1) {
            if (canVerticalScroll(view as EditText)) {
                // While the text can scroll, the parent is told not to intercept, so the EditText
                // scrolls itself. On ACTION_UP, interception is given back for later gestures.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // Returning false leaves the event to the EditText's own handling.
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This runs on both showing and hiding, so every visibility change stops all Jzvd players.
        Jzvd.releaseAllVideos()
    }

    fun startVideo() {
        binding?.videoPlayer?.setUp(viewModel?.taskBean?.get()?.url ?: "", "")
        binding?.videoPlayer?.posterImageView?.visibility = View.VISIBLE
        binding?.videoPlayer?.posterImageView?.scaleType = ImageView.ScaleType.CENTER_INSIDE
        val request = Glide.with(this).asDrawable().load(viewModel?.taskBean?.get()?.video_cover ?: "")
        // The cover load and the hiding of the fullscreen button run only when the player exposes
        // a poster image view.
        binding?.videoPlayer?.posterImageView?.let {
            request.into(it)
            binding?.videoPlayer?.fullscreenButton?.visibility = View.GONE
        }
    }

    override fun returnPageName(): String {
        return "视频文案提取"
    }
}
