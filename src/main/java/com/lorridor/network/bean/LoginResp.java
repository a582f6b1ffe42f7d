/*
 * Holds the result of a login call: two user objects, the cookie key and value, a sign string,
 * gender, the app data and an agent flag, all mapped from JSON by Gson. The JSON keys and field
 * names cross over: the key user fills userInfo, the key userInfo fills winUserInfo, and isAgent
 * fills showAgent. So the @SerializedName values, not the field names, define the wire format.
 * Unless a Robust patch supplies the string, toString includes every field except winUserInfo and
 * prints nested objects through their own toString.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.bean.WinUserInfoBean;
import com.lorridor.common.bean.ActiveResp;
import com.lorridor.common.bean.UserInfo;

import java.io.Serializable;

public class LoginResp implements Serializable{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Typed UserInfo and read from the user key; the userInfo key goes to winUserInfo instead.
     */
    @Expose
    @SerializedName("user")
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    @Expose
    @SerializedName("gender")
    private String gender;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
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


    /**
     * An int read from the isAgent key; it is 0 when the key is absent.
     */
    @Expose
    @SerializedName("isAgent")
    private int showAgent;

    public int getShowAgent() {
        return showAgent;
    }

    public void setShowAgent(int showAgent) {
        this.showAgent = showAgent;
    }

    /**
     * Package-private unlike the other fields, but Gson still fills it through reflection.
     */
    @Expose
    @SerializedName("userInfo")
    WinUserInfoBean winUserInfo;

    public WinUserInfoBean getWinUserInfo() {
        return winUserInfo;
    }

    public void setWinUserInfo(WinUserInfoBean winUserInfo) {
        this.winUserInfo = winUserInfo;
    }

    @Override
    public String toString() {
        // A supported patch result wins. Otherwise the fields are joined in the order below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9460, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "LoginResp{" +
                "userInfo=" + userInfo +
                ", cookieKey='" + cookieKey + '\'' +
                ", sign='" + sign + '\'' +
                ", cookieValue='" + cookieValue + '\'' +
                ", activeResp=" + activeResp +
                ", gender='" + gender + '\'' +
                ", showAgent=" + showAgent +
                '}';
    }
}
