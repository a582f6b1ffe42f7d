/*
 * Gson-mapped search tab data: a list of SearchTabItem, an abKeyWords string and a list of
 * AbKeyWordsListEntity, plus a lastTime long that carries no annotations.
 */
package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class SearchTabEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    long lastTime;

    @Expose
    @SerializedName("list")
    List<SearchTabItem> list;

    /**
     * Private and without an accessor in this class, so only reflection-based code such as Gson
     * reaches it.
     */
    @Expose
    @SerializedName("abKeyWords")
    private String abKeyWords;

    @Expose
    @SerializedName("abKeyWordsList")
    List<AbKeyWordsListEntity> abKeyWordsList;

    public List<AbKeyWordsListEntity> getAbKeyWordsList() {
        return abKeyWordsList;
    }

    public void setAbKeyWordsList(List<AbKeyWordsListEntity> abKeyWordsList) {
        this.abKeyWordsList = abKeyWordsList;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public List<SearchTabItem> getList() {
        return list;
    }

    public void setList(List<SearchTabItem> list) {
        this.list = list;
    }
}
