package com.lorridor.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * Big picture cell of a picked item: picture with an optional price label.
 */
public class YouxuanBigImageViewHolder extends BaseViewHolder {
    public SimpleDraweeView ivImage;
    public TextView tvPrice;

    public YouxuanBigImageViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_youxuan_big_image);
        ivImage = itemView.findViewById(R.id.iv_image);
        tvPrice = itemView.findViewById(R.id.tv_price);
    }
}
