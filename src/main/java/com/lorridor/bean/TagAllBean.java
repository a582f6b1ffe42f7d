/*
 * Holds two lists of TagBean that Gson reads from the JSON keys normalTag and linkTag. A key that
 * is absent from the JSON leaves its list null rather than empty, so callers must check for null.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class TagAllBean {
    public  static ChangeQuickRedirect changeQuickRedirect;
    @SerializedName("normalTag")
    @Expose
    List<TagBean> normalTag;
    @SerializedName("linkTag")
    @Expose
    List<TagBean> linkTag;

    public List<TagBean> getNormalTag() {
        return normalTag;
    }

    public void setNormalTag(List<TagBean> normalTag) {
        this.normalTag = normalTag;
    }

    public List<TagBean> getLinkTag() {
        return linkTag;
    }

    public void setLinkTag(List<TagBean> linkTag) {
        this.linkTag = linkTag;
    }
}
