package com.lorridor.common.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * A result that carries only a code (e.g. API 665 mobileChangeCheck: 1 = verify the old phone
 * first, 0 = bind the new phone directly).
 */
public class StatusCode implements Serializable {

    @Expose
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
