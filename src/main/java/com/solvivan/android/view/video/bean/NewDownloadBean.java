package com.solvivan.android.view.video.bean;

import java.io.Serializable;

/**
 * 活动页请求下载或上报时传来的数据：下载地址、应用信息、订单号和广告位；state 1 为 GET 上报、2 为 POST 上报
 */
public class NewDownloadBean implements Serializable {
    private String url;
    private String packageName;
    private String applicationName;
    private String appIconUri;
    private String title;
    private String desc;
    private String tmId;
    private String slotId;
    private int styleControl;
    private int state;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getAppIconUri() {
        return appIconUri;
    }

    public void setAppIconUri(String appIconUri) {
        this.appIconUri = appIconUri;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTmId() {
        return tmId;
    }

    public void setTmId(String tmId) {
        this.tmId = tmId;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public int getStyleControl() {
        return styleControl;
    }

    public void setStyleControl(int styleControl) {
        this.styleControl = styleControl;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
