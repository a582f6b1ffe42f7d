/*
 * Wraps a single authScope string that Gson reads from the JSON key of the same name. It stays
 * null when the key is missing.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DouyinConfig implements Serializable {

    @Expose
    @SerializedName("authScope")
    public String authScope;

    public String getAuthScope() {
        return authScope;
    }

    public void setAuthScope(String authScope) {
        this.authScope = authScope;
    }
}
