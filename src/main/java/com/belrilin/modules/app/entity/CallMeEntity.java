package com.belrilin.modules.app.entity;

/**
 * The call-back page's data: the amount and notice shown on the page and, after a request is
 * submitted, the tips shown while the call comes in.
 */
public class CallMeEntity {

    private String amount;
    private String notice;
    private String desc;

    public String getAmount() {
        return amount;
    }

    public String getNotice() {
        return notice;
    }

    public String getDesc() {
        return desc;
    }
}
