/*
 * Holds nine string values that Gson reads from a JSON object, each under the key matching the
 * field name, with one getter and setter per field. Every value, including the two rate fields,
 * stays a String. Nothing is parsed to a number or validated, so a missing key gives null and a
 * numeric JSON value is kept as its text.
 */
package com.belrilin.modules.app.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class GetBaichuanItemEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("activityId")
    private String activityId;
    @Expose
    @SerializedName("itemId")
    private String itemId;
    @Expose
    @SerializedName("vegasCode")
    private String vegasCode;
    /**
     * Kept as text, so convert it before comparing or computing: string order differs from numeric
     * order ("10" sorts before "9").
     */
    @Expose
    @SerializedName("dlRate")
    private String dlRate;
    @Expose
    @SerializedName("maxDlRate")
    private String maxDlRate;
    @Expose
    @SerializedName("pid")
    private String pid;
    @Expose
    @SerializedName("relationId")
    private String relationId;
    @Expose
    @SerializedName("materialSourceUrl")
    private String materialSourceUrl;
    /**
     * Opaque string from "linkParams"; this class neither splits nor encodes it.
     */
    @Expose
    @SerializedName("linkParams")
    private String linkParams;


    /**
     * 活动ID
     */
    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getVegasCode() {
        return vegasCode;
    }

    public void setVegasCode(String vegasCode) {
        this.vegasCode = vegasCode;
    }

    public String getDlRate() {
        return dlRate;
    }

    public void setDlRate(String dlRate) {
        this.dlRate = dlRate;
    }

    public String getMaxDlRate() {
        return maxDlRate;
    }

    public void setMaxDlRate(String maxDlRate) {
        this.maxDlRate = maxDlRate;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }


    public String getMaterialSourceUrl() {
        return materialSourceUrl;
    }

    public void setMaterialSourceUrl(String materialSourceUrl) {
        this.materialSourceUrl = materialSourceUrl;
    }

    public String getLinkParams() {
        return linkParams;
    }

    public void setLinkParams(String linkParams) {
        this.linkParams = linkParams;
    }
}
