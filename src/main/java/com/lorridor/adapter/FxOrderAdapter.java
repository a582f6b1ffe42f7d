/*
 * Builds a RecyclerView list of orders on BaseRecyclerViewAdapter: a spacer row at position 0,
 * followed by one row per order. bindOrders replaces the orders and picks the two amounts to show,
 * and appendOrders adds a page. Both only mark itemCount as stale by setting it to -1.
 * getCustomItemCount rebuilds the position-to-type and position-to-order maps when it finds -1,
 * and onBindCustomItemView reads those maps, so the count must be computed after each data change
 * before rows are bound. Flags from the setters are passed to each order row's holder when it is
 * bound.
 */
package com.lorridor.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.belrilin.modules.fx.view.viewholder.FxOrderItemViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.FxOrderInfo;
import com.lorridor.network.bean.FxOrderList;
import com.lorridor.viewholder.OrderNumInfoViewHolder;

import java.util.List;

public class FxOrderAdapter extends BaseRecyclerViewAdapter {
    /**
     * View types as stored in viewTypeCache and passed back to onCreateCustomItemViewHolder.
     */
    private static final int TYPE_ORDER_NUM = 0x10002;
    private static final int TYPE_ORDER_ITEM = 0x10003;
    private static final int TYPE_SPACE = 0x10004;


    public FxOrderAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 7708, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // Types come from the cache filled by getCustomItemCount; a spacer position matches
            // neither branch and needs no binding.
            if (viewTypeCache.get(position) == TYPE_ORDER_ITEM) {
                FxOrderItemViewHolder viewHolder = (FxOrderItemViewHolder) holder;
                // showAction turns on selection in the order row, and showDivider turns off its
                // title link.
                viewHolder.setSelectable(showAction);
                viewHolder.setTitleLinkDisabled(showDivider);
                viewHolder.bindOrderInfo(orderInfoByPosition.get(position), isRefund);
            } else if (viewTypeCache.get(position) == TYPE_ORDER_NUM) {
                OrderNumInfoViewHolder viewHolder = (OrderNumInfoViewHolder) holder;
                // The header row shows the stored item count and the two amounts bindOrders chose.
                viewHolder.bind(orderItemNum, primaryAmount, secondaryAmount, isRefund);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 7709, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        RecyclerView.ViewHolder viewHolder = null;
        // An unknown viewType matches no case, and null is returned.
        switch (viewType) {
            case TYPE_ORDER_NUM: {
                viewHolder = new OrderNumInfoViewHolder(context, parent);
                break;
            }
            case TYPE_ORDER_ITEM: {
                viewHolder = new FxOrderItemViewHolder(context, parent);
                break;
            }
            case TYPE_SPACE: {
                // The spacer is a bare holder around view_space_15 with nothing to bind.
                viewHolder = new BaseViewHolder(context, parent, R.layout.view_space_15) {
                };
                break;
            }
        }
        return viewHolder;
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7710, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // A value of -1 marks the caches as stale; they are rebuilt once per data change, and
        // later calls just return the stored count.
        if (itemCount < 0) {
            //计算itemCount,保存position 的数据
            itemCount = 0;
            orderInfoByPosition.clear();
            viewTypeCache.clear();
            // Example: three orders give a spacer at 0, orders at 1, 2 and 3, and a count of 4. No
            // orders give a count of 0 and no spacer.
            if (orders != null && orders.size() > 0) {
                viewTypeCache.put(itemCount, TYPE_SPACE);
                itemCount++;
                for (FxOrderInfo item : orders) {
                    orderInfoByPosition.put(itemCount, item);
                    viewTypeCache.put(itemCount, TYPE_ORDER_ITEM);
                    itemCount++;
                }
            }
        }

        return itemCount;
    }

    /**
     * @param orderList 首次数据更新
     * @param showTip   是否为退款订单
     */
    public void bindOrders(FxOrderList orderList, boolean showTip) {
        // Null or empty input is ignored, so the earlier orders and amounts stay in place.
        if (!PatchProxy.proxy(new Object[]{orderList, new Byte(showTip ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7706, new Class[]{FxOrderList.class, Boolean.TYPE}, Void.TYPE).isSupported && orderList != null && orderList.getList() != null && orderList.getList().size() > 0) {
            itemCount = -1;
            isRefund = showTip;
            // The adapter keeps orderList's own list, so appendOrders adds to that same list.
            orders = orderList.getList();
            orderItemNum = orderList.getOrderItemNum();
            // Normal orders show the paid and pre amounts; refund orders put the back and
            // should-back amounts in the same two slots.
            if (!showTip) {
                primaryAmount = orderList.getPayAmount();
                secondaryAmount = orderList.getPreAmount();
            } else {
                primaryAmount = orderList.getBackAmount();
                secondaryAmount = orderList.getShouldBackAmount();
            }
        }
    }

    public void setListMode(int mode) {
        listMode = mode;
    }

    public void setShowAction(boolean showAction) {
        this.showAction = showAction;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    /**
     * 加载更多数据
     *
     * @param orderList
     */
    public void appendOrders(FxOrderList orderList) {
        // Needs an earlier bindOrders call that accepted data, since it adds to the list that call
        // stored.
        if (!PatchProxy.proxy(new Object[]{orderList}, this, changeQuickRedirect, false, 7707, new Class[]{FxOrderList.class}, Void.TYPE).isSupported && orderList != null && orderList.getList() != null && orderList.getList().size() > 0) {
            itemCount = -1;
            this.orders.addAll(orderList.getList());
        }
    }

    private Context context;
    private long orderItemNum;
    private String primaryAmount;
    private String secondaryAmount;
    private List<FxOrderInfo> orders;
    /**
     * -1 means the count and caches have not yet been built for the current orders.
     */
    private int itemCount = -1;
    //orderInfoByPosition 记录position 对应的orderInfo对象
    private SparseArray<FxOrderInfo> orderInfoByPosition = new SparseArray<>();
    private boolean showAction;
    private boolean showDivider;
    private int listMode;
    private boolean isRefund;//是否是退款订单

    public static ChangeQuickRedirect changeQuickRedirect;
}
