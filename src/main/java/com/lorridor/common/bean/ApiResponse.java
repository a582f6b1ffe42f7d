/*
 * Generic JSON envelope pairing a RespStatus with a result of type T. Gson fills both by key,
 * resolving T from the declared type the caller supplies, and toString joins the two.
 */
package com.lorridor.common.bean;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ApiResponse<T> {
    public static ChangeQuickRedirect patchRedirect;

    @SerializedName("status")
    RespStatus status;

    @SerializedName("result")
    T result;

    public RespStatus getStatus() {
        return status;
    }

    public void setStatus(RespStatus status) {
        this.status = status;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 8104, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Labels itself ResponseBody and prints each part through its own toString; a null part
        // appears as null.
        return "ResponseBody{status=" + this.status + ", result=" + this.result + '}';
    }
}
