/*
 * Single-method callback that reports a boolean success or failure result to its implementer.
 */
package com.lorridor.listener;

public interface OnWechatListener {
    void callback(boolean isSuccess);
}
