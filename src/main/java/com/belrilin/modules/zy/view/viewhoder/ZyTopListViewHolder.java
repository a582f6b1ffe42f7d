/*
 * Binds one top-list goods row from a TopListItemEntity: title, image, optional activity-name
 * label, price, fee, struck-through original price and sale count, formatted from string
 * resources. bind attaches a TopListClickListener built around the entity. openGoods puts the
 * entity's activity and goods ids in a Bundle for UiHelper.openSqbItemDetail, using the same keys
 * as the search holder. ButterKnife fills the view fields in the constructor.
 */
package com.belrilin.modules.zy.view.viewhoder;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.zy.entity.TopListItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.ui.widget.RmbLayout;
import com.lorridor.utils.UiHelper;

/**
 * 排行榜商品Item Holder
 */

public class ZyTopListViewHolder extends BaseViewHolder {

    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.sdv_tag)
    public ImageView sdvTag;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_origin)
    TextView tvOrigin;
    @BindView(R.id.tv_amount)
    RmbLayout tvAmount;
    @BindView(R.id.tv_buy)
    TextView tvBuy;


    public ZyTopListViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView, R.layout.zy_vh_top_list_item);
        ButterKnife.bind(this, itemView);
    }

    public void bind(final TopListItemEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, patchRedirect, false, 4918, new Class[]{TopListItemEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null entity leaves the row showing its previous contents.
        if (entity == null) {
            return;
        }
        tvTitle.setText(entity.getTitle());
        FrescoUtils.loadImage(sdvImage, entity.getImage());
        // The activity name goes into tvDesc, which is hidden when the name is empty so a recycled
        // row does not keep an old label.
        if (TextUtils.isEmpty(entity.getActivityName())) {
            tvDesc.setVisibility(View.GONE);
        } else {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(entity.getActivityName());
        }
        tvAmount.setNumText(entity.getPrice());
        // Unlike tvDesc, the fee label is never hidden, even when getFee is empty.
        tvFee.setText(String.format(context.getString(R.string.fee_back_rmb), entity.getFee()));
        tvOrigin.setText(String.format(context.getString(R.string.rmb_num), entity.getOriginPrice()));
        // setFlags adds strike-through to the existing flag set and keeps the other flags.
        // Repeating it on each bind gives the same result.
        tvOrigin.getPaint().setFlags(tvOrigin.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvSaleNum.setText(String.format(context.getString(R.string.hot_sale_num_str), entity.getSaleNum()));
        // A new listener is made on each bind, tying clicks to the entity bound last.
        itemView.setOnClickListener(new TopListClickListener(this, entity));
    }

    final void openGoods(TopListItemEntity entity, View view) {
        // The bundle is built fresh on each call from the given entity, with the keys activity_id
        // and goods_id.
        final Bundle bundle = new Bundle();
        bundle.putString("activity_id", entity.getActivityId());
        bundle.putString("goods_id", entity.getGoodsId());
        UiHelper.openSqbItemDetail(context, bundle);
    }


}
