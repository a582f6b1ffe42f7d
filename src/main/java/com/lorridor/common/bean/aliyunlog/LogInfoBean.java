/*
 * Describes one failed network load (its path, URL, response body and response code) as a
 * Serializable object that Gson writes under the network_* keys given in @SerializedName. Gson
 * leaves the three strings out of its output while they are null. network_resp_code is a primitive
 * int, so an unset code is written as 0 rather than omitted.
 */
package com.lorridor.common.bean.aliyunlog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class LogInfoBean implements Serializable{
    public static ChangeQuickRedirect changeQuickRedirect;

    @SerializedName("network_load_failed_path")
    @Expose
    private String network_load_failed_path;
    /**
     * A JSON document without network_resp_code also reads back as 0, the same as an explicit 0.
     */
    @SerializedName("network_resp_code")
    @Expose
    private int network_resp_code;
    @SerializedName("network_load_failed_url")
    @Expose
    private String network_load_failed_url;
    @SerializedName("network_load_failed_response")
    @Expose
    private String network_load_failed_response;



    public String getNetwork_load_failed_path() {
        return network_load_failed_path;
    }

    public void setNetwork_load_failed_path(String network_load_failed_path) {
        this.network_load_failed_path = network_load_failed_path;
    }

    public int getNetwork_resp_code() {
        return network_resp_code;
    }

    public void setNetwork_resp_code(int network_resp_code) {
        this.network_resp_code = network_resp_code;
    }

    public String getNetwork_load_failed_url() {
        return network_load_failed_url;
    }

    public void setNetwork_load_failed_url(String network_load_failed_url) {
        this.network_load_failed_url = network_load_failed_url;
    }

    public String getNetwork_load_failed_response() {
        return network_load_failed_response;
    }

    public void setNetwork_load_failed_response(String network_load_failed_response) {
        this.network_load_failed_response = network_load_failed_response;
    }
}
