package com.lorridor.bean;

import java.io.Serializable;

public class SubsidyBean implements Serializable {
    private String name;
    private String amount;
    private String time;

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getTime() {
        return time;
    }

}
