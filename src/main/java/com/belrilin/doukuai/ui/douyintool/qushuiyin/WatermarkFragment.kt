/*
 * Hosts WatermarkVM for the watermark-removal screen and plays the extracted video in a Jzvd
 * player. Two LiveEventBus keys drive the view model: a tool-selection value of 1 starts a
 * clipboard check, and auth success sets its authorized flag. Pausing or any visibility-hint
 * change releases every Jzvd player.
 */
package com.belrilin.doukuai.ui.douyintool.qushuiyin

import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import cn.jzvd.Jzvd
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorridor.R
import com.lorridor.common.layoutmanger.NoScrollLayoutManger
import com.lorridor.databinding.FragmentWatermarkBinding
import com.lorridor.mvvm.BaseMvvmActivity
import com.lorridor.mvvm.BaseMvvmFragment
import com.bumptech.glide.Glide

/*
 *  Describe:去水印
 */
class WatermarkFragment :
    BaseMvvmFragment<FragmentWatermarkBinding, WatermarkVM>() {
    override fun afterOnCreate() {
        super.afterOnCreate()
        initLiveDataBus()
        binding?.listView?.layoutManager = NoScrollLayoutManger(context)
        binding?.scrollContainer?.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Any scroll moves focus to secondEdit and asks the host activity's view model to
                // hide the keyboard. Hosts that are not a BaseMvvmActivity skip the hide.
                binding?.secondEdit?.requestFocus()
                (activity as? BaseMvvmActivity<*, *>)?.viewModel?.hideInput()
            }

        })
    }

    override fun getViewModelClass(): Class<WatermarkVM> {
        return WatermarkVM::class.java
    }


    override fun getLayout(): Int {
        return R.layout.fragment_watermark
    }

    override fun returnPageName(): String {
        return "去水印"
    }

    fun initLiveDataBus() {
        LiveEventBus.get("douYin_tool_select_item", Int::class.java)
            .observe(this, object : Observer<Int> {
                override fun onChanged(integer: Int) {
                    // Only the value 1 starts loadLessons; other values are ignored.
                    if (integer != null && integer == 1) {
                        viewModel?.loadLessons()
                    }
                }
            })
        LiveEventBus.get("dou_yin_auth_success", Boolean::class.java).observe(this,
            object : Observer<Boolean> {
                override fun onChanged(b: Boolean) {
                    // The payload is ignored: any auth-success post marks the view model
                    // authorized.
                    viewModel?.authorized?.set(true)

                }
            })
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Releasing here as well as in onPause stops playback whichever way visibility changes.
        Jzvd.releaseAllVideos()
    }


    /**
     * Named like the event WatermarkVM posts after a successful extraction. Loads the extracted
     * url and cover, with empty strings when either is missing.
     */
    fun startVideo() {
        binding?.videoPlayer?.setUp(viewModel?.video?.get()?.url ?: "", "")
        binding?.videoPlayer?.posterImageView?.visibility = View.VISIBLE
        binding?.videoPlayer?.posterImageView?.scaleType = ImageView.ScaleType.CENTER_INSIDE
        // If the poster view is absent the method returns here, leaving the fullscreen button
        // visible.
        Glide.with(this).asDrawable()
            .load(viewModel?.video?.get()?.video_cover ?: "")
            .into(binding?.videoPlayer?.posterImageView ?: return)
        binding?.videoPlayer?.fullscreenButton?.visibility = View.GONE
    }

}
