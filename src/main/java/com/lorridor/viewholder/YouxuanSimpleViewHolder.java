package com.lorridor.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * Single large picture cell of a picked item: picture, a mask shown when the item is no longer
 * valid, and an optional price label.
 */
public class YouxuanSimpleViewHolder extends BaseViewHolder {
    public SimpleDraweeView ivImage;
    public View invalidView;
    public TextView tvPrice;

    public YouxuanSimpleViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_youxuan_simple);
        ivImage = itemView.findViewById(R.id.iv_image);
        invalidView = itemView.findViewById(R.id.view_invalid);
        tvPrice = itemView.findViewById(R.id.tv_price);
    }
}
