package com.solvivan.android.view.holder;

import android.app.Activity;
import androidx.annotation.NonNull;

import com.solvivan.android.view.FoxListener;

import java.util.List;

/**
 * Loads info feed ads for a slot and hands them back as a list.
 */
public interface FoxNativeInfoFeedHolder {
    /**
     * In FoxNativeInfoFeedHolderImpl a failure calls onError and then onFailedToReceiveAd. The
     * message may be empty.
     */
    interface LoadInfoAdListener extends FoxListener {
        void infoAdSuccess(List<IFoxBaseAd> mFoxInfoFeedAd);

        void onError(String msg);

    }

    /**
     * Config init data for SDK
     */
    void setConfigInfo(String mAppKey, String mAppSecret);

    /**
     * @param mSlotId   apply for a mSlotId
     * @param mCallBack mCallBack for detect the event happen
     */
    void loadInfoAd(int mSlotId, @NonNull LoadInfoAdListener mCallBack);

    /**
     * @param mSlotId   apply for a mSlotId
     * @param userId    userId
     * @param mCallBack mCallBack for detect the event happen
     */
    void loadInfoAd(int mSlotId, String userId, @NonNull LoadInfoAdListener mCallBack);


    /**
     * @param mSlotId   apply for a mSlotId
     * @param mContext  current page; apk ads are only supported when it is passed and not finishing
     * @param mCallBack mCallBack for detect the event happen
     */
    void loadInfoAd(Activity mContext, int mSlotId, @NonNull LoadInfoAdListener mCallBack);


    /**
     * @param mSlotId   apply for a mSlotId
     * @param mContext  current page; apk ads are only supported when it is passed and not finishing
     * @param mCallBack mCallBack for detect the event happen
     * @param userId    userId
     */
    void loadInfoAd(Activity mContext, int mSlotId, String userId, @NonNull LoadInfoAdListener mCallBack);

    /**
     * destroy the loaded ads
     */
    void destroy();

}
