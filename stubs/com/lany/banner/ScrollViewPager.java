// Stand-in for the BannerView library (com.lany.banner; not served by any registry).
// Written from the app's call sites: the ViewPager that a banner pages through.
package com.lany.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class ScrollViewPager extends ViewPager {

    public ScrollViewPager(Context context) {
        super(context);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
