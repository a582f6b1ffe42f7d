// Stand-in for the Aliyun Log Service Android SDK (com.aliyun.sls.android.sdk, not served by any
// registry): a failed log request. A checked exception that is not an IOException.
package com.aliyun.sls.android.sdk;

public class LogException extends Exception {

    private static final long serialVersionUID = 1L;

    public final String errorCode;

    public LogException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
