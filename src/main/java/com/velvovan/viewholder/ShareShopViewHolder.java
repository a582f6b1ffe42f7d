package com.velvovan.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.uicomoponent.weight.FlowLayout;

/**
 * Holder for velvovan_view_share_shop. It has the same header views as ShareItemViewHolder, with a
 * FlowLayout in place of the price and fee text, and no bind logic.
 */
public class ShareShopViewHolder extends BaseViewHolder {
  @BindView(R.id.checkbox) public CheckBox checkbox;
  @BindView(com.lorridor.R.id.tv_already_share) public TextView tvAlreadyShare;
  @BindView(com.lorridor.R.id.ll_check) public LinearLayout llCheck;
  @BindView(com.lorridor.R.id.sdv_view) public SimpleDraweeView sdvView;
  @BindView(com.lorridor.R.id.tv_title) public TextView tvTitle;
  @BindView(com.lorridor.R.id.flow_view) public FlowLayout flowView;
  @BindView(com.lorridor.R.id.tv_spec) public TextView tvSpec;

  public ShareShopViewHolder(Context context, ViewGroup parent) {
    super(context, parent, com.lorridor.R.layout.velvovan_view_share_shop);
    // itemView is used here, so binding must follow the super call.
    ButterKnife.bind(this, itemView);
  }
}
