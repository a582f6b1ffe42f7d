/*
 * Wraps the "charge" value of a charge response.
 */
package com.belrilin.modules.yfd.bean.entity;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class YfdChargeResultEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The value is typed Object, so Gson keeps whatever JSON shape arrives, for example a map for
     * an object or a string for a string.
     */
    @SerializedName("charge")
    Object chargeId;

    public Object getChargeId() {
        return chargeId;
    }

    public void setChargeId(Object chargeId) {
        this.chargeId = chargeId;
    }
}
