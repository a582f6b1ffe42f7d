/*
 * A ViewPager whose touch paging can be switched off with setNoScroll. While noScroll is true,
 * both touch hooks return false, so the pager neither takes a drag away from its children nor
 * handles touches itself. scrollTo and both setCurrentItem overloads pass straight to ViewPager,
 * so changing pages from code still works.
 */
package com.lorridor.common.view.viewpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 描述：可禁止滑动的ViewPager
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * true 禁止滑动 false 可以滑动
     */
    public boolean noScroll = false;

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false lets the gesture go on to the child views, so their taps and their own
        // scrolling still work.
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When noScroll is false, every event goes to the normal ViewPager handling, which
        // includes dragging between pages.
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }
}
