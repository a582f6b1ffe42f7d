package com.lorridor.uicomoponent.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * 下拉刷新布局（ultra-ptr的经典样式），配合RefreshDefaultHandler/RefreshRecyclerHandler使用。
 */
public class HsRefreshLayout extends PtrClassicFrameLayout {

    public HsRefreshLayout(Context context) {
        super(context);
        init();
    }

    public HsRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HsRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setLastUpdateTimeRelateObject(this);
        setKeepHeaderWhenRefresh(true);
    }
}
