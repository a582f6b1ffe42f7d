/*
 * Shows page load progress on the reward dialog's progress bar, which the constructor moves down
 * below the status bar. If there is no Ad, no reward dialog, or no bar in its layout, every
 * progress update is ignored.
 */
package com.bravavik.android.nativead;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.bravavik.android.base.util.FoxBaseBarUtils;

public class AdWebChromeClient extends WebChromeClient {

    public static final String TAG = "AdWebChromeClient";

    public ProgressBar mProgressBar;
    public Ad mAd;

    public AdWebChromeClient(Ad ad) {
        mAd = ad;
        if (mAd != null && mAd.getRewardDialog() != null) {
            mProgressBar = (ProgressBar) mAd.getRewardDialog().findViewById(R.id.progressBar);

            if (mProgressBar != null) {
                // 进度条下移到状态栏下方
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mProgressBar.getLayoutParams();
                params.topMargin = FoxBaseBarUtils.getStatusBarHeight();
                mProgressBar.setLayoutParams(params);
            }
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (mProgressBar != null) {
            mProgressBar.setProgress(newProgress);
            // The bar is visible from 0 to 97 and hidden from 98 up, so 97 keeps it visible and 98
            // hides it. Negative values only set the progress.
            if (newProgress >= 0 && newProgress < 98) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
            if (newProgress >= 98) {
                mProgressBar.setVisibility(View.GONE);
            }

        }
    }


}
