/*
 * Carries a points summary returned by the server, which Gson reads from JSON keys that here match
 * the field names. All eight values are held as strings, including the scores and the unread
 * count, so a numeric JSON value arrives as its text and any arithmetic needs parsing first. The
 * getters and setters only read and write the fields. toString first offers the call to a Robust
 * patch hook and otherwise prints every field.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

public class IntegralResp implements Serializable{
    /**
     * Robust patch hook read by toString. Because it is static, it is neither a Gson field nor
     * part of the Java serialized form, and it stays null until something assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("score")
    private String score;
    @Expose
    @SerializedName("estimateScore")
    private String estimateScore;
    @Expose
    @SerializedName("historyScore")
    private String historyScore;
    @Expose
    @SerializedName("noReadCount")
    private String noReadCount;
    @Expose
    @SerializedName("orderCode")
    private String orderCode;
    @Expose
    @SerializedName("h5Url")
    private String h5Url;
    @Expose
    @SerializedName("helpUrl")
    private String helpUrl;

    @Expose
    @SerializedName("maxScore")
    private String maxScore;

    public String getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(String maxScore) {
        this.maxScore = maxScore;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getEstimateScore() {
        return estimateScore;
    }

    public void setEstimateScore(String estimateScore) {
        this.estimateScore = estimateScore;
    }

    public String getHistoryScore() {
        return historyScore;
    }

    public void setHistoryScore(String historyScore) {
        this.historyScore = historyScore;
    }

    public String getNoReadCount() {
        return noReadCount;
    }

    public void setNoReadCount(String noReadCount) {
        this.noReadCount = noReadCount;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    @Override
    public String toString() {
        // When the proxy reports a patched implementation, its string is returned instead.
        // Otherwise the concatenation below runs, printing null for any unset field.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9458, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "IntegralResp{" +
                "score='" + score + '\'' +
                ", estimateScore='" + estimateScore + '\'' +
                ", historyScore='" + historyScore + '\'' +
                ", noReadCount='" + noReadCount + '\'' +
                ", orderCode='" + orderCode + '\'' +
                ", h5Url='" + h5Url + '\'' +
                ", helpUrl='" + helpUrl + '\'' +
                ", maxScore='" + maxScore + '\'' +
                '}';
    }
}
