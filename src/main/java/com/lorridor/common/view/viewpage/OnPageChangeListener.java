package com.lorridor.common.view.viewpage;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager.OnPageChangeListener 的空实现，子类只覆盖用到的回调
 */
public abstract class OnPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
