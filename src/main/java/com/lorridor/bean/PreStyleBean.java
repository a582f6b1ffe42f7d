/*
 * Carries the style of a page as color strings, image strings and a ShapeEntity read from JSON,
 * and derives two display flags from them. isShowHomeTopView and isShowHomeBottomView each combine
 * the isPre int with whether an image string is present, so changing isPre or either image through
 * a setter changes their answers on the next call.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belrilin.entity.ShapeEntity;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class PreStyleBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("isPre")
    int isPre;

    @Expose
    @SerializedName("backgroundColor")
    String backgroundColor;

    @Expose
    @SerializedName("topImg")
    String topImg;

    @Expose
    @SerializedName("channelBackImg")
    String channelBackImg;

    @Expose
    @SerializedName("channelTextColor")
    String channelTextColor;

    @Expose
    @SerializedName("bottomImg")
    String bottomImg;

    /**
     * The field and setter use menuTextColor, while the getter is named getMenuTabTextColor after
     * the JSON key.
     */
    @Expose
    @SerializedName("menuTabTextColor")
    String menuTextColor;

    /**
     * Filled from the key bgInfo; an absent key leaves it null.
     */
    @Expose
    @SerializedName("bgInfo")
    ShapeEntity shapeEntity;

    public String getMenuTabTextColor() {
        return menuTextColor;
    }

    public void setMenuTextColor(String menuTextColor) {
        this.menuTextColor = menuTextColor;
    }

    public String getTopImg() {
        return topImg;
    }

    public void setTopImg(String topImg) {
        this.topImg = topImg;
    }

    public String getBottomImg() {
        return bottomImg;
    }

    public void setBottomImg(String bottomImg) {
        this.bottomImg = bottomImg;
    }

    public ShapeEntity getShapeEntity() {
        return shapeEntity;
    }

    public void setShapeEntity(ShapeEntity shapeEntity) {
        this.shapeEntity = shapeEntity;
    }

    public int getIsPre() {
        return isPre;
    }

    public void setIsPre(int isPre) {
        this.isPre = isPre;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getChannelTextColor() {
        return channelTextColor;
    }

    public void setChannelTextColor(String channelTextColor) {
        this.channelTextColor = channelTextColor;
    }

    public String getChannelBackImg() {
        return channelBackImg;
    }

    public void setChannelBackImg(String channelBackImg) {
        this.channelBackImg = channelBackImg;
    }

    /**
     * 预热样式（isPre 为 1）下有顶部图时显示首页顶部图
     */
    public boolean isShowHomeTopView() {
        // Null is tested before isEmpty so that a missing topImg short-circuits instead of
        // throwing; for example isPre 1 with topImg "" gives false, and isPre 0 with any image
        // also gives false.
        return isPre == 1 && topImg != null && !topImg.isEmpty();
    }

    /**
     * 预热样式（isPre 为 1）下有底图时显示首页底图
     */
    public boolean isShowHomeBottomView() {
        // Follows the same rule as the top view: isPre must equal exactly 1, so a value of 2 hides
        // the image even when bottomImg is set.
        return isPre == 1 && bottomImg != null && !bottomImg.isEmpty();
    }
}
