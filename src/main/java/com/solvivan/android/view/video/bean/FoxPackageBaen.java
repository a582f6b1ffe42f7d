package com.solvivan.android.view.video.bean;

import java.io.Serializable;

/**
 * 推广活动页对应的应用信息（getSdkMsg 接口返回）：包名、名称、图标、文案、弹窗样式和复制用的微信号
 */
public class FoxPackageBaen implements Serializable {
    private String packageName;
    private String applicationName;
    private String appIconUri;
    private String title;
    private String desc;
    private int styleControl;
    private String configType;
    private String toastDesc;
    private String wechatId;
    private String windowDesc;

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

    public int getStyleControl() {
        return styleControl;
    }

    public void setStyleControl(int styleControl) {
        this.styleControl = styleControl;
    }

    public String getConfigType() {
        return configType;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public String getToastDesc() {
        return toastDesc;
    }

    public void setToastDesc(String toastDesc) {
        this.toastDesc = toastDesc;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public String getWindowDesc() {
        return windowDesc;
    }

    public void setWindowDesc(String windowDesc) {
        this.windowDesc = windowDesc;
    }
}
