package com.lorridor.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * Selectable share picture: b is the picture, c the check mark (selected = chosen), d the mark shown
 * on the first picture.
 */
public class ShareCheckImageHolder extends BaseViewHolder {
    public SimpleDraweeView b;
    public View c;
    public View d;

    public ShareCheckImageHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_share_check_image);
        b = itemView.findViewById(R.id.iv_image);
        c = itemView.findViewById(R.id.iv_check);
        d = itemView.findViewById(R.id.tv_first_tag);
    }
}
