/*
 * Holds one page of WinIndexItem entries together with counters, URLs, the "isEnd" flag and the
 * "wp" string from a single JSON response. Gson fills the fields straight from the keys in their
 * annotations, so no setter runs during parsing. A missing key leaves an int at 0, the boolean
 * false and a String or list null.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorridor.bean.WinIndexItem;

import java.io.Serializable;
import java.util.List;

public class WinIndexResp implements Serializable {

    @Expose
    @SerializedName("isEnd")
    boolean isEnd;
    @Expose
    @SerializedName("remainCoupons")
    int remainCoupons;
    /**
     * Read from the lower-case key "totalcount" and kept as a String, unlike the int counters
     * beside it, so callers must parse it themselves if they need a number.
     */
    @Expose
    @SerializedName("totalcount")
    String totalCount;
    @Expose
    @SerializedName("lotteryCount")
    int lotteryCount;
    @Expose
    @SerializedName("rulesUrl")
    String rulesUrl;
    @Expose
    @SerializedName("wp")
    String wp;

    /**
     * This and the other two URL fields are passed through as received, with no checking here.
     */
    @Expose
    @SerializedName("activityUrl")
    String activityUrl;

    @Expose
    @SerializedName("barrageUrl")
    String barrageUrl;

    @Expose
    @SerializedName("list")
    List<WinIndexItem> list;

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public String getBarrageUrl() {
        return barrageUrl;
    }

    public void setBarrageUrl(String barrageUrl) {
        this.barrageUrl = barrageUrl;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public int getRemainCoupons() {
        return remainCoupons;
    }

    public void setRemainCoupons(int remainCoupons) {
        this.remainCoupons = remainCoupons;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public int getLotteryCount() {
        return lotteryCount;
    }

    public void setLotteryCount(int lotteryCount) {
        this.lotteryCount = lotteryCount;
    }

    public String getRulesUrl() {
        return rulesUrl;
    }

    public void setRulesUrl(String rulesUrl) {
        this.rulesUrl = rulesUrl;
    }

    public List<WinIndexItem> getList() {
        return list;
    }

    public void setList(List<WinIndexItem> list) {
        this.list = list;
    }
}
