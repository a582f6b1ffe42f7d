/*
 * Slides a thumb along a track in step with a ViewPager's scrolling. setWithViewPager posts its
 * measuring work so it runs after layout. That work turns the free track length into a per-page
 * step and paints both views as rounded shapes. A page-change listener then moves the thumb to the
 * page index plus the scroll fraction, times that step. The colour setters only take effect if
 * they are called before the posted work runs.
 */
package com.belrilin.modules.app.view.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.lorridor.R;
import com.lorridor.XsjApp;

import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.ShapeDrawableUtils;

public class ViewOffsetIndicator extends FrameLayout {

    public View trackView;
    public View thumbView;

    public float scrollOffset = 0.0f;

    /**
     * These are colour resource ids, not colour values; they are resolved with
     * ContextCompat.getColor inside the posted runnable.
     */
    public int lineColor = R.color.color_141414;
    public int lineBgColor = R.color.color_DCDCDC;


    /**
     * Until the posted work runs this is 0, so scroll events before then place the thumb at x = 0.
     */
    public int indViewWidth = 0;
    public int rootViewWidth = 0;
    public int diff = 0;

    public ViewOffsetIndicator(@NonNull Context context) {
        this(context, null);
    }

    public int getLineBgColor() {
        return lineBgColor;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineBgColor(int lineBgColor) {
        this.lineBgColor = lineBgColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public ViewOffsetIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewOffsetIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = inflate(context, R.layout.app_viewpager_indicator, this);
        trackView = rootView.findViewById(R.id.root);
        thumbView = rootView.findViewById(R.id.indicator);
    }


    public void setWithViewPager(ViewPager viewPager) {
        XsjApp.getInstance().ensureInitialized();
        int viewCount = viewPager.getAdapter().getCount();
        // With one page or none there is nothing to track, and viewCount - 1 below would be zero.
        if (viewCount == 0 || viewCount == 1) return;
        // Posting defers the width reads until after layout; before that, getWidth returns 0.
        trackView.post(() -> {
            rootViewWidth = getWidth();
            // For a 300px track, a 60px thumb and five pages, the step is (300 - 60) / 4 = 60, so
            // the last page puts the thumb's right edge at 300; integer division drops any
            // remainder.
            indViewWidth = thumbView.getWidth();
            // from here on indViewWidth holds the distance the thumb moves per page
            indViewWidth = (rootViewWidth - indViewWidth) / (viewCount - 1);
            // Both shapes take the track height, passed through px2dp, as their corner argument.
            Drawable lineBg = ShapeDrawableUtils.getInstance(getContext()).createRoundDrawable(ContextCompat.getColor(getContext(), lineBgColor), DisplayUtils.getInstance(getContext()).px2dp(trackView.getHeight()));
            Drawable lineFore = ShapeDrawableUtils.getInstance(getContext()).createRoundDrawable(ContextCompat.getColor(getContext(), lineColor), DisplayUtils.getInstance(getContext()).px2dp(trackView.getHeight()));
            trackView.setBackground(lineBg);
            thumbView.setBackground(lineFore);
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the current page and positionOffset the fraction toward the next. Page 1 at 0.5 with a
                // 60px step puts the thumb's left edge at 90.
                int dx = (int) (position * indViewWidth + (positionOffset * indViewWidth));
                thumbView.layout(dx, thumbView.getTop(), dx + thumbView.getWidth(), thumbView.getBottom());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
