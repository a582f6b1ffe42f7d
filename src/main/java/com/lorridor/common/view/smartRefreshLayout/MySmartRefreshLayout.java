/*
 * A SmartRefreshLayout that builds a MyHeaderView in both its code and XML constructors. The
 * header is sized to full width and wrap-content height and inserted as the first child.
 */
package com.lorridor.common.view.smartRefreshLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MySmartRefreshLayout extends SmartRefreshLayout {

    /**
     * Kept so that callers can reach the header created in the constructor.
     */
    public MyHeaderView mHeaderView;
    public MySmartRefreshLayout(Context context) {
        super(context);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mHeaderView = new MyHeaderView(context);
        mHeaderView.setLayoutParams(lp);
        // Index 0 puts the header ahead of any children that XML inflation adds afterwards.
        this.addView(mHeaderView,0);
    }

    public MySmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mHeaderView = new MyHeaderView(context);
        mHeaderView.setLayoutParams(lp);
        this.addView(mHeaderView,0);
    }
}
