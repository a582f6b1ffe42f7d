/*
 * Gson-mapped model of the home top response. Each @SerializedName gives the JSON key a field is
 * read from; for example, "column" fills hotMenuBeans. A field stays null when its key is absent.
 */
package com.belrilin.entity.home

import com.google.gson.annotations.SerializedName
import com.belrilin.modules.app.entity.AppCategoryMenuItemEntity
import com.lorridor.bean.AppIndexMessageBean
import com.lorridor.bean.BannerInfo1
import com.lorridor.uicomoponent.business.bean.HotMenuBean
import com.lorridor.network.bean.HomeChannelBean
import com.lorridor.network.bean.MiddleDetialResp1
import java.io.Serializable

/**
 * 首页顶部接口
 */
class HomeIndexBean : Serializable {

    /**
     * Gson sets fields by reflection, so this private setter does not block deserialization; it
     * only makes slideBanners read-only to other code.
     */
    @SerializedName("banners")
    var slideBanners: List<BannerInfo1>? = null // 可滑动轮播
        private set

    @SerializedName("topColumn")
    var topMenuBeans: List<HotMenuBean>? = null // 热门入口

    @SerializedName("column")
    var hotMenuBeans: List<AppCategoryMenuItemEntity>? = null // 入口

    @SerializedName("headline")
    var headline: AppIndexMessageBean? = null //最新动态

    @SerializedName("bigraph")
    var bigraph: List<HomeDoubleAndBannerBean>? = null

    @SerializedName("topLeftBar")
    var topLeftBar: HotMenuBean? = null

    @SerializedName("promotionBanner")
    var promotionBanner: List<MiddleDetialResp1>? = null
        private set

    @SerializedName("activityBanner")
    var activeBannerInfo: List<MiddleDetialResp1>? = null
        private set


    /**
     * Like promotionBanner and activeBannerInfo, channelList can be set only inside this class or
     * by Gson.
     */
    @SerializedName("channelList")
    var channelList: List<HomeChannelBean.ListEntity>? = null
        private set

}
