/*
 * Contract for a template view that also takes display data and the ad's listener.
 */
package com.bravavik.android.view.feed;

import com.bravavik.android.view.holder.FoxTempletInfoFeedHolder;

public interface IFoxTempletInfoFeedAdView extends IFoxTempletInfoFeedAd {

    /**
     * 设置UI显示数据
     */
    void setData(Object object);

    void setListener(FoxTempletInfoFeedHolder.LoadInfoAdListener listener);
}
