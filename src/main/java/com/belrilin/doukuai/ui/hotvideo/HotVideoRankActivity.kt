/*
 * Sets up a hot-video list screen whose toolbar starts transparent and whose title fades in as the
 * app bar collapses. Two one-shot global layout listeners store, in headerOffset and refOffset,
 * how far the top bar and the refresh layout sit above the bottom of the real screen. The offset
 * listener turns the collapse distance into a title alpha using those two values. The title is
 * transparent when the bar is expanded and fully white when it is collapsed.
 */
package com.belrilin.doukuai.ui.hotvideo

import android.graphics.Color
import android.graphics.Point
import android.view.View
import android.view.ViewTreeObserver
import com.google.android.material.appbar.AppBarLayout
import com.belrilin.annotation.aspectj.point.dk.DKHotVideoRankShow
import com.lorridor.R
import com.lorridor.databinding.ActivityHotVideoRankBinding
import com.lorridor.mvvm.BaseListMvvmActivity

class HotVideoRankActivity : BaseListMvvmActivity<ActivityHotVideoRankBinding, HotVideoRankViewModel>() {

    @DKHotVideoRankShow(eventKey = "", eventName = "scr_doukuai_videolist")
    override fun initViews() {
        super.initViews()
        transparent(false)
        leftTextView.visibility = View.GONE
        leftImage.setImageResource(R.drawable.back_white_45)
        leftImage.setOnClickListener {
            finish()
        }

        setTextTitle(getString(R.string.dk_hot_video_title))
        setTextTitleColor(resources.getColor(R.color.white))

        toolbar?.setBackgroundColor(resources.getColor(R.color.translate))

        statusBar?.setBackgroundColor(resources.getColor(R.color.translate))

        binding?.layoutBar?.viewTreeObserver?.addOnGlobalLayoutListener(tBarViewObserver)
        binding?.refreshLayout?.viewTreeObserver?.addOnGlobalLayoutListener(refViewObserver)

        binding?.appBarNew?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                titleView?.setTextColor(resources.getColor(R.color.translate))
            } else {
                // Reaching the total scroll range means the app bar is fully collapsed.
                if (Math.abs(verticalOffset) >= appBarLayout?.totalScrollRange ?: 0) {
                    titleView?.setTextColor(resources.getColor(R.color.white))
                } else {
                    // Between the two ends, alpha is the scrolled distance divided by headerOffset
                    // minus refOffset, scaled to 255. For example, with headerOffset 600,
                    // refOffset 400 and verticalOffset -100, 100/200*255 gives 127.
                    var cc =
                        (Math.abs(verticalOffset).toDouble() / (headerOffset - refOffset) * 255).toInt()

                    titleView?.setTextColor(Color.argb(cc, 255, 255, 255))
                }
            }
        })
    }

    override fun getViewModelClass2(): Class<HotVideoRankViewModel> {
        return HotVideoRankViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hot_video_rank
    }

    override fun returnPageName(): String {
        return "热门视频"
    }

    /**
     * Both values stay 0 until their listeners measure a positive distance.
     */
    var headerOffset: Int = 0
    var refOffset: Int = 0

    var tBarViewObserver = ViewTreeObserver.OnGlobalLayoutListener {
        measureTBarOffset()
    }

    var refViewObserver = ViewTreeObserver.OnGlobalLayoutListener {
        measureRefOffset()
    }

    /**
     * The offset is the screen height minus the bar's top Y, so a 2340 px screen with the bar at Y
     * 1800 gives 540. The listener stays attached while the result is 0 or negative, such as
     * before layout, and is removed after the first positive value.
     */
    private fun measureTBarOffset() {
        val tBarLoc = IntArray(2)
        binding?.run {
            layoutBar?.getLocationOnScreen(tBarLoc)
        }

        val phoneScreen = getRealScreenHeight()
        headerOffset = phoneScreen - tBarLoc[1]

        if (headerOffset > 0) {
            binding?.run {
                layoutBar?.viewTreeObserver?.removeOnGlobalLayoutListener(tBarViewObserver)
            }
        }
    }

    private fun measureRefOffset() {
        val refLoc = IntArray(2)
        binding?.refreshLayout?.run {
            getLocationOnScreen(refLoc)
        }
        val phoneScreen = getRealScreenHeight()
        refOffset = phoneScreen - refLoc[1]

        if (refOffset > 0) {
            binding?.run {
                refreshLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(refViewObserver)
            }
        }
    }

    /**
     * Uses the real display size, which includes system bar areas, so it matches the screen
     * coordinates returned by getLocationOnScreen.
     */
    private fun getRealScreenHeight(): Int {
        val point = Point()
        windowManager.defaultDisplay.getRealSize(point)
        return point.y
    }
}
