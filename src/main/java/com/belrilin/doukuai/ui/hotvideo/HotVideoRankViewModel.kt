/*
 * Drives a paged hot-video ranking list: each load asks HotVideoRankModel for a page, then fills
 * items3, which is registered once with the base class's items. initModel and refreshData fetch
 * with an empty cursor and replace items3. loadMoreData fetches with the saved keyword and
 * appends. Every response stores its wp as the next keyword. A "" entry in items is present only
 * while the last response reports isEnd.
 */
package com.belrilin.doukuai.ui.hotvideo

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import com.belrilin.doukuai.bean.HotVideoItem
import com.belrilin.doukuai.bean.HotVideoResp
import com.lorridor.R
import com.lorridor.mvvm.BaseListViewModel

import app.model.hotvideo.HotVideoRankModel
import com.lorridor.mvvm.RedPacketListModel

import kotlinx.coroutines.launch

import me.tatarka.bindingcollectionadapter2.OnItemBind

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class HotVideoRankViewModel : BaseListViewModel<RedPacketListModel, HotVideoRankModel>() {
    val resp = ObservableField<HotVideoResp>()
    val items3 = ObservableArrayList<HotVideoItem>()
    var empty = ObservableBoolean(false)
    /**
     * HotVideoItem is the only class mapped. clearExtras runs first so extras from the previously
     * bound item are dropped before this item's are set.
     */
    var itemBinding4 = OnItemBindClass<Any>().map(
        HotVideoItem::class.java,
        object : OnItemBind<HotVideoItem> {
            override fun onItemBind(itemBinding: ItemBinding<Any>, i: Int, item: HotVideoItem) {
                // binding variable ids 12, 21, 16 and 4 of the item layout
                itemBinding.clearExtras().set(
                    12,
                    R.layout.vh_hot_video_rank_item
                ).bindExtra(21, this@HotVideoRankViewModel).bindExtra(16, i as Any)
                    .bindExtra(4, getApplication())
            }
        })

    init {
        // items3 is handed to items.insertList once here; the rest of the class only clears and refills it
        // in place.
        items.insertList(items3)
    }

    override fun createModel(): HotVideoRankModel {
        return HotVideoRankModel()
    }

    override fun initModel() {
        super.initModel()
        viewModelScope.launch {
            // Removes any end marker left by an earlier load before the first page is fetched.
            items.removeItem("")
            val callback = getModel().fetchHotVideoRank("")
            val resp = execute(callback, true)
            resp?.run {
                finishRefresh(true)
                if (resp.isEnd) {
                    items.insertItem("")
                } else {
                    items.removeItem("")
                }
                // Load-more stays open only while pages remain. For example, isEnd false removes
                // the marker and calls finishLoadMore(true).
                finishLoadMore(!resp.isEnd)
                // wp becomes the cursor that loadMoreData sends on its next request.
                keyword = wp
                this@HotVideoRankViewModel.resp.set(resp)
                // Clearing and refilling in place keeps items3 the same object that init handed to
                // items.
                items3.clear()
                items3.addAll(resp.list)
                // Inside run, list is the response's list, so empty follows only the latest page.
                empty.set(list.isEmpty())
            }
        }
    }

    override fun refreshData() {
        super.refreshData()
        viewModelScope.launch {
            items.removeItem("")
            val callback = getModel().fetchHotVideoRank("")
            val resp = execute(callback)
            resp?.run {
                keyword = wp
                if (resp.isEnd) {
                    items.insertItem("")
                } else {
                    items.removeItem("")
                }
                finishLoad(!resp.isEnd, true)

                this@HotVideoRankViewModel.resp.set(resp)
                items3.clear()
                items3.addAll(resp.list)
                empty.set(list.isEmpty())
            }
        }

    }

    override fun loadMoreData() {
        super.loadMoreData()
        viewModelScope.launch {
            // Unlike the first load, this request passes the saved cursor, and the new items are
            // appended without clearing.
            val callback = getModel().fetchHotVideoRank(keyword)
            val resp = execute(callback)
            resp?.run {
                keyword = wp
                items3.addAll(resp.list)
                if (resp.isEnd) {
                    items.insertItem("")
                } else {
                    items.removeItem("")
                }
                finishLoad(!resp.isEnd, false)
            }
        }
    }

    fun onShareClick() {
        viewModelScope.launch {
        }
    }

    fun onSearch(s: String?) {
        // A null query is ignored, and any non-null string, even an empty one, goes to
        // startActivity2.
        s?.let {
            startActivity2(it)
        }
    }

    override fun createEvent(): RedPacketListModel {
        return RedPacketListModel()
    }

}
