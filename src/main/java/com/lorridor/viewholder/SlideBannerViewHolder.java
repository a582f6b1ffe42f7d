/*
 * Inflates the slide banner layout and exposes its banner widget and coupon view stub as public
 * fields, so callers can set up the banner and inflate the stub themselves.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewStub;

import cn.lightsky.infiniteindicator.InfiniteIndicatorLayout;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class SlideBannerViewHolder extends BaseViewHolder {
    public InfiniteIndicatorLayout infiniteBanner;
    public ViewStub couponStub;

    public SlideBannerViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_slide_banner);
        infiniteBanner = (InfiniteIndicatorLayout) itemView.findViewById(R.id.infinite_banner);
        couponStub = (ViewStub) itemView.findViewById(R.id.vs_coupon);
    }

}
