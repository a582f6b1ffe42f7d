/*
 * Recycler adapter that lists ActCatListEntity.ActItemEntity rows, each with a logo, a title and
 * an optional coloured subtitle tag, and with the base footer turned off. The caller's list is
 * stored by setItems and grown in place by appendItems. getCustomItemCount and
 * onBindCustomItemView read that list through the BaseRecyclerViewAdapter hooks. Each bound row
 * opens its item's activity id through UiHelper when tapped. All three overridden hooks first let
 * the Robust PatchProxy hook answer.
 */
package com.belrilin.modules.zy.view.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.zy.entity.ActCatListEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class ActCatAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect redirect;
    /**
     * Held by reference and not copied; while it is still null the row count is zero.
     */
    private List<ActCatListEntity.ActItemEntity> items;

    public ActCatAdapter(Context context) {
        super(context);
        setUseFooter(false);
    }

    /**
     * Stores the list itself, so later edits to it, including those made by appendItems, show up
     * in the adapter; no change notification is sent.
     */
    public void setItems(List<ActCatListEntity.ActItemEntity> entities) {
        this.items = entities;
    }

    /**
     * Requires setItems to have supplied a mutable list first, because the entries are added in
     * place. A null argument is ignored, and the RecyclerView is not notified.
     */
    public void appendItems(List<ActCatListEntity.ActItemEntity> entities) {
        if (!PatchProxy.proxy(new Object[]{entities}, this, redirect, false, 4622, new Class[]{List.class}, Void.TYPE).isSupported && entities != null) {
            this.items.addAll(entities);
        }
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, redirect, false, 4623, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, redirect, false, 4624, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            ((ItemViewHolder) holder).bind(this.items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, redirect, false, 4625, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxy.isSupported) {
            return (RecyclerView.ViewHolder) proxy.result;
        }
        return new ItemViewHolder(this.context, parent);
    }

    class ItemViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect redirect;
        /**
         * Field initialisers run after the super constructor has inflated zy_vh_act_cat_item, so
         * itemView already exists when these lookups run.
         */
        SimpleDraweeView logoView = ((SimpleDraweeView) this.itemView.findViewById(R.id.sdv_logo));
        TextView subtitleView = ((TextView) this.itemView.findViewById(R.id.tv_subtitle));
        TextView titleView = ((TextView) this.itemView.findViewById(R.id.tv_title));

        public ItemViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.zy_vh_act_cat_item);
        }

        public void bind(ActCatListEntity.ActItemEntity item) {
            if (!PatchProxy.proxy(new Object[]{item}, this, redirect, false, 4626, new Class[]{ActCatListEntity.ActItemEntity.class}, Void.TYPE).isSupported && item != null) {
                FrescoUtils.loadImage(this.logoView, item.getLogo());
                this.titleView.setText(item.getTitle());
                // A new listener on each bind captures this item, so a recycled holder opens the
                // item bound last.
                this.itemView.setOnClickListener(new ActCatItemClickListener(this, item));
                // Without shape tags the subtitle is not touched at all, so a recycled row keeps
                // the previous item's subtitle text and colour. If parseColor throws, setText is
                // skipped as well.
                if (item.getShapeTags() != null) {
                    try {
                        this.subtitleView.setTextColor(Color.parseColor(item.getShapeTags().getTextColor()));
                        this.subtitleView.setText(item.getShapeTags().getText());
                    } catch (Exception e) {
                        // an unparsable tag color leaves the subtitle unchanged
                    }
                }
            }
        }

        /**
         * Opens the activity by the item's activity id; the clicked view is not used.
         */
        final void onItemClick(ActCatListEntity.ActItemEntity item, View view) {
            UiHelper.openActivityById(this.context, item.getActivityId());
        }
    }
}
