/*
 * Pairs a notice text with a link, both read by Gson. The field ann is filled from the JSON key
 * noticeText, not from a key named ann.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PddBijiaListAnnBean implements Serializable {

    @Expose
    @SerializedName("noticeText")
    public String ann;
    @Expose
    @SerializedName("link")
    public String link;

    public String getAnn() {
        return ann;
    }

    public String getLink() {
        return link;
    }

    public void setAnn(String ann) {
        this.ann = ann;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
