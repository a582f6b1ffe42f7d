/*
 * Envelope that maps only the status key into a RespStatus; Gson ignores any other keys in the
 * body.
 */
package com.lorridor.common.bean;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

public class StatusWrapper<T> {
    public static ChangeQuickRedirect patchRedirect;

    @SerializedName("status")
    RespStatus status;

    public RespStatus getStatus() {
        return status;
    }

    public void setStatus(RespStatus status) {
        this.status = status;
    }
}
