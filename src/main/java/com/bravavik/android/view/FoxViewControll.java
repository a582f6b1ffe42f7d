/*
 * Ad view control: load a count of ads, optionally with keywords, set a listener, destroy.
 */
package com.bravavik.android.view;

public interface FoxViewControll {

    void loadAd(int adCount);

    void loadAd(int adCount, String keywords);

    void setAdListener(FoxListener splashListener);

    void destroy();
}
