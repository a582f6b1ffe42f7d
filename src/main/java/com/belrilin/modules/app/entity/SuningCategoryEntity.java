/*
 * Holds two lists that Gson reads from one JSON object: MiddleDetialResp banners under "banners"
 * and TagBar entries under "categories". The getters and setters pass the lists through unchanged,
 * and a missing key leaves its list null.
 */
package com.belrilin.modules.app.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.bean.TagBar;
import com.lorridor.network.bean.MiddleDetialResp;

import java.io.Serializable;
import java.util.List;

/**
 * 苏宁子分类
 */

public class SuningCategoryEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("banners")
    List<MiddleDetialResp> banners;
    @Expose
    @SerializedName("categories")
    List<TagBar> categories;

    public List<MiddleDetialResp> getBanners() {
        return banners;
    }

    /**
     * May be null or empty, so callers should check for both before indexing.
     */
    public List<TagBar> getCategories() {
        return categories;
    }

    public void setBanners(List<MiddleDetialResp> banners) {
        this.banners = banners;
    }

    public void setCategories(List<TagBar> categories) {
        this.categories = categories;
    }
}
