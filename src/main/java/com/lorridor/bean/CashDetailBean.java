package com.lorridor.bean;

import java.io.Serializable;

public class CashDetailBean implements Serializable {
    private String id;
    private String name;
    private String account;
    private String accountHide;
    private String num;
    private int status;
    private String time;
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
