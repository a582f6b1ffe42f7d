/*
 * Builds ad holders: each static getter creates a new implementation instance on every call, and
 * the private constructor keeps the factory itself from being instantiated.
 */
package com.solvivan.android.view.holder;

public class FoxNativeHolderFactory {

    private FoxNativeHolderFactory() {
    }

    public static FoxNativeSplashHolder getSplashNativeHolder() {
        return new FoxNativeSplashHolderImpl();
    }

    public static FoxNativeInfoHolder getNativeInfoHolder() {
        return new FoxNativeInfoHolderImpl();
    }

    public static FoxNativeInfoFeedHolder getNativeInfoFeedHolder() {
        return new FoxNativeInfoFeedHolderImpl();
    }

    public static FoxTempletInfoFeedHolder getFoxTempletInfoFeedHolder() {
        return new FoxTempletInfoFeedHolderImpl();
    }
}
