/*
 * Callbacks through which FoxVideoView reports ad request, load, empty result, failure, show,
 * click and close.
 */
package com.solvivan.android.view.video;

public interface FoxVideoListener {

    void onFoxAdSuccessed();

    void onFoxAdShow();

    void onFoxAdClick();

    void onFoxAdClose(String type);

    void onFoxAdFailed(String msg);

    void onFoxRequestRewardVideo();

    void onFoxAdEmpty();
}
