package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * H5调用原生时带的链接：url要打开的地址，src图片/关键词，urls多图，isClose打开后是否关闭当前页
 */
public class BaseUrl implements Serializable {

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("src")
    private String src;

    @Expose
    @SerializedName("isClose")
    private int isClose;

    @Expose
    @SerializedName("urls")
    private List<String> urls;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public int getIsClose() {
        return isClose;
    }

    public void setIsClose(int isClose) {
        this.isClose = isClose;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

}
