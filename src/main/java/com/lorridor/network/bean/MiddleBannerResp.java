/*
 * Groups banner entries by the screen they belong to: circle, superGoods, searchResult, search,
 * personal and itemDetail. Each is a list of MiddleDetialResp that Gson reads from the key of the
 * same name. A screen whose key is absent gets a null list, not an empty one, so readers must
 * check for null before iterating. The setters replace the whole list reference rather than
 * copying it.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class MiddleBannerResp implements Serializable{
    /**
     * Static, so it takes no part in Gson parsing or Java serialization, and no method here reads
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("circle")
    private List<MiddleDetialResp> circle;
    @Expose
    @SerializedName("superGoods")
    private List<MiddleDetialResp> superGoods;
    @Expose
    @SerializedName("searchResult")
    private List<MiddleDetialResp> searchResult;
    @Expose
    @SerializedName("search")
    private List<MiddleDetialResp> search;
    @Expose
    @SerializedName("personal")
    private List<MiddleDetialResp> personal;
    @Expose
    @SerializedName("itemDetail")
    private List<MiddleDetialResp> itemDetail;

    public List<MiddleDetialResp> getCircle() {
        return circle;
    }

    public void setCircle(List<MiddleDetialResp> circle) {
        this.circle = circle;
    }

    public List<MiddleDetialResp> getSuperGoods() {
        return superGoods;
    }

    public void setSuperGoods(List<MiddleDetialResp> superGoods) {
        this.superGoods = superGoods;
    }

    public List<MiddleDetialResp> getSearchResult() {
        return searchResult;
    }

    public void setSearchResult(List<MiddleDetialResp> searchResult) {
        this.searchResult = searchResult;
    }

    public List<MiddleDetialResp> getSearch() {
        return search;
    }

    public void setSearch(List<MiddleDetialResp> search) {
        this.search = search;
    }

    public List<MiddleDetialResp> getPersonal() {
        return personal;
    }

    public void setPersonal(List<MiddleDetialResp> personal) {
        this.personal = personal;
    }

    public List<MiddleDetialResp> getItemDetail() {
        return itemDetail;
    }

    public void setItemDetail(List<MiddleDetialResp> itemDetail) {
        this.itemDetail = itemDetail;
    }
}
