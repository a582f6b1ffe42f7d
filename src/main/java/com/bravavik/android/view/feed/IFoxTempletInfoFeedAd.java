/*
 * Contract for a template feed ad: read its spec type, destroy it, and set image and text styling,
 * which implementations forward to their template view.
 */
package com.bravavik.android.view.feed;

import android.widget.ImageView;

import com.bravavik.android.view.FoxAd;

public interface IFoxTempletInfoFeedAd extends FoxAd {


    /**
     * The shown implementation returns -1 when it has no view.
     */
    int getSpecType();

    void destroy();

    /**
     * 设置图片之间的边距
     */
    void setImageMargin(int upMargin, int downMargin, int leftMargin, int rightMargin);

    /**
     * 设置图片尺寸
     */
    void setImageSize(float width, float height);

    /**
     * 设置图片缩放模式
     */
    void setScaleType(ImageView.ScaleType scaleType);


    /**
     * 设置文字颜色
     */
    void setTextColor(int textColor);


    /**
     * 设置文字大小
     */
    void setTextSize(float textSize);
}
