/*
 * Holds advertising settings that Gson reads from JSON. Each field is bound by @SerializedName to
 * the JSON key of the same name. Each is also marked @Expose, so a Gson instance that skips
 * unannotated fields still fills it. The public fields and the getter/setter pairs use the same
 * storage, so callers can use either.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdConfig implements Serializable {

    @Expose
    @SerializedName("homePageAdSrc")
    public String homePageAdSrc;
    @Expose
    @SerializedName("homePageLink")
    public String homePageLink;
    @Expose
    @SerializedName("mineAdSrc")
    public String mineAdSrc;
    /**
     * Because this is a primitive int, a payload that leaves out threeAdType sets it to 0, which
     * looks the same as an explicit 0.
     */
    @Expose
    @SerializedName("threeAdType")
    public int threeAdType;
    @Expose
    @SerializedName("tuiaGameUrl")
    public String tuiaGameUrl;

    public String getHomePageAdSrc() {
        return homePageAdSrc;
    }

    public String getHomePageLink() {
        return homePageLink;
    }

    public String getMineAdSrc() {
        return mineAdSrc;
    }

    public int getThreeAdType() {
        return threeAdType;
    }

    public String getTuiaGameUrl() {
        return tuiaGameUrl;
    }

    public void setHomePageAdSrc(String homePageAdSrc) {
        this.homePageAdSrc = homePageAdSrc;
    }

    public void setHomePageLink(String homePageLink) {
        this.homePageLink = homePageLink;
    }

    public void setMineAdSrc(String mineAdSrc) {
        this.mineAdSrc = mineAdSrc;
    }

    public void setThreeAdType(int threeAdType) {
        this.threeAdType = threeAdType;
    }

    public void setTuiaGameUrl(String tuiaGameUrl) {
        this.tuiaGameUrl = tuiaGameUrl;
    }
}
