/*
 * Backs a paged list screen whose items merge a titles list ahead of goodsItems, so any header row
 * sits above the goods. initModel runs the first load as a refresh, and loadMoreData appends the
 * next page, using the wp cursor saved in keyword. Each load merges the response into categories
 * and goodsItems, then updates enableLoadMore, keyword and the load-more state. The click handlers
 * open a link and then report tracking events whose names depend on the clicked item or ad.
 */
package com.belrilin.modules.home.viewmodel

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.lorridor.common.bean.NameValue
import com.lorridor.common.utils.EventTracker
import app.modules.home.miaosha.event.MiaoShaEvent
import app.modules.home.miaosha.model.MiaoShaModel
import com.belrilin.annotation.aspectj.point.home.HomeGoodsClick
import com.belrilin.entity.CpsBean
import com.belrilin.entity.home.AdImage
import com.belrilin.entity.home.Category
import com.belrilin.entity.home.GoodsItem
import com.belrilin.modules.home.adapter.HomeMiaoShaAdapter
import com.lorridor.R
import com.lorridor.XsjApp
import com.lorridor.mvvm.BaseListViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind

class HomeMiaoShaViewModel : BaseListViewModel<MiaoShaEvent, MiaoShaModel>() {

    val adapter = HomeMiaoShaAdapter<Any>()
    var goodsItems: ObservableArrayList<GoodsItem> = ObservableArrayList()
    var titles: ObservableArrayList<String> = ObservableArrayList()
    /**
     * Every AdImage gets the same item layout, with this view model bound as an extra.
     */
    val adItemBinding: OnItemBind<AdImage> = OnItemBind<AdImage> { itemBinding, position, item ->
        itemBinding.clearExtras().set(11, R.layout.home_bktj_type4_item).bindExtra(21, this@HomeMiaoShaViewModel)
    }
    var categories: ObservableArrayList<Category> = ObservableArrayList()
    val categoryItemBinding = OnItemBind<Category> { bindItem, p, item ->
        bindItem.clearExtras().set(11, R.layout.home_miao_sha_title_item).bindExtra(21, this@HomeMiaoShaViewModel)
    }

    /**
     * Assigned in init; unlike the other bindings it passes the row position as the extra instead
     * of the view model.
     */
    var titleItemBinding: OnItemBind<String>

    init {
        // The insertion order puts titles before goods. Because the same list instances are
        // merged, later code must change them in place; reassigning titles or goodsItems would
        // detach them from items.
        items.insertList(titles).insertList(goodsItems)

        itemBinding.map(String::class.java) { itemBinding, position, item ->
            itemBinding.clearExtras().set(19, R.layout.home_miao_sha_title).bindExtra(21, this@HomeMiaoShaViewModel)
        }.map(GoodsItem::class.java) { itemBinding, position, item ->
            itemBinding.clearExtras().set(11, item.returnItemLayout()).bindExtra(21, this@HomeMiaoShaViewModel)
        }

        titleItemBinding = OnItemBind<String> { itemBinding, position, _ ->
            itemBinding.clearExtras().set(11, R.layout.home_miao_sha_child_item).bindExtra(15, position)
        }
    }

    override fun loadMoreData() {
        super.loadMoreData()
        // Called without isRefresh, so the new page is appended to goodsItems and categories stay
        // as they are.
        httpGetListData()
    }


    override fun initModel() {
        super.initModel()
        // The first load passes true, so categories and goods are cleared and categories are
        // replaced by those in the response.
        httpGetListData(true)
    }

    override fun createModel(): MiaoShaModel {
        return MiaoShaModel()
    }

    override fun createEvent(): MiaoShaEvent {
        return MiaoShaEvent()
    }

    /**
     * isRefresh is nullable, and only an exact true clears the lists; false or null append. The
     * Job is returned so callers can wait for or cancel the load.
     */
    fun httpGetListData(isRefresh: Boolean? = false): Job {
        return viewModelScope.launch {
            val flow = getModel().fetchList(keyword)
            val homeListData = execute(flow)
            // With no result, the lists, keyword and enableLoadMore stay unchanged, and only the
            // load-more state is finished.
            if (null == homeListData) {
                finishLoadMore(!enableLoadMore)
                return@launch
            }
            homeListData.takeIf { isRefresh == true }?.let {
                categories.clear()
                goodsItems.clear()
                // A missing category list leaves categories empty after a refresh.
                categories.addAll(homeListData.category ?: ArrayList())
            }

            // A null page list adds nothing but still updates the cursor and paging state below.
            goodsItems.addAll(homeListData.list ?: ArrayList())


            // More than two categories: show the title header row
            if (categories.size > 2) {
                // Clearing before adding keeps exactly one empty header row; with two or fewer
                // categories, titles is left as an earlier load set it.
                titles.clear()
                titles.add("")
            }
            // finishLoadMore below receives the negation of the isEnd value stored here.
            enableLoadMore = homeListData.isEnd

            // The wp cursor is kept for the next page request; a null one becomes an empty string.
            keyword = homeListData.wp ?: ""
            // Both exit paths of the coroutine call finishLoadMore, so the load-more state is
            // finished on an empty result as well.
            finishLoadMore(!enableLoadMore)
        }

    }

    @HomeGoodsClick("限时秒杀")
    fun onItemClick(goodsItem: GoodsItem) {
        // Navigation happens for every goods type; types not matched below are opened but not
        // tracked.
        startActivity2(goodsItem.link)
        when (goodsItem.type) {
            "baokuan" -> {
                EventTracker.reportSingleValueEvent(XsjApp.getAppContext(), "click_timelimit_channel_module", "channel_source", "超级爆款")

            }
            "skill", "dayGoods" -> {
                // These two types report the item's platform and id rather than a channel source.
                EventTracker.reportEventWithParams(XsjApp.getAppContext(), "click_timelimit_item",
                        NameValue("item_platform", goodsItem.itemPlatform),
                        NameValue("item_id", goodsItem.itemId))

            }
            "free" -> {
                EventTracker.reportSingleValueEvent(XsjApp.getAppContext(), "click_timelimit_channel_module", "channel_source", "一分购商品")
            }
        }
    }

    fun onAdClick(adImage: AdImage) {
        // four ad click
        cpsStartActivity(CpsBean(adImage.isOauth, adImage.isLogin, adImage.cpsId
                ?: "", adImage.linkParams ?: "", adImage.shareImage
                ?: "", adImage.shareText ?: "", adImage.shareRequest, adImage.link
                ?: "", adImage.isAddParamrter))
        EventTracker.reportEventWithParams(XsjApp.getAppContext(), "click_timelimit_uppic_ad",
                NameValue("ad_link", adImage.link),
                NameValue("ad_type", "四宫格"))
    }

    fun onSingleAdClick(adImage: AdImage) {
        cpsStartActivity(CpsBean(adImage.isOauth, adImage.isLogin, adImage.cpsId
                ?: "", adImage.linkParams ?: "", adImage.shareImage
                ?: "", adImage.shareText ?: "", adImage.shareRequest, adImage.link ?: "", adImage.isAddParamrter))
        // Same event as onAdClick; only the ad_type value differs.
        EventTracker.reportEventWithParams(XsjApp.getAppContext(), "click_timelimit_uppic_ad",
                NameValue("ad_link", adImage.link),
                NameValue("ad_type", "单图"))
    }

    /**
     * The caller's type travels under "fromType" in the bundle to the coupon limit route.
     */
    fun openCouponLimit(type: Int) {
        val bundle = Bundle()
        bundle.putInt("fromType", type)
        startActivityWithBundle("xsj://coupon/limit/index", bundle)
    }

}
