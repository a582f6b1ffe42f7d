package com.lorridor.ui.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 应用内各页面使用的横向tab栏（Material TabLayout），布局中以com.lorridor.ui.widget.tablayout.TabLayout引用
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
