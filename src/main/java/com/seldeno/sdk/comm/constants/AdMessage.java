package com.seldeno.sdk.comm.constants;

/**
 * 广告错误信息：错误码和说明
 */
public class AdMessage {
    private int code;
    private String msg;

    public AdMessage(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "AdMessage{code=" + code + ", msg=" + msg + "}";
    }
}
