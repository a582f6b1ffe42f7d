/*
 * Shows one feed ad in a vertical LinearLayout inflated from fox_list_feed_bottom_img: a single
 * image, which is either a GIF view or a static web image, a title, and a close button. setData
 * stores the bean and fills the views. The image-load callbacks and the close button report to the
 * LoadInfoAdListener given through setListener. The size and margin setters turn positive dp
 * values into pixels and pass other values through unchanged. destroy stops the static image load
 * and drops that view, so later image setters and reloads skip it.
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

/**
 * 下图上字
 */

public class FoxTempletInfoFeedBottomImageView extends LinearLayout implements IFoxTempletInfoFeedAdView{

    /**
     * Set to null by destroy; the image setters then do nothing, and dealViewUi skips the static
     * branch.
     */
    private FoxWebImageView mCommonImage;//普通图片控件
    private FoxGifView mGifImage;
    private TextView mTitle;//描述
    private FrameLayout mImageContainer;
    /**
     * Holds the value View.inflate returns for a non-null root, which is this view itself.
     */
    private View mView;//整个布局
    private FoxResponseBean.DataBean mData;
    private ImageView adClose;
    /**
     * Receives exposure, failure and close events; it may be null, and every call checks for that.
     */
    private FoxTempletInfoFeedHolder.LoadInfoAdListener mLinstener;
    /**
     * Every constructor runs initView, so the child views exist before any setter is called.
     */
    public FoxTempletInfoFeedBottomImageView(Context context) {
        super(context);
        initView(context);
    }

    public FoxTempletInfoFeedBottomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FoxTempletInfoFeedBottomImageView(Context context, AttributeSet attrs,
                                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /* 调试用：打印各类事件 */
    private void testListener(View mView){

        // Each listener only logs the event and returns false, so nothing is consumed. Setting
        // them replaces any earlier listener of the same kind on the view.
        mView.setOnDragListener(new OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                Log.e("RightImageView","setOnDragListener==="+event.getAction());
                return false;
            }
        });

        mView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.e("RightImageView","setOnFocusChangeListener==="+hasFocus);
            }
        });
        mView.setOnHoverListener(new OnHoverListener() {
            @Override
            public boolean onHover(View v, MotionEvent event) {
                Log.e("RightImageView","setOnHoverListener==="+event.getAction());
                return false;
            }
        });
        mView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the touch pass on, so the click listener set on this view
                // by FoxTempletInfoFeedAd still fires.
                Log.e("RightImageView","setOnTouchListener==="+event.getAction());
                return false;
            }
        });
        mView.setOnSystemUiVisibilityChangeListener(new OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                Log.e("RightImageView","setOnSystemUiVisibilityChangeListener==="+visibility);
            }
        });
    }


    private void initView(Context context){
        // Passing this as the root attaches the layout's children to this LinearLayout.
        mView = View.inflate(context, R.layout.fox_list_feed_bottom_img,this);
        setOrientation(VERTICAL);
        //找到ID
        //gif控件
        mGifImage = mView.findViewById(R.id.gif_info_feed);
        //图片控件
        mCommonImage = mView.findViewById(R.id.iv_info_feed);
        //标题
        mTitle = mView.findViewById(R.id.tv_info_feed_title);
        //container
        mImageContainer = mView.findViewById(R.id.fl_info_feed);
        //关闭按钮
        adClose = mView.findViewById(R.id.adClose);

        // Because mView is this view, the close button hides the whole ad. It calls onCloseClick
        // but sends no report.
        adClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.setVisibility(GONE);
                if(mLinstener != null){
                    mLinstener.onCloseClick();
                }
            }
        });

        //监听
        testListener(mView);
    }
    /**
     * 设置图片缩放模式
     *
     * @param scaleType 图片缩放模式。可以传入图片缩放模式类型
     *                  {@link ImageView.ScaleType#CENTER}
     *                  {@link ImageView.ScaleType#CENTER_CROP}
     *                  {@link ImageView.ScaleType#CENTER_INSIDE}
     *                  {@link ImageView.ScaleType#FIT_CENTER}
     *                  {@link ImageView.ScaleType#FIT_END}
     *                  {@link ImageView.ScaleType#FIT_START}
     *                  {@link ImageView.ScaleType#FIT_XY}
     *                  {@link ImageView.ScaleType#MATRIX}
     *                  {@link ImageView.ScaleType#CENTER_CROP}
     */
    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
        // Both image views must exist; after destroy, mCommonImage is null and the call is
        // ignored.
        if(mCommonImage != null && mGifImage != null){
            mGifImage.setScaleType(scaleType);
            mCommonImage.setScaleType(scaleType);
        }
    }

    /**
     * 设置图片显示大小（单位：dp）
     *
     * @param width
     * @param height
     */
    @Override
    public void setImageSize(float width, float height) {
        if(mCommonImage != null && mGifImage != null){
            // Only positive values are treated as dp. Example: width 100 becomes dp2px(100), while
            // -1 or -2 stay as MATCH_PARENT or WRAP_CONTENT.
            int w = width>0 ? FoxBaseDensityUtils.dp2px(getContext(),width):(int) width;
            int h = height>0 ? FoxBaseDensityUtils.dp2px(getContext(),height):(int) height;
            //设置宽高
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w, h);
            // Both image views share one LayoutParams instance.
            mCommonImage.setLayoutParams(layoutParams);
            mGifImage.setLayoutParams(layoutParams);
        }
    }

    /**
     * 设置文字大小
     *
     * @param size
     */
    @Override
    public void setTextSize(float size) {
        // TextView.setTextSize(float) reads the size as sp; zero or negative sizes are ignored.
        if(mTitle != null && size > 0 ){
            mTitle.setTextSize(size);
        }
    }

    /**
     * 设置文字颜色
     *
     * @param color
     */
    @Override
    public void setTextColor(int color) {
        try {
            // The argument is read as a color resource id. A raw ARGB value that is not a resource
            // throws, and the catch keeps the old color.
            mTitle.setTextColor(getResources().getColor(color));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 设置边距(dp)
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    @Override
    public void setImageMargin(int left, int top, int right, int bottom) {
        if(mImageContainer != null){
            try {
                // The container's params are cast to LinearLayout.LayoutParams; if the cast fails,
                // the empty catch leaves the margins unchanged.
                LayoutParams layoutParams = (LayoutParams) mImageContainer.getLayoutParams();
                // Example: left 8 becomes dp2px(8), while 0 or a negative value is kept as is.
                left = left>0 ? FoxBaseDensityUtils.dp2px(getContext(),left):left;
                top = top>0 ? FoxBaseDensityUtils.dp2px(getContext(),top):top;
                right = right>0 ? FoxBaseDensityUtils.dp2px(getContext(),right):right;
                bottom = bottom>0 ? FoxBaseDensityUtils.dp2px(getContext(),bottom):bottom;
                layoutParams.setMargins(left, top, right, bottom);
                mImageContainer.setLayoutParams(layoutParams);
            }catch (Exception e){

            }
        }
    }

    @Override
    public void setData(Object data) {
        // Null, or any object that is not a DataBean, is ignored and the view stays unchanged.
        if(data instanceof FoxResponseBean.DataBean){
            mData = (FoxResponseBean.DataBean) data;
            dealViewUi();
        }
    }

    @Override
    public void setListener(FoxTempletInfoFeedHolder.LoadInfoAdListener loader) {
        mLinstener = loader;
    }


    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void destroy() {
        try {
            //停止图片加载
            if(mCommonImage != null){
                // Stops the static image request in progress before the reference is dropped.
                mCommonImage.stopCurrentFuture(true);
                mCommonImage = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取
     * 1 平铺右图(FoxTempletInfoFeedRightImageView)
     * 2 大图下文字(FoxTempletInfoFeedBottomImageView)
     * 3 左图(FoxTempletInfoFeedLeftImageView)
     * 4 一大两小(FoxTempletInfoFeedGroupImageView)
     * @return
     */
    @Override
    public int getSpecType() {
        // Returns -1 before any data has been set.
        if(mData != null){
            return mData.getSpecType();
        }
        return -1;
    }

    /**
     * 处理View
     */
    private void dealViewUi(){
        // mData is non-null here, because setData calls this only after the type check.
        try{
            //加载图片
            if(!FoxBaseCommonUtils.isEmpty(mData.getImageUrlList())){
                // Only the first URL in the list is shown; an empty list leaves the image views
                // unchanged.
                String imageUrl = mData.getImageUrlList().get(0);
                // The ".gif" check is case-sensitive, so a URL ending in ".GIF" goes to the static
                // image path.
                if(!FoxBaseCommonUtils.isEmpty(imageUrl) && imageUrl.endsWith(".gif")){
                    if(mCommonImage != null){
                        mCommonImage.setVisibility(GONE);
                    }
                    if(mGifImage != null){
                        mGifImage.setVisibility(VISIBLE);
                        mGifImage.setGifUrl(imageUrl);
                        // A finished load calls onAdExposure. This listener event is separate from
                        // the exposure report URL that FoxTempletInfoFeedAd sends.
                        mGifImage.setLoadCallback(new FoxImageLoaderCalback() {
                            @Override
                            public void finish() {
                                if(mLinstener != null){
                                    mLinstener.onAdExposure();
                                }
                            }

                            @Override
                            public void failed() {
                                if(mLinstener != null){
                                    mLinstener.onLoadFailed();
                                    // A failed GIF load reports "1005", while a failed static load
                                    // reports "1006".
                                    mLinstener.onError("1005");
                                }
                            }
                        });
                    }
                }else{
                    if(mGifImage != null){
                        mGifImage.setVisibility(GONE);
                    }
                    if(mCommonImage != null){
                        mCommonImage.setVisibility(VISIBLE);
                        // The background is cleared and the default placeholder is set while the
                        // static image loads.
                        mCommonImage.setBackgroundDrawable(null);
                        // Only the static path passes the URL through FoxStringUtil.appandUrl; the
                        // GIF view gets the raw URL.
                        mCommonImage.setImageUrl(FoxStringUtil.appandUrl(imageUrl),R.drawable.default_image_background);
                        mCommonImage.setLoadCallback(new FoxImageLoaderCalback() {
                            @Override
                            public void finish() {
                                if(mLinstener != null){
                                    mLinstener.onAdExposure();
                                }
                            }

                            @Override
                            public void failed() {
                                if(mLinstener != null){
                                    mLinstener.onLoadFailed();
                                    mLinstener.onError("1006");
                                }
                            }
                        });
                    }
                }
            }
            // The title changes only when the new one is non-empty, so a reused view keeps its old
            // title otherwise.
            if(!FoxBaseCommonUtils.isEmpty(mData.getExtTitle())){
                //文字
                mTitle.setText(mData.getExtTitle());
            }
        }catch (Exception e){
            // Any exception while filling the views is reported as the same failure and code as a
            // failed static image load.
            if(mLinstener != null){
                mLinstener.onLoadFailed();
                mLinstener.onError("1006");
            }
        }

    }
}
