package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belrilin.modules.app.entity.zone.CpsInfoEntity;
import com.belrilin.modules.app.entity.zone.ZoneGoodsItemChildEntity;
import com.belrilin.modules.app.entity.zone.hotItemChildEntity;
import com.lorridor.bean.BountyBean;
import com.lorridor.bean.CommentsBean;
import com.lorridor.bean.ImageItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * One card of the selected-goods (youxuan) material feed: the poster (nick, icon), text, images or
 * video, the goods it promotes (by goodsType: goodsItem, zyItem or zyActivity), comments, validity
 * and countdown (leastTime, seconds).
 */
public class YouxuanBean implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("nick")
    private String nick;

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("publishTime")
    private String publishTime;

    @Expose
    @SerializedName("shareCount")
    private String shareCount;

    @Expose
    @SerializedName("tabs")
    private List<String> tabs;

    @Expose
    @SerializedName("goodsType")
    private int goodsType;

    @Expose
    @SerializedName("isValid")
    private int isValid;

    @Expose
    @SerializedName("isJumpBaichuan")
    private int isJumpBaichuan;

    @Expose
    @SerializedName("leastTime")
    private long leastTime;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("images")
    private List<ImageItemBean> images;

    @Expose
    @SerializedName("youxuanImage")
    private List<ImageItemBean> youxuanImage;

    @Expose
    @SerializedName("video")
    private String video;

    @Expose
    @SerializedName("videoList")
    private List<String> videoList;

    @Expose
    @SerializedName("videoCoverImg")
    private String videoCoverImg;

    @Expose
    @SerializedName("videoImage")
    private String videoImage;

    @Expose
    @SerializedName("videoWidth")
    private int videoWidth;

    @Expose
    @SerializedName("videoHeight")
    private int videoHeight;

    @Expose
    @SerializedName("comments")
    private List<CommentsBean> comments;

    @Expose
    @SerializedName("bounty")
    private BountyBean bounty;

    @Expose
    @SerializedName("cpsInfoEntity")
    private CpsInfoEntity cpsInfoEntity;

    @Expose
    @SerializedName("hotItem")
    private hotItemChildEntity hotItem;

    @Expose
    @SerializedName("goodsItem")
    private ZoneGoodsItemChildEntity goodsItem;

    @Expose
    @SerializedName("zyItem")
    private ZoneGoodsItemChildEntity zyItem;

    @Expose
    @SerializedName("zyActivity")
    private ZoneGoodsItemChildEntity zyActivity;

    /** View state, not from the server: whether the card's text is shown in full. */
    private boolean unfold;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getShareCount() {
        return shareCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public List<String> getTabs() {
        return tabs;
    }

    public void setTabs(List<String> tabs) {
        this.tabs = tabs;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public int getIsJumpBaichuan() {
        return isJumpBaichuan;
    }

    public void setIsJumpBaichuan(int isJumpBaichuan) {
        this.isJumpBaichuan = isJumpBaichuan;
    }

    public long getLeastTime() {
        return leastTime;
    }

    public void setLeastTime(long leastTime) {
        this.leastTime = leastTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<ImageItemBean> getImages() {
        return images;
    }

    public void setImages(List<ImageItemBean> images) {
        this.images = images;
    }

    public List<ImageItemBean> getYouxuanImage() {
        return youxuanImage;
    }

    public void setYouxuanImage(List<ImageItemBean> youxuanImage) {
        this.youxuanImage = youxuanImage;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public List<String> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<String> videoList) {
        this.videoList = videoList;
    }

    public String getVideoCoverImg() {
        return videoCoverImg;
    }

    public void setVideoCoverImg(String videoCoverImg) {
        this.videoCoverImg = videoCoverImg;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    public BountyBean getBounty() {
        return bounty;
    }

    public void setBounty(BountyBean bounty) {
        this.bounty = bounty;
    }

    public CpsInfoEntity getCpsInfoEntity() {
        return cpsInfoEntity;
    }

    public void setCpsInfoEntity(CpsInfoEntity cpsInfoEntity) {
        this.cpsInfoEntity = cpsInfoEntity;
    }

    public hotItemChildEntity getHotItem() {
        return hotItem;
    }

    public void setHotItem(hotItemChildEntity hotItem) {
        this.hotItem = hotItem;
    }

    public ZoneGoodsItemChildEntity getGoodsItem() {
        return goodsItem;
    }

    public void setGoodsItem(ZoneGoodsItemChildEntity goodsItem) {
        this.goodsItem = goodsItem;
    }

    public ZoneGoodsItemChildEntity getZyItem() {
        return zyItem;
    }

    public void setZyItem(ZoneGoodsItemChildEntity zyItem) {
        this.zyItem = zyItem;
    }

    public ZoneGoodsItemChildEntity getZyActivity() {
        return zyActivity;
    }

    public void setZyActivity(ZoneGoodsItemChildEntity zyActivity) {
        this.zyActivity = zyActivity;
    }

    public boolean isUnfold() {
        return unfold;
    }

    public void setUnfold(boolean unfold) {
        this.unfold = unfold;
    }
}
