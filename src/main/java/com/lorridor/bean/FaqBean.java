package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 提现说明：reply 为说明文字，showalert 为 1 时弹窗显示
 */
public class FaqBean implements Serializable {
    @Expose
    @SerializedName("reply")
    String reply;

    @Expose
    @SerializedName("showalert")
    int showalert;

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public int getShowalert() {
        return showalert;
    }

    public void setShowalert(int showalert) {
        this.showalert = showalert;
    }
}
