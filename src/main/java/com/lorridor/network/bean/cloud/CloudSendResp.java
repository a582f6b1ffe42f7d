package com.lorridor.network.bean.cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 开启/停止发单的结果：1 已生效，2 系统维护中，3 余额不足
 */
public class CloudSendResp implements Serializable {

    @Expose
    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
