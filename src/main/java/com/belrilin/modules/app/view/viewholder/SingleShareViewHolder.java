package com.belrilin.modules.app.view.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * One share target of SingleShareDialog: icon above title. SingleShareAdapter fills the views.
 */
public class SingleShareViewHolder extends BaseViewHolder {

    @BindView(R.id.iv_image)
    public ImageView ivImage;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    public SingleShareViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_single_share);
        ButterKnife.bind(this, itemView);
    }
}
