package com.lorridor.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * Cover picture cell: the adapter loads the image into coverImage.
 */
public class CouponCoverImageViewHolder extends BaseViewHolder {
    public SimpleDraweeView coverImage;

    public CouponCoverImageViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_coupon_cover_image);
        coverImage = itemView.findViewById(R.id.sdv_cover);
    }
}
