/*
 * Wraps the after-sale detail reply: the JSON object under key result becomes resp, which is null
 * when that key is missing.
 */
package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @description: 售后详情
 **/
public class RefundDetailResp implements Serializable {
    @Expose
    @SerializedName("result")
    RefundOrderDetailResp resp;

    public RefundOrderDetailResp getResp() {
        return resp;
    }

    public void setResp(RefundOrderDetailResp resp) {
        this.resp = resp;
    }

}
