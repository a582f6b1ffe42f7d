/*
 * Describes one robot as Gson maps it from JSON: two account numbers, an id, a URL, two creation
 * time texts and an integer state, each behind a getter and setter.
 */
package com.lorridor.bean.cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WXRobotBean implements Serializable{

    @SerializedName("ClientWxNo")
    @Expose
    String ClientWxNo;
    @SerializedName("WxNo")
    @Expose
    String wxNo;
    @SerializedName("WxId")
    @Expose
    String wxId;
    @SerializedName("Url")
    @Expose
    String url;
    @SerializedName("CreateDateTime")
    @Expose
    String CreateDateTime;
    @SerializedName("CreateDtStr")
    @Expose
    String CreateDtStr;
    /**
     * Stays 0 when the key is absent, because Gson leaves unset primitive fields at their Java
     * default.
     */
    @SerializedName("RobotState")
    @Expose
    int RobotState;


    public int getRobotState() {
        return RobotState;
    }

    public void setRobotState(int robotState) {
        RobotState = robotState;
    }

    public String getClientWxNo() {
        return ClientWxNo;
    }

    public void setClientWxNo(String clientWxNo) {
        ClientWxNo = clientWxNo;
    }

    public String getWxNo() {
        return wxNo;
    }

    public void setWxNo(String wxNo) {
        this.wxNo = wxNo;
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCreateDateTime() {
        return CreateDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        CreateDateTime = createDateTime;
    }

    public String getCreateDtStr() {
        return CreateDtStr;
    }

    public void setCreateDtStr(String createDtStr) {
        CreateDtStr = createDtStr;
    }

}
