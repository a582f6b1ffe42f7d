package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 自营红包弹窗：isShow为1时弹出，code标识本次红包(弹出后记下，同一天只弹一次)，
 * amount为红包金额，link为领取/使用页面，list为可用的红包券
 */
public class RedDialogResp implements Serializable {

    @Expose
    @SerializedName("isShow")
    private int isShow;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("list")
    private List<ListEntity> list;

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * 一张红包券：金额、使用条件、名称、有效期文字、使用链接
     */
    public static class ListEntity implements Serializable {

        @Expose
        @SerializedName("amount")
        private String amount;

        @Expose
        @SerializedName("description")
        private String description;

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("timeText")
        private String timeText;

        @Expose
        @SerializedName("link")
        private String link;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTimeText() {
            return timeText;
        }

        public void setTimeText(String timeText) {
            this.timeText = timeText;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
