package com.lorridor.bean;

import java.io.Serializable;

public class TagBean implements Serializable {
    private String values;

    public String getValues() {
        return values;
    }

}
