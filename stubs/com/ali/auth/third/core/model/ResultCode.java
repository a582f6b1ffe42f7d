// Stand-in for the Alibaba account-auth SDK (com.ali.auth, not served by any registry): result
// codes of the auth and trade flows. Only the user-cancel code is used by the app; its value here
// is the stand-in's own.
package com.ali.auth.third.core.model;

public class ResultCode {

    public static final ResultCode USER_CANCEL = new ResultCode(10003, "user cancelled");

    public final int code;
    public final String message;

    public ResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
