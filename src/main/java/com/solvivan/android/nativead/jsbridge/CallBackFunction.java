package com.solvivan.android.nativead.jsbridge;

/**
 * H5 桥接调用的回调：data 为回传给调用方的内容
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
