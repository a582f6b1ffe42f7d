package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*
 * Des: 购买人数
 */
public class PeopleListBean implements Serializable {
    @Expose
    @SerializedName("num")
    int num;
    @Expose
    @SerializedName("imgs")
    List<String> imgs;

    public int getNum() {
        return num;
    }

    public List<String> getImgs() {
        return imgs;
    }
}
