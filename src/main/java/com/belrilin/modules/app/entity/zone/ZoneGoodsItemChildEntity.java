package com.belrilin.modules.app.entity.zone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Goods shown in a share zone card. goodsType: 1 goods, 2 self-run goods, 3 self-run activity;
 * isValid 2 means the goods is no longer on sale.
 */
public class ZoneGoodsItemChildEntity implements Serializable {

    @Expose
    @SerializedName("itemId")
    private String itemId;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("icon")
    private String icon;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("tags")
    private List<String> tags;
    @Expose
    @SerializedName("goodsType")
    private int goodsType;
    @Expose
    @SerializedName("goodSource")
    private int goodSource;
    @Expose
    @SerializedName("isValid")
    private int isValid;
    @Expose
    @SerializedName("activityId")
    private String activityId;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getGoodSource() {
        return goodSource;
    }

    public void setGoodSource(int goodSource) {
        this.goodSource = goodSource;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
