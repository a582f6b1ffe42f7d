/*
 * Records a failed response for a source named by three_name, with its response code and body, for
 * Gson under the keys three_name, network_resp_code and network_load_failed_response. The last two
 * keys match LogInfoBean's, so both beans use the same field names for code and body.
 */
package com.lorridor.common.bean.aliyunlog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class ThreeLogInfoBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @SerializedName("three_name")
    @Expose
    private String three_name;
    /**
     * Primitive, so it is 0 until set and is always present in Gson output.
     */
    @SerializedName("network_resp_code")
    @Expose
    private int network_resp_code;
    @SerializedName("network_load_failed_response")
    @Expose
    private String network_load_failed_response;

    public int getNetwork_resp_code() {
        return network_resp_code;
    }

    public void setNetwork_resp_code(int network_resp_code) {
        this.network_resp_code = network_resp_code;
    }

    public String getThree_name() {
        return three_name;
    }

    public void setThree_name(String three_name) {
        this.three_name = three_name;
    }

    public String getNetwork_load_failed_response() {
        return network_load_failed_response;
    }

    public void setNetwork_load_failed_response(String network_load_failed_response) {
        this.network_load_failed_response = network_load_failed_response;
    }
}
