package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*
 * Des: 活动(店铺)
 */
public class FilterShopItemEntity implements Serializable {
    @Expose
    @SerializedName("shopId")
    String shopId;
    @Expose
    @SerializedName("title")
    String title;
    @Expose
    @SerializedName("coverImage")
    String coverImage;
    @Expose
    @SerializedName("shapeTags")
    List<TextShapeEntity> shapeTags;

    public String getShopId() {
        return shopId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public List<TextShapeEntity> getShapeTags() {
        return shapeTags;
    }
}
