/*
 * Extends FoxListener with one more callback, onTimeOut.
 */
package com.solvivan.android.view;

/**
 * 开屏广告监听
 */
public interface FoxShListener extends FoxListener {

    void onTimeOut();

}
