/*
 * Lists refund orders with one RefundItemViewHolder row per OrderBean, each filled by
 * bindRefundItem. setData replaces and addData extends the order list, and both set count to -1 so
 * that the next getCustomItemCount recounts. Every method first asks PatchProxy through
 * patchRedirect and returns its result when the proxy reports the call as supported.
 */
package com.velvovan.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.velvovan.bean.OrderBean;
import com.velvovan.viewholder.RefundItemViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;

import java.util.List;

public class RefundOrderAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect patchRedirect;
    private List<OrderBean> orders;

    private static final int TYPE_ORDER_ITEM = 1 << 16 | 2;
    /**
     * A value of -1 marks the count stale and forces a recount on the next getCustomItemCount.
     */
    private int count = -1;

    public RefundOrderAdapter(Context context) {
        super(context);
    }

    /**
     * 设置最新数据
     */
    public void setData(List<OrderBean> list) {
        if (!PatchProxy.proxy(new Object[]{list}, this, patchRedirect, false, 5769, new Class[]{List.class}, void.class).isSupported) {
            // A null or empty list leaves the earlier orders in place, but the reset still forces
            // a recount. The RecyclerView is not notified here.
            count = -1;

            if (list != null && list.size() > 0) {
                this.orders = list;
            }
        }
    }

    /**
     * 添加更多数据
     */
    public void addData(List<OrderBean> list) {
        if (!PatchProxy.proxy(new Object[]{list}, this, patchRedirect, false, 5770, new Class[]{List.class}, void.class).isSupported) {
            count = -1;

            if (list != null && list.size() > 0) {
                // Appends to the list passed to setData, since only its reference is stored.
                this.orders.addAll(list);
            }
        }
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5771, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        // For example, 10 orders give 10. With no orders the count is 0, so no empty-state row
        // appears.
        if (count < 0) {
            count = 0;
            viewTypeCache.clear();

            if (orders != null && orders.size() > 0) {
                for (OrderBean order : orders) {
                    count++;
                }
            }
        }

        return count;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 5772, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            RefundItemViewHolder refundHolder = (RefundItemViewHolder) holder;
            // Position indexes orders directly because each order takes exactly one row.
            OrderBean entiy = orders.get(position);

            refundHolder.bindRefundItem(entiy);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 5773, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }

        // Every view type gets the same holder class.
        return new RefundItemViewHolder(context, parent);
    }
}
