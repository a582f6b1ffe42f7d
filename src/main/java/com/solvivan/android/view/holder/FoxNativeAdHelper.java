/*
 * Static entry points that return holders for splash, info, info feed and template info feed ads;
 * each call delegates to the factory, which creates a new holder every time.
 */
package com.solvivan.android.view.holder;

public class FoxNativeAdHelper {

    private void FoxNativeAdHelper() {
    }

    public static FoxNativeSplashHolder getNativeSplashHolder() {
        return FoxNativeHolderFactory.getSplashNativeHolder();
    }

    public static FoxNativeInfoHolder getNativeInfoHolder() {
        return FoxNativeHolderFactory.getNativeInfoHolder();
    }

    public static FoxNativeInfoFeedHolder getNativeInfoFeedHolder() {
        return FoxNativeHolderFactory.getNativeInfoFeedHolder();
    }

    public static FoxTempletInfoFeedHolder getFoxTempletInfoFeedHolder() {
        return FoxNativeHolderFactory.getFoxTempletInfoFeedHolder();
    }
}
