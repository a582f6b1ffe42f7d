/*
 * Holds a "code" string and a "urls" list of ImageDoc, both parsed by Gson, with accessors that
 * read and write them unchanged.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class MiniBaseUrl implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("urls")
    private List<ImageDoc> urls;
    @Expose
    @SerializedName("code")
    String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, which is null when the key is absent.
     */
    public List<ImageDoc> getUrls() {
        return urls;
    }

    public void setUrls(List<ImageDoc> urls) {
        this.urls = urls;
    }
}
