package com.belrilin.modules.app.view.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

/**
 * One privilege row of GenerationPrivilegeAdapter: icon, title and subtitle; the adapter fills
 * them and sets the row's click.
 */
public class GenerationPrivilegeViewHolder extends BaseViewHolder {

    public View itemContainer;
    public SimpleDraweeView sdvIcon;
    public TextView tvTitle;
    public TextView tvSubtitle;

    public GenerationPrivilegeViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_generation_privilege_item);
        itemContainer = itemView.findViewById(R.id.ll_item);
        sdvIcon = itemView.findViewById(R.id.sdv_icon);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvSubtitle = itemView.findViewById(R.id.tv_subtitle);
    }
}
