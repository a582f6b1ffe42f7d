/*
 * Shows goods cards in a RecyclerView through the custom-item hooks of BaseRecyclerViewAdapter.
 * setItems and appendItems fill the items list. The count method clears the inherited view-type
 * cache, and binding hands each ItemBean to the inner ItemViewHolder. That holder fills in the
 * image, title, prices, discount and fee text, and chooses the click: a card whose sale status is
 * 1 shows the invalid mark and ignores taps, while any other card opens the item detail with its
 * activity and goods ids.
 */
package com.belrilin.modules.zy.view.adapter;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvovan.bean.ItemBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.ui.widget.RmbLayout;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class ZyGoodsHorAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until setItems or appendItems gets a non-empty list.
     */
    private List<ItemBean> items;

    public ZyGoodsHorAdapter(Context context) {
        super(context);
    }


    public void setItems(List<ItemBean> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 4659, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null or empty list is ignored, so the old items stay; setItems with an empty list
        // cannot clear the adapter.
        if (items == null || items.size() <= 0) return;
        this.items = items;
    }

    /**
     * Adds in place to the list from setItems, or to a new list when setItems kept none. A null or
     * empty argument changes nothing.
     */
    public void appendItems(List<ItemBean> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 4660, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if(items == null || items.size() <= 0) return;
        if (this.items == null) this.items = new ArrayList<>();
        // Appends to the list object the caller gave to setItems, so that caller's list grows too.
        this.items.addAll(items);
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4661, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }


        // Clears the inherited viewTypeCache on each count query, as ZyCartShopAdapter does.
        viewTypeCache.clear();
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder viewHolder, int position) {
        if (!PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 4662, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            ((ItemViewHolder) viewHolder).bindItem(items.get(position));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup viewGroup, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 4663, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        // Without a patch, every row uses ItemViewHolder, whatever the viewType.
        return result.isSupported ? (RecyclerView.ViewHolder) result.result : new ItemViewHolder(context, viewGroup);
    }


    /**
     * Inner, not static, because it reads the outer adapter's context for strings and for
     * navigation.
     */
    class ItemViewHolder extends BaseViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;
        @BindView(R.id.sdv_cover_image)
        SimpleDraweeView sdvCoverImage;
        @BindView(R.id.sdv_invalid)
        SimpleDraweeView sdvInvalid;
        @BindView(R.id.tv_price)
        RmbLayout tvPrice;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;

        @BindView(R.id.tv_fee_text)
        TextView tvFeeText;


        public ItemViewHolder(Context context, ViewGroup viewGroup) {
            super(context, viewGroup, R.layout.zy_vh_shop_double_item);
            // Fills the @BindView fields through the matching _ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        public void bindItem(final ItemBean item) {
            if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 4664, new Class[]{ItemBean.class}, Void.TYPE).isSupported) {
                return;
            }

            FrescoUtils.loadImage(sdvCoverImage, item.getCoverImage());
            tvTitle.setText(item.getTitle());



            // A new Bundle on each bind carries this item's activity_id and goods_id to the detail
            // page; the tap lambda captures it.
            Bundle b = new Bundle();
            b.putString("activity_id", item.getActivityId());
            b.putString("goods_id", item.getGoodsId());

            //打开详情时传activity_id, goods_id
            if (item.getSaleStatus() == 1) {
                // A sale status of 1 shows the invalid mark and sets a click that does nothing,
                // replacing any listener left from an earlier item.
                sdvInvalid.setVisibility(View.VISIBLE);
                itemView.setOnClickListener(ItemViewHolder::onNoopClick);

            } else {
                sdvInvalid.setVisibility(View.GONE);
                itemView.setOnClickListener(v -> onGoodsClick(b, v));

            }


            // The fee view is hidden only when both the fee text and the fee are empty; otherwise
            // the fee text wins, and the fee_back_rmb format is used only when the fee alone is
            // set.
            if (TextUtils.isEmpty(item.getFeeText()) && TextUtils.isEmpty(item.getFee())) {
                tvFeeText.setVisibility(View.GONE);
            } else {

                tvFeeText.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(item.getFeeText())) {
                    tvFeeText.setText(item.getFeeText());
                } else {
                    tvFeeText.setText(String.format(context.getString(R.string.fee_back_rmb), item.getFee()));
                }

            }

            // Each optional field is shown or hidden on every bind, so a recycled holder never
            // keeps the discount or original price of its earlier item.
            if (TextUtils.isEmpty(item.getDiscount())) {
                tvDiscount.setVisibility(View.GONE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(String.format(context.getString(R.string.str_discount), item.getDiscount()));
            }

            if (TextUtils.isEmpty(item.getOriginPrice())) {
                tvOriginPrice.setVisibility(View.GONE);
            } else {
                tvOriginPrice.setVisibility(View.VISIBLE);

                tvOriginPrice.setText(String.format(context.getString(R.string.product_price), item.getOriginPrice()));
            }


            // The price is set on every bind, without an emptiness check.
            tvPrice.setNumText(item.getPrice());

        }


        /**
         * No-op listener for items with sale status 1, so their taps are swallowed.
         */
        static final void onNoopClick(View v) {

        }

        /**
         * Opens the item detail with the bundle built in bindItem.
         */
        final void onGoodsClick(Bundle bundle, View v) {
            UiHelper.openSqbItemDetail(context, bundle);
        }


    }
}
