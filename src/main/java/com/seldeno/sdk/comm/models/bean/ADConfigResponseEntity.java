package com.seldeno.sdk.comm.models.bean;

/**
 * 广告位配置接口的返回：status为200时data是配置
 */
public class ADConfigResponseEntity {
    private int status;
    private ADSConfigBean data;

    public int getStatus() {
        return status;
    }

    public ADSConfigBean getData() {
        return data;
    }
}
