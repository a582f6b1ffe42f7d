/*
 * Runs one flash-sale list page: it pages through seckill items for the selected tab, loads tags,
 * and drives a one-second countdown that the layout shows through hour, minute and second.
 * initModel starts all three, so listType, sortType, sessionId and selectedTab should be set
 * before it. Refresh and load-more share one loader that clears or appends items and reports
 * paging through finishLoad.
 */
package com.belrilin.modules.locallife.presenter

import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.common.router.LinkRouter
import app.feature.locallife.mvvm.model.LocalLifeModel
import com.belrilin.entity.locallife.Deal
import com.belrilin.entity.locallife.SekillList
import com.belrilin.entity.locallife.SekillListItem
import com.belrilin.entity.locallife.SekillTabBean
import com.lorridor.R
import com.lorridor.XsjApp
import com.lorridor.common.utils.TimeUtils
import com.lorridor.common.network.retrofit.BaseObserver
import com.lorridor.mvvm.BaseListViewModel
import com.lorridor.mvvm.RedPacketListModel
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind

class LocalLifeFlashSaleFragmentVM : BaseListViewModel<RedPacketListModel, LocalLifeModel>() {
    private var countDownTimer: CountDownTimer? = null
    var selectedTab: SekillTabBean? = null
    var listType = ""
    var sortType = ""
    var sessionId = ""
    var hour: ObservableField<String> = ObservableField("00")
    var minute: ObservableField<String> = ObservableField("00")
    var second: ObservableField<String> = ObservableField("00")
    var tags: ObservableArrayList<String> = ObservableArrayList()
    var distanceTip: ObservableField<String?> = ObservableField("")
    var seckillItems: ObservableArrayList<SekillListItem> = ObservableArrayList()

    private fun startCountDown() {
        distanceTip.set(selectedTab?.showDistanceTip)
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
        countDownTimer =
            object : CountDownTimer(selectedTab?.distanceEndTimeStamp ?: 1L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Milliseconds are cut to whole seconds before splitting, so 3725999 ms left
                    // becomes 3725 seconds.
                    val countDown = TimeUtils.secondsToTimeBean(millisUntilFinished / 1000)
                    hour.set(countDown.hour)
                    minute.set(countDown.min)
                    second.set(countDown.sec)
                }

                override fun onFinish() {}
            }
        countDownTimer?.start()
    }

    override fun loadMoreData() {
        super.loadMoreData()
        loadSeckillList(false)
    }

    override fun refreshData() {
        super.refreshData()
        loadSeckillList(true)
    }

    override fun createEvent(): RedPacketListModel {
        return RedPacketListModel()
    }

    override fun createModel(): LocalLifeModel {
        return LocalLifeModel()
    }

    override fun initModel() {
        super.initModel()
        // Both loads run as separate coroutines, so their results can arrive in either order; the
        // countdown starts without waiting for them.
        loadSeckillList()
        loadTags()
        startCountDown()
    }

    fun loadTags() = viewModelScope.launch {
        val observable = getModel().getSeckillUser(listType)
        executeLoading(observable)?.let {
            tags.clear()
            tags.addAll(it)
        }
    }

    /**
     * The request carries the current keyword cursor, so load-more continues where the previous
     * page ended.
     */
    fun loadSeckillList(isRefresh: Boolean = true) = viewModelScope.launch {
        val observable = getModel().getSeckillList(
            listType,
            sortType,
            sessionId,
            selectedTab?.showId ?: "",
            keyword
        )
        val observer = object : BaseObserver<SekillList>() {
            override fun onNext(t: SekillList) {
                super.onNext(t)
                enableLoadMore = !t.end
                // The wp cursor is kept for the next page request; a null one becomes empty.
                keyword = t.wp ?: ""
                if (isRefresh) {
                    seckillItems.clear()
                }
                // A refresh that returns 20 items leaves 20, and a following load-more of 20 makes
                // 40; a null list adds nothing.
                seckillItems.addAll(t.lists ?: ArrayList())
                finishLoad(!t.end, isRefresh)
            }

            // On failure the items stay as they were, and finishLoad gets the last known
            // enableLoadMore, so paging is unchanged.
            override fun logError(code: Int, message: String) {
                super.logError(code, message)
                finishLoad(enableLoadMore, isRefresh)
            }
        }
        executeRx(observable, baseObserver = observer)
    }


    /**
     * Deals whose seckillStatus is not 1 only get a toast. If neither the app route nor itemH5Link
     * is usable, nothing opens.
     */
    fun openDeal(item: Deal) {
        item.apply {
            if (seckillStatus != 1) {
                showToast("宝贝还未开抢\n请稍后再来")
            } else {
                // open the deal in the Meituan app when it is installed, else fall back to the H5 page
                if (!LinkRouter.isSchemeAvailable(getApplication(), "imeituan://")
                    || TextUtils.isEmpty(itemLink)
                ) {
                    if (!TextUtils.isEmpty(itemH5Link)) {
                        startActivity2(itemH5Link)
                    }
                } else {
                    val _it = Intent("android.intent.action.VIEW")
                    val content_url = Uri.parse(itemLink)
                    _it.data = content_url
                    // The intent starts from the application instance rather than an activity, and
                    // Android requires FLAG_ACTIVITY_NEW_TASK for that.
                    _it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    XsjApp.getInstance().startActivity(_it)
                }
            }
        }
    }

    var itemBinding5: OnItemBind<SekillListItem> =
        OnItemBind { binding, position, item: SekillListItem ->
            binding.clearExtras().set(11, R.layout.item_local_life_flash_sale_fragment)
                .bindExtra(
                    21, this
                )
        }

    override fun onDestroyX(owner: LifecycleOwner) {
        super.onDestroyX(owner)
        // Cancelling stops further ticks from writing the fields after the owner is gone; clearing
        // the reference lets a later startCountDown build a fresh timer.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
