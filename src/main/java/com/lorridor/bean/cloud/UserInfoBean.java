package com.lorridor.bean.cloud;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    private String userName;
    private String password;
    private String balance;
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
