package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of the login check (595): isBind is 0 while the account is not bound yet.
 */
public class LoginCheckBean implements Serializable {
    @Expose
    @SerializedName("isBind")
    private int isBind;

    public int getIsBind() {
        return isBind;
    }
}
