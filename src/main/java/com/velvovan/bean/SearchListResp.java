/*
 * Wraps a search reply whose JSON key "list" Gson turns into SearchListItem objects. An absent key
 * leaves the list null, and getList returns the stored list, not a copy.
 */
package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class SearchListResp implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("list")
    List<SearchListItem> list;

    public List<SearchListItem> getList() {
        return list;
    }

    public void setList(List<SearchListItem> list) {
        this.list = list;
    }
}
