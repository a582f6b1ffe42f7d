package com.lorridor.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 商品详情里可用的好省红包：status 为 1 时默认选中，money 为红包金额，showText 为入口文字，
 * chooseText 为弹窗里的勾选说明
 */
public class hsRedPacketBean implements Serializable {
    @SerializedName("status")
    int status;
    @SerializedName("money")
    String money;
    @SerializedName("showText")
    String showText;
    @SerializedName("chooseText")
    String chooseText;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public String getChooseText() {
        return chooseText;
    }

    public void setChooseText(String chooseText) {
        this.chooseText = chooseText;
    }
}
