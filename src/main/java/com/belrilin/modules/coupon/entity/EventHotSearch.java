/*
 * Plain value holder pairing a search key with a boolean flag; it is not Serializable and carries
 * no Gson annotations.
 */
package com.belrilin.modules.coupon.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class EventHotSearch {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String searchKey;

    private boolean isSearch;

    /**
     * Leaves isSearch at its default false, so new EventHotSearch(k) ends up in the same state as
     * new EventHotSearch(k, false).
     */
    public EventHotSearch(String searchKey) {
        this.searchKey = searchKey;
    }

    public EventHotSearch(String searchKey, boolean isSearch) {
        this.searchKey = searchKey;
        this.isSearch = isSearch;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }
}
