package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * H5授权回调：授权成功后刷新或打开link
 */
public class JsAuthInfo implements Serializable {

    @Expose
    @SerializedName("refresh")
    private int refresh;

    @Expose
    @SerializedName("link")
    private String link;

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

}
