/*
 * Drives a paged list of withdrawal records. The base list's items hold one header placeholder
 * followed by withDrawItems, and each is mapped to its own layout with this view model bound as an
 * extra. initModel, refreshData and loadMoreData all go through loadRecords, which fetches a page
 * using the keyword cursor and passes it to applyRecords. buildItemList then groups the records by
 * formatted date and sets each row's head, divider and corner background. The keyword and
 * enableLoadMore fields are updated from each response before the next page is requested.
 */
package com.belrilin.modules.coupon.redpacket.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.lorridor.mvvm.RedPacketListModel
import com.lorridor.common.utils.TimeUtils
import app.feature.coupon.redpacket.data.api.RedPacketRecordApi
import com.belrilin.entity.RedAmountInfo
import com.belrilin.entity.WithDrawBean
import com.belrilin.entity.WithDrawItemBean
import com.lorridor.R
import com.lorridor.mvvm.BaseListViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RedPacketRecordVM : BaseListViewModel<RedPacketListModel, RedPacketRecordApi>() {

    var amountInfo: ObservableField<RedAmountInfo?> = ObservableField()
    var withDrawItems: ObservableArrayList<WithDrawItemBean> = ObservableArrayList()

    init {
        // The "" placeholder is picked up by the String mapping below and drawn with the head
        // layout. withDrawItems is inserted as a list, so rows added to it later appear after the
        // head.
        items.insertItem("").insertList(withDrawItems)
        // 11 and 21 are data binding variable ids
        itemBinding.map(String::class.java) { itemBinding, _, output ->
            itemBinding.clearExtras().set(11, R.layout.red_packet_record_item_head).bindExtra(21, this)
        }.map(WithDrawItemBean::class.java) { itemBinding, _, output ->
            itemBinding.clearExtras().set(11, R.layout.red_packet_record_item).bindExtra(21, this)
        }
    }

    override fun refreshData() {
        super.refreshData()
        loadRecords(true)
    }

    override fun loadMoreData() {
        super.loadMoreData()
        loadRecords(false)
    }

    override fun createModel(): RedPacketRecordApi = RedPacketRecordApi()

    override fun createEvent(): RedPacketListModel = RedPacketListModel()

    override fun initModel() {
        super.initModel()
        loadRecords(true, true)
    }

    fun onItemClick(withDrawItemBean: WithDrawItemBean) {
        // The suffix is appended as is, so jump must already carry a query part for it to form a
        // valid parameter.
        startActivity2(withDrawItemBean.jump + "&_alpha=1")
    }

    /**
     * A null isRefresh counts as false for applyRecords but reaches finishLoad unchanged. Only
     * initModel passes isNeedLoading as true.
     */
    fun loadRecords(isRefresh: Boolean? = true, isNeedLoading: Boolean = false): Job = viewModelScope.launch {
        // This is `.also` rather than `?.also`, so finishLoad still runs when the result is null.
        // In that case applyRecords does nothing and finishLoad gets the negation of the existing
        // enableLoadMore.
        execute(getModel()?.getRedRecordInfo(keyword), isNeedLoading).also {
            applyRecords(isRefresh ?: false, it)
            finishLoad((it?.isEnd ?: enableLoadMore).not(), isRefresh)
        }
    }

    private fun applyRecords(isRefresh: Boolean, it: WithDrawBean? = null) {
        it?.also {
            // the next page is asked for with this page's wp
            keyword = it.wp ?: ""
            // enableLoadMore takes isEnd directly and is false when isEnd is missing. The footer
            // check below relies on this value.
            enableLoadMore = it.isEnd ?: false
            // Only a refresh resets the amount and the pending rows. Loading more just appends
            // grouped records after the rows already present.
            if (isRefresh) {
                amountInfo.set(it.amountInfo)
                withDrawItems.clear()
                it.estimate?.also { data -> withDrawItems.addAll(data) }
                // Indexing withDrawItems with the estimate index works because withDrawItems was
                // cleared and filled with estimate just above. For example, three pending rows get
                // top, middle and bottom backgrounds, while a single row gets the fully rounded
                // background and no line.
                it.estimate?.forEachIndexed { index, withDrawItemBean ->
                    withDrawItemBean.headTitle.set("待到账")
                    // All pending rows share one head title, but only the first shows the head and
                    // isShowCheckMore.
                    if (index == 0) {
                        withDrawItemBean.isShowHead.set(true)
                        withDrawItemBean.isShowCheckMore.set(true)
                    } else {
                        withDrawItemBean.isShowHead.set(false)
                        withDrawItemBean.isShowCheckMore.set(false)
                    }
                    when {
                        withDrawItems.size == 1 -> {
                            withDrawItems[0].isShowLine.set(false)
                            withDrawItems[0].itemBg.set(R.drawable.bg_ffffff_8dp_select)
                        }
                        withDrawItems.size == 2 -> {
                            withDrawItems[0].isShowLine.set(true)
                            withDrawItems[0].itemBg.set(R.drawable.shape_ffffff_t8_select)
                            withDrawItems[1].isShowLine.set(false)
                            withDrawItems[1].itemBg.set(R.drawable.shape_ffffff_r8_select)
                        }
                        withDrawItems.size > 2 -> {
                            if (index == 0) {
                                withDrawItems[index].isShowLine.set(true)
                                withDrawItems[index].itemBg.set(R.drawable.shape_ffffff_t8_select)
                            } else if (index == withDrawItems.size - 1) {
                                withDrawItems[index].isShowLine.set(false)
                                withDrawItems[index].itemBg.set(R.drawable.shape_ffffff_r8_select)
                            } else {
                                withDrawItems[index].isShowLine.set(true)
                                withDrawItems[index].itemBg.set(R.drawable.white_bg_select)
                            }
                        }
                    }
                }
            }
            // This must come after the pending rows, because buildItemList reads
            // withDrawItems.last() to join the new page onto them.
            withDrawItems.addAll(buildItemList(it))
            if (enableLoadMore && withDrawItems.size > 0) {
                addFooter()
            } else {
                removeFooter()
            }
        }
    }

    fun openPendingPage() {
        startActivity2("xsj://red/red_packet_dai_dao_zhang")
    }

    /**
     * The grouping key is simply the formatted date of each record. groupByTo into a LinkedHashMap
     * keeps groups in first-seen order and merges same-date records even when they are not
     * adjacent: dates A, A, B give A(2) and B(1).
     */
    fun buildItemList(data: WithDrawBean): List<WithDrawItemBean> {
        val list = mutableListOf<WithDrawItemBean>()
        // An empty list returns early. A null list also ends up empty, because groupByTo is
        // skipped through `?.`.
        if (data.list?.isEmpty() == true) return list
        // The timestamps are multiplied by 1000 before formatting, so they are treated as seconds.
        var key = TimeUtils.formatDate((data.list?.get(0)?.timeStamp ?: 0) * 1000)
        data.list?.groupByTo(mutableMapOf()) {
            if (TimeUtils.formatDate(it.timeStamp * 1000) == key) {

            } else {
                key = TimeUtils.formatDate(it.timeStamp * 1000)
            }
            key
        }?.apply {
            entries.forEach { entry ->
                entry.value.forEachIndexed { index, dataBean ->
                    dataBean.headTitle.set(entry.key)
                    if (index == 0) {
                        dataBean.isShowHead.set(true)
                    } else {
                        dataBean.isShowHead.set(false)
                    }
                    when {
                        // A group of four gets top, middle, middle and bottom backgrounds, with a
                        // line on every row but the last.
                        entry.value.size == 1 -> {
                            entry.value[0].isShowLine.set(false)
                            entry.value[0].itemBg.set(R.drawable.bg_ffffff_8dp_select)
                        }
                        entry.value.size == 2 -> {
                            entry.value[0].isShowLine.set(true)
                            entry.value[0].itemBg.set(R.drawable.shape_ffffff_t8_select)
                            entry.value[1].isShowLine.set(false)
                            entry.value[1].itemBg.set(R.drawable.shape_ffffff_r8_select)
                        }
                        entry.value.size > 2 -> {
                            if (index == 0) {
                                entry.value[index].isShowLine.set(true)
                                entry.value[index].itemBg.set(R.drawable.shape_ffffff_t8_select)
                            } else if (index == entry.value.size - 1) {
                                entry.value[index].isShowLine.set(false)
                                entry.value[index].itemBg.set(R.drawable.shape_ffffff_r8_select)
                            } else {
                                entry.value[index].isShowLine.set(true)
                                entry.value[index].itemBg.set(R.drawable.white_bg_select)
                            }
                        }
                    }
                }
                list.addAll(entry.value)
            }
        }
        // This merges a date group split across pages. Suppose page one ends with a single row for
        // date D and page two starts with two D rows. The old row turns from fully rounded to top,
        // the first new row turns from top to middle and hides its head, and the last new row
        // stays bottom.
        if (withDrawItems.isNotEmpty() && list.isNotEmpty()) {
            withDrawItems.last().also {
                if (it.headTitle.get() == (list[0].headTitle.get() ?: "")) {
                    if (it.itemBg.get() == R.drawable.bg_ffffff_8dp_select) {
                        it.itemBg.set(R.drawable.shape_ffffff_t8_select)
                    } else {
                        it.itemBg.set(R.drawable.white_bg_select)
                    }
                    it.isShowLine.set(true)
                    if (list[0].itemBg.get() == R.drawable.bg_ffffff_8dp_select) {
                        list[0].itemBg.set(R.drawable.shape_ffffff_r8_select)
                    } else {
                        list[0].itemBg.set(R.drawable.white_bg_select)
                    }
                    list[0].isShowHead.set(false)
                }
            }
        }
        return list
    }
}
