package com.belrilin.modules.app.entity.nrw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One red packet of the new-user welfare page. status: 0 claimable, 1 or 2 claimed, 3 invalid.
 * type: 1 claim, 2 bind WeChat, 3 invite friends, 4 self-run store red packet.
 */
public class RedItemEntity implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("overTime")
    private String overTime;
    @Expose
    @SerializedName("desc")
    private String desc;
    @Expose
    @SerializedName("inviteUser")
    private InviteUserEntity inviteUser;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOverTime() {
        return overTime;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public InviteUserEntity getInviteUser() {
        return inviteUser;
    }

    public void setInviteUser(InviteUserEntity inviteUser) {
        this.inviteUser = inviteUser;
    }

    /**
     * 邀请好友红包的邀请进度：标题、推荐语和已邀请的好友列表。
     */
    public static class InviteUserEntity implements Serializable {
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("recommend")
        private String recommend;
        @Expose
        @SerializedName("content")
        private List<InviteUserItemEntity> content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public List<InviteUserItemEntity> getContent() {
            return content;
        }

        public void setContent(List<InviteUserItemEntity> content) {
            this.content = content;
        }
    }
}
