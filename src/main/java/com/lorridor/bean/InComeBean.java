package com.lorridor.bean;

import java.io.Serializable;

public class InComeBean implements Serializable {
    private int id;
    private String account;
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
