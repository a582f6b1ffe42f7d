/*
 * Shows order items through `BaseRecyclerViewAdapter`, one `OrderItemViewHolder` per item under
 * view type 2. On the first count call, while `itemCount` is negative, it fills `itemsByPosition`
 * and the inherited `viewTypeCache` from `items`, and binding then reads item positions from
 * `itemsByPosition`.
 */
package com.lorridor.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.OrderItemInfo;
import com.lorridor.viewholder.OrderItemViewHolder;

import java.util.List;

public class SearchTypeAdapter extends BaseRecyclerViewAdapter {

    private List<OrderItemInfo> items;
    private SparseArray<OrderItemInfo> itemsByPosition = new SparseArray<>();
    private int itemCount = -1;

    /**
     * Protected, so instances come only from subclasses or from classes in this package.
     */
    protected SearchTypeAdapter() {
        super(null);
    }

    @Override
    public int getCustomItemCount() {
        // The count is cached after the first call, because nothing in this class sets `itemCount`
        // back to a negative value.
        if (itemCount < 0) {
            itemCount = 0;
            itemsByPosition.clear();
            if (items != null && items.size() > 0) {
                for (OrderItemInfo item : items) {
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
        // Uses the `context` field inherited from the base class.
        return new OrderItemViewHolder(context, parent);
    }

}
