/*
 * Groups three BannerInfo objects that Gson reads from the keys personal, search and searchResult;
 * each is null when its key is absent. BannerInfo comes from another package and must itself be
 * serializable for Java serialization of this bean to succeed.
 */
package com.lorridor.bean;

import com.lorridor.uicomoponent.business.bean.BannerInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class WinActivityBannerBean implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("personal")
    BannerInfo personal;
    @Expose
    @SerializedName("search")
    BannerInfo search;

    @Expose
    @SerializedName("searchResult")
    BannerInfo searchResult;

    public BannerInfo getSearchResult() {
        return searchResult;
    }

    public void setSearchResult(BannerInfo searchResult) {
        this.searchResult = searchResult;
    }

    public BannerInfo getSearch() {
        return search;
    }

    public void setSearch(BannerInfo search) {
        this.search = search;
    }

    public BannerInfo getPersonal() {
        return personal;
    }

    public void setPersonal(BannerInfo personal) {
        this.personal = personal;
    }


}
