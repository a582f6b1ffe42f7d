/*
 * Carries three strings that Gson reads from the keys mini, big and price. price is a string, not
 * a number, so it keeps whatever text the JSON held, and a missing key leaves its field null.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class YouxuanShareImageBean implements Serializable {
    public  static ChangeQuickRedirect changeQuickRedirect;
    @SerializedName("mini")
    @Expose
    String mini;
    @SerializedName("big")
    @Expose
    String big;
    @SerializedName("price")
    @Expose
    String price;

    public String getMini() {
        return mini;
    }

    public void setMini(String mini) {
        this.mini = mini;
    }

    public String getBig() {
        return big;
    }

    public void setBig(String big) {
        this.big = big;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
