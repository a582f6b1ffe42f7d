/*
 * Groups configuration that Gson reads from JSON: a TabInfo stored under the key bubbleConfig, an
 * uploadType code, a list of domain strings and an isShowFxk integer. Callers read each value
 * through its getter after parsing.
 */
package com.lorridor.bean;

import com.belrilin.entity.TabInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class ConfigInfo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The key is the singular bubbleConfig, while the field and its accessors use the plural
     * bubbleConfigs.
     */
    @Expose
    @SerializedName("bubbleConfig")
    private TabInfo bubbleConfigs;

    @Expose
    @SerializedName("uploadType")
    private int uploadType;

    /**
     * Stays null, not empty, when the key is absent, so callers that iterate it must check for
     * null first.
     */
    @Expose
    @SerializedName("whiteDomains")
    private List<String> whiteDomains;

    @Expose
    @SerializedName("isShowFxk")
    private int isShowFxk;

    public TabInfo getBubbleConfigs() {
        return bubbleConfigs;
    }

    public void setBubbleConfigs(TabInfo bubbleConfigs) {
        this.bubbleConfigs = bubbleConfigs;
    }

    public int getUploadType() {
        return uploadType;
    }

    public void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }

    public List<String> getWhiteDomains() {
        return whiteDomains;
    }

    public void setWhiteDomains(List<String> whiteDomains) {
        this.whiteDomains = whiteDomains;
    }

    public int getIsShowFxk() {
        return isShowFxk;
    }

    public void setIsShowFxk(int isShowFxk) {
        this.isShowFxk = isShowFxk;
    }
}
