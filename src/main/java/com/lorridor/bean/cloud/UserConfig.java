/*
 * Carries a price and a settlement start and end hour as JSON strings mapped by Gson. The values
 * stay as text, so no parsing or range check happens here.
 */
package com.lorridor.bean.cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserConfig implements Serializable {

    @SerializedName("price")
    @Expose
    String price;
    @SerializedName("settleStartHour")
    @Expose
    String settleStartHour;
    @SerializedName("settleEndHour")
    @Expose
    String settleEndHour;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSettleStartHour() {
        return settleStartHour;
    }

    public void setSettleStartHour(String settleStartHour) {
        this.settleStartHour = settleStartHour;
    }

    public String getSettleEndHour() {
        return settleEndHour;
    }

    public void setSettleEndHour(String settleEndHour) {
        this.settleEndHour = settleEndHour;
    }

}
