/*
 * Shows a feed ad as one image next to a title, with a close button, and reports load results to a
 * LoadInfoAdListener. The holder configures it through the IFoxTempletInfoFeedAdView methods, then
 * setData stores the bean. dealViewUi shows only the first URL: in the gif view when it ends in
 * ".gif", and in the web image view otherwise. Load callbacks are new anonymous objects on each
 * load. Every successful load reports an exposure with no once-only guard. Failures report "1005"
 * for gifs and "1006" for other images or for exceptions.
 */
package com.solvivan.android.view.feed;

import android.content.Context;
import androidx.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvivan.android.base.util.FoxBaseCommonUtils;
import com.solvivan.android.base.util.FoxBaseDensityUtils;
import com.solvivan.android.view.R;
import com.solvivan.android.view.holder.FoxTempletInfoFeedHolder;
import com.solvivan.android.view.imageloader.FoxGifView;
import com.solvivan.android.view.imageloader.FoxImageLoaderCalback;
import com.solvivan.android.view.imageloader.FoxWebImageView;
import com.solvivan.android.view.video.bean.FoxResponseBean;
import com.solvivan.android.view.video.utils.FoxStringUtil;

public class FoxTempletInfoFeedLeftImageView extends RelativeLayout
        implements IFoxTempletInfoFeedAdView {

    /**
     * inflate is called with this view as root, so it returns this view and hiding mView hides the
     * whole ad.
     */
    private View mView;

    private FoxResponseBean.DataBean mData;
    private FoxWebImageView mCommonImage;
    private FoxGifView mGifImage;
    private TextView mTitle;
    private FrameLayout mImageContainer;

    private ImageView adClose;

    private FoxTempletInfoFeedHolder.LoadInfoAdListener mLinstener;

    public FoxTempletInfoFeedLeftImageView(Context context) {
        super(context);
        initView(context);
    }

    public FoxTempletInfoFeedLeftImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FoxTempletInfoFeedLeftImageView(Context context, AttributeSet attrs,
                                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Attaches the layout's children directly to this RelativeLayout.
        mView = inflate(context, R.layout.fox_list_feed_left_img, this);

        mGifImage = (FoxGifView) mView.findViewById(R.id.gif_info_feed);
        mCommonImage = (FoxWebImageView) mView.findViewById(R.id.iv_info_feed);
        mTitle = (TextView) mView.findViewById(R.id.tv_info_feed_title);

        adClose = (ImageView) mView.findViewById(R.id.adClose);
        mImageContainer = (FrameLayout) mView
                .findViewById(R.id.fl_info_feed);

        // Closing hides the whole ad first, then tells the listener if one is set.
        adClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.setVisibility(View.GONE);
                if (mLinstener != null) {
                    mLinstener.onCloseClick();
                }
            }
        });
    }

    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
        // Both image views must exist. After destroy has nulled the web view, this does nothing.
        if (mCommonImage != null && mGifImage != null) {
            mGifImage.setScaleType(scaleType);
            mCommonImage.setScaleType(scaleType);
        }
    }

    @Override
    public void setImageSize(float width, float height) {
        if (mCommonImage != null && mGifImage != null) {
            int mTempWidth = (int) width;
            int mTempHeight = (int) height;
            if (width > 0) {
                mTempWidth = FoxBaseDensityUtils.dp2px(getContext(), width);
            }
            if (height > 0) {
                mTempHeight = FoxBaseDensityUtils.dp2px(getContext(), height);
            }

            // One params instance is shared by both image views, so whichever view is visible gets
            // the same size.
            FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(mTempWidth, mTempHeight);
            mCommonImage.setLayoutParams(mParams);
            mGifImage.setLayoutParams(mParams);
        }
    }

    @Override
    public void setTextSize(float textSize) {
        if (mTitle != null && textSize > 0) {
            mTitle.setTextSize(textSize);
        }
    }

    @Override
    public void setTextColor(int textColor) {
        try {
            // textColor is read as a colour resource id. An unknown id throws, the stack trace is
            // printed, and the colour is left unchanged.
            mTitle.setTextColor(getResources().getColor(textColor));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setImageMargin(int left, int top, int right, int bottom) {
        if (mImageContainer != null) {
            try {
                // Inside this RelativeLayout subclass, LayoutParams resolves to
                // RelativeLayout.LayoutParams. A cast failure or any other exception is dropped
                // and the margins stay as they were.
                LayoutParams mParams = (LayoutParams) mImageContainer
                        .getLayoutParams();
                // Positive margins are dp converted to pixels; zero and negative margins are used
                // unchanged.
                mParams.setMargins(
                        left > 0 ? FoxBaseDensityUtils.dp2px(getContext(),
                                left) : left,
                        top > 0 ? FoxBaseDensityUtils.dp2px(getContext(), top)
                                : top,
                        right > 0 ? FoxBaseDensityUtils.dp2px(getContext(),
                                right) : right,
                        bottom > 0 ? FoxBaseDensityUtils.dp2px(getContext(),
                                bottom) : bottom);
                mImageContainer.setLayoutParams(mParams);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void setData(Object data) {
        if (data instanceof FoxResponseBean.DataBean) {
            // Each DataBean triggers a full reload; any other type is ignored.
            mData = (FoxResponseBean.DataBean) data;
            dealViewUi();
        }
    }

    @Override
    public void setListener(FoxTempletInfoFeedHolder.LoadInfoAdListener mLinstener) {
        this.mLinstener = mLinstener;
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public void destroy() {
        try {
            // Only the web image view's pending load is stopped and cleared; the gif view is left
            // as it is.
            if (mCommonImage != null) {
                mCommonImage.stopCurrentFuture(true);
                mCommonImage = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getSpecType() {
        // Returns -1 until data has been set.
        return mData != null ? mData.getSpecType() : -1;
    }

    private void dealViewUi() {
        try {
            if (!FoxBaseCommonUtils
                    .isEmpty(mData.getImageUrlList())) {
                // Only the first URL is used, and any others are ignored. A null or empty first
                // URL goes to the web image branch.
                String mUrl = mData.getImageUrlList().get(
                        0);
                if (!FoxBaseCommonUtils.isEmpty(mUrl)
                        && mUrl.endsWith(".gif")) {
                    if (mCommonImage != null) {
                        mCommonImage.setVisibility(View.GONE);
                    }

                    if (mGifImage != null) {
                        mGifImage.setVisibility(View.VISIBLE);
                        mGifImage.setGifUrl(mUrl);
                        // Each successful gif load reports an exposure. A failed gif load reports
                        // load failure with code "1005".
                        mGifImage.setLoadCallback(new FoxImageLoaderCalback() {
                            @Override
                            public void finish() {
                                if (mLinstener != null) {
                                    mLinstener.onAdExposure();
                                }
                            }

                            @Override
                            public void failed() {
                                if (mLinstener != null) {
                                    mLinstener.onLoadFailed();
                                    mLinstener.onError("1005");
                                }
                            }
                        });
                    }
                } else {
                    if (mGifImage != null) {
                        mGifImage.setVisibility(View.GONE);
                    }

                    if (mCommonImage != null) {
                        mCommonImage.setVisibility(View.VISIBLE);
                        mCommonImage.setBackgroundDrawable(null);
                        mCommonImage.setImageUrl(
                                FoxStringUtil.appandUrl(mUrl),
                                R.drawable.default_image_background);
                        // Each successful load reports an exposure. A failed load reports load
                        // failure with code "1006".
                        mCommonImage.setLoadCallback(new FoxImageLoaderCalback() {
                            @Override
                            public void finish() {
                                if (mLinstener != null) {
                                    mLinstener.onAdExposure();
                                }
                            }

                            @Override
                            public void failed() {
                                if (mLinstener != null) {
                                    mLinstener.onLoadFailed();
                                    mLinstener.onError("1006");
                                }
                            }
                        });
                    }
                }

            }

            // The title changes only when the bean has a non-empty one.
            if (!FoxBaseCommonUtils.isEmpty(mData
                    .getExtTitle())) {
                mTitle.setText(mData.getExtTitle());
            }
        } catch (Exception e) {
            // Any exception while filling the views is reported as a load failure with code
            // "1006".
            if (mLinstener != null) {
                mLinstener.onLoadFailed();
                mLinstener.onError("1006");
            }
        }
    }

}
