package com.lorridor.bean;

import java.io.Serializable;

public class TempListItemBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

}
