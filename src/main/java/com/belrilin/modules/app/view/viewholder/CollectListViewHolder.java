package com.belrilin.modules.app.view.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.ui.widget.NewFlowDetailTextView;

/**
 * One favourite goods card; CollectListAdapter fills it. In stock shows the price block, sold out
 * the sold-out mark; in edit mode the select box replaces the find-similar button.
 */
public class CollectListViewHolder extends BaseViewHolder {

    @BindView(R.id.rl_item)
    public View itemContainer;
    @BindView(R.id.sdv_cover)
    public SimpleDraweeView sdvCover;
    @BindView(R.id.iv_select)
    public ImageView ivSelect;
    @BindView(R.id.tv_title)
    public NewFlowDetailTextView tvTitle;
    @BindView(R.id.tv_shop_name)
    public TextView tvShopName;
    @BindView(R.id.tv_fee)
    public TextView tvFee;
    @BindView(R.id.tv_coupon)
    public TextView tvCoupon;
    @BindView(R.id.tv_price_label)
    public TextView tvPriceLabel;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_original_price)
    public TextView tvOriginalPrice;
    @BindView(R.id.ll_in_stock)
    public View inStockView;
    @BindView(R.id.ll_sold_out)
    public View soldOutView;
    @BindView(R.id.tv_find_similar)
    public View findSimilarView;

    public CollectListViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_collect_list_item);
        ButterKnife.bind(this, itemView);
    }
}
