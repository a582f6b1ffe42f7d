/*
 * Supplies the list part of a `BaseRecyclerViewAdapter`, binding every order item with an
 * `OrderItemViewHolder` under view type 2. Positions are built lazily into `itemsByPosition` and
 * the inherited `viewTypeCache` while `itemCount` is negative. `setItems` and `addItems` set it
 * back to -1, so the next count call rebuilds both maps.
 */
package com.lorridor.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.OrderItemInfo;
import com.lorridor.viewholder.OrderItemViewHolder;

import java.util.List;

public class OrderListAdapter extends BaseRecyclerViewAdapter {

    /**
     * -1 marks the cached count and maps as stale.
     */
    private int itemCount = -1;
    private SparseArray<OrderItemInfo> itemsByPosition = new SparseArray<>();
    private List<OrderItemInfo> items;

    public OrderListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getCustomItemCount() {
        if (itemCount < 0) {
            itemCount = 0;
            itemsByPosition.clear();
            if (items != null && items.size() > 0) {
                for (OrderItemInfo item : items) {
                    // Each item gets its own position, and type 2 goes into the base class's type
                    // cache.
                    itemsByPosition.put(itemCount, item);
                    viewTypeCache.put(itemCount, 2);
                    itemCount++;
                }
            }
        }
        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        int viewType = viewTypeCache.get(position);
        switch (viewType) {
            case 2:
                bindItem(holder, position);
                break;
        }
    }

    private void bindItem(RecyclerView.ViewHolder holder, int position) {
        OrderItemViewHolder orderItemViewHolder = (OrderItemViewHolder) holder;
        orderItemViewHolder.bind(itemsByPosition.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        return new OrderItemViewHolder(context, parent);
    }

    public void setItems(List<OrderItemInfo> items) {
        itemCount = -1;
        this.items = items;
    }

    /**
     * Appends into the list given to `setItems`, so `setItems` must come first. The cache is
     * marked stale even when the argument is null.
     */
    public void addItems(List<OrderItemInfo> items) {
        itemCount = -1;
        if (items != null) {
            this.items.addAll(items);
        }
    }

}
