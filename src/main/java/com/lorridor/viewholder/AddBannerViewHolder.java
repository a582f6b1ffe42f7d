package com.lorridor.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * Promotion banner row: the adapter loads the picture into image and listens for taps on it.
 */
public class AddBannerViewHolder extends BaseViewHolder {
    public SimpleDraweeView image;

    public AddBannerViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_add_banner);
        image = itemView.findViewById(R.id.image);
    }
}
