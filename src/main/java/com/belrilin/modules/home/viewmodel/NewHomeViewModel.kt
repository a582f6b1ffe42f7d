/*
 * Backs the home screen by loading the home index and the category tab list through HomeModel,
 * exposing them as observable fields and a tag list for data binding, and posting named view
 * events for the screen to react to. Classify responses also drive two CountDownTimers: one for a
 * countdown tag and one that hides the message bar. Both timers are cancelled when the lifecycle
 * owner is destroyed.
 */
package com.belrilin.modules.home.viewmodel

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.belrilin.entity.home.HomeIndexBean
import com.lorridor.R
import com.lorridor.XsjApp
import com.lorridor.bean.PreStyleBean
import com.lorridor.bean.TagBar
import com.lorridor.mvvm.BaseListViewModel
import com.lorridor.network.bean.CouponItemResp
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind
import shared.business.modules.home.event.HomeEvent
import shared.business.modules.home.model.HomeModel
import shared.business.modules.home.utils.HomeTagUtils
import com.lorridor.common.utils.CacheManager
import com.lorridor.common.utils.Md5Utils

class NewHomeViewModel : BaseListViewModel<HomeEvent, HomeModel>() {

    /**
     * Hides the message bar when it runs out; each new message cancels it and replaces it.
     */
    private var messageTimer: CountDownTimer? = null
    /**
     * Only one tag countdown runs at a time, because starting another cancels this one.
     */
    private var tagTimer: CountDownTimer? = null

    /**
     * True while the last home index request returned null; it starts true, so the empty state
     * shows before the first response.
     */
    var emptyState = ObservableField<Boolean>(true)

    var preStyle = ObservableField<PreStyleBean>()

    var homeIndex = ObservableField<HomeIndexBean>()

    var couponResp = ObservableField<CouponItemResp>()

    //信息条提示状态
    var messageShowing: ObservableField<Boolean> = ObservableField(false)

    var tags = ObservableArrayList<TagBar>()

    /**
     * Set in initModel; showMessageCountdown dereferences it with !!, so a classify response
     * handled before initModel would throw.
     */
    var cacheStore: CacheManager? = null

    /**
     * Every tag row uses R.layout.new_home_tab_item and receives this view model and its own
     * position as binding extras.
     */
    var itemBind =
        OnItemBind<TagBar> { itemBinding, position, _ ->
            itemBinding.clearExtras()
                .set(
                    11,
                    R.layout.new_home_tab_item
                )
                .bindExtra(21, this@NewHomeViewModel)
                .bindExtra(15, position)
        }

    override fun refreshData() {
        super.refreshData()
        // Reloads both parts; the classify reload runs with isResume = false, so
        // refresh_classify_item is also posted.
        requestHomeMainInfo()
        requestClassifyInfo()
    }

    //请求首页的基础信息
    fun requestHomeMainInfo() = viewModelScope.launch {
        val observable =
            getModel().loadHomeMainInfo()
        val result: HomeIndexBean? = execute(observable, tag = "key_app_main_home")
        // A null result leaves the previous homeIndex in place, yet emptyState still turns true on
        // the next line.
        updateHomeIndex(result)
        emptyState.set(result == null)
        setStatusBarTransparent(true)
    }

    fun refreshActivityDialog() {
        postViewModelEvent("refresh_activity_dialog")
    }


    fun refreshClassifyItem() {
        postViewModelEvent("refresh_classify_item")
    }

    override fun onDestroyX(owner: LifecycleOwner) {
        super.onDestroyX(owner)
        messageTimer?.cancel()
        messageTimer = null
        tagTimer?.cancel()
        tagTimer = null
    }

    /**
     * isResume only decides whether handleClassifyResp posts refresh_classify_item.
     */
    fun requestClassifyInfo(isResume:Boolean = false) = viewModelScope.launch {
        val observable =
            getModel().loadClassifyInfo()
        val result: CouponItemResp? = execute(observable, tag = "key_index_category_tab")
        handleClassifyResp(result, isResume)
    }

    override fun createModel(): HomeModel = HomeModel()

    override fun createEvent(): HomeEvent =
        HomeEvent()

    fun selectTab(tabId: Int) {
        getEvent().selectPage(tabId)
        postViewModelEvent("selectViewPage")
    }

    /**
     * position must be a valid index into tags, or the list access throws; every tag is deselected
     * first, so exactly one stays selected.
     */
    fun updateSelection(position: Int) {
        tags.forEach {
            it.isSelect.set(false)
        }
        tags[position].isSelect.set(true)
    }

    override fun initModel() {
        super.initModel()
        // Must come before any classify response is handled, since showMessageCountdown needs
        // cacheStore.
        cacheStore = CacheManager.getInstance(getApplication())
        val app = XsjApp.getInstance()
        preStyle.set(app.preStyle)
        requestHomeMainInfo()
    }

    /**
     * Marks the tag at position as selected, then passes the same position to selectTab as the tab
     * id.
     */
    fun selectItem(position: Int) {
        updateSelection(position)
        selectTab(position)
    }


    fun updateHomeIndex(result: HomeIndexBean?) {
        result?.run {
            homeIndex.set(result)
        }
    }

    fun handleClassifyResp(result: CouponItemResp?, isResume: Boolean = false) {
        result?.let {
            val oldTabs = couponResp.get()
            // The tag list is rebuilt, and refresh_classify posted, only when the tags differ from
            // the last response; otherwise the existing TagBar objects keep their selection and
            // countdown state.
            if (!HomeTagUtils.isSameTags(result.tags, oldTabs?.tags)) {
                tags.clear()
                tags.addAll(result.tags)
                couponResp.set(result)
                postViewModelEvent("refresh_classify")
            }
            // A tag gets a countdown only if its id is -100 and its subTitle is empty but
            // non-null; a null subTitle makes the check false.
            tags.forEach { tagBar ->
                if (tagBar.id == "-100") {
                    if (tagBar.subTitle?.isEmpty() == true) {
                        tagBar.isCountDown.set(true)
                        //开启定时任务
                        startTagCountDown(tagBar)
                    }
                }
            }
            // Stored even when the tags are unchanged, so the other fields of the response stay
            // current.
            couponResp.set(result)
            showMessageCountdown(result.messageInfo)
            refreshActivityDialog()
            if (!isResume) {
                refreshClassifyItem()
            }
        }
    }

    fun startTagCountDown(tagBar: TagBar) {
        // Starts only when the title reads 00:00:00, which TagCountDownTimer writes on finish, so
        // a refresh during a running countdown does not restart it.
        if (tagBar.countDownTitle.get() != "00:00:00") {
            return
        }
        if (tagTimer != null) {
            tagTimer?.cancel()
        }
        // countDown is in seconds: 90 gives 90000 ms, ticking once per second.
        tagTimer = TagCountDownTimer(tagBar, tagBar.countDown * 1000, 1000).start()
    }

    //显示通知条，和定时消失
    private fun showMessageCountdown(b: CouponItemResp.MessageInfo?) {
        // A missing message, a zero or negative countdown, or empty text hides the bar.
        if (b == null || b.countdown <= 0 || TextUtils.isEmpty(b.message)) {
            messageShowing.set(false)
            return
        }
        // If the cached value equals the MD5 of this message's toString, the method returns and
        // leaves the bar and timer as they are.
        val oldValue = cacheStore!!.getAsString("key_index_message")
        if (!TextUtils.isEmpty(oldValue) &&
            oldValue == Md5Utils.md5(b.toString())
        ) {
            return
        }
        //默认是显示的
        messageShowing.set(true)
        messageTimer?.cancel()
        // countdown is in seconds: a value of 5 hides the bar about 5000 ms after it appears.
        messageTimer = object : CountDownTimer((b.countdown) * 1000, 1000) {
            override fun onFinish() {
                //信息条隐藏
                messageShowing.set(false)
            }

            override fun onTick(millisUntilFinished: Long) {
            }

        }
        messageTimer?.start()
    }
}
