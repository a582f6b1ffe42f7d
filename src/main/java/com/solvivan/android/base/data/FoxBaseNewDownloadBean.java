package com.solvivan.android.base.data;

import java.io.Serializable;

/**
 * 下载弹窗要下载的应用：下载地址、包名、应用名，以及上报用的广告 id、广告位 id 和服务端日志字段
 */
public class FoxBaseNewDownloadBean implements Serializable {
    private String url;
    private String packageName;
    private String applicationName;
    private String tuiaId;
    private String slotId;
    private int styleControl;
    private Object sdkDsmLogRspBean;

    public FoxBaseNewDownloadBean(String url, String packageName, String applicationName, String tuiaId, String slotId) {
        this.url = url;
        this.packageName = packageName;
        this.applicationName = applicationName;
        this.tuiaId = tuiaId;
        this.slotId = slotId;
    }

    public String getUrl() {
        return url;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getTuiaId() {
        return tuiaId;
    }

    public String getSlotId() {
        return slotId;
    }

    public int getStyleControl() {
        return styleControl;
    }

    public void setStyleControl(int styleControl) {
        this.styleControl = styleControl;
    }

    public Object getSdkDsmLogRspBean() {
        return sdkDsmLogRspBean;
    }

    public void setSdkDsmLogRspBean(Object sdkDsmLogRspBean) {
        this.sdkDsmLogRspBean = sdkDsmLogRspBean;
    }
}
