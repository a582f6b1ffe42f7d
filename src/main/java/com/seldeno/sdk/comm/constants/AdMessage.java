package com.seldeno.sdk.comm.constants;

/**
 * 广告加载失败的原因：错误码和说明
 */
public class AdMessage {
    private final int code;
    private final String msg;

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
        return "AdMessage{code=" + code + ", msg='" + msg + "'}";
    }
}
