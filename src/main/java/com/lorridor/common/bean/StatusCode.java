package com.lorridor.common.bean;

/**
 * A result that carries only a code (e.g. API 665 mobileChangeCheck: 1 = verify the old phone
 * first, 0 = bind the new phone directly).
 */
public class StatusCode {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
