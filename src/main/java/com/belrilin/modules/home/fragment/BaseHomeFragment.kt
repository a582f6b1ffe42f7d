/*
 * Base class for the home screen. It ties the layout binding and view model to global event-bus
 * refreshes, the search bar and header ad, a dismissible announcement bar, a floating corner view,
 * daily activity dialogs, a red packet popup on every resume, and a slide of the top image driven
 * by scroll state. Subclasses supply the tab pages through the three abstract methods. initSearch
 * must run before setIconAd can change anything, since setIconAd does nothing until both header
 * views have been found.
 */
package com.belrilin.modules.home.fragment

import android.app.Activity
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.facebook.drawee.view.SimpleDraweeView
import com.belrilin.annotation.aspectj.check.CheckLogin
import com.belrilin.annotation.aspectj.point.activitydialog.ActivityDialogShow
import com.belrilin.annotation.aspectj.point.home.HomeFlowViewClick
import com.belrilin.annotation.aspectj.point.search.searchbox.SearchBoxClick
import com.belrilin.listener.OnRecyclerViewScrollStateChange
import com.belrilin.modules.home.viewmodel.NewHomeViewModel
import com.belrilin.ui.dialog.Double11Dialog
import com.belrilin.ui.dialog.RedPacketDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.lorridor.R
import com.lorridor.XsjApp
import com.lorridor.bean.Double11Info
import com.lorridor.bean.RedPacketBean
import com.lorridor.common.bean.NameValue
import com.lorridor.common.network.callback.NetworkCallback
import com.lorridor.common.network.request.NetworkClient
import com.lorridor.common.utils.TimeUtils
import com.lorridor.common.utils.Md5Utils
import com.lorridor.common.utils.DisplayUtils
import com.lorridor.common.utils.FrescoUtils
import com.lorridor.common.utils.SpUtils
import com.lorridor.common.utils.EventTracker
import com.lorridor.databinding.FragmentNewHomeBinding
import app.common.router.LinkRouter
import com.lorridor.utils.ShareUtils
import com.lorridor.mvvm.BaseRefreshMvvmFragment
import com.lorridor.network.bean.CouponItemResp
import java.util.ArrayList

abstract class BaseHomeFragment<BINDING : FragmentNewHomeBinding, VIEWMODEL : NewHomeViewModel> :
    BaseRefreshMvvmFragment<FragmentNewHomeBinding, NewHomeViewModel>(), OnRecyclerViewScrollStateChange {

    /** 分类标签到了：按标签重建各页 */
    abstract fun setViewPage()

    /** 切到第 pos 页 */
    abstract fun onViewPageSelect(pos: Int)

    /** 重新加载当前页的数据 */
    abstract fun reloadFragmentData()

    /**
     * Rebuilt on each animated scroll transition; kept so the running animation stays referenced.
     */
    var translateAnimation: TranslateAnimation? = null
    /**
     * Last scroll state seen; starts at 0, and setScrollState only animates when the old or new
     * state is 0.
     */
    var currentState: Int = 0
    private var sdvHomePage: SimpleDraweeView? = null
    /**
     * Dialogs keyed by their level, cleared and refilled by refreshActivityDialog on every call.
     */
    private val sparseArray = SparseArray<Double11Dialog>()
    private var llSearch: RelativeLayout? = null

    override fun afterOnCreate() {
        super.afterOnCreate()
        // Hands the child fragment manager and this fragment to the binding, then executes pending
        // bindings so layout expressions see them straight away.
        binding?.setVariable(8, childFragmentManager)
        binding?.setVariable(6, this)
        binding?.executePendingBindings()
    }

    /**
     * Observers are bound to this fragment's lifecycle; each call registers a new set, so call it
     * once per instance.
     */
    fun initLiveDataBus() {
        LiveEventBus.get("action_expand_index_page", Int::class.java)?.observe(this, Observer {
            if (binding?.appBarLayout != null) {
                binding?.appBarLayout?.setExpanded(true)
            }
        })
        // These three events all cause the same refresh: re-evaluate the header ad and reload the
        // main home info.
        LiveEventBus.get("refresh_main_item_action", Boolean::class.java)?.observe(this, Observer {
            setIconAd()
            viewModel?.requestHomeMainInfo()
        })
        LiveEventBus.get("notification_init_finsh", Boolean::class.java)?.observe(this, Observer {
            setIconAd()
            viewModel?.requestHomeMainInfo()
        })
        LiveEventBus.get("refresh_category_and_main_page", Boolean::class.java)?.observe(this, Observer {
            setIconAd()
            viewModel?.requestHomeMainInfo()
        })
    }

    fun initSearch() {
        // Both views come from the top bar; setIconAd stays silent until both lookups succeed.
        llSearch = binding?.indexTopView?.findViewById(R.id.fl_search_bar)
        llSearch?.setOnClickListener {
            onSearchClick()
        }

        sdvHomePage = binding?.indexTopView?.findViewById(R.id.sdv_ad_homepage)
        sdvHomePage?.setOnClickListener {
            val initResp = XsjApp.getInstance().initResp
            // Taps do nothing unless the app's init response carries an ad config with a non-empty
            // home page link.
            if (initResp?.adConfig != null && !TextUtils.isEmpty(initResp.adConfig.homePageLink)) {
                LinkRouter.openLink(context, initResp.adConfig.homePageLink)
            }
        }
        setIconAd()
    }

    @SearchBoxClick(0)
    fun onSearchClick() {
        LinkRouter.openLink(context, "xsj://hs_search")
        MobclickAgent.onEvent(context, "search_click")
        // The event is tagged with place "1" for this entry point.
        EventTracker.reportEventWithParams(getContext(), "click_btn_search", NameValue("place", "1"))
    }

    /**
     * 处理公告点击
     */
    private fun dealMessageClick(messageInfo: CouponItemResp.MessageInfo?) {
        // Null input returns early, so nothing is shared, hidden or recorded.
        messageInfo ?: return
        ShareUtils.share(
            messageInfo.needAuth, messageInfo.isLogin, messageInfo.cpsId,
            messageInfo.linkParams, messageInfo.shareImage, messageInfo.shareText,
            messageInfo.shareRequest, messageInfo.link, messageInfo.isAddParamrter, activity
        )
        hideMessageView()
        // Stores an MD5 of the message's string form under key_index_message, the same key the
        // close path writes, so either exit records the same fingerprint.
        viewModel?.cacheStore?.put("key_index_message", Md5Utils.md5(messageInfo.toString()))
    }

    @HomeFlowViewClick
    fun onBottomRightViewClick(info: Double11Info?) {
        // Only runs when the info has a float alert; the login flag is passed as a fixed 1 here,
        // unlike the announcement path, which passes the message's own value.
        info?.floatAlert?.let {
            ShareUtils.share(
                it.needAuth, 1, it.cpsId, it.linkParams, it.shareImage, it.shareText,
                it.shareRequest, it.link,
                it.isAddParamrter, context
            )
            EventTracker.reportSingleValueEvent(context, "float_window_click", "link", it.link)
        }
    }

    fun onBottomTvCloseClick(messageInfo: CouponItemResp.MessageInfo?) {
        // A message with neither a link nor a cpsId has no target, so close just hides and records
        // it; otherwise close acts like a tap on the message.
        if (TextUtils.isEmpty(messageInfo?.link) && TextUtils.isEmpty(messageInfo?.cpsId)) {
            hideMessageView()
            viewModel?.cacheStore?.put("key_index_message", Md5Utils.md5(messageInfo.toString()))
        } else {
            dealMessageClick(messageInfo)
        }
    }

    private fun hideMessageView() {
        val trans_top_out = AnimationUtils.loadAnimation(
            context,
            R.anim.fade_out_100
        )
        // The showing flag is cleared before the fade starts, so the view model state changes at
        // once while the bar fades out.
        viewModel?.messageShowing?.set(false)
        binding?.relativeLayout?.startAnimation(trans_top_out)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so classify info and the red packet check repeat each time the
        // fragment returns to the front.
        viewModel?.requestClassifyInfo(true)
        getRedPacketPopup()
    }

    fun refreshActivityDialog() {
        // Cleared first so dialogs from an earlier call are never shown twice.
        sparseArray.clear()
        // A missing response, info, alert or list falls back to an empty list, so nothing is
        // shown.
        val list = viewModel?.couponResp?.get()?.double11Info?.alert?.list
            ?: ArrayList()
        for (double11Tab in list) {
            when (double11Tab.type) {
                "langya_top" -> {
                    // Each type shows at most once per day: the date is written under its key
                    // before the dialog is built. Two types use fixed keys, and every other type
                    // uses its own type string as the key.
                    if (!TimeUtils.isRecordedToday("last_open_double_time")
                        && double11Tab.isShow == 1
                    ) {
                        SpUtils.putString4(
                            "last_open_double_time", TimeUtils.formatDate(
                                System.currentTimeMillis()
                            )
                        )
                        sparseArray.put(
                            double11Tab.level, Double11Dialog(
                                activity
                                        as Activity, R.style.pop_style_01, double11Tab
                            )
                        )
                    }
                }
                "newone_red_packet" -> {
                    if (!TimeUtils.isRecordedToday(
                            "last_open_new_red_dialog_time"
                        )
                        && double11Tab.isShow == 1
                    ) {
                        SpUtils.putString4(
                            "last_open_new_red_dialog_time", TimeUtils.formatDate(
                                System.currentTimeMillis()
                            )
                        )
                        sparseArray.put(
                            double11Tab.level, Double11Dialog(
                                activity
                                        as Activity, R.style.pop_style_01, double11Tab
                            )
                        )
                    }
                }
                else -> {
                    // Example: a type "x" with isShow 1 and no record for today writes today's
                    // date under "x", then queues a dialog at its level.
                    if (!TimeUtils.isRecordedToday(double11Tab.type)
                        && double11Tab.isShow == 1
                    ) {
                        SpUtils.putString4(double11Tab.type, TimeUtils.formatDate(System.currentTimeMillis()))
                        sparseArray.put(
                            double11Tab.level, Double11Dialog(
                                activity
                                        as Activity, R.style.pop_style_01, double11Tab
                            )
                        )
                    }
                }
            }
        }
        // SparseArray iterates in ascending key order, so levels 3 and 1 show level 1 first, then
        // 3. A later entry with the same level replaces the earlier one.
        if (sparseArray.size() > 0) {
            for (i in 0 until sparseArray.size()) {
                showActivityDialog(sparseArray.valueAt(i))
            }
        }
    }

    @ActivityDialogShow
    fun showActivityDialog(dialog: Double11Dialog) {
        dialog.show()
    }

    @CheckLogin(false)
    private fun getRedPacketPopup() {
        NetworkClient.getInstance().sendRequest(
            696, RedPacketBean::class.java,
            object : NetworkCallback {
                override fun onResponse(success: Boolean, message: Any?) {
                    // The response arrives asynchronously, so it is dropped if the fragment is no
                    // longer added, is detached or is stopped, before activity is cast.
                    if (!isAdded || isDetached || isStop) {
                        return
                    }
                    if (success) {
                        val resp = message as RedPacketBean?
                        if (resp?.isPop == true) {
                            RedPacketDialog(activity as Activity, null).show()
                        }
                    }
                }
            }
        )
    }

    fun setIconAd() {
        // Needs both header views from initSearch. The ad shows only when ads are enabled and an
        // image URL is present; otherwise it is removed from layout with GONE.
        if (llSearch != null && sdvHomePage != null) {
            if (XsjApp.getInstance().isAdEnabled && !TextUtils.isEmpty(XsjApp.getInstance().homePageAdImage)) {
                sdvHomePage?.visibility = View.VISIBLE
                FrescoUtils.loadImage(sdvHomePage, XsjApp.getInstance().homePageAdImage)
            } else {
                sdvHomePage?.visibility = View.GONE
            }
        }
    }

    override fun setScrollState(state: Int) {
        // Ignored unless the top image is visible.
        if (binding?.topImage != null && binding?.topImage?.visibility == View.VISIBLE) {
            // Moving between two non-zero states only records the new state. Example: 0 to 1
            // slides the image out, 1 to 2 does nothing, and 2 to 0 slides it back.
            if (currentState != 0 && state != 0) {
                currentState = state
                return
            }
            currentState = state
            // State 0 slides the image in from 60 dp to the right to its own spot; any other state
            // slides it 60 dp right.
            translateAnimation = if (state == 0) {
                TranslateAnimation(
                    DisplayUtils.getInstance(context).dp2px(60).toFloat(), 0f, 0f, 0f
                )
            } else {
                TranslateAnimation(
                    0f, DisplayUtils.getInstance(
                        context
                    ).dp2px(60).toFloat(), 0f, 0f
                )
            }
            translateAnimation?.startOffset
            // fillAfter keeps the image at the end offset after the slide finishes.
            translateAnimation?.fillAfter = true
            binding?.topImage?.startAnimation(translateAnimation)
            translateAnimation?.duration = 200L
            translateAnimation?.start()
        }
    }
}
