// Stand-in for the Pangle (CSJ) ads SDK, "VK" build (not served by any registry): a loaded reward
// video (the stand-in never loads one).
package com.bykv.vk.openvk;

import android.app.Activity;

public interface TTRdVideoObject {
    void showRdVideoVr(Activity activity);

    void setRdVrInteractionListener(RdVrInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    interface RdVrInteractionListener {
        void onShow();

        void onVideoBarClick();

        void onClose();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();

        // The tree implements the reward result in two SDK versions' shapes (with and without the
        // error code and message), so both are here, each with an empty default.
        default void onRdVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        }

        default void onRdVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        }
    }
}
