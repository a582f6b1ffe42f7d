package com.lorridor.common.bean.aliyunlog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 阿里云日志中的设备信息
 */
public class DeviceInfoBean implements Serializable {

    @Expose
    @SerializedName("systemVersion")
    private String systemVersion;

    @Expose
    @SerializedName("network")
    private String network;

    @Expose
    @SerializedName("device_id")
    private String device_id;

    @Expose
    @SerializedName("cellular")
    private String cellular;

    @Expose
    @SerializedName("deviceName")
    private String deviceName;

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getCellular() {
        return cellular;
    }

    public void setCellular(String cellular) {
        this.cellular = cellular;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

}
