/*
 * Holds the index screen's initial state as parsed by Gson: banners, balance, send status, login
 * and tip details, the nested YfdGroupInfo send settings, a group list and the material source.
 * IndexContract.Model's fetchInitInfo and fetchInitInfoRefresh emit it, and
 * IndexContract.View.showInitInfo receives it. Every field maps to the JSON key in its annotation
 * rather than to its own name.
 */
package com.belrilin.modules.yfd.bean.entity;

import com.google.gson.annotations.SerializedName;
import com.belrilin.modules.yfd.bean.YfdGroupInfo;
import com.belrilin.modules.yfd.bean.YfdGroupItem;
import com.belrilin.modules.yfd.bean.YfdImageInfo;
import com.belrilin.modules.yfd.bean.YfdInitTip;
import com.belrilin.modules.yfd.bean.YfdLoginInfo;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class YfdInitEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The "banners" key maps to a single YfdImageInfo, so the JSON value must be an object and not
     * an array.
     */
    @SerializedName("banners")
    YfdImageInfo banner;
    /**
     * The field is named middleBanner, but Gson fills it from the "activityBanner" key.
     */
    @SerializedName("activityBanner")
    YfdImageInfo middleBanner;
    @SerializedName("balance")
    String balance;
    /**
     * When "sendStatus" is absent, the field stays at the int default of 0.
     */
    @SerializedName("sendStatus")
    int sendStatus;
    @SerializedName("loginInfo")
    YfdLoginInfo loginInfo;
    @SerializedName("initTip")
    YfdInitTip initTip;
    @SerializedName("sendInfo")
    YfdGroupInfo sendInfo;
    @SerializedName("sendNotice")
    String sendNotice;
    /**
     * This is read from the top-level "groupList" key, independent of the list inside sendInfo.
     */
    @SerializedName("groupList")
    List<YfdGroupItem> groupList;
    /**
     * 2 means the official material source; any other value means the user's own.
     */
    @SerializedName("materialSource")
    int materialSource;

    /**
     * materialSource has a getter but no setter, so only Gson deserialization sets it.
     */
    public int getMaterialSource() {
        return materialSource;
    }

    public YfdInitTip getInitTip() {
        return initTip;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setInitTip(YfdInitTip initTip) {
        this.initTip = initTip;
    }

    public YfdImageInfo getBanner() {
        return banner;
    }

    public void setBanner(YfdImageInfo banner) {
        this.banner = banner;
    }

    public YfdImageInfo getMiddleBanner() {
        return middleBanner;
    }

    public void setMiddleBanner(YfdImageInfo middleBanner) {
        this.middleBanner = middleBanner;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public YfdLoginInfo getLoginInfo() {
        return loginInfo;
    }

    public void setLoginInfo(YfdLoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    public YfdGroupInfo getSendInfo() {
        return sendInfo;
    }

    public void setSendInfo(YfdGroupInfo sendInfo) {
        this.sendInfo = sendInfo;
    }

    public String getSendNotice() {
        return sendNotice;
    }

    public void setSendNotice(String sendNotice) {
        this.sendNotice = sendNotice;
    }

    public List<YfdGroupItem> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<YfdGroupItem> groupList) {
        this.groupList = groupList;
    }
}
