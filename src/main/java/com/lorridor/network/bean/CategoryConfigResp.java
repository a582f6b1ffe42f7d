/*
 * Gson-mapped configuration holding a notice, a recommend text, a title image, the clr, clr2,
 * textnormalclr, textselectclr, noticeTextClr and recommendTextclr strings, and a list of banners
 * parsed as MiddleDetialResp. The class only stores these values and has no logic of its own.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class CategoryConfigResp  implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("notice")
    private String notice;
    @Expose
    @SerializedName("titleImg")
    private String titleImg;
    /**
     * Values are kept as raw strings and nothing here parses them, so a malformed value only shows
     * up where a caller converts it.
     */
    @Expose
    @SerializedName("clr")
    private String clr;
    @Expose
    @SerializedName("clr2")
    private String clr2;

    /**
     * These keys are all lower case, while noticeTextClr and recommendTextclr mix cases. Each
     * annotation must match the server key exactly, because Gson compares names with case
     * sensitivity.
     */
    @Expose
    @SerializedName("textnormalclr")
    private String textnormalclr;
    @Expose
    @SerializedName("textselectclr")
    private String textselectclr;

    @Expose
    @SerializedName("noticeTextClr")
    private String noticeTextClr;

    @Expose
    @SerializedName("recommendTextclr")
    private String recommendTextclr;

    @Expose
    @SerializedName("recommend")
    private String recommend;

    /**
     * The JSON key banners fills slideBanners. Each element is built as a MiddleDetialResp, so
     * banner entries follow that class's field mapping.
     */
    @Expose
    @SerializedName("banners")
    private List<MiddleDetialResp> slideBanners;

    public List<MiddleDetialResp> getSlideBanners() {
        return slideBanners;
    }

    public void setSlideBanners(List<MiddleDetialResp> slideBanners) {
        this.slideBanners = slideBanners;
    }


    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getNoticeTextClr() {
        return noticeTextClr;
    }

    public void setNoticeTextClr(String noticeTextClr) {
        this.noticeTextClr = noticeTextClr;
    }



    public String getTitleImg() {
        return titleImg;
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }



    public String getClr() {
        return clr;
    }

    public void setClr(String clr) {
        this.clr = clr;
    }

    public String getClr2() {
        return clr2;
    }

    public void setClr2(String clr2) {
        this.clr2 = clr2;
    }

    public String getTextnormalclr() {
        return textnormalclr;
    }

    public void setTextnormalclr(String textnormalclr) {
        this.textnormalclr = textnormalclr;
    }

    public String getTextselectclr() {
        return textselectclr;
    }

    public void setTextselectclr(String textselectclr) {
        this.textselectclr = textselectclr;
    }

    public String getRecommendTextclr() {
        return recommendTextclr;
    }

    public void setRecommendTextclr(String recommendTextclr) {
        this.recommendTextclr = recommendTextclr;
    }
}
