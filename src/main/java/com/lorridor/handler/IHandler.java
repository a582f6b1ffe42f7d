package com.lorridor.handler;

import android.os.Message;

/**
 * Receives the messages that a WeakMessageHandler passes on.
 */
public interface IHandler {
    void handleMessage(Message msg);
}
