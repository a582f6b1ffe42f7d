package com.lorridor.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CashDetailBean implements Serializable {
    @Expose
    private String id;
    @Expose
    private String name;
    @Expose
    private String account;
    @Expose
    private String accountHide;
    @Expose
    private String num;
    @Expose
    private int status;
    @Expose
    private String time;
    @Expose
    private String refusal;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAccount() {
        return account;
    }

    public String getAccountHide() {
        return accountHide;
    }

    public String getNum() {
        return num;
    }

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getRefusal() {
        return refusal;
    }

}
