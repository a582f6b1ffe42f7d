/*
 * Holds one filter group that Gson reads from JSON: a display name, the request key in queryName,
 * and a list of ConfigOptionBean choices. OrderV2Activity sends the selected option's value under
 * queryName. Gson and Java serialization both skip static fields, so changeQuickRedirect is never
 * serialized.
 */
package com.belrilin.modules.fx.v2.bean;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class ConfigFilterBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stores the given list itself, so later selection changes on its options are seen through
     * every reference to this bean.
     */
    public ConfigFilterBean(String filterName, String queryName, List<ConfigOptionBean> options) {
        this.filterName = filterName;
        this.queryName = queryName;
        this.options = options;
    }
    public ConfigFilterBean() {

    }

    @SerializedName("filterName")
    String filterName;

    @SerializedName("queryName")
    String queryName;

    @SerializedName("options")
    List<ConfigOptionBean> options;

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public String getQueryName() {
        return queryName;
    }

    public void setQueryName(String queryName) {
        this.queryName = queryName;
    }

    public List<ConfigOptionBean> getOptions() {
        return options;
    }

    public void setOptions(List<ConfigOptionBean> options) {
        this.options = options;
    }
}
