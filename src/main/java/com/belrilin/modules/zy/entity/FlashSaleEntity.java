/*
 * Holds one flash-sale summary read from JSON: a price kept as text, a startDesc text and an int
 * status. Each has a setter and a getter, and no value is checked.
 */
package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlashSaleEntity implements Serializable {

    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("startDesc")
    private String startDesc;
    /**
     * Gson leaves this at 0 when the key is missing.
     */
    @Expose
    @SerializedName("status")
    private int status;


    public void setPrice(String price) {
        this.price = price;
    }

    public void setStartDesc(String startDesc) {
        this.startDesc = startDesc;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPrice() {
        return price;
    }

    public String getStartDesc() {
        return startDesc;
    }

    public int getStatus() {
        return status;
    }
}
