/*
 * Declares the styling and lifecycle calls of a template feed ad: image scale, size and margins,
 * title text size and color, teardown and spec type.
 */
package com.solvivan.android.view.feed;

import android.widget.ImageView;

import com.solvivan.android.view.FoxAd;

public interface IFoxTempletInfoFeedAd extends FoxAd {
    void setScaleType(ImageView.ScaleType mScaleType);

    void setImageSize(float mWidth, float mHeight);

    void setTextSize(float mTextSize);

    void setTextColor(int mColor);

    void setImageMargin(int mLeft, int mTop, int mRight, int mBottom);

    void destroy();

    int getSpecType();
}
