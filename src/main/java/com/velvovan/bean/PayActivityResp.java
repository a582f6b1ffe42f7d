/*
 * Holds the activities offered on the payment page: the JSON array under key list becomes a list
 * of PayActivityBean, which is null when the key is missing.
 */
package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 支付页领取活动
 **/
public class PayActivityResp implements Serializable {

    @Expose
    @SerializedName("list")
    List<PayActivityBean> list;

    public List<PayActivityBean> getList() {
        return list;
    }

    public void setList(List<PayActivityBean> list) {
        this.list = list;
    }

}
