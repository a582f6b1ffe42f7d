/*
 * Callback contract for page selection, scroll progress (as a fraction and in pixels) and scroll
 * state changes.
 */
package com.lorridor.ui.ScrollIndicator.base;

public interface OnPageChangedListener {
	
    void onPageSelected(int position);
    
    void onPageScrolled(int position, float offsetPercent, int offsetPixel);
    
    void onPageScrollStateChanged(int state);
}
