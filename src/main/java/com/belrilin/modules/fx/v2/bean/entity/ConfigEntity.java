/*
 * Carries the order-list configuration that OrderV2Activity.showConfig turns into UI: orderTypes
 * become tabs, presellBean's title becomes the notice banner, and filters become the filter popup.
 * Several JSON keys differ from the Java field names, so Gson matches on the @SerializedName
 * value, not on the field name.
 */
package com.belrilin.modules.fx.v2.bean.entity;

import com.google.gson.annotations.SerializedName;
import com.belrilin.modules.fx.v2.bean.ConfigFilterBean;
import com.belrilin.modules.fx.v2.bean.ConfigOptionBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.bean.OwePresellBean;

import java.io.Serializable;
import java.util.List;

public class ConfigEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read from the JSON key type. Each option's name becomes a tab label, and its value is sent
     * as the type query parameter when that tab is picked.
     */
    @SerializedName("type")
    List<ConfigOptionBean> orderTypes;

    @SerializedName("notice")
    String notice;

    @SerializedName("myInviter")
    String myInviter;

    /**
     * Read from the JSON key tip. A non-empty title shows the notice banner, and a non-empty link
     * also makes the banner clickable.
     */
    @SerializedName("tip")
    OwePresellBean presellBean;

    @SerializedName("sortFields")
    List<ConfigOptionBean> sortFields;

    @SerializedName("filters")
    List<ConfigFilterBean> filters;

    public OwePresellBean getPresellBean() {
        return presellBean;
    }

    public void setPresellBean(OwePresellBean presellBean) {
        this.presellBean = presellBean;
    }

    public List<ConfigOptionBean> getOrderTypes() {
        return orderTypes;
    }

    public void setOrderTypes(List<ConfigOptionBean> orderTypes) {
        this.orderTypes = orderTypes;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getMyInviter() {
        return myInviter;
    }

    public void setMyInviter(String myInviter) {
        this.myInviter = myInviter;
    }

    public List<ConfigOptionBean> getSortFields() {
        return sortFields;
    }

    public void setSortFields(List<ConfigOptionBean> sortFields) {
        this.sortFields = sortFields;
    }

    public List<ConfigFilterBean> getFilters() {
        return filters;
    }

    public void setFilters(List<ConfigFilterBean> filters) {
        this.filters = filters;
    }
}
