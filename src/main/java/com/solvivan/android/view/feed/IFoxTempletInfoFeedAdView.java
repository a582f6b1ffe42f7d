/*
 * Extends the template feed ad calls with data binding and a load listener.
 */
package com.solvivan.android.view.feed;

import com.solvivan.android.view.holder.FoxTempletInfoFeedHolder;

public interface IFoxTempletInfoFeedAdView extends IFoxTempletInfoFeedAd {
    void setData(Object mData);

    void setListener(FoxTempletInfoFeedHolder.LoadInfoAdListener mLinstener);
}
