/*
 * Carries a numeric code and a message text as one event; the code can be changed after
 * construction, but the message has no setter.
 */
package com.belrilin.event;

import com.meituan.robust.ChangeQuickRedirect;

public class CodeMessageEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    String message;
    int code;

    public CodeMessageEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }


    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
