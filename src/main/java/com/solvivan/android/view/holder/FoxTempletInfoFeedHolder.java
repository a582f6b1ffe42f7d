/*
 * Declares a template feed loader with the same overloads as the info-stream holder, taking an
 * optional Activity and userId. Its listener receives either an error message or a list of
 * IFoxTempletInfoFeedAd items.
 */
package com.solvivan.android.view.holder;

import android.app.Activity;
import androidx.annotation.NonNull;

import com.solvivan.android.view.FoxListener;
import com.solvivan.android.view.feed.IFoxTempletInfoFeedAd;

import java.util.List;

public interface FoxTempletInfoFeedHolder {

    void setConfigInfo(String appKey, String appSecret);

    void loadInfoAd(int slotId, @NonNull LoadInfoAdListener loadNativeListener);

    void loadInfoAd(int slotId, String userId,
                           @NonNull LoadInfoAdListener loadNativeListener);

    void loadInfoAd(Activity activity, int slotId,
                           @NonNull LoadInfoAdListener loadNativeListener);

    void loadInfoAd(Activity activity, int slotId, String userId,
                           @NonNull LoadInfoAdListener loadNativeListener);

    void destroy();

    /**
     * Extends FoxListener. A success delivers a List rather than a single view, so one load can
     * return several ads.
     */
    interface LoadInfoAdListener extends FoxListener {

        void onError(String msg);

        void infoAdSuccess(List<IFoxTempletInfoFeedAd> mInfoView);

    }


}
