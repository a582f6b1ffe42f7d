/*
 * Receives a JSON result through Gson: text and HTML content, the oauth fields and a list of
 * coupon items, each read and set through plain accessors with no checks.
 */
package com.belrilin.modules.app.entity;

import com.google.gson.annotations.SerializedName;
import com.lorridor.bean.CouponItem;

import java.io.Serializable;
import java.util.List;

public class TransformResultEntity implements Serializable {


    @SerializedName("content")
    public String content;
    @SerializedName("htmlContent")
    public String htmlContent;
    @SerializedName("isNeedOauth")
    public boolean isNeedOauth;
    /**
     * The JSON key isSucceed fills the int field status, which getStatus and setStatus use. The
     * value must arrive as a JSON number, because Gson rejects a boolean for an int field.
     */
    @SerializedName("isSucceed")
    public int status;
    @SerializedName("oauthHttpUrl")
    public String oauthHttpUrl;
    @SerializedName("oauthType")
    public int oauthType;
    @SerializedName("oauthUrl")
    public String oauthUrl;

    /**
     * The key items fills list. Java serialization of this object also serializes each CouponItem
     * in it, so that type must be Serializable as well.
     */
    @SerializedName("items")
    public List<CouponItem> list;

    public String getContent() {
        return content;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public List<CouponItem> getList() {
        return list;
    }

    public String getOauthHttpUrl() {
        return oauthHttpUrl;
    }

    public int getOauthType() {
        return oauthType;
    }

    public String getOauthUrl() {
        return oauthUrl;
    }

    public int getStatus() {
        return status;
    }

    public boolean isNeedOauth() {
        return isNeedOauth;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public void setList(List<CouponItem> list) {
        this.list = list;
    }

    public void setNeedOauth(boolean needOauth) {
        isNeedOauth = needOauth;
    }

    public void setOauthHttpUrl(String oauthHttpUrl) {
        this.oauthHttpUrl = oauthHttpUrl;
    }

    public void setOauthType(int oauthType) {
        this.oauthType = oauthType;
    }

    public void setOauthUrl(String oauthUrl) {
        this.oauthUrl = oauthUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
