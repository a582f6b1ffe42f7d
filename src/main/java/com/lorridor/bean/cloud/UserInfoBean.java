package com.lorridor.bean.cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    @Expose
    @SerializedName("userName")
    private String userName;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("balance")
    private String balance;
    @Expose
    @SerializedName("config")
    private UserConfig config;

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getBalance() {
        return balance;
    }

    public UserConfig getConfig() {
        return config;
    }

}
