/*
 * Wraps the address download reply: Gson reads the JSON array under key list into a list of
 * province beans, and a missing key leaves the list null.
 */
package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 地址下载
 **/
public class AreaDownloadBean implements Serializable {

    @Expose
    @SerializedName("list")
    List<SqbProvinceBean> list;

    public List<SqbProvinceBean> getList() {
        return list;
    }

    public void setList(List<SqbProvinceBean> list) {
        this.list = list;
    }

}
