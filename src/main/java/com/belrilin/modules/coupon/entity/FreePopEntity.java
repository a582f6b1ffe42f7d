package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 新人免单资格弹窗：isValid为1时有资格(确认去领取link)，否则提示文案
 */
public class FreePopEntity implements Serializable {

    @Expose
    @SerializedName("isValid")
    private int isValid;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("leftButton")
    private String leftButton;

    @Expose
    @SerializedName("rightButton")
    private String rightButton;

    @Expose
    @SerializedName("link")
    private String link;

    public int getIsValid() {
        return isValid;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getLeftButton() {
        return leftButton;
    }

    public String getRightButton() {
        return rightButton;
    }

    public String getLink() {
        return link;
    }
}
