/*
 * Shows a feed ad as up to three images, a title and a close button, and reports load results to a
 * LoadInfoAdListener. The holder sets the listener, sizes and colours through the
 * IFoxTempletInfoFeedAdView methods. setData then stores the bean, and dealViewUi routes each of
 * the first three URLs to the gif view or the web image view of its slot. Every image that starts
 * loading calls back into this class's finish and failed. Those turn loads into one exposure
 * report per setData call, or into one failure report per failed image. Setting the listener
 * before setData matters, because failures raised inside dealViewUi are reported only if a
 * listener is already present.
 */
package com.solvivan.android.view.feed;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.util.List;

public class FoxTempletInfoFeedGroupImageView extends LinearLayout implements IFoxTempletInfoFeedAdView,FoxImageLoaderCalback {

    /**
     * Because inflate is given this view as root, it returns this view itself, so hiding mView
     * hides the whole ad.
     */
    private View mView;

    private FoxResponseBean.DataBean mData;

    /**
     * Each of the three slots holds a web image view and a gif view at the same position.
     * dealViewUi shows one of the pair and hides the other.
     */
    private FoxWebImageView mCommonImage01;
    private FoxWebImageView mCommonImage02;
    private FoxWebImageView mCommonImage03;

    private FoxGifView mGifImage01;
    private FoxGifView mGifImage02;
    private FoxGifView mGifImage03;

    private TextView mTitle;
    private ImageView adClose;

    private LinearLayout mImageContainer;

    private FoxTempletInfoFeedHolder.LoadInfoAdListener mLinstener;

    /**
     * Becomes true once onAdExposure has fired for the current data. setData resets it, so each
     * new bean is counted once.
     */
    private boolean mExposureReported;

    public FoxTempletInfoFeedGroupImageView(Context context) {
        super(context);
        initView(context);
    }

    public FoxTempletInfoFeedGroupImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FoxTempletInfoFeedGroupImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Attaches logging listeners for drag, focus, hover, touch and system UI visibility. Each
     * callback that returns a value returns false, so no event is consumed and the view's normal
     * handling still runs.
     */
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

    @SuppressLint("CutPasteId")
    private void initView(Context context) {
        // With this as root, the layout's children are attached directly to this LinearLayout.
        // Vertical orientation is applied after inflating.
        mView = inflate(context, R.layout.fox_list_feed_group_img, this);
        this.setOrientation(LinearLayout.VERTICAL);
        mGifImage01 = (FoxGifView) mView.findViewById(R.id.gif_info_feed01);
        mCommonImage01 = (FoxWebImageView) mView.findViewById(R.id.iv_info_feed01);

        mGifImage02 = (FoxGifView) mView.findViewById(R.id.gif_info_feed02);
        mCommonImage02 = (FoxWebImageView) mView.findViewById(R.id.iv_info_feed02);

        mGifImage03 = (FoxGifView) mView.findViewById(R.id.gif_info_feed03);
        mCommonImage03 = (FoxWebImageView) mView.findViewById(R.id.iv_info_feed03);

        mTitle = (TextView) mView.findViewById(R.id.tv_info_feed_title);

        mImageContainer = (LinearLayout) mView.findViewById(R.id.fl_info_feed_container);

        adClose = (ImageView) mView.findViewById(R.id.adClose);
        // Closing hides the entire ad view first, then tells the listener. The close still hides
        // the view when no listener is set.
        adClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.setVisibility(View.GONE);
                if (mLinstener != null) {
                    mLinstener.onCloseClick();
                }
            }
        });

        testListener(mView);
    }

    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
        // A slot is updated only when both of its views exist. After destroy has nulled the web
        // image views, every slot is skipped.
        if (mCommonImage01 != null && mGifImage01 != null) {
            mGifImage01.setScaleType(scaleType);
            mCommonImage01.setScaleType(scaleType);
        }
        if (mCommonImage02 != null && mGifImage02 != null) {
            mGifImage02.setScaleType(scaleType);
            mCommonImage02.setScaleType(scaleType);
        }
        if (mCommonImage03 != null && mGifImage03 != null) {
            mGifImage03.setScaleType(scaleType);
            mCommonImage03.setScaleType(scaleType);
        }
    }

    @Override
    public void setImageSize(float width, float height) {
        if (mImageContainer != null) {
            int mTempWidth = (int) width;
            int mTempHeight = (int) height;
            if (width > 0) {
                mTempWidth = FoxBaseDensityUtils.dp2px(getContext(), width);
            }
            if (height > 0) {
                mTempHeight = FoxBaseDensityUtils.dp2px(getContext(), height);
            }

            // Fresh params replace any margins set earlier, so setImageMargin has to be called
            // after this to keep them.
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(mTempWidth, mTempHeight);
            mImageContainer.setLayoutParams(mParams);
        }
    }

    @Override
    public void setTextSize(float textSize) {
        // Non-positive sizes are ignored. TextView.setTextSize(float) reads the value as sp.
        if (mTitle != null && textSize > 0) {
            mTitle.setTextSize(textSize);
        }
    }

    @Override
    public void setTextColor(int textColor) {
        try {
            // textColor is read as a colour resource id, not an ARGB value. An unknown id throws,
            // the stack trace is printed, and the colour stays as it was.
            mTitle.setTextColor(getResources().getColor(textColor));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setImageMargin(int left, int top, int right, int bottom) {
        if (mImageContainer != null) {
            try {
                // The cast succeeds when the container already has LinearLayout params, for
                // example after setImageSize. Any exception, a ClassCastException included, is
                // dropped and the margins stay unchanged.
                LinearLayout.LayoutParams mParams = (LayoutParams) mImageContainer
                        .getLayoutParams();
                // As in setImageSize, positive margins are dp converted to pixels and zero or
                // negative margins are used raw. For example, (8, 0, 8, 0) becomes (dp2px(8), 0,
                // dp2px(8), 0).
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
            mData = (FoxResponseBean.DataBean) data;
            // The flag is reset before loading starts, so the first image of the new data to
            // finish can report exposure.
            mExposureReported = false;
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
            // Only the web image views have their pending loads stopped; the gif views are left as
            // they are. Nulling the fields makes later calls skip these views.
            if (mCommonImage01 != null) {
                mCommonImage01.stopCurrentFuture(true);
                mCommonImage01 = null;
            }

            if (mCommonImage02 != null) {
                mCommonImage02.stopCurrentFuture(true);
                mCommonImage02 = null;
            }

            if (mCommonImage03 != null) {
                mCommonImage03.stopCurrentFuture(true);
                mCommonImage03 = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getSpecType() {
        // Returns -1 while no data has been set.
        return mData != null ? mData.getSpecType() : -1;
    }

    @Override
    public void finish() {
        if (mLinstener != null && !mExposureReported) {
            mExposureReported = true;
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


    /**
     * Walks the URL list by index so each URL lands in the matching slot. Slots without a URL, for
     * example slot 3 when only two URLs arrive, keep whatever they showed before.
     */
    private void dealViewUi() {
        try {
            List<String> mUrls = mData
                    .getImageUrlList();
            if (!FoxBaseCommonUtils.isEmpty(mUrls)) {
                for (int i = 0; i < mUrls.size(); i++) {
                    String mUrl = mUrls.get(i);
                    // A null or empty URL fails this test, so it falls to the web image branch
                    // rather than the gif branch.
                    if (!FoxBaseCommonUtils.isEmpty(mUrl)
                            && mUrl.endsWith(".gif")) {
                        // Only indexes 0 to 2 have cases; a fourth or later URL matches nothing
                        // and is skipped.
                        switch (i) {
                            case 0:
                                if(mCommonImage01 != null) {
                                    mCommonImage01.setVisibility(View.GONE);
                                }

                                if(mGifImage01 != null){
                                    mGifImage01.setVisibility(View.VISIBLE);
                                    mGifImage01.setGifUrl(mUrl);
                                    mGifImage01.setLoadCallback(this);
                                }
                                break;
                            case 1:
                                if(mCommonImage02 != null) {
                                    mCommonImage02.setVisibility(View.GONE);
                                }

                                if(mGifImage02 != null){
                                    mGifImage02.setVisibility(View.VISIBLE);
                                    mGifImage02.setGifUrl(mUrl);
                                    mGifImage02.setLoadCallback(this);
                                }
                                break;

                            case 2:
                                if(mCommonImage03 != null){
                                    mCommonImage03.setVisibility(View.GONE);
                                }

                                if(mGifImage03 != null){
                                    mGifImage03.setVisibility(View.VISIBLE);
                                    mGifImage03.setGifUrl(mUrl);
                                    mGifImage03.setLoadCallback(this);
                                }
                                break;
                        }
                    } else {
                        switch (i) {
                            case 0:
                                if (mGifImage01 != null) {
                                    mGifImage01.setVisibility(View.GONE);
                                }

                                if (mCommonImage01 != null) {
                                    mCommonImage01.setVisibility(View.VISIBLE);
                                    // Clears any background, then loads the URL as rewritten by
                                    // FoxStringUtil.appandUrl, passing the default background
                                    // drawable. This view is registered as the load callback.
                                    mCommonImage01.setBackgroundDrawable(null);
                                    mCommonImage01.setImageUrl(
                                            FoxStringUtil.appandUrl(mUrl),
                                            R.drawable.default_image_background);
                                    mCommonImage01.setLoadCallback(this);
                                }
                                break;

                            case 1:
                                if (mGifImage02 != null) {
                                    mGifImage02.setVisibility(View.GONE);
                                }

                                if (mCommonImage02 != null) {
                                    mCommonImage02.setVisibility(View.VISIBLE);
                                    mCommonImage02.setBackgroundDrawable(null);
                                    mCommonImage02.setImageUrl(
                                            FoxStringUtil.appandUrl(mUrl),
                                            R.drawable.default_image_background);
                                    mCommonImage02.setLoadCallback(this);
                                }
                                break;
                            case 2:
                                if (mGifImage03 != null) {
                                    mGifImage03.setVisibility(View.GONE);
                                }

                                if (mCommonImage03 != null) {
                                    mCommonImage03.setVisibility(View.VISIBLE);
                                    mCommonImage03.setBackgroundDrawable(null);
                                    mCommonImage03.setImageUrl(
                                            FoxStringUtil.appandUrl(mUrl),
                                            R.drawable.default_image_background);
                                    mCommonImage03.setLoadCallback(this);
                                }
                                break;

                        }
                    }
                }
            }

            // The title is changed only when the bean has a non-empty one; otherwise the earlier
            // text remains.
            if (!FoxBaseCommonUtils.isEmpty(mData
                    .getExtTitle())) {
                mTitle.setText(mData.getExtTitle());
            }
        } catch (Exception e) {
            // Any exception while filling the views is reported as one load failure with code
            // "1006". Slots set up before the exception keep their new state.
            if (mLinstener != null) {
                mLinstener.onLoadFailed();
                mLinstener.onError("1006");
            }
        }
    }
}
