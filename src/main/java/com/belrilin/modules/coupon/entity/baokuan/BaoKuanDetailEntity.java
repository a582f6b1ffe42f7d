package com.belrilin.modules.coupon.entity.baokuan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorridor.bean.BountyBean;

import java.io.Serializable;
import java.util.List;

/**
 * 爆款聊天室详情：视频、公告、观看人数、点赞状态、消息列表（按时间逐条放出）和商品卡片
 */
public class BaoKuanDetailEntity implements Serializable {

    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("videoUrl")
    String videoUrl;

    @Expose
    @SerializedName("videoCoverImg")
    String videoCoverImg;

    @Expose
    @SerializedName("tip")
    String tip;

    @Expose
    @SerializedName("watchCount")
    String watchCount;

    @Expose
    @SerializedName("isLike")
    int isLike;

    @Expose
    @SerializedName("activityId")
    String activityId;

    @Expose
    @SerializedName("goodSource")
    String goodSource;

    @Expose
    @SerializedName("shareLink")
    String shareLink;

    @Expose
    @SerializedName("shareText")
    String shareText;

    @Expose
    @SerializedName("bounty")
    BountyBean bounty;

    @Expose
    @SerializedName("list")
    List<GoodMessageItemEntity> list;

    @Expose
    @SerializedName("goodsItem")
    BaoKuanGoodsItemEntity goodsItem;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoCoverImg() {
        return videoCoverImg;
    }

    public void setVideoCoverImg(String videoCoverImg) {
        this.videoCoverImg = videoCoverImg;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getWatchCount() {
        return watchCount;
    }

    public void setWatchCount(String watchCount) {
        this.watchCount = watchCount;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getGoodSource() {
        return goodSource;
    }

    public void setGoodSource(String goodSource) {
        this.goodSource = goodSource;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public BountyBean getBounty() {
        return bounty;
    }

    public void setBounty(BountyBean bounty) {
        this.bounty = bounty;
    }

    public List<GoodMessageItemEntity> getList() {
        return list;
    }

    public void setList(List<GoodMessageItemEntity> list) {
        this.list = list;
    }

    public BaoKuanGoodsItemEntity getGoodsItem() {
        return goodsItem;
    }

    public void setGoodsItem(BaoKuanGoodsItemEntity goodsItem) {
        this.goodsItem = goodsItem;
    }
}
