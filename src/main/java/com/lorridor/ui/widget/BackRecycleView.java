/*
 * RecyclerView subclass that forwards its three constructors and returns RecyclerView's own
 * touch-interception result unchanged, so it behaves like a plain RecyclerView.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class BackRecycleView extends RecyclerView {
    public BackRecycleView(Context context) {
        super(context);
    }

    public BackRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BackRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The parent's decision is returned as is, with no extra handling.
        boolean result = super.onInterceptTouchEvent(ev);
        return result;
    }


}
