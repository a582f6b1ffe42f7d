/*
 * Shows a product detail page with a custom top bar that reacts to list scrolling. initViews sets
 * the status bar spacer to the real status bar height, attaches one scroll detector and subscribes
 * to a refresh event that reloads the detail data. As the list scrolls, the detector fades in the
 * bar backgrounds and swaps the top bar icons past a threshold. It also keeps the view model's
 * selectedTab in step with the first visible item and slides the ad image out during scrolling.
 * scrollToCurrentItem maps the tab back to a list position, and the overflow menu popup is built
 * on first show and reused afterwards.
 */
package com.belrilin.modules.detail.activity

import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrilin.annotation.aspectj.point.goodsdetail.GoodsDetailShow
import com.belrilin.modules.detail.viewmodel.GoodsDetailVM
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorridor.R
import com.lorridor.databinding.ActivityRfGoodsDetailBinding
import com.lorridor.common.bean.NameValue as RequestParam
import com.lorridor.common.utils.ScreenUtils
import com.lorridor.common.utils.DisplayUtils
import com.lorridor.common.utils.LogUtil
import com.lorridor.common.utils.EventTracker
import app.common.router.LinkRouter

class RfGoodsDetailActivity : BaseGoodsDetailActivity<ActivityRfGoodsDetailBinding, GoodsDetailVM>() {

    /**
     * Created by createMenuPopup the first time the menu is shown, then kept for later toggles.
     */
    private var menuPopup: PopupWindow? = null
    var slideAnimation: TranslateAnimation? = null
    override fun getViewModelClass2(): Class<GoodsDetailVM> = GoodsDetailVM::class.java

    override fun getLayoutId(): Int = R.layout.activity_rf_goods_detail

    override fun returnPageName(): String = "商品详情页"

    private fun addScrollListener() {
        binding?.recyclerView?.addOnScrollListener(RecyclerViewScrollDetector())
    }


    override fun hasToolbar(): Boolean = false

    override fun haveLoadingView(): Boolean = true

    @GoodsDetailShow
    override fun initViews() {
        super.initViews()

        binding?.apply {
            // Exposes this activity to the layout's data binding.
            activity = this@RfGoodsDetailActivity
        }

        val statusBarLayoutParams=binding?.statusBar?.layoutParams
        // The spacer takes the measured status bar height so the top bar sits just below it.
        statusBarLayoutParams?.height= DisplayUtils.getInstance(this@RfGoodsDetailActivity).getStatusBarHeight()
        binding?.statusBar?.layoutParams = statusBarLayoutParams

        addScrollListener()
        observeRefreshEvent()
    }

    private fun dismissMenuPopup() {
        menuPopup?.dismiss()
    }

    private fun createMenuPopup() {
        val popupView = LayoutInflater.from(baseContext).inflate(R.layout.view_detail_menu_pop, null)
        //首页
        popupView.findViewById<View>(R.id.tv_pop_index).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                LinkRouter.open(applicationContext, "xsj://index")
                dismissMenuPopup()
            }
        })

        //我的
        popupView.findViewById<View>(R.id.tv_pop_mine).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                LinkRouter.open(applicationContext, "xsj://action_mine")
                dismissMenuPopup()
            }
        })

        //分享
        popupView.findViewById<View>(R.id.tv_pop_share).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                doShare()
                // Reports the share click with the current item id under comID.
                EventTracker.reportEventWithParams(baseContext, "click_app_commoditydetail_toshare",
                        RequestParam("comID", itemId))
                dismissMenuPopup()
            }
        })
        menuPopup = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        menuPopup?.isTouchable = true
        menuPopup?.isFocusable = true
        // Before Android M a popup needs a background drawable for outside touches to dismiss it,
        // so an empty BitmapDrawable is set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            menuPopup?.setBackgroundDrawable(BitmapDrawable())
        }
        menuPopup?.isOutsideTouchable = true
    }

    private fun showMenuPopup() {
        // Builds the popup only once; later calls reuse it and anchor it below the more button.
        if (menuPopup == null) {
            createMenuPopup()
        }
        menuPopup?.showAsDropDown(binding?.topBar?.moreButton)
    }

    /**
     * Last RecyclerView scroll state seen by animateTitleIcon; 0 is SCROLL_STATE_IDLE.
     */
    var scrollState = 0

    fun animateTitleIcon(newState: Int) {
        if (binding?.adImage == null) {
            return
        }
        if (binding?.adImage?.visibility == View.VISIBLE) {
            // Slide the image out while scrolling and back in once scrolling stops
            if (scrollState == 0 || newState == 0) {
                scrollState = newState
                slideAnimation = if (newState == 0) {
                    TranslateAnimation(ScreenUtils.dpToPx(60).toFloat(), 0f, 0f, 0f)
                } else {
                    TranslateAnimation(0f, ScreenUtils.dpToPx(60).toFloat(), 0f, 0f)
                }
                slideAnimation?.startOffset
                // fillAfter keeps the image at its end offset, so it stays pushed out until the
                // next return to idle.
                slideAnimation?.fillAfter = true
                binding?.adImage?.startAnimation(slideAnimation)
                slideAnimation?.duration = 200
                slideAnimation?.start()
            } else {
                scrollState = newState
            }
        }
    }

    inner class RecyclerViewScrollDetector : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            animateTitleIcon(newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // This is the total distance scrolled from the top in pixels, not the delta of this
            // event.
            var scrollY: Int = recyclerView.computeVerticalScrollOffset()
            LogUtil.d("RfGoodsDetailActivity", scrollY.toString())

            // Fade in the bar backgrounds as the list scrolls, capped at 250
            binding?.statusBar?.background?.alpha =
                    (if (scrollY / 3 >= 250) {
                        250
                    } else {
                        scrollY / 3
                    })

            binding?.topBar?.topBarLayout?.background?.alpha =
                    (if (scrollY / 3 >= 250) {
                        250
                    } else {
                        scrollY / 3
                    })


            // From the same 750-pixel point on, the extra menu shows and the back and more icons
            // switch to their scrolled variants; below it they revert.
            if (scrollY / 3 >= 250) {
                binding?.topBar?.menuExtra?.visibility = View.VISIBLE

                binding?.topBar?.backButton?.setImageResource(R.drawable.ic_toolbar_back_44)

                binding?.topBar?.moreButton?.setImageResource(R.drawable.ic_detail_more_menu_scroll)

            } else {
                binding?.topBar?.menuExtra?.visibility = View.GONE
                binding?.topBar?.backButton?.setImageResource(R.drawable.arrows_nav_white)
                binding?.topBar?.moreButton?.setImageResource(R.drawable.ic_detail_more_menu_normal)
            }
            // Keep the selected tab in step with the first visible item
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            // Positions 0, 1 and 2 map to tabs 1, 2 and 3; any other position, including
            // NO_POSITION, leaves the tab unchanged.
            when (layoutManager?.findFirstVisibleItemPosition()) {
                0 -> {
                    viewModel?.selectedTab?.set(1)
                }
                1 -> {
                    viewModel?.selectedTab?.set(2)
                }
                2 -> {
                    viewModel?.selectedTab?.set(3)
                }
            }
        }
    }

    fun observeRefreshEvent() {
        // Observed with this activity as lifecycle owner; any posted value, true or false, reloads
        // the detail data.
        LiveEventBus.get("refresh_main_item_action", Boolean::class.java).observe(this, Observer {
            viewModel?.getGoodsDetailData()
        })
    }

    fun scrollToCurrentItem() {
        val layoutManager = binding?.recyclerView?.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // Reverses the tab mapping in onScrolled: tab 2 scrolls to position 1, and a null tab
            // falls back to 1, which is position 0. Offset 0 puts the item at the top edge.
            layoutManager.scrollToPositionWithOffset(
                    (viewModel?.selectedTab?.get()
                            ?: 1) - 1, 0)
        }
    }

    fun togglePopupMenu() {
        if (menuPopup?.isShowing == true) {
            dismissMenuPopup()
        } else {
            showMenuPopup()
        }
    }
}
