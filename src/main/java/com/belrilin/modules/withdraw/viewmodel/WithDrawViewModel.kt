/*
 * Builds one paged withdraw list: a placeholder head row followed by "estimateItems", which holds
 * the pending-commission estimates and then every loaded history item, plus a separately fetched
 * header bean. Refresh requests the first page and the header, while load-more requests the next
 * page using the "keyword" cursor saved from the previous response. bindData merges each response
 * into the list, and buildItems groups history items by formatted date. Both set a background and
 * divider on every item so that each group renders as one rounded card, and groups that continue
 * across the estimate or page boundary are joined.
 */
package com.belrilin.modules.withdraw.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.lorridor.mvvm.RedPacketListModel
import com.lorridor.common.utils.TimeUtils
import base.feature.withdraw.data.model.WithDrawModel
import com.belrilin.entity.WithDrawBean
import com.belrilin.entity.WithDrawHeadBean
import com.belrilin.entity.WithDrawItemBean
import com.lorridor.R
import com.lorridor.mvvm.BaseListViewModel
import kotlinx.coroutines.launch

class WithDrawViewModel : BaseListViewModel<RedPacketListModel, WithDrawModel>() {
    var headBean = ObservableField<WithDrawHeadBean>()
    var estimateItems = ObservableArrayList<WithDrawItemBean>()
    init {
        //占位,填充列表
        items.insertItem("").insertList(estimateItems)

        // Picks the layout by item class: a String gets the head layout and a WithDrawItemBean
        // gets the item layout, and both bind this view model under the same variable id.
        itemBinding.map(String::class.java
        ){ itemBinding, position, item ->
            itemBinding.clearExtras().set(11, R.layout.withdraw_item_head).bindExtra(21, this)
        }.map(WithDrawItemBean::class.java
        ){ itemBinding, position, item ->
            itemBinding.clearExtras().set(
                11,
                R.layout.withdraw_item_1
            ).bindExtra(21, this)
        }
    }


    override fun loadMoreData() {
        super.loadMoreData()
        httpGetWithdrawData(isRefresh = false)
    }

    override fun refreshData() {
        super.refreshData()
        httpGetWithdrawData(isRefresh = true)
        // Only refresh reloads the header; load-more fetches list pages alone.
        httpGetWithdrawDataHead()
    }

    fun httpGetWithdrawDataHead() = viewModelScope.launch {
        execute(getModel().getWithdrawHead())?.let {
            headBean.set(it)
        }

    }

    fun onTopTipsClick() {
        // A missing header or missing top tips falls back to an empty jump string.
        val jumpUrl = headBean.get()?.topTips?.jump ?: ""
        startActivity2(jumpUrl)

    }

    fun onWithdrawClick() {
        val bean = headBean.get()
        // A failed withdrawal (haveWithdrawFail == 1) routes to the account-change page with
        // isError=1; a null header or any other value goes to the cash page.
        if (bean != null && bean.haveWithdrawFail == 1) {
            startActivity2("xsj://fx/change_alipay/account?isError=1")
        } else
            startActivity2("xsj://cash_num")
    }

    override fun onResumeX() {
        super.onResumeX()
        // The header is refetched on every resume, but the list is not.
        httpGetWithdrawDataHead()
    }

    override fun createModel(): WithDrawModel {
        return WithDrawModel()
    }

    override fun createEvent(): RedPacketListModel {
        return RedPacketListModel()
    }

    override fun initModel() {
        super.initModel()

        httpGetWithdrawData(isRefresh = true, isNeedLoading = true)
    }

    fun onItemClick(item: WithDrawItemBean) {
        startActivity2(item.jump)
    }

    /**
     * A null isRefresh is treated as a later page by bindData. When data is null, finishLoad
     * receives the negation of the current enableLoadMore.
     */
    fun httpGetWithdrawData(isRefresh: Boolean? = true, isNeedLoading: Boolean = false) = viewModelScope.launch {
        val data: WithDrawBean? =
            execute(getModel().getWithdrawList(keyword), isNeedLoading)
        bindData(isRefresh ?: false, data)
        finishLoad(!(data?.isEnd ?: enableLoadMore), isRefresh)
    }

    fun bindData(isFirstPage: Boolean, data: WithDrawBean? = null) {
        // A null response leaves the list, cursor and footer untouched.
        data?.let {
            // Stores the wp cursor for the next page request, or an empty string when it is null.
            keyword = it.wp ?: ""
            enableLoadMore = it.isEnd ?: false
            if (enableLoadMore) {
                addFooter()
            } else {
                removeFooter()
            }
            if (isFirstPage) {
                // On the first page, old estimates and history are cleared and refilled in the
                // response's order, so the loop index matches positions in estimateItems.
                estimateItems.clear()
                estimateItems.addAll(it.estimate ?: arrayListOf())
                it.estimate?.withIndex()?.forEach {
                    it.value.headTitle.set("待发放佣金")
                    if (it.index == 0) it.value.isShowHead.set(true) else it.value.isShowHead
                        .set(false)
                    // Card shape rule: a single item is fully rounded with no divider. With two
                    // items, the first gets the top shape plus a divider and the second the bottom
                    // shape. With three items, they get top, plain, then bottom shape, and only
                    // the last has no divider.
                    if (estimateItems.size == 1) {//代发放 只有一个
                        this.estimateItems[0].isShowLine.set(false)
                        this.estimateItems[0].itemBg.set(R.drawable.bg_ffffff_8dp_select)
                    } else if (estimateItems.size == 2) {//代发放 只有两个
                        this.estimateItems[0].isShowLine.set(true)
                        this.estimateItems[0].itemBg.set(R.drawable.shape_ffffff_t8_select)
                        this.estimateItems[1].isShowLine.set(false)
                        this.estimateItems[1].itemBg.set(R.drawable.shape_ffffff_r8_select)
                    } else if (estimateItems.size > 2) {//代发放 大于两个
                        if (it.index == 0) {
                            this.estimateItems[it.index].isShowLine.set(true)
                            this.estimateItems[it.index].itemBg.set(R.drawable.shape_ffffff_t8_select)
                        } else if (it.index == estimateItems.size - 1) {
                            this.estimateItems[it.index].isShowLine.set(false)
                            this.estimateItems[it.index].itemBg.set(R.drawable.shape_ffffff_r8_select)
                        } else {
                            this.estimateItems[it.index].isShowLine.set(true)
                            this.estimateItems[it.index].itemBg.set(R.drawable.white_bg_select)
                        }
                    }
                }
            }
            // History items are appended after the estimates on every page, never replacing
            // earlier pages.
            estimateItems.addAll(buildItems(it))
        }
    }

    fun buildItems(data: WithDrawBean): MutableList<WithDrawItemBean> {
        val itemList = mutableListOf<WithDrawItemBean>()
        if (data.list.isNullOrEmpty()) {
            return itemList
        }
        // The timestamp is in seconds and multiplied to milliseconds; a missing first timestamp
        // becomes 0.
        var date = TimeUtils.formatDate((data.list?.get(0)?.timeStamp
            ?: 0) * 1000L)
        // Each item's key ends up being its own formatted date. groupBy keeps keys in first-seen
        // order, and a later item with an already seen date joins that earlier group.
        val map = data.list?.groupBy {
            //范围
            val rangeId = if (TimeUtils.formatDate(it.timeStamp * 1000L) == date) {
                date
            } else {
                date = TimeUtils.formatDate(it.timeStamp * 1000L)
                date
            }
            return@groupBy rangeId
        }
        map?.forEach {
            it.value.forEachIndexed { index, bean ->
                bean.headTitle.set(it.key)
                // Only a group's first item shows the date head; the shape rule matches the
                // estimate one.
                if (index == 0) bean.isShowHead.set(true) else bean.isShowHead.set(false)
                if (it.value.size == 1) {//只有一个
                    it.value[0].isShowLine.set(false)
                    it.value[0].itemBg.set(R.drawable.bg_ffffff_8dp_select)
                } else if (it.value.size == 2) {//只有两个
                    it.value[0].isShowLine.set(true)
                    it.value[0].itemBg.set(R.drawable.shape_ffffff_t8_select)
                    it.value[1].isShowLine.set(false)
                    it.value[1].itemBg.set(R.drawable.shape_ffffff_r8_select)
                } else if (it.value.size > 2) {//大于两个
                    if (index == 0) {
                        it.value[index].isShowLine.set(true)
                        it.value[index].itemBg.set(R.drawable.shape_ffffff_t8_select)
                    } else if (index == it.value.size - 1) {
                        it.value[index].isShowLine.set(false)
                        it.value[index].itemBg.set(R.drawable.shape_ffffff_r8_select)
                    } else {
                        it.value[index].isShowLine.set(true)
                        it.value[index].itemBg.set(R.drawable.white_bg_select)
                    }
                }

            }
            itemList.addAll(it.value)
        }
        // When the last existing row has the same title as this page's first group, the two join
        // into one card. For example, if the previous page ended with a bottom-shaped row for that
        // date, it becomes plain and gains a divider. The first new item then becomes plain (or
        // bottom-shaped if it was alone) and hides its duplicate head.
        if (estimateItems.isNotEmpty()) {
            if (estimateItems[estimateItems.lastIndex].headTitle.get() == (itemList[0].headTitle
                    .get() ?: "")
            ) {//预估和数据头部title相同，就是只会上在一页
                val titleBg = estimateItems[estimateItems.lastIndex].itemBg.get()
                estimateItems[estimateItems.lastIndex].itemBg.set(
                    if (titleBg == R.drawable.bg_ffffff_8dp_select) {
                        R.drawable.shape_ffffff_t8_select
                    } else {
                        R.drawable.white_bg_select
                    }
                )
                estimateItems[estimateItems.lastIndex].isShowLine.set(true)

                val lastTime = itemList[0].itemBg.get()
                if (lastTime == R.drawable.bg_ffffff_8dp_select) {//只有一个item 并且和预估表头相同
                    itemList[0].itemBg.set(R.drawable.shape_ffffff_r8_select)
                } else {
                    itemList[0].itemBg.set(R.drawable.white_bg_select)
                }
                itemList[0].isShowHead.set(false)
            }
        }
        return itemList
    }
}
