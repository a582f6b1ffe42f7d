/*
 * Holds one configuration value that Gson reads from the key "customerServiceOnlineTime". The text
 * is stored as received, with no parsing of its time format, and is null when the key is absent.
 */
package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class SelfOrderConfigBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("customerServiceOnlineTime")
    String customerServiceOnlineTime;

    public String getCustomerServiceOnlineTime() {
        return customerServiceOnlineTime;
    }

    public void setCustomerServiceOnlineTime(String customerServiceOnlineTime) {
        this.customerServiceOnlineTime = customerServiceOnlineTime;
    }
}
