/*
 * Shows one feed ad as an inflated layout with a title and a right-side image, which is either an
 * animated GIF view or a static web image view, never both visible at once. Callers style it
 * through the setters, then call setData with a response data bean, which stores the bean and
 * fills the views. Image load results and close clicks go to the listener from setListener. The
 * callbacks read that listener when they fire, so a listener set after setData still hears a load
 * that finishes later. destroy stops the static image load and drops that view, after which the
 * image setters stop acting.
 */
package com.solvivan.android.view.feed;

import android.content.Context;
import androidx.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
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

public class FoxTempletInfoFeedRightImageView extends RelativeLayout implements IFoxTempletInfoFeedAdView {
    /**
     * Read at the moment each callback fires; may be null, in which case clicks and load results
     * are not reported.
     */
    private FoxTempletInfoFeedHolder.LoadInfoAdListener mLinstener;
    private View mView;
    /**
     * Latest bean accepted by setData; null until then, which makes getSpecType return -1.
     */
    private FoxResponseBean.DataBean mData;
    private FoxGifView mGifImage;
    private TextView mTitle;
    private ImageView adClose;
    private FoxWebImageView mCommonImage;
    private FrameLayout mImageContainer;

    public FoxTempletInfoFeedRightImageView(Context context) {
        super(context);
        initView(context);
    }

    public FoxTempletInfoFeedRightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FoxTempletInfoFeedRightImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void testListener(View view) {
        view.setOnDragListener(new OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                Log.e("RightImageView", "setOnDragListener===" + event.getAction());
                return false;
            }
        });
        view.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.e("RightImageView", "setOnFocusChangeListener===" + hasFocus);
            }
        });
        view.setOnHoverListener(new OnHoverListener() {
            @Override
            public boolean onHover(View v, MotionEvent event) {
                Log.e("RightImageView", "setOnHoverListener===" + event.getAction());
                return false;
            }
        });
        view.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.e("RightImageView", "setOnTouchListener===" + event.getAction());
                return false;
            }
        });
        view.setOnSystemUiVisibilityChangeListener(new OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                Log.e("RightImageView", "setOnSystemUiVisibilityChangeListener===" + visibility);
            }
        });
    }

    private void initView(Context context) {
        // With a non-null root, View.inflate attaches the layout to this view and returns the
        // root, so mView is this view itself and hiding it on close hides the whole ad.
        mView = View.inflate(context, R.layout.fox_list_feed_right_img, this);
        mGifImage = mView.findViewById(R.id.gif_info_feed);
        mCommonImage = mView.findViewById(R.id.iv_info_feed);
        mTitle = mView.findViewById(R.id.tv_info_feed_title);
        adClose = mView.findViewById(R.id.adClose);
        mImageContainer = mView.findViewById(R.id.fl_info_feed);

        adClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view is hidden before the listener is told, so it disappears even when no
                // listener is set.
                mView.setVisibility(GONE);
                if (mLinstener != null) {
                    mLinstener.onCloseClick();
                }
            }
        });

        //  测试
        testListener(mView);
    }

    @Override
    public void setScaleType(ImageView.ScaleType mScaleType) {
        // Both image views must exist; after destroy mCommonImage is null, so neither view's scale
        // type changes.
        if (mCommonImage != null && mGifImage != null) {
            mGifImage.setScaleType(mScaleType);
            mCommonImage.setScaleType(mScaleType);
        }
    }

    @Override
    public void setImageSize(float mWidth, float mHeight) {
        if (mCommonImage == null || mGifImage == null) {
            return;
        }
        // Only positive sizes are converted from dp; zero and negative values pass through as raw
        // values, so -1 and -2 keep their LayoutParams meanings MATCH_PARENT and WRAP_CONTENT,
        // e.g. setImageSize(120, -2) gives a converted width and a wrap-content height.
        int mw = mWidth > 0 ? FoxBaseDensityUtils.dp2px(getContext(), mWidth) : (int) mWidth;
        int mh = mHeight > 0 ? FoxBaseDensityUtils.dp2px(getContext(), mHeight) : (int) mHeight;
        // One params object is applied to both images, so the GIF and the static image always get
        // the same size.
        FrameLayout.LayoutParams mContainerLayoutParams = new FrameLayout.LayoutParams(mw, mh);
        mCommonImage.setLayoutParams(mContainerLayoutParams);
        mGifImage.setLayoutParams(mContainerLayoutParams);
    }

    @Override
    public void setTextSize(float mTextSize) {
        // Non-positive sizes are ignored and the current size stays; TextView.setTextSize(float)
        // reads the value as scaled pixels.
        if (mTitle != null && mTextSize > 0) {
            mTitle.setTextSize(mTextSize);
        }
    }

    @Override
    public void setTextColor(int mColor) {
        try {
            // mColor is resolved as a color resource id, not used as an ARGB value; an id that
            // does not resolve throws, the error is only printed and the color stays.
            mTitle.setTextColor(getResources().getColor(mColor));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setImageMargin(int mLeft, int mTop, int mRight, int mBottom) {
        if (mImageContainer != null) {
            try {
                // Margins go on the container's RelativeLayout params, positive values converted
                // from dp and zero or negative ones kept; if the params are of another type the
                // cast throws and the margins stay unchanged.
                RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) mImageContainer.getLayoutParams();
                mLeft = mLeft > 0 ? FoxBaseDensityUtils.dp2px(getContext(), mLeft) : mLeft;
                mTop = mTop > 0 ? FoxBaseDensityUtils.dp2px(getContext(), mTop) : mTop;
                mRight = mRight > 0 ? FoxBaseDensityUtils.dp2px(getContext(), mRight) : mRight;
                mBottom = mBottom > 0 ? FoxBaseDensityUtils.dp2px(getContext(), mBottom) : mBottom;
                mParams.setMargins(mLeft, mTop, mRight, mBottom);
                mImageContainer.setLayoutParams(mParams);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void setData(Object mData) {
        // Null or any other type is ignored, so the previous data and views stay as they were.
        if (mData instanceof FoxResponseBean.DataBean) {
            this.mData = (FoxResponseBean.DataBean) mData;
            dealViewUi();
        }
    }

    @Override
    public void setListener(FoxTempletInfoFeedHolder.LoadInfoAdListener mLinstener) {
        this.mLinstener = mLinstener;
    }

    @NonNull
    @Override
    public View getView() {
        // Returns this view, which is what a host adds to its layout.
        return FoxTempletInfoFeedRightImageView.this;
    }

    @Override
    public void destroy() {
        // Only the static image load is stopped. With mCommonImage set to null, dealViewUi skips
        // the static branch and setScaleType and setImageSize return without effect; the GIF view
        // is left alone.
        try {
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
        if (mData != null) {
            return mData.getSpecType();
        }
        return -1;
    }

    private void dealViewUi() {
        try {
            // Only the first URL of the list is shown; an empty list leaves both image views as
            // they are and goes on to the title.
            if (!FoxBaseCommonUtils.isEmpty(mData.getImageUrlList())) {
                //获取图片
                String currentImageUrl = mData.getImageUrlList().get(0);
                // The choice rests on a case-sensitive ".gif" suffix: "a.gif" takes the GIF view,
                // while "a.GIF" or "a.gif?x=1" take the static path.
                if (!FoxBaseCommonUtils.isEmpty(currentImageUrl) && currentImageUrl.endsWith(".gif")) {
                    if (mCommonImage != null) {
                        mCommonImage.setVisibility(GONE);
                    }
                    if (mGifImage != null) {
                        mGifImage.setVisibility(VISIBLE);
                        mGifImage.setGifUrl(currentImageUrl);
                        // A finished GIF load counts as an exposure; a failed one reports
                        // onLoadFailed, then onError with "1005".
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
                        mGifImage.setVisibility(GONE);
                    }
                    if (mCommonImage != null) {
                        mCommonImage.setVisibility(VISIBLE);
                        mCommonImage.setBackgroundDrawable(null);
                        // Only static URLs pass through appandUrl; GIF URLs are loaded as
                        // received.
                        currentImageUrl = FoxStringUtil.appandUrl(currentImageUrl);
                        mCommonImage.setImageUrl(currentImageUrl, R.drawable.default_image_background);
                        // Same reporting as the GIF path, but failures carry "1006".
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
            // The title changes only for a non-empty value; otherwise the previous text stays.
            if (!FoxBaseCommonUtils.isEmpty(mData.getExtTitle())) {
                mTitle.setText(mData.getExtTitle());
            }
        } catch (Exception e) {
            // Any exception here, such as a null title view, is reported like a static image
            // failure with "1006", and the views may already be partly updated.
            if (mLinstener != null) {
                mLinstener.onLoadFailed();
                mLinstener.onError("1006");
            }
        }
    }
}
