/*
 * Serializable response filled by Gson with a status code, ApplyInfo details and an image URL. The
 * imageUrl field is read from the JSON key imgUrl.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.bean.ApplyInfo;

import java.io.Serializable;

public class ApplyAgentResp implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A missing status key leaves this at 0, which callers cannot tell apart from a status that
     * was actually sent as 0.
     */
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("applyInfo")
    private ApplyInfo applyInfo;
    @Expose
    @SerializedName("imgUrl")
    private String imageUrl;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ApplyInfo getApplyInfo() {
        return applyInfo;
    }

    public void setApplyInfo(ApplyInfo applyInfo) {
        this.applyInfo = applyInfo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
