/*
 * Lists refuel discount items in a RecyclerView, binding each item together with the gasoline list
 * given at construction. setItems replaces the list and appendItems adds to it. Rows report taps
 * to an optional onDisCountsRrefuleListener with the tapped view and its position. Every row uses
 * the same holder type.
 */
package com.lorridor.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.refuel.DiscountsRefuleBean;
import com.lorridor.viewholder.DiscountsRefuleViewHolder;

import java.util.List;

public class DiscountsRefuleAdapter extends BaseRecyclerViewAdapter {

    public static ChangeQuickRedirect changeQuickRedirect;
    private onDisCountsRrefuleListener itemClickListener;
    private List<DiscountsRefuleBean.ItemsBean> items;
    /**
     * Set once in the constructor and passed to each row's bindItem.
     */
    private List<DiscountsRefuleBean.GasolineBean> gasolines;

    public DiscountsRefuleAdapter(Context context, List<DiscountsRefuleBean.GasolineBean> gasolineBeanList) {
        super(context);
        this.gasolines = gasolineBeanList;
    }

    public void setItems(List<DiscountsRefuleBean.ItemsBean> items) {
        // Stored by reference, so appendItems later adds into this same list.
        this.items = items;
    }

    public void appendItems(List<DiscountsRefuleBean.ItemsBean> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 7687, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null or empty input changes nothing; otherwise setItems must have been given a list that
        // accepts additions.
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7688, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Empties the inherited view type cache each time the count is queried.
        viewTypeCache.clear();
        return this.items != null && this.items.size() > 0 ? this.items.size() : 0;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 7689, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        DiscountsRefuleViewHolder viewHolder = (DiscountsRefuleViewHolder) holder;
        DiscountsRefuleBean.ItemsBean item = this.items.get(position);
        // A null entry is left unbound and gets no new click listener.
        if (item == null) {
            return;
        }
        viewHolder.bindItem(item, this.gasolines);
        // The listener keeps the position from this bind but reads itemClickListener only when
        // tapped, so a listener set later still receives taps.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7691, new Class[]{View.class}, Void.TYPE).isSupported) {
                    // Taps do nothing until setOnItemClickListener supplies a listener.
                    if (itemClickListener == null) {
                        return;
                    }
                    itemClickListener.onItemClick(v, position);
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 7690, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        DiscountsRefuleViewHolder holder = new DiscountsRefuleViewHolder(context, parent);
        return holder;
    }

    public void setOnItemClickListener(onDisCountsRrefuleListener listener) {
        this.itemClickListener = listener;
    }

    public interface onDisCountsRrefuleListener {
        void onItemClick(View view, int position);
    }
}
