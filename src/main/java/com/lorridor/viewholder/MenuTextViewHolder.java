package com.lorridor.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * Menu tag cell: the adapter sets the name and icon and listens on clickView.
 */
public class MenuTextViewHolder extends BaseViewHolder {
    public TextView text;
    public SimpleDraweeView image;
    public View clickView;

    public MenuTextViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_menu_text);
        text = itemView.findViewById(R.id.tv_text);
        image = itemView.findViewById(R.id.sdv_image);
        clickView = itemView.findViewById(R.id.ll_click);
    }
}
