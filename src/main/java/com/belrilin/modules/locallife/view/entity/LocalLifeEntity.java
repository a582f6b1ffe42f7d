/*
 * Gson-mapped container for one response holding a top image, a float alert, a top icon, a banner,
 * a channel list and a menu list, plus one derived check on the alert. Every field carries
 * @Expose, so all of them are read and written even under a Gson setup that excludes fields
 * without it.
 */
package com.belrilin.modules.locallife.view.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorridor.bean.Double11Tab;
import com.lorridor.uicomoponent.business.bean.HotMenuBean;
import com.lorridor.network.bean.HomeChannelBean;
import com.lorridor.network.bean.MiddleDetialResp;

import java.io.Serializable;
import java.util.List;

/**
 * The JSON key float is a Java keyword, so that value has to land in a field with another name,
 * floatAlert. Likewise the key column fills MenuBeans, so the wire names and Java names differ for
 * these two.
 */
public class LocalLifeEntity implements Serializable {
    /**
     * 顶部图片
     */
    @Expose
    @SerializedName("topImage")
    public String topImage;
    /**
     * 右下角浮窗
     */
    @Expose
    @SerializedName("float")
    public Double11Tab floatAlert;
    /**
     * topIcon reuses HotMenuBean, the same type as each entry in the column list.
     */
    @Expose
    @SerializedName("topIcon")
    public HotMenuBean topIcon;
    /**
     * banner图
     */
    @Expose
    @SerializedName("banner")
    public MiddleDetialResp banner;
    @Expose
    @SerializedName("channelList")
    public List<HomeChannelBean.ListEntity> channelList;
    /**
     * 菜单按钮
     */
    @Expose
    @SerializedName("column")
    public List<HotMenuBean> MenuBeans;

    public MiddleDetialResp getBanner() {
        return banner;
    }

    public List<HomeChannelBean.ListEntity> getChannelList() {
        return channelList;
    }

    public Double11Tab getFloatAlert() {
        return floatAlert;
    }

    public List<HotMenuBean> getMenuBeans() {
        return MenuBeans;
    }

    public HotMenuBean getTopIcon() {
        return topIcon;
    }

    public String getTopImage() {
        return topImage;
    }

    /**
     * True only when floatAlert is present and its getIsShow() returns exactly 1. A null alert
     * short-circuits to false without calling getIsShow(), and a value such as 0 or 2 also gives
     * false.
     */
    public boolean isShowBottomRightView() {
        return floatAlert != null && floatAlert.getIsShow() == 1;
    }

    public void setBanner(MiddleDetialResp banner) {
        this.banner = banner;
    }

    public void setChannelList(List<HomeChannelBean.ListEntity> channelList) {
        this.channelList = channelList;
    }

    public void setFloatAlert(Double11Tab floatAlert) {
        this.floatAlert = floatAlert;
    }

    public void setMenuBeans(List<HotMenuBean> menuBeans) {
        MenuBeans = menuBeans;
    }

    public void setTopIcon(HotMenuBean topIcon) {
        this.topIcon = topIcon;
    }

    public void setTopImage(String topImage) {
        this.topImage = topImage;
    }
}
