package com.solvivan.android.view.holder;

import android.app.Activity;
import androidx.annotation.NonNull;

import com.solvivan.android.view.FoxListener;

/**
 * Like FoxNativeInfoFeedHolder, but the listener gets a single FoxInfoAd instead of a list.
 */
public interface FoxNativeInfoHolder {

    /**
     * infoAdSuccess gets one ad whose view comes from getView. Failures arrive through onError.
     */
    public interface LoadInfoAdListener extends FoxListener {
        void infoAdSuccess(FoxInfoAd mFoxInfoAd);

        void onError(String msg);

    }

    /**
     * Config init data for SDK
     */
    void setConfigInfo(String mAppKey, String mAppSecret);

    /**
     * @param mSlotId apply for a mSlotId
     * @param mCallBack mCallBack for detect the event happen
     */
    void loadInfoAd(int mSlotId, @NonNull LoadInfoAdListener mCallBack);

    /**
     * @param mSlotId apply for a mSlotId
     * @param userId userId
     * @param mCallBack mCallBack for detect the event happen
     */
    void loadInfoAd(int mSlotId, String userId, @NonNull  LoadInfoAdListener mCallBack);

    /**
     * @param mSlotId apply for a mSlotId
     * @param mContext current page
     * @param mCallBack mCallBack for detect the event happen
     */
    void loadInfoAd(Activity mContext,int mSlotId, @NonNull LoadInfoAdListener mCallBack);

    /**
     * @param mSlotId apply for a mSlotId
     * @param mContext current page
     * @param mCallBack mCallBack for detect the event happen
     * @param userId userId
     */
    void loadInfoAd(Activity mContext,int mSlotId, String userId, @NonNull  LoadInfoAdListener mCallBack);


   /**
    * Releases the ads this holder loaded.
    */
   void destroy();

}
