/*
 * Binds one search-result goods row from an ItemBean: cover image, prices, title, and optional
 * discount, fee and activity-name labels, each hidden when its text is empty. Click handling
 * depends on sale status. Status 1 shows the ivSaleEmpty overlay and installs a shared listener
 * instance. Any other status installs a listener holding a Bundle with the activity and goods ids.
 * openGoods opens the item detail screen with such a Bundle. ButterKnife fills the view fields in
 * the constructor.
 */
package com.belrilin.modules.zy.view.viewhoder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.ui.DemiTextView;
import com.velvovan.bean.ItemBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.ui.widget.FlowSingleTextView;
import com.lorridor.utils.UiHelper;

/**
 * 搜索结果页商品Item Holder
 */

public class ZySearchItemViewHolder extends BaseViewHolder {

    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.sdv_status_tag)
    SimpleDraweeView sdvStatusTag;
    @BindView(R.id.iv_sale_empty)
    ImageView ivSaleEmpty;
    @BindView(R.id.tv_title)
    FlowSingleTextView tvTitle;
    @BindView(R.id.rmb_desc)
    TextView rmbDesc;
    @BindView(R.id.tv_coupon_price)
    DemiTextView tvCouponPrice;
    @BindView(R.id.ll_title_bot)
    LinearLayout llTitleBot;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_activity_name)
    TextView tvActivityName;


    public ZySearchItemViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView, R.layout.zy_vh_search_goods_item);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Each optional label gets its visibility set both ways on every bind, so a recycled row never
     * keeps a label from an earlier item.
     */
    public void bind(final ItemBean subItemBean) {
        if (PatchProxy.proxy(new Object[]{subItemBean}, this, patchRedirect, false, 4912, new Class[]{ItemBean.class}, Void.TYPE).isSupported) {
            return;
        }
        FrescoUtils.loadImage(sdvImage, subItemBean.getCoverImage());
        final Bundle bundle = new Bundle();
        // The keys activity_id and goods_id match the ones ZyTopListViewHolder.openGoods builds
        // for the same detail screen.
        bundle.putString("activity_id", subItemBean.getActivityId());
        bundle.putString("goods_id", subItemBean.getGoodsId());

        // Status 1 shows the overlay and attaches the shared SearchItemClickListener.INSTANCE.
        // Every other value, including 0 or an unknown code, hides the overlay and attaches a
        // listener holding this holder and the bundle.
        if (subItemBean.getSaleStatus() == 1) {
            ivSaleEmpty.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(SearchItemClickListener.INSTANCE);
        } else {
            ivSaleEmpty.setVisibility(View.GONE);
            itemView.setOnClickListener(new SearchItemBundleClickListener(this, bundle));
        }
        tvCouponPrice.setText(subItemBean.getPrice());
        tvTitle.setMaxLine(2);
        tvTitle.setZyText(subItemBean.getTitle());
        tvOriginPrice.setText(String.format(context.getString(R.string.product_price), subItemBean.getOriginPrice()));
        if (TextUtils.isEmpty(subItemBean.getDiscount())) {
            tvDiscount.setVisibility(View.GONE);
        } else {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(String.format(context.getString(R.string.str_discount), subItemBean.getDiscount()));
        }


        // Fee falls back to up-fee. With fee "" and up-fee "2.5", "2.5" is formatted into
        // fee_back_rmb. A fee of "1" wins over any up-fee. The label hides only when both are
        // empty.
        if (TextUtils.isEmpty(subItemBean.getFee()) && TextUtils.isEmpty(subItemBean.getUpFee())) {
            tvFee.setVisibility(View.GONE);
        } else {
            tvFee.setVisibility(View.VISIBLE);
            tvFee.setText(String.format(context.getString(R.string.fee_back_rmb), (TextUtils.isEmpty(subItemBean.getFee()) ? subItemBean.getUpFee() : subItemBean.getFee())));
        }


        if (TextUtils.isEmpty(subItemBean.getActivityName())) {
            tvActivityName.setVisibility(View.GONE);
        } else {
            tvActivityName.setVisibility(View.VISIBLE);
            tvActivityName.setText(subItemBean.getActivityName());
        }


    }


    /**
     * The body is empty, so a click routed here has no effect.
     */
    final static void ignoreClick(View view) {

    }

    /**
     * Opens the item detail screen from this holder's context, using the given bundle of activity
     * and goods ids.
     */
    final void openGoods(Bundle bundle, View view) {
        UiHelper.openSqbItemDetail(context, bundle);
    }
}
