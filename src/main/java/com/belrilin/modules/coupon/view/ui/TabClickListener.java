/*
 * Click listener that carries a tab's data list and index, fixed at construction, and hands them
 * together with the clicked view to LimitIndexTabLayout.onTabViewClick.
 */
package com.belrilin.modules.coupon.view.ui;

import android.view.View;

import java.util.List;

public final class TabClickListener implements View.OnClickListener {
    private final LimitIndexTabLayout tabLayout;
    private final List tabData;
    private final int tabIndex;

    TabClickListener(LimitIndexTabLayout tabLayout, List tabData, int tabIndex) {
        this.tabLayout = tabLayout;
        this.tabData = tabData;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(View v) {
        tabLayout.onTabViewClick(tabData, tabIndex, v);
    }
}
