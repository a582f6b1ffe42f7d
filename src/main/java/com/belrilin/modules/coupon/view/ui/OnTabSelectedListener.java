/*
 * Reduces the TabLayout selection listener to one hook, onTabChosen, called with the tab on each
 * selection; unselect and reselect events do nothing, so tapping the current tab again does not
 * call it.
 */
package com.belrilin.modules.coupon.view.ui;

import com.lorridor.ui.widget.tablayout.TabLayout;

public abstract class OnTabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        onTabChosen(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public abstract void onTabChosen(TabLayout.Tab tab);
}
