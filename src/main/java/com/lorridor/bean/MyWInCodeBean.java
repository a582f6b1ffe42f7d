package com.lorridor.bean;

import java.io.Serializable;

public class MyWInCodeBean implements Serializable {
    private String code;
    private int status;

    public String getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

}
