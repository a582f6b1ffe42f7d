package com.lorridor.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * Small picture cell of a picked item (one of a grid): picture, a mask shown when the item is no
 * longer valid, and an optional price label. The adapters call the mask invalidView or invalidMask.
 */
public class YouxuanImageViewHolder extends BaseViewHolder {
    public View layoutItem;
    public SimpleDraweeView ivImage;
    public View invalidView;
    public View invalidMask;
    public TextView tvPrice;

    public YouxuanImageViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_youxuan_image);
        layoutItem = itemView;
        ivImage = itemView.findViewById(R.id.iv_image);
        invalidView = itemView.findViewById(R.id.view_invalid);
        invalidMask = invalidView;
        tvPrice = itemView.findViewById(R.id.tv_price);
    }
}
