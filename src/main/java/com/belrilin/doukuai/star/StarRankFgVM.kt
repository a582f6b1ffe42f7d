/*
 * Backs one star rank tab by building a merged list of a MenuInfo header, the fetched StarRankBean
 * rows and an optional String footer, and loading pages through StarRankModel. Refresh, load-more
 * and reload all go through loadStarRankData. It sends type, category and the stored wp value,
 * then appends rows, adds the footer on the last page and reports paging state. The fragment sets
 * type, categoryId and the header texts before the first reload.
 */
package com.belrilin.doukuai.star

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.belrilin.doukuai.bean.MenuInfo
import com.belrilin.doukuai.bean.StarRankBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorridor.R
import com.lorridor.mvvm.BaseListViewModel
import common.page.star.rank.StarRankModel
import com.lorridor.mvvm.RedPacketListModel
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class StarRankFgVM : BaseListViewModel<RedPacketListModel, StarRankModel>() {

    var type = 0

    var categoryId = 0

    var menuInfo = ObservableField<MenuInfo>(MenuInfo())

    var starRanks = ObservableArrayList<StarRankBean>()

    /**
     * The header is the object held by menuInfo at construction and sits at position 0, so later
     * changes must mutate that object; setting a new one would leave items2 unchanged.
     */
    var items2 = MergeObservableList<Any>().insertItem(menuInfo.get()).insertList(starRanks)

    var itemBinding2 = OnItemBindClass<Any>().apply {
        map(MenuInfo::class.java, MenuHeaderBind)

        // Rows are shifted by one because the header takes position 0, so position - 1 is the
        // row's index in starRanks.
        map(StarRankBean::class.java, OnItemBind { itemView, position, item ->
            // binding variable ids: 11 item, 16 position, 21 view model
            itemView.clearExtras().apply {
                set(11, R.layout.item_star_rank_view).bindExtra(16, position - 1)
                    .bindExtra(21, this@StarRankFgVM)
            }
        })
        map(String::class.java, FooterBind)
    }

    /**
     * Set after each completed load; the fragment checks it so a tab whose load returned no rows
     * is not fetched again each time it is shown.
     */
    var empty = ObservableBoolean(false)

    override fun loadMoreData() {
        super.loadMoreData()
        loadStarRankData(false, type, categoryId, false)
    }

    override fun refreshData() {
        super.refreshData()
        loadStarRankData(true, type, categoryId, false)
    }

    fun reload(isRefresh: Boolean) {
        if (isRefresh)
            loadStarRankData(true, type, categoryId, false)
        else
            loadStarRankData(isRefresh, type, categoryId, false)
    }

    override fun createEvent(): RedPacketListModel = RedPacketListModel()


    override fun initModel() {
        super.initModel()
    }

    override fun createModel(): StarRankModel = StarRankModel()

    private fun loadStarRankData(
        isRefresh: Boolean,
        type: Int,
        category: Int,
        lock: Boolean
    ) = viewModelScope.launch(block = {
        this@StarRankFgVM.type = type
        this@StarRankFgVM.categoryId = category
        if(starRanks.size==0){
            // The loading view shows only while no rows exist yet, in practice for the first page.
            showLoading()
        }
        // when locked, no request is made
        if (lock)
            return@launch
        val requestParams = HashMap<String, Any>().apply {
            put("type", this@StarRankFgVM.type)
            // keyword holds the wp value from the last response and is sent back with the next
            // request.
            put("wp", this@StarRankFgVM.keyword)
            put("category", this@StarRankFgVM.categoryId)
        }
        execute(getModel().fetchRank(requestParams))?.let {
            //刷新逻辑
            if (isRefresh) {
                starRanks.clear()
                // The empty string is the footer item, so a refresh also drops the end-of-list
                // footer.
                items2.removeItem("")
            }
            it.list?.let {
                starRanks.addAll(it)
            }
            empty.set(starRanks.size == 0)
            keyword = it.wp
            if (it.isEnd) {
                items2.insertItem("")
            }
            hideLoading()
            // A more-to-load flag of !isEnd lets the list keep paging until the server marks the
            // end.
            finishLoad(!it.isEnd, isRefresh)
            //刷新排行榜更新时间
            LiveEventBus.get("star_rank_update_time", String::class.java)
                .post(it.getFormatData())
        }
    })

    fun onRankClick(bean: StarRankBean) {
        // bean.link must already carry a query string, since the tab context is appended with &;
        // type 2 and category 5 add &sourceCategory1=2&sourceCategory2=5.
        startActivity2(bean.link + "&sourceCategory1=${this.type}&sourceCategory2=${this.categoryId}")
    }
}
