/*
 * Loads a paged list of WithDrawItemBean records into items4 and exposes helpers the item layout
 * uses for its dividers and row backgrounds. Initial load, refresh and load-more all go through
 * httpGetRedRecordInfo. It passes the stored wp token to the repository and hands the result to
 * setPageData. That method keeps the token, the last-page flag and the footer in step with the
 * list.
 */
package com.belrilin.modules.coupon.redpacket.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.belrilin.entity.WithDrawBean
import com.belrilin.entity.WithDrawItemBean
import com.lorridor.R
import com.lorridor.mvvm.BaseListViewModel
import com.lorridor.mvvm.RedPacketListModel
import core.data.coupon.redpacket.remote.repository.RedPacketRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind

class DaiDaoZhangRedPacketVM : BaseListViewModel<RedPacketListModel, RedPacketRepository>() {

    var items4 = ObservableArrayList<WithDrawItemBean>()

    /**
     * items4 is inserted into the merged items list, and each WithDrawItemBean is bound to
     * red_packet_record_item_1 with this VM and its position as extras.
     */
    init {
        items.insertList(items4)
        // 11, 21 and 15 are generated data binding variable ids
        itemBindClass.map(WithDrawItemBean::class.java, OnItemBind<WithDrawItemBean> { itemBinding, position, item ->
            itemBinding.clearExtras().set(11, R.layout.red_packet_record_item_1)
                    .bindExtra(21, this)
                    // boxed to pick the Object overload
                    .bindExtra(15, position as Any)
        })
    }

    override fun loadMoreData() {
        super.loadMoreData()
        httpGetRedRecordInfo(false)
    }

    override fun refreshData() {
        super.refreshData()
        httpGetRedRecordInfo(true)
    }


    override fun initModel() {
        super.initModel()
        // Only the first load shows the loading indicator; refresh and load-more pass false.
        httpGetRedRecordInfo(true,true)
    }

    override fun createEvent(): RedPacketListModel {
        return RedPacketListModel()
    }

    override fun createModel(): RedPacketRepository {
        return RedPacketRepository()
    }

    /**
     * Appends the _alpha=1 parameter with "&" before opening the jump link.
     */
    fun openItem(withDrawItemBean: WithDrawItemBean) {
        openLink(withDrawItemBean.jump + "&_alpha=1")
    }

    /**
     * A null isRefresh is treated as false by setPageData but is passed unchanged to finishLoad.
     */
    fun httpGetRedRecordInfo(isRefresh: Boolean? = true, isNeedLoading: Boolean = false): Job = viewModelScope.launch {
        var result = execute(getModel().getRedRecordInfo(keyword), isNeedLoading)
        setPageData(isRefresh ?: false, result)
        // If the result or its isEnd is null, the stored isLastPage is used instead, so a failed
        // call keeps the previous paging state.
        finishLoad(!(result?.isEnd ?: isLastPage), isRefresh)
    }

    fun setPageData(isRefresh: Boolean, result: WithDrawBean? = null) {
        // A null result leaves the token, the list and the footer untouched.
        result?.apply {
            // the next page is asked for with this page's wp
            keyword = this.wp ?: ""
            isLastPage = isEnd ?: false
            if (isRefresh) {
                items4.clear()
            }
            items4.addAll(list ?: ArrayList())
            // The footer appears only on a non-empty last page, so an empty result shows no
            // footer.
            if (isLastPage && items4.size > 0) {
                addFooter()
            } else {
                removeFooter()
            }
        }
    }

    fun isFirstPosition(position: Int): Boolean {
        return position == 0
    }

    /**
     * True for every row except the last. For size 3, positions 0 and 1 give true and 2 gives
     * false; size 0 or 1 gives false.
     */
    fun isNotLastPosition(position: Int, size: Int): Boolean {
        if (size == 1) {
            return false
        } else if (size > 1 && position != size - 1) {
            return true
        }
        return false
    }

    /**
     * A single row gets the 8dp shape. Otherwise the first row gets t8 and the last gets r8. For
     * size 3, positions 0, 1 and 2 give t8, white_bg_select and r8.
     */
    fun getItemBackground(position: Int, size: Int): Int {
        if (size == 1) {
            return R.drawable.bg_ffffff_8dp_select
        } else if (size == 2 && position == 0) {
            return R.drawable.shape_ffffff_t8_select
        } else if (size == 2 && position != 0) {
            return R.drawable.shape_ffffff_r8_select
        } else if (size > 2 && position == 0) {
            return R.drawable.shape_ffffff_t8_select
        } else if (size > 2 && position == size - 1) {
            return R.drawable.shape_ffffff_r8_select
        }
        return R.drawable.white_bg_select
    }
}
