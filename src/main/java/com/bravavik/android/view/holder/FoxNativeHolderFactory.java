/*
 * Static factory that returns a new holder behind its interface on every call, with no caching or
 * sharing between callers.
 */
package com.bravavik.android.view.holder;

import com.bravavik.android.view.interfaces.FoxTextLinkHolder;

public class FoxNativeHolderFactory {

    public static FoxNativeInfoHolder getNativeInfoHolder() {
        return new FoxNativeInfoHolderImpl();
    }

    public static FoxNativeSplashHolder getSplashNativeHolder() {
        return new FoxNativeSplashHolderImpl();
    }

    public static FoxNativeInfoFeedHolder getNativeInfoFeedHolder() {
        return new FoxNativeInfoFeedHolderImpl();
    }

    public static FoxTextLinkHolder getFoxTextLinkHolder() {
        return new FoxTextLinkHolderImpl();
    }

    public static FoxTempletInfoFeedHolder getFoxTempletInfoFeedHolder() {
        return new FoxTempletInfoFeedHolderImpl();
    }

    /**
     * Each floating holder gets its own key and observer registration, so every instance obtained
     * here needs its own destroy() call to unregister.
     */
    public static FoxFloatingWebHolder getFoxFloatingWebHolder(){
        return  new FoxFloatingWebHolderImpl();
    }

}
