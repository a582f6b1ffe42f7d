/*
 * Pairs a template string, read from the JSON key template into content, with a TagAllBean read
 * from tab. Like TagAllBean, and unlike most beans here, it is not Serializable.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

public class TemplateBean {

    public static ChangeQuickRedirect changeQuickRedirect;
    @SerializedName("template")
    @Expose
    String content;
    @SerializedName("tab")
    @Expose
    TagAllBean tab;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public TagAllBean getTab() {
        return tab;
    }

    public void setTab(TagAllBean tab) {
        this.tab = tab;
    }
}
