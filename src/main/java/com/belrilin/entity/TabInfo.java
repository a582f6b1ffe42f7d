package com.belrilin.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 底部tab配置：版本号和5个tab的图标，每项格式: selectUri, noSelectUri
 */
public class TabInfo implements Serializable {

    @Expose
    @SerializedName("version")
    private String version;

    @Expose
    @SerializedName("tabs")
    private List<List<String>> tabs;

    /**
     * Never null, so callers can compare it with the cached version directly.
     */
    public String getVersion() {
        return version == null ? "" : version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<List<String>> getTabs() {
        return tabs;
    }

    public void setTabs(List<List<String>> tabs) {
        this.tabs = tabs;
    }
}
