package com.belrilin.modules.coupon.entity.baokuan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 聊天室上方滚动的一条动态。type：1 正在抢购，2 已购买，3 点赞，4 分享，5 自动分享
 */
public class PopItemEntity implements Serializable {

    @Expose
    @SerializedName("str")
    String str;

    @Expose
    @SerializedName("type")
    int type;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
