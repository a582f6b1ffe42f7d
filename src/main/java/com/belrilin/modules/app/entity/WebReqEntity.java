package com.belrilin.modules.app.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A partner mall page (API 3/rebatemall/getMall): the page url, the partner logo, the notice and
 * the highest rebate shown above it, the attentions text and the rule page.
 */
public class WebReqEntity implements Serializable {

    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("logo")
    private String logo;
    @Expose
    @SerializedName("notice")
    private String notice;
    @Expose
    @SerializedName("present")
    private String present;
    @Expose
    @SerializedName("attentions")
    private String attentions;
    @Expose
    @SerializedName("ruleUrl")
    private String ruleUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getPresent() {
        return present;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public String getAttentions() {
        return attentions;
    }

    public void setAttentions(String attentions) {
        this.attentions = attentions;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }
}
