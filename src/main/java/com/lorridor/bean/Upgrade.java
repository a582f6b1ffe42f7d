/*
 * Holds an upgrade prompt's settings as Gson reads them: version text, a download flag, a delay, a
 * message, a show flag, two button labels and a url. All fields are private and reached only
 * through accessors. toString first hands the call to PatchProxy and builds its own text only when
 * that call is not supported.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

public class Upgrade implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("versionName")
    private String versionName;
    @Expose
    @SerializedName("versionInfo")
    private String versionInfo;
    /**
     * A missing boolean key parses as false, and a missing delay parses as 0.
     */
    @Expose
    @SerializedName("isDownload")
    private boolean isDownload;
    @Expose
    @SerializedName("delay")
    private int delay;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Read from the key show. The setter is named setIsShow while the getter is isShow.
     */
    @Expose
    @SerializedName("show")
    private boolean isShow;
    /**
     * Both button labels come from the keys leftBtn and rightBtn, which differ from the field
     * names.
     */
    @Expose
    @SerializedName("leftBtn")
    private String leftBtnText;
    @Expose
    @SerializedName("rightBtn")
    private String rightBtnText;
    @Expose
    @SerializedName("url")
    private String url;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionInfo() {
        return versionInfo;
    }

    public void setVersionInfo(String versionInfo) {
        this.versionInfo = versionInfo;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public String getLeftBtnText() {
        return leftBtnText;
    }

    public void setLeftBtnText(String leftBtnText) {
        this.leftBtnText = leftBtnText;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRightBtnText() {
        return rightBtnText;
    }

    public void setRightBtnText(String rightBtnText) {
        this.rightBtnText = rightBtnText;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // If PatchProxy reports the call as supported, its result is returned and the text below
        // is never built.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8070, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Lists delay, isShow, message, both button labels and url, but not versionName,
        // versionInfo or isDownload. A null string prints as 'null' inside its quotes; for
        // example, delay 3, show true and no message gives Upgrade{delay=3, isShow=true,
        // message='null', ...}.
        return "Upgrade{" +
                "delay=" + delay +
                ", isShow=" + isShow +
                ", message='" + message + '\'' +
                ", leftBtnText='" + leftBtnText + '\'' +
                ", rightBtnText='" + rightBtnText + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
