/*
 * Plain pair of a sort string and a sortText string, set together by the constructor; not
 * Serializable and not annotated for Gson.
 */
package com.belrilin.modules.coupon.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class SortItemEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    String sort;
    String sortText;

    /**
     * No no-arg constructor exists, so both values must be given when the object is created.
     */
    public SortItemEntity(String sort, String sortText) {
        this.sort = sort;
        this.sortText = sortText;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSortText() {
        return sortText;
    }

    public void setSortText(String sortText) {
        this.sortText = sortText;
    }
}
