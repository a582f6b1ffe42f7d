package com.lorridor.network.bean.cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 云发单请求的签名：时间戳和签名串，随请求一起发出
 */
public class GetSignResp implements Serializable {

    @Expose
    @SerializedName("timestamp")
    long timestamp;

    @Expose
    @SerializedName("sign")
    String sign;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
