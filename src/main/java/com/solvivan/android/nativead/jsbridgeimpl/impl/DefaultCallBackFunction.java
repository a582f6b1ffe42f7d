/*
 * Implements the bridge callback by handing the received data string to AdLogUtils.vTag under a
 * fixed tag, and does nothing else with it.
 */
package com.solvivan.android.nativead.jsbridgeimpl.impl;

import com.solvivan.android.nativead.jsbridge.CallBackFunction;
import com.solvivan.android.nativead.util.AdLogUtils;

public class DefaultCallBackFunction implements CallBackFunction {

    @Override
    public void onCallBack(String data) {
        AdLogUtils.vTag("DefaultCallBackFunction", "data====>" + data);
    }
}
