/*
 * Declares the splash-ad loader: credentials are set first, then a load reports through
 * LoadSplashAdListener either an error message or a ready FoxSplashAd, and destroy releases it.
 */
package com.solvivan.android.view.holder;

import androidx.annotation.NonNull;

import com.solvivan.android.view.FoxBaseAdListener;

/**
 * 开屏Holder
 */
public interface FoxNativeSplashHolder {

  void setConfigInfo(String appKey, String appSecret);

  void loadSplashAd(int slotId, @NonNull LoadSplashAdListener mLoadSplashAdListener);

  void loadSplashAd(int slotId, String userId,
      @NonNull LoadSplashAdListener mLoadSplashAdListener);

  void destroy();

  /**
   * 请求的listener
   */
  interface LoadSplashAdListener extends FoxBaseAdListener {

    void onError(String message);

    void splashAdSuccess(FoxSplashAd mSplashAd);
  }
}
