/*
 * Holds the result of a registration call. It uses the same keys and types as LoginResp for user,
 * cookieKey, sign, cookieValue and app, but has no gender, isAgent or second user object. Gson
 * fills the fields from those keys and the accessors only read or write them. Unless a Robust
 * patch returns its own string, toString prints all five fields.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.bean.ActiveResp;
import com.lorridor.common.bean.UserInfo;

import java.io.Serializable;

public class RegisterResp implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The JSON key is user, while the field and its accessors use the name userInfo.
     */
    @Expose
    @SerializedName("user")
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }


    @Expose
    @SerializedName("cookieKey")
    private String cookieKey;

    @Expose
    @SerializedName("sign")
    private String sign;


    public String getCookieKey() {
        return cookieKey;
    }

    public void setCookieKey(String cookieKey) {
        this.cookieKey = cookieKey;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }


    @Expose
    @SerializedName("cookieValue")
    private String cookieValue;

    public String getCookieValue() {
        return cookieValue;
    }

    public void setCookieValue(String cookieValue) {
        this.cookieValue = cookieValue;
    }

    @Expose
    @SerializedName("app")
    private ActiveResp activeResp;

    public ActiveResp getActiveResp() {
        return activeResp;
    }

    public void setActiveResp(ActiveResp activeResp) {
        this.activeResp = activeResp;
    }


    @Override
    public String toString() {
        // A supported patch result is returned unchanged. Otherwise the nested userInfo and
        // activeResp are printed through their own toString, or as null.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9463, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "RegisterResp{" +
                "userInfo=" + userInfo +
                ", cookieKey='" + cookieKey + '\'' +
                ", sign='" + sign + '\'' +
                ", cookieValue='" + cookieValue + '\'' +
                ", activeResp=" + activeResp +
                '}';
    }
}
