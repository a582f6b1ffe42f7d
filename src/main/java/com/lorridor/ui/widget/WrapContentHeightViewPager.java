/*
 * A ViewPager that, unless its height spec is EXACTLY, takes its height from the child at the
 * index equal to getCurrentItem(). onMeasure lets ViewPager measure first, measures that child
 * again with the same specs, and then replaces only the height with the value from measureHeight.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 功能描述：自适应高度的viewPager
 */

public class WrapContentHeightViewPager extends ViewPager {
    public static ChangeQuickRedirect changeQuickRedirect;
    public WrapContentHeightViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 10255, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The current item number is used as a child index; when no child exists there,
        // measureHeight falls back to 0 or the spec size.
        View view = getChildAt(this.getCurrentItem());
        if (view != null) {
            view.measure(widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(getMeasuredWidth(), measureHeight(heightMeasureSpec, view));
    }

    private int measureHeight(int measureSpec, View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(measureSpec), view}, this, changeQuickRedirect, false, 10256, new Class[]{Integer.TYPE, View.class}, Integer.TYPE);
        if (proxyResult.isSupported)
            return (Integer) proxyResult.result;
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        // EXACTLY keeps the given size. Otherwise the child's measured height is used (0 without a
        // child), capped at the spec size under AT_MOST and left uncapped under UNSPECIFIED;
        // AT_MOST 800 with a 950 px child gives 800.
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // set the height from the base view if available
            if (view != null) {
                result = view.getMeasuredHeight();
            }
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    //对于这根inflate进来的view，我们需要自己测量一下。
    public void measeureView(View childView) {
        if (PatchProxy.proxy(new Object[]{childView}, this, changeQuickRedirect, false, 10257, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        // Both specs are UNSPECIFIED, so childView measures to its natural size; afterwards its
        // getMeasuredWidth and getMeasuredHeight hold that size.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        childView.measure(w, h);
        int childWidth = childView.getMeasuredWidth();
        int childHeight = childView.getMeasuredHeight();
    }
}
