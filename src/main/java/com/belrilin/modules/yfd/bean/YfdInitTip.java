package com.belrilin.modules.yfd.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 云发单首页的初始化提示：标题与内容
 */
public class YfdInitTip implements Serializable {
    @SerializedName("title")
    String title;
    @SerializedName("content")
    String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
