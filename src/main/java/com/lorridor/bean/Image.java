/*
 * Describes an image as parsed by Gson: height h and width w as ints, several source strings, a
 * link, and a GIF flag with its own source. The accessors only read and write fields; toString
 * first offers the call to the PatchProxy of the Robust library and otherwise builds a short text
 * form.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

public class Image implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("h")
    private int h;

    @Expose
    @SerializedName("src")
    private String src;

    @Expose
    @SerializedName("dSrc")
    private String dSrc;

    @Expose
    @SerializedName("w")
    private int w;

    @Expose
    @SerializedName("oSrc")
    private String oSrc;

    /**
     * Unlike the other fields, link is package-private, so classes in com.lorridor.bean can reach
     * it directly.
     */
    @Expose
    @SerializedName("link")
    String link;

    /**
     * A missing "isGif" key leaves this false; the getter is isGif() and the setter is setIsGif.
     */
    @Expose
    @SerializedName("isGif")
    private boolean isGif;

    @Expose
    @SerializedName("gifSrc")
    private String gifSrc;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getdSrc() {
        return dSrc;
    }

    public void setdSrc(String dSrc) {
        this.dSrc = dSrc;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public String getoSrc() {
        return oSrc;
    }

    public void setoSrc(String oSrc) {
        this.oSrc = oSrc;
    }

    public boolean isGif() {
        return isGif;
    }

    public void setIsGif(boolean gif) {
        isGif = gif;
    }

    public String getGifSrc() {
        return gifSrc;
    }

    public void setGifSrc(String gifSrc) {
        this.gifSrc = gifSrc;
    }

    @Override
    public String toString() {
        // When PatchProxy reports the call as supported, its result replaces the text built below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8051, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Lists only h, src and w; dSrc, oSrc, link, isGif and gifSrc are left out, so two images
        // that differ only in those print the same.
        return "Image{" +
                "h=" + h +
                ", src='" + src + '\'' +
                ", w=" + w +
                '}';
    }
}
