/*
 * Extends FoxListener with a splash-screen timeout callback.
 */
package com.bravavik.android.view;

public interface FoxShListener extends FoxListener{

    /**
     * 闪屏加载超时
     */
    public void onTimeOut();
}
