package com.lorridor.bean.cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One record of the cloud-dispatch wallet: title, amount, time, status (2 is a top-up) and
 * the balance after it.
 */
public class RecordItemBean implements Serializable {

    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("num")
    String num;

    @Expose
    @SerializedName("time")
    String time;

    @Expose
    @SerializedName("status")
    int status;

    @Expose
    @SerializedName("battle")
    String battle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBattle() {
        return battle;
    }

    public void setBattle(String battle) {
        this.battle = battle;
    }
}
