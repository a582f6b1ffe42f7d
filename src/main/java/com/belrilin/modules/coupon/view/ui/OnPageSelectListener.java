/*
 * Adapts ViewPager's three-method page-change listener so a subclass implements only
 * onPageIndexSelected, which gets each newly selected page index, while scroll and scroll-state
 * events are ignored.
 */
package com.belrilin.modules.coupon.view.ui;

import androidx.viewpager.widget.ViewPager;

public abstract class OnPageSelectListener implements ViewPager.OnPageChangeListener
{

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        onPageIndexSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public abstract void onPageIndexSelected(int position);
}
