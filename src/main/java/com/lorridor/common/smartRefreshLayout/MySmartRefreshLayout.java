/*
 * SmartRefreshLayout that creates a MyHeaderView in each of its two constructors, sized full width
 * by wrap content, and inserts it as child 0. It keeps that header in mHeaderView so callers can
 * relabel or recolor it.
 */
package com.lorridor.common.smartRefreshLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MySmartRefreshLayout extends SmartRefreshLayout{

    public MyHeaderView mHeaderView;
    public MySmartRefreshLayout(Context context) {
        super(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        mHeaderView = new MyHeaderView(context);
        mHeaderView.setLayoutParams(params);
        // Index 0 places the header ahead of any children that inflation adds afterwards.
        this.addView(mHeaderView,0);
    }

    public MySmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        mHeaderView = new MyHeaderView(context);
        mHeaderView.setLayoutParams(params);
        this.addView(mHeaderView,0);
    }
}
