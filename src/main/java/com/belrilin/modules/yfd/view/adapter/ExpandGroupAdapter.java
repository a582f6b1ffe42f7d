/*
 * Lists material entries in a RecyclerView through the shared BaseAdapter. setItems or addItems
 * store the entries and reset the cached count. getCustomItemCount then rebuilds a
 * position-to-entry map and the inherited viewTypes map. onCreateCustomItemViewHolder and
 * onBindCustomItemView use those maps to build and fill one card per entry, and tapping a card
 * opens its item URL through LinkRouter.
 */
package com.belrilin.modules.yfd.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.yfd.bean.entity.MaterialItemListEntity;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.uicomoponent.appcomponent.refreshlist.BaseAdapter;

import app.common.router.LinkRouter;

import java.util.List;

public class ExpandGroupAdapter extends BaseAdapter {

    /**
     * View type tag stored in viewTypes for every entry and checked again when holders are created
     * and bound.
     */
    public static final int TYPE_EXPAND_GROUP = 65538;
    // Cached item count; -1 means the position maps must be rebuilt
    public int itemCount = -1;
    /**
     * Maps adapter position to entry and is filled only in getCustomItemCount; with one row per
     * entry, position i holds items.get(i).
     */
    public SparseArray<MaterialItemListEntity.ListBean> beansByPosition = new SparseArray<>();

    public Context context;
    public List<MaterialItemListEntity.ListBean> items;

    public ExpandGroupAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Appends into the list last passed to setItems, so that caller's list grows too; null or
     * empty input only resets the count.
     */
    public void addItems(List<MaterialItemListEntity.ListBean> items) {
        itemCount = -1;
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
    }

    /**
     * Keeps the caller's list by reference; the position maps catch up on the next
     * getCustomItemCount call.
     */
    public void setItems(List<MaterialItemListEntity.ListBean> items) {
        itemCount = -1;
        this.items = items;
    }

    @Override
    public int getCustomItemCount() {
        // Rebuilds only after a reset; for example, three entries give positions 0, 1 and 2 in
        // both maps and a count of 3.
        if (itemCount < 0) {
            itemCount = 0;
            viewTypes.clear();
            beansByPosition.clear();
            if (items != null && items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    beansByPosition.put(itemCount, items.get(i));
                    viewTypes.put(itemCount, TYPE_EXPAND_GROUP);
                    itemCount ++;
                }
            }
        }
        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        // Rows of any other type are left unbound.
        if (viewTypes.get(position) == TYPE_EXPAND_GROUP) {

            ExpandGroupViewHolder expandGroupViewHolder = (ExpandGroupViewHolder) holder;
            final MaterialItemListEntity.ListBean itemBean = beansByPosition.get(position);
            if (itemBean != null) {
                expandGroupViewHolder.titleView.setText(itemBean.getTitle());
                expandGroupViewHolder.shareTimeView.setText(itemBean.getShareTime());
                FrescoUtils.loadImage(expandGroupViewHolder.coverView, itemBean.getCover());
                // The listener captures this row's entry and does nothing when its URL is empty.
                expandGroupViewHolder.itemView.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(itemBean.getItemUrl())) {
                        LinkRouter.open(context, itemBean.getItemUrl());
                    }
                });
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EXPAND_GROUP) {
            return new ExpandGroupViewHolder(context, parent);
        }
        // Only TYPE_EXPAND_GROUP gets a holder; any other type returns null.
        return null;
    }

    public class ExpandGroupViewHolder extends BaseViewHolder {

        public TextView titleView;
        public TextView shareTimeView;
        public SimpleDraweeView coverView;

        /**
         * Inflates vh_expand_group_item through BaseViewHolder and looks up the title, share time
         * and cover views once per holder.
         */
        public ExpandGroupViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.vh_expand_group_item);
            titleView = itemView.findViewById(R.id.tv_title);
            shareTimeView = itemView.findViewById(R.id.tv_share_time);
            coverView = itemView.findViewById(R.id.sdv_img);
        }

    }

}
