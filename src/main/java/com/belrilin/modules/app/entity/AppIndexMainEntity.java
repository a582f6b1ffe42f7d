/*
 * Holds the home-screen payload that Gson fills from one JSON object. It has five lists, each
 * keyed by its @SerializedName string and each reached through a plain getter and setter pair.
 * Nothing is derived or checked here. A key missing from the JSON leaves its list null, while an
 * empty JSON array gives an empty list, so callers must handle both cases.
 */
package com.belrilin.modules.app.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.uicomoponent.business.bean.BannerInfo;
import com.lorridor.uicomoponent.business.bean.HotMenuBean;
import com.lorridor.network.bean.HomeChannelBean;
import com.lorridor.network.bean.MiddleDetialResp;

import java.io.Serializable;
import java.util.List;

public class AppIndexMainEntity implements Serializable {
    /**
     * Static, so Gson skips it by default and Java serialization never writes it; it carries none
     * of the entity's data.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 轮播图
     */
    @Expose
    @SerializedName("banners")
    private List<BannerInfo> slideBanners;

    /**
     * 分类菜单列表
     */
    @Expose
    @SerializedName("channelList")
    private List<HomeChannelBean.ListEntity> channelList;
    /**
     * 活动轮播图
     */
    @Expose
    @SerializedName("activityBanner")
    private List<MiddleDetialResp> activeBannerInfo;

    /**
     * 商品分类一览
     */
    @Expose
    @SerializedName("column")
    List<AppCategoryMenuItemEntity> hotMenuBeans;

    /**
     * 首页金刚列表
     */
    @Expose
    @SerializedName("topColumn")
    List<HotMenuBean> topMenuBeans;

    /**
     * Backed by the JSON key "banners", not "slideBanners". Renaming the Java field is harmless,
     * but changing the annotation string breaks the mapping.
     */
    public List<BannerInfo> getSlideBanners() {
        return slideBanners;
    }

    public void setSlideBanners(List<BannerInfo> slideBanners) {
        this.slideBanners = slideBanners;
    }

    public List<HomeChannelBean.ListEntity> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<HomeChannelBean.ListEntity> channelList) {
        this.channelList = channelList;
    }


    public List<MiddleDetialResp> getActiveBannerInfo() {
        return activeBannerInfo;
    }

    public void setActiveBannerInfo(List<MiddleDetialResp> activeBannerInfo) {
        this.activeBannerInfo = activeBannerInfo;
    }

    /**
     * Filled from the key "column", and its items are AppCategoryMenuItemEntity, whereas
     * getTopMenuBeans, filled from "topColumn", holds HotMenuBean items.
     */
    public List<AppCategoryMenuItemEntity> getHotMenuBeans() {
        return hotMenuBeans;
    }

    public void setHotMenuBeans(List<AppCategoryMenuItemEntity> hotMenuBeans) {
        this.hotMenuBeans = hotMenuBeans;
    }

    public List<HotMenuBean> getTopMenuBeans() {
        return topMenuBeans;
    }

    public void setTopMenuBeans(List<HotMenuBean> topMenuBeans) {
        this.topMenuBeans = topMenuBeans;
    }
}
