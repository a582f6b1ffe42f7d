package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import java.io.Serializable;

public class MyWInCodeBean implements Serializable {
    @Expose
    private String code;
    @Expose
    private int status;

    public String getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

}
