/*
 * Holds a notice response: a head image, a tag image and a list of NoticeItemBean entries that
 * Gson reads from the msg key into the field named list.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.bean.NoticeItemBean;

import java.io.Serializable;
import java.util.List;

public class NoticeResp implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("headImg")
    String headImg;

    @Expose
    @SerializedName("tagImg")
    String tagImg;

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getTagImg() {
        return tagImg;
    }

    public void setTagImg(String tagImg) {
        this.tagImg = tagImg;
    }

    /**
     * Null, not empty, when the msg key is absent. The setter stores the given reference without
     * copying it.
     */
    @Expose
    @SerializedName("msg")
    List<NoticeItemBean> list;

    public List<NoticeItemBean> getList() {
        return list;
    }

    public void setList(List<NoticeItemBean> list) {
        this.list = list;
    }
}
