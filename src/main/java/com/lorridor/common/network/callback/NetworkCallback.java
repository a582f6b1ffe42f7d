package com.lorridor.common.network.callback;

/**
 * Callback of NetworkClient, called on the main thread: when success is true, result is the parsed
 * body (the whole MessageHead for status 1007); otherwise it is the error message (a String).
 */
public interface NetworkCallback {
    void onResponse(boolean success, Object result);
}
