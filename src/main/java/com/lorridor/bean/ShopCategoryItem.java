package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 分类下的店铺：isJumpAli为1时按scheme打开，否则按网页打开
 */
public class ShopCategoryItem implements Serializable {

    @Expose
    @SerializedName("shopName")
    private String shopName;

    @Expose
    @SerializedName("shopIcon")
    private String shopIcon;

    @Expose
    @SerializedName("remark")
    private String remark;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("isJumpAli")
    private int isJumpAli;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopIcon() {
        return shopIcon;
    }

    public void setShopIcon(String shopIcon) {
        this.shopIcon = shopIcon;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getIsJumpAli() {
        return isJumpAli;
    }

    public void setIsJumpAli(int isJumpAli) {
        this.isJumpAli = isJumpAli;
    }

}
