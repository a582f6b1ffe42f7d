/*
 * Groups a list of item beans with a list of tips, a link and two text fields into one block. Gson
 * fills tips, detailLink from "link" and list from JSON, while title and detail carry no @Expose.
 * The constructors let callers build a block directly from lists, and toString can be replaced
 * through the Robust PatchProxy.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

/**
 * mine module block
 */
public class MineBlockBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("tips")
    List<NoticeItemBean> tips;
    private String title;
    private String detail;
    @Expose
    @SerializedName("link")
    private String detailLink;
    @Expose
    @SerializedName("list")
    private List<MineBlockItemBean> list;

    /**
     * Gson can create instances through this constructor, leaving every field null until parsing
     * fills it.
     */
    public MineBlockBean() {
    }

    public MineBlockBean(List<MineBlockItemBean> list) {
        this.list = list;
    }

    /**
     * Sets only list and tips; title, detail and detailLink remain null.
     */
    public MineBlockBean(List<MineBlockItemBean> list, List<NoticeItemBean> tips) {
        this.list = list;
        this.tips = tips;
    }

    public List<NoticeItemBean> getTips() {
        return tips;
    }

    public void setTips(List<NoticeItemBean> tips) {
        this.tips = tips;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDetailLink() {
        return detailLink;
    }

    public void setDetailLink(String detailLink) {
        this.detailLink = detailLink;
    }

    public List<MineBlockItemBean> getList() {
        return list;
    }

    public void setList(List<MineBlockItemBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8053, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Prints list through its elements' own toString; tips is left out.
        return "MineBlockBean{" +
                "title='" + title + '\'' +
                ", detail='" + detail + '\'' +
                ", detailLink='" + detailLink + '\'' +
                ", list=" + list +
                '}';
    }
}
