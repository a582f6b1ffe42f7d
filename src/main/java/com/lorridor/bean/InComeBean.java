package com.lorridor.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class InComeBean implements Serializable {
    @Expose
    private int id;
    @Expose
    private String account;
    @Expose
    private String money;

    public int getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getMoney() {
        return money;
    }

}
