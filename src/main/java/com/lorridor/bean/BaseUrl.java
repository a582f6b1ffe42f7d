package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 网页经JS桥传来的链接参数：要打开的地址（url）、图片地址（src）或一组图片（urls），
 * 打开后是否关闭当前页（isClose为1时关闭）、返回时是否刷新（refresh为1时刷新）。
 */
public class BaseUrl implements Serializable {

    @Expose
    @SerializedName("url")
    String url;

    @Expose
    @SerializedName("urls")
    List<String> urls;

    @Expose
    @SerializedName("src")
    String src;

    @Expose
    @SerializedName("isClose")
    int isClose;

    @Expose
    @SerializedName("refresh")
    int refresh;

    public String getUrl() {
        return url;
    }

    public List<String> getUrls() {
        return urls;
    }

    public String getSrc() {
        return src;
    }

    public int getIsClose() {
        return isClose;
    }

    public int getRefresh() {
        return refresh;
    }
}
