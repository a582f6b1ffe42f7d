/*
 * Backs a ranking detail list: one header row followed by the entries in items5, each bound to its
 * own layout with this view model passed in as an extra. initModel takes the cid from the page
 * headers and loads the first page, and refresh or load-more requests the next one. loadData
 * fetches by keyword and cid, stores the whole result in detail and hands it to handleResult.
 * handleResult updates the keyword, the load-more flag, the rows and the footer, and then
 * finishLoad closes the load.
 */
package com.belrilin.modules.detail.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import com.belrilin.entity.ListInfoBean
import com.belrilin.entity.RankListDetialBean
import com.lorridor.R
import com.lorridor.mvvm.BaseListViewModel

import com.belrilin.modules.detail.model.RankListDetialModel
import com.lorridor.mvvm.RedPacketListModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class RankListDetialVM : BaseListViewModel<RedPacketListModel, RankListDetialModel>() {
    /**
     * Rows come after the header entry in items, so clearing or adding here changes only the rows
     * below the header.
     */
    var items5: ObservableArrayList<ListInfoBean> = ObservableArrayList<ListInfoBean>()
    var detail: ObservableField<RankListDetialBean> = ObservableField<RankListDetialBean>()

    /**
     * Filled once in initModel and reused for every refresh and load-more request.
     */
    var cid: String? = ""

    init {
        // The header is an empty String, so the String mapping below gives it the head layout.
        items.insertItem("").insertList(items5)
        itemBinding.map(String::class.java, object : OnItemBind<String> {
            override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: String) {
                itemBinding.clearExtras().set(11, R.layout.vh_rank_detial_head).bindExtra(21, this@RankListDetialVM)
            }
        }).map(ListInfoBean::class.java, object : OnItemBind<ListInfoBean> {
            override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: ListInfoBean) {
                // Each binding clears extras left from a recycled row before setting the layout,
                // and rows also receive their position.
                itemBinding.clearExtras().set(11, R.layout.vh_rank_detial_item).bindExtra(21, this@RankListDetialVM)
                        .bindExtra(15, position)
            }
        })
    }

    override fun createModel(): RankListDetialModel {
        return RankListDetialModel()
    }

    override fun createEvent(): RedPacketListModel {
        return RedPacketListModel()
    }

    override fun initModel() {
        super.initModel()
        cid = getHeaders()?.get("cid")
        loadData(true, cid)
    }

    override fun refreshData() {
        super.refreshData()
        loadData(true, cid)
    }

    override fun loadMoreData() {
        super.loadMoreData()
        loadData(false, cid)
    }


    fun loadData(refresh: Boolean? = true, cid: String?): Job = viewModelScope.launch {
        // The keyword sent here is the wp value saved by the previous handleResult.
        with(executeLoading(getModel().getItemRank(keyword, cid))) {
            detail.set(this)
            handleResult(refresh ?: false, this)
            // handleResult has already set enableLoadMore from isEnd. With isEnd = true the call
            // is finishLoad(false, refresh). The fallback to enableLoadMore is used only when the
            // result is null.
            finishLoad(!(this?.isEnd ?: enableLoadMore), refresh)
        }
    }

    fun handleResult(refresh: Boolean, data: RankListDetialBean? = null) {
        // A null result leaves the rows, keyword and footer unchanged.
        data ?: return
        keyword = data.wp ?: ""
        enableLoadMore = data.isEnd ?: false
        // Only a refresh clears the rows; load-more appends to them.
        if (refresh) items5.clear()
        items5.addAll(data.list ?: arrayListOf())
        // The footer is shown only when the flag is set and at least one row exists.
        if (enableLoadMore && items5.size > 0) {
            addFooter()
        } else removeFooter()
    }

}
