/*
 * Gson-mapped, serializable response holding app-level settings: an app id, branding strings,
 * contact handles, member and pid strings, a code, a score with its status, a fee flag and a
 * nested TimeInfo. Every field is marked @Expose, and each JSON key matches its field name except
 * showFee, which is read from isShowFee. Values move only through getters and setters; toString
 * renders every field except timeInfo.
 */
package com.lorridor.common.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

public class ActiveResp  implements Serializable {
    /**
     * Static hook read by toString's PatchProxy call; while no patch is supported, the normal body
     * runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("appId")
    private int appId;

    public TimeInfo getTimeInfo() {
        return timeInfo;
    }

    public void setTimeInfo(TimeInfo timeInfo) {
        this.timeInfo = timeInfo;
    }

    /**
     * Package-private unlike its neighbours, but mapped and exposed the same way; it is the only
     * nested object in this response.
     */
    @Expose
    @SerializedName("timeInfo")
    TimeInfo timeInfo;



    @Expose
    @SerializedName("logo")
    private String logo;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("pid")
    private String pid;

    @Expose
    @SerializedName("qq")
    private String qq;

    @Expose
    @SerializedName("wechat")
    private String wechat;

    @Expose
    @SerializedName("memberId")
    private String memberId;

    @Expose
    @SerializedName("splashScreen")
    private String splashScreen;

    @Expose
    @SerializedName("code")
    private String code;

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getSplashScreen() {
        return splashScreen;
    }

    public void setSplashScreen(String splashScreen) {
        this.splashScreen = splashScreen;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * score and scoreStatus are read by the points row of the mine-info page; showFee has no
     * accessor and is read only by toString.
     */
    @Expose
    @SerializedName("score")
    private String score;

    /**
     * Primitive int, so a JSON body without scoreStatus leaves it 0 rather than null.
     */
    @Expose
    @SerializedName("scoreStatus")
    private int scoreStatus;

    /**
     * The JSON key isShowFee feeds a field named showFee, so the annotation, not the field name,
     * defines the wire format.
     */
    @Expose
    @SerializedName("isShowFee")
    private int showFee;

    public String getScore() {
        return score;
    }

    public int getScoreStatus() {
        return scoreStatus;
    }

    /**
     * Static nested, so it can be created without an enclosing ActiveResp. It must stay
     * Serializable, because Java serialization of an ActiveResp whose timeInfo is set would
     * otherwise fail with NotSerializableException.
     */
    public static class TimeInfo  implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;
        @Expose
        @SerializedName("desc")
        String desc;
        @Expose
        @SerializedName("time")
        String time;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    @Override
    public String toString() {
        // Returns the patch's string when a patch is supported; otherwise it builds the text
        // below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8094, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Strings are wrapped in single quotes and ints are not. For example, appId 3 with name
        // "x" and a null logo gives ActiveResp{appId=3, logo='null', name='x', and so on.
        StringBuilder append = new StringBuilder().append("ActiveResp{appId=").append(this.appId).append(", logo='").append(this.logo).append('\'').append(", name='").append(this.name).append('\'').append(", pid='").append(this.pid).append('\'').append(", qq='").append(this.qq).append('\'').append(", wechat='").append(this.wechat).append('\'').append(", memberId='").append(this.memberId).append('\'').append(", splashScreen='").append(this.splashScreen).append('\'').append(", code='").append(this.code).append('\'').append(", score='").append(this.score).append('\'').append(", scoreStatus=").append(this.scoreStatus).append(", showFee=");
        return append.append(this.showFee).append('}').toString();
    }
}
