/*
 * Two run modes for the SDK: live and the test mode.
 */
package com.seldeno.sdk.comm.models;

public enum Mode {

    LIVE,
    /**
     * 测试模式
     */
    TEST
}
