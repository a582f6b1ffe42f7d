/*
 * Plain RecyclerView adapter for shop rows. Each IndexShopItemBean shows a cover image, a logo
 * placed over the cover, a name and a description. A tapped row passes a Bundle holding the item's
 * activity id to UiHelper.openBlankBundle. onCreateViewHolder and onBindViewHolder delegate to
 * createShopViewHolder and bindShopViewHolder, which let the Robust PatchProxy hook answer first.
 * Each holder sizes its logo from the screen width once, when it is created.
 */
package com.belrilin.modules.zy.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.zy.entity.IndexShopItemBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class IndexShopListAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect redirect;
    private Context context;
    private List<IndexShopItemBean> items;

    public IndexShopListAdapter(Context context, List<IndexShopItemBean> items) {
        this.context = context;
        // Kept by reference; a null list counts as zero rows, and changes by the caller appear
        // only after the adapter is notified.
        this.items = items;
    }

    @NonNull
    public ShopItemViewHolder createShopViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, redirect, false, 4628, new Class[]{ViewGroup.class, Integer.TYPE}, ShopItemViewHolder.class);
        if (proxy.isSupported) {
            return (ShopItemViewHolder) proxy.result;
        }
        return new ShopItemViewHolder(this.context, parent);
    }

    /**
     * position must index into items; bind dereferences the item without a null check.
     */
    public void bindShopViewHolder(@NonNull ShopItemViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, redirect, false, 4629, new Class[]{ShopItemViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            holder.bind(this.items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, redirect, false, 4630, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only ShopItemViewHolder instances here.
        bindShopViewHolder((ShopItemViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because there is a single row type.
        return createShopViewHolder(parent, viewType);
    }

    class ShopItemViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect redirect;
        SimpleDraweeView coverImage = ((SimpleDraweeView) this.itemView.findViewById(R.id.sdv_cover_image));
        TextView descView = ((TextView) this.itemView.findViewById(R.id.tv_desc));
        LinearLayout logoContainer = ((LinearLayout) this.itemView.findViewById(R.id.ll_logo));
        SimpleDraweeView logoView = ((SimpleDraweeView) this.itemView.findViewById(R.id.sdv_logo));
        TextView nameView = ((TextView) this.itemView.findViewById(R.id.tv_name));

        public ShopItemViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.zy_vh_shop_item);
            // logo is 40% of one of three columns and overlaps the cover by three quarters of its size
            int width = (int) ((DisplayUtils.getInstance(context).getScreenWidth() - DisplayUtils.getInstance(context).dp2px(52)) / 3 * 0.4);
            // Example: on a 1080 px screen where dp2px(52) returns 156, (1080 - 156) / 3 * 0.4 =
            // 123.2, which is cast to 123. The cast below needs the logo container's parent to be
            // a LinearLayout, or it fails.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.logoContainer.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            // The negative top margin pulls the logo up into the cover. For width 123 it is (int)
            // -92.25 = -92, because the cast truncates toward zero.
            layoutParams.topMargin = (int) (-width * 0.75);
            this.logoContainer.setLayoutParams(layoutParams);
        }

        public void bind(IndexShopItemBean item) {
            if (!PatchProxy.proxy(new Object[]{item}, this, redirect, false, 4631, new Class[]{IndexShopItemBean.class}, Void.TYPE).isSupported) {
                FrescoUtils.loadImage(this.coverImage, item.getCoverImage());
                FrescoUtils.loadImage(this.logoView, item.getIcon());
                // An empty or missing color keeps the current desc color, so a recycled row may
                // keep the previous item's color. A non-empty value that cannot be parsed is
                // skipped the same way.
                if (!TextUtils.isEmpty(item.getTextColor())) {
                    try {
                        this.descView.setTextColor(Color.parseColor(item.getTextColor()));
                    } catch (IllegalArgumentException e) {
                        // keep the current desc color
                    }
                }
                // Name and desc text are reset on every bind, so unlike the colour they never
                // carry over from a recycled row.
                this.nameView.setText(item.getName());
                this.descView.setText(item.getDesc());
                // A new listener per bind captures the current item, so a recycled row opens its
                // latest item.
                this.itemView.setOnClickListener(new IndexShopItemClickListener(this, item));
            }
        }

        final void onItemClick(IndexShopItemBean item, View view) {
            // Only the activity id travels, under the key activity_id; the clicked view is not
            // used.
            Bundle bundle = new Bundle();
            bundle.putString("activity_id", item.getActivityId());
            UiHelper.openBlankBundle(this.context, bundle);
        }
    }
}
