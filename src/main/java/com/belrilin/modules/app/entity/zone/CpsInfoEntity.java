package com.belrilin.modules.app.entity.zone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * CPS activity behind a share zone card: the link, or the cps id whose link is asked for (API 654
 * 5/cps/info), and what the user must have before it opens (login, Taobao or Ele.me authorisation).
 */
public class CpsInfoEntity implements Serializable {

    @Expose
    @SerializedName("cpsId")
    private String cpsId;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("isLogin")
    private int isLogin;
    @Expose
    @SerializedName("isOauth")
    private int isOauth;
    @Expose
    @SerializedName("isNeedElmAuth")
    private int isNeedElmAuth;
    @Expose
    @SerializedName("isJump")
    private int isJump;

    public String getCpsId() {
        return cpsId;
    }

    public void setCpsId(String cpsId) {
        this.cpsId = cpsId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public int getIsOauth() {
        return isOauth;
    }

    public void setIsOauth(int isOauth) {
        this.isOauth = isOauth;
    }

    public int getIsNeedElmAuth() {
        return isNeedElmAuth;
    }

    public void setIsNeedElmAuth(int isNeedElmAuth) {
        this.isNeedElmAuth = isNeedElmAuth;
    }

    public int getIsJump() {
        return isJump;
    }

    public void setIsJump(int isJump) {
        this.isJump = isJump;
    }
}
