// Stand-in for the InfiniteIndicator library (cn.lightsky.infiniteindicator; not served by any registry).
// Written from the app's call sites: a pager of slider pages that can wrap around without end, turns
// the page by itself while auto scroll is on, and shows one dot per page at a chosen corner.
package cn.lightsky.infiniteindicator;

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

import java.util.ArrayList;
import java.util.List;

import cn.lightsky.infiniteindicator.slideview.BaseSliderView;

public class InfiniteIndicatorLayout extends FrameLayout {

    public enum IndicatorPosition {
        Center_Bottom, Right_Bottom
    }

    private static final long INTERVAL_MILLIS = 2500;
    private static final int LOOPS = 1000;

    private final List<BaseSliderView> mSliders = new ArrayList<>();
    private final ViewPager mPager;
    private final LinearLayout mIndicator;
    private final Pages mPages = new Pages();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            int count = mPages.getCount();
            if (count > 1) {
                int next = mPager.getCurrentItem() + 1;
                mPager.setCurrentItem(next < count ? next : 0, next < count);
                mHandler.postDelayed(this, INTERVAL_MILLIS);
            }
        }
    };
    private boolean mInfinite;
    private boolean mAutoScroll;
    private boolean mScrolling;

    public InfiniteIndicatorLayout(Context context) {
        this(context, null);
    }

    public InfiniteIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        addView(mIndicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setIndicatorPosition(IndicatorPosition.Center_Bottom);
        mPager.setAdapter(mPages);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    public void setInfinite(boolean infinite) {
        mInfinite = infinite;
    }

    public void addSliders(List<? extends BaseSliderView> sliders) {
        mSliders.addAll(sliders);
    }

    public void removeAllSliders() {
        stopAutoScroll();
        mSliders.clear();
        notifyDataChange();
    }

    /** Shows the sliders added so far, starting at the first. */
    public void notifyDataChange() {
        mPages.notifyDataSetChanged();
        int n = mSliders.size();
        mPager.setCurrentItem(mInfinite && n > 1 ? n * (LOOPS / 2) : 0, false);
        mIndicator.removeAllViews();
        if (n > 1) {
            for (int i = 0; i < n; i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
                lp.leftMargin = lp.rightMargin = dp(3);
                mIndicator.addView(dot, lp);
            }
        }
        selectDot(mPager.getCurrentItem());
    }

    public void setAutoScroll(boolean autoScroll) {
        mAutoScroll = autoScroll;
        if (!autoScroll) {
            stopAutoScroll();
        }
    }

    public void startAutoScroll() {
        if (mAutoScroll && !mScrolling && mSliders.size() > 1) {
            mScrolling = true;
            mHandler.postDelayed(mNextPage, INTERVAL_MILLIS);
        }
    }

    private void stopAutoScroll() {
        mScrolling = false;
        mHandler.removeCallbacks(mNextPage);
    }

    public void setIndicatorPosition(IndicatorPosition position) {
        LayoutParams lp = (LayoutParams) mIndicator.getLayoutParams();
        lp.gravity = Gravity.BOTTOM | (position == IndicatorPosition.Right_Bottom ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        lp.rightMargin = position == IndicatorPosition.Right_Bottom ? dp(10) : 0;
        mIndicator.setLayoutParams(lp);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    private void selectDot(int pagerPosition) {
        int n = mIndicator.getChildCount();
        for (int i = 0; i < n; i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == pagerPosition % n ? Color.WHITE : 0x80FFFFFF);
            mIndicator.getChildAt(i).setBackground(shape);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private final class Pages extends PagerAdapter {

        @Override
        public int getCount() {
            int n = mSliders.size();
            return mInfinite && n > 1 ? n * LOOPS : n;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = mSliders.get(position % mSliders.size()).getView();
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
