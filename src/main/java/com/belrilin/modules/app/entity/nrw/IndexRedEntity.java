package com.belrilin.modules.app.entity.nrw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The new-user welfare page: one page of red packets (paged by wp), the new-user overview, the
 * rule and invite texts, the top image and the link to the detailed rules.
 */
public class IndexRedEntity implements Serializable {

    @Expose
    @SerializedName("isNewUser")
    private int isNewUser;
    @Expose
    @SerializedName("isEnd")
    private boolean isEnd;
    @Expose
    @SerializedName("wp")
    private String wp;
    @Expose
    @SerializedName("topImgUrl")
    private String topImgUrl;
    @Expose
    @SerializedName("rule")
    private String rule;
    @Expose
    @SerializedName("way")
    private String way;
    @Expose
    @SerializedName("redUrl")
    private RedUrlEntity redUrl;
    @Expose
    @SerializedName("overview")
    private NewUserOverViewEntity overview;
    @Expose
    @SerializedName("list")
    private List<RedItemEntity> list;

    public int getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public String getTopImgUrl() {
        return topImgUrl;
    }

    public void setTopImgUrl(String topImgUrl) {
        this.topImgUrl = topImgUrl;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getWay() {
        return way;
    }

    public void setWay(String way) {
        this.way = way;
    }

    public RedUrlEntity getRedUrl() {
        return redUrl;
    }

    public void setRedUrl(RedUrlEntity redUrl) {
        this.redUrl = redUrl;
    }

    public NewUserOverViewEntity getOverview() {
        return overview;
    }

    public void setOverview(NewUserOverViewEntity overview) {
        this.overview = overview;
    }

    public List<RedItemEntity> getList() {
        return list;
    }

    public void setList(List<RedItemEntity> list) {
        this.list = list;
    }

    /**
     * 活动规则详情链接
     */
    public static class RedUrlEntity implements Serializable {
        @Expose
        @SerializedName("detailUrl")
        private String detailUrl;

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }
    }
}
