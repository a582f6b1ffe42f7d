package com.seldeno.sdk.comm.models.bean;

/**
 * 广告位配置接口的返回：status 为 200 时 data 为广告位配置
 */
public class ADConfigResponseEntity {
    public int status;
    public String msg;
    public ADSConfigBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ADSConfigBean getData() {
        return data;
    }
}
