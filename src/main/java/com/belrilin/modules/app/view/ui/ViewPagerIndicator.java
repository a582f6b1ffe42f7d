/*
 * Draws a rounded track with a sliding indicator that is one page's share of the track wide and
 * follows the pager as it scrolls. setWithViewPager reads the page count, posts a runnable to the
 * root view and subscribes to page scroll events. updateIndicator sizes and colours both views
 * from the current widths and the style flag. Scroll handling uses indViewWidth, which stays 0
 * until updateIndicator has run.
 */
package com.belrilin.modules.app.view.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.ShapeDrawableUtils;

public class ViewPagerIndicator extends FrameLayout {
    private View indicatorView;
    private View rootView;

    private float indicatorOffset = 0;
    /**
     * Indicator width in pixels; it is 0 before updateIndicator runs, which keeps the indicator
     * zero-width during any earlier scroll.
     */
    int indViewWidth = 0;

    public ViewPagerIndicator(@NonNull Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootLayout = inflate(context, R.layout.app_viewpager_indicator, this);
        rootView = rootLayout.findViewById(R.id.root);
        indicatorView = rootLayout.findViewById(R.id.indicator);
    }

    public void setWithViewPager(ViewPager viewPager) {
        final boolean preStyle = XsjApp.getInstance().isPreStyle();

        // The pager must already have an adapter; a count of 0 returns before anything is posted
        // or registered.
        final int itemCount = viewPager.getAdapter().getCount();
        if (itemCount == 0) return;
        // Posting defers the work to a later turn of the UI thread's message queue rather than
        // running it now.
        rootView.post(new ViewPagerIndicatorPageRunnable(this, itemCount, preStyle));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 指示器跟随页面滑动平移
                int lt = (int) (positionOffset * indViewWidth + position * indViewWidth);
                // The left edge is (position + offset) * width, e.g. width 120 at position 1
                // scrolled halfway gives 180; calling layout directly moves the view without
                // requesting a new layout pass.
                indicatorView.layout(lt, indicatorView.getTop(), lt + indViewWidth, indicatorView.getBottom());
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    final void updateIndicator(int itemCount, boolean preStyle) {
        // Integer division: a 365px track over 3 pages gives 121px each, leaving 2px uncovered at
        // the end.
        indViewWidth = getWidth() / itemCount;
        LayoutParams layoutParams = (LayoutParams) indicatorView.getLayoutParams();
        layoutParams.width = indViewWidth;
        indicatorView.setLayoutParams(layoutParams);
        // The corner radius is the root's measured height converted to dp, so the rounding follows
        // the track's actual height.
        Drawable backgroud = ShapeDrawableUtils.getInstance(getContext()).createRoundDrawable(ContextCompat.getColor(getContext(), R.color.white), DisplayUtils.getInstance(getContext()).px2dp(rootView.getHeight()));
        Drawable backgroudIndictor = ShapeDrawableUtils.getInstance(getContext()).createRoundDrawable(ContextCompat.getColor(getContext(), preStyle ? R.color.white : R.color.color_FF0000), DisplayUtils.getInstance(getContext()).px2dp(rootView.getHeight()));
        rootView.setBackground(backgroud);
        indicatorView.setBackground(backgroudIndictor);
        // Pre style gives a white indicator over a track at alpha 102 of 255, about 40%; otherwise
        // the indicator is red over an opaque white track.
        rootView.getBackground().setAlpha(preStyle ? 102 : 255);
    }
}
