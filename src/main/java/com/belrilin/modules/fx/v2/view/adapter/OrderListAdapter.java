/*
 * Order list adapter built on the shared refresh-list BaseAdapter. Callers supply orders through
 * setOrders and appendOrders. Each data row is an OrderItemViewHolder bound with the selectable
 * and showPrice flags held here.
 */
package com.belrilin.modules.fx.v2.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.belrilin.modules.fx.v2.view.viewholder.OrderItemViewHolder;
import com.lorridor.bean.FxOrderInfo;
import com.lorridor.uicomoponent.appcomponent.refreshlist.BaseAdapter;

import java.util.List;

public class OrderListAdapter extends BaseAdapter {

    private List<FxOrderInfo> orders;

    private boolean selectable;
    private boolean showPrice;

    public OrderListAdapter(Context context) {
        super(context);
    }

    public void setOrders(List<FxOrderInfo> orders) {
        this.orders = orders;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    /**
     * Adds to the list given to setOrders, so that list must already be set and mutable. Null or
     * empty input is ignored.
     */
    public void appendOrders(List<FxOrderInfo> list) {
        if (list != null && list.size() > 0) {
            orders.addAll(list);
        }
    }

    @Override
    public int getDataCount() {
        // Clears the inherited viewTypes map on each count query, so no row types set elsewhere
        // carry into this list.
        viewTypes.clear();
        if (orders != null)
            return orders.size();
        return 0;
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderItemViewHolder viewHolder = (OrderItemViewHolder) holder;
        // When prices are shown, item clicks on the row are disabled.
        viewHolder.setItemClickDisabled(showPrice);
        viewHolder.bindOrder(orders.get(position), selectable);
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return new OrderItemViewHolder(context, parent);
    }



}
