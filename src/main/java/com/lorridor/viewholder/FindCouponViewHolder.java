/*
 * Holds one coupon cell. BaseViewHolder gets the vh_find_coupon layout, and the tag image view is
 * looked up from the item view so the adapter can load into it.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class FindCouponViewHolder extends BaseViewHolder{

    public SimpleDraweeView imageView;

    public FindCouponViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_find_coupon);
        imageView = (SimpleDraweeView) itemView.findViewById(R.id.im_find_tag);
    }
}
