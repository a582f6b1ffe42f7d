package com.belrilin.modules.fx.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One withdrawal record of the top-cash list. timeStamp is in seconds. status 0 shows statusName
 * (in statusColor when given), status 1 shows the pay button; link opens the record's detail.
 */
public class TopCashListItemEntity implements Serializable {

    @Expose
    @SerializedName(value = "id")
    long id;

    @Expose
    @SerializedName(value = "title")
    String title;

    @Expose
    @SerializedName(value = "amount")
    String amount;

    @Expose
    @SerializedName(value = "timeStamp")
    long timeStamp;

    @Expose
    @SerializedName(value = "status")
    int status;

    @Expose
    @SerializedName(value = "statusName")
    String statusName;

    @Expose
    @SerializedName(value = "statusColor")
    String statusColor;

    @Expose
    @SerializedName(value = "link")
    String link;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
