// Stand-in for the BannerView library (com.lany.banner; not served by any registry).
// Written from the app's call sites: an image carousel that pages through its adapter's items,
// turns the page by itself every few seconds, shows one dot per page and reports page clicks.
package com.lany.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

public class BannerView extends FrameLayout {

    private static final long INTERVAL_MILLIS = 3000;

    private final ScrollViewPager mPager;
    private final LinearLayout mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter != null ? mAdapter.count() : 0;
            if (count > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % count, true);
                mHandler.postDelayed(this, INTERVAL_MILLIS);
            }
        }
    };
    private BannerAdapter mAdapter;
    private int mBannerRadius;
    private boolean mPlaying;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPager = new ScrollViewPager(context);
        addView(mPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(mIndicator, lp);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    /** Rounds the corners of every page image by this many pixels. */
    public void setmBannerRadius(int radius) {
        mBannerRadius = radius;
    }

    public void setAdapter(BannerAdapter adapter) {
        stop();
        mAdapter = adapter;
        mPager.setAdapter(new Pages());
        buildDots();
        start();
    }

    /** Stops turning the pages. */
    public void reset() {
        stop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    private void start() {
        if (!mPlaying && mAdapter != null && mAdapter.count() > 1) {
            mPlaying = true;
            mHandler.postDelayed(mNextPage, INTERVAL_MILLIS);
        }
    }

    private void stop() {
        mPlaying = false;
        mHandler.removeCallbacks(mNextPage);
    }

    private void buildDots() {
        mIndicator.removeAllViews();
        int count = mAdapter != null ? mAdapter.count() : 0;
        if (count < 2) {
            return;
        }
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            mIndicator.addView(dot, lp);
        }
        selectDot(mPager.getCurrentItem());
    }

    private void selectDot(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            mIndicator.getChildAt(i).setBackground(shape);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private final class Pages extends PagerAdapter {

        @Override
        public int getCount() {
            return mAdapter != null ? mAdapter.count() : 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final BannerAdapter adapter = mAdapter;
            final Object item = adapter.item(position);
            SimpleDraweeView image = new SimpleDraweeView(container.getContext());
            if (mBannerRadius > 0) {
                image.getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(mBannerRadius));
            }
            adapter.bindImage(image, item);
            image.setOnClickListener(v -> adapter.onItemClicked(position, item));
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
