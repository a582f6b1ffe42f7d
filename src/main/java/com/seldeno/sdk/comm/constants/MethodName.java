package com.seldeno.sdk.comm.constants;

/**
 * 请求方式
 */
public enum MethodName {
    GET("GET"),
    PSOT("POST");

    private final String name;

    MethodName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
