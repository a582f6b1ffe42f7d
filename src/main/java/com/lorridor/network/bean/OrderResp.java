package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Payment order made by the server (699, 745): title, signature, amount in fen, trade number,
 * charge channel and the page to return to.
 */
public class OrderResp implements Serializable {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("sign")
    private String sign;
    @Expose
    @SerializedName("amount")
    private int amount;
    @Expose
    @SerializedName("trade")
    private String trade;
    @Expose
    @SerializedName("chargeType")
    private ChargeType chargeType;
    @Expose
    @SerializedName("returnUrl")
    private String returnUrl;

    public String getTitle() {
        return title;
    }

    public String getSign() {
        return sign;
    }

    public int getAmount() {
        return amount;
    }

    public String getTrade() {
        return trade;
    }

    public ChargeType getChargeType() {
        return chargeType;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public static class ChargeType implements Serializable {
        @Expose
        @SerializedName("chargeType")
        private String chargeType;

        public String getChargeType() {
            return chargeType;
        }
    }
}
