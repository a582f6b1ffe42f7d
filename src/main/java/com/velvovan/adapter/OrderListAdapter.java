/*
 * Shows a list of orders, each with a countdown of its remaining time and a nested list of its
 * goods, or a single empty-state row when there are no orders. setData and addData replace or
 * extend the order list and mark the count stale. The next getCustomItemCount then rebuilds the
 * view-type and entity caches, cancels the stored timers and recounts. onBindCustomItemView starts
 * one CountDownTimer per order row, stores it in timerCache, reports each tick to the listener and
 * builds a ZyOrderGoodsListAdapter for the row's goods.
 */
package com.velvovan.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.belrilin.modules.zy.entity.OrderItemBeanRemark;
import com.belrilin.modules.zy.entity.ZyOrderListWithShopEntity;
import com.belrilin.modules.zy.entity.ZyShopOrderDetailEntity;
import com.belrilin.modules.zy.view.adapter.ZyOrderGoodsListAdapter;
import com.velvovan.viewholder.EmptyVH;
import com.velvovan.viewholder.OrderItemViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class OrderListAdapter extends BaseRecyclerViewAdapter {
    /**
     * Read by every PatchProxy.proxy call in this class; when the proxy reports a call as
     * supported, the method skips its own body or returns the proxy's result.
     */
    public static ChangeQuickRedirect patchRedirect;

    private List<ZyOrderListWithShopEntity> orders;

    private OnItemBtnClickListener listener;

    /**
     * 用来保存缓存的子项内容数量
     */
    private int cachedCount = -1;

    /**
     * Maps each adapter position to the order shown there; it is refilled on every recount.
     */
    private SparseArray<ZyOrderListWithShopEntity> entityCache;

    /**
     * 用来缓存倒计时
     */
    private SparseArray<CountDownTimer> timerCache;

    public OrderListAdapter(Context context) {
        super(context);
        entityCache = new SparseArray<>();
        timerCache = new SparseArray<>();
    }

    /**
     * 设置最新数据
     */
    public void setData(List<ZyOrderListWithShopEntity> list) {
        if (!PatchProxy.proxy(new Object[]{list}, this, patchRedirect, false, 5744, new Class[]{List.class}, void.class).isSupported) {
            // Setting cachedCount to -1 marks the count stale, and this happens even when the list
            // is ignored. A null or empty list leaves the previous orders in place. The
            // RecyclerView is not notified here.
            cachedCount = -1;

            if (list != null && list.size() > 0) {
                // Only the reference is kept, so a later addData appends to this same list object.
                this.orders = list;
            }
        }
    }

    /**
     * 添加更多数据
     */
    public void addData(List<ZyOrderListWithShopEntity> list) {
        if (!PatchProxy.proxy(new Object[]{list}, this, patchRedirect, false, 5745, new Class[]{List.class}, void.class).isSupported) {
            cachedCount = -1;

            if (list != null && list.size() > 0) {
                // Appends to the list that setData stored; a null or empty list adds nothing, but
                // the count is still reset.
                this.orders.addAll(list);
            }
        }
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5746, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        // Recounts only while cachedCount is negative, that is, after setData or addData;
        // otherwise the cached value is returned unchanged.
        if (cachedCount < 0) {
            cachedCount = 0;
            viewTypeCache.clear();
            entityCache.clear();
            // Running timers are cancelled before timerCache is cleared, because the cleared map
            // could no longer reach them.
            cancelTimers();
            timerCache.clear();

            // For example, three orders fill positions 0, 1 and 2 with TYPE_ORDER_ITEM and give a
            // count of 3. No orders give one TYPE_EMPTY row and a count of 1.
            if (orders != null && orders.size() > 0) {
                for (ZyOrderListWithShopEntity order : orders) {
                    entityCache.put(cachedCount, order);
                    viewTypeCache.put(cachedCount, TYPE_ORDER_ITEM);
                    cachedCount++;
                }
            } else {// 空状态
                viewTypeCache.put(cachedCount, TYPE_EMPTY);
                cachedCount++;
            }
        }

        return cachedCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        // Only order rows are bound, since the empty-state row needs no data. Position indexes
        // orders directly, which works because each order takes exactly one position.
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 5747, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported
                && viewTypeCache.get(position) == TYPE_ORDER_ITEM) {//   订单item
            final OrderItemViewHolder orderHolder = (OrderItemViewHolder) holder;
            final ZyOrderListWithShopEntity entity = orders.get(position);

            //  倒计时处理
            // Timers are keyed by the hashCode of the holder's rest-time view, so rebinding a
            // recycled holder cancels the countdown it showed before a new one starts.
            CountDownTimer oldTimer = timerCache.get(orderHolder.tvRestTime.hashCode());

            if (oldTimer != null) {
                oldTimer.cancel();
            }

            // getRestTime is treated as seconds: 90 gives a 90000 ms timer that ticks every 100
            // ms. A value of zero or less starts no timer.
            if (entity.getRestTime() > 0) {
                final long finalMillis = entity.getRestTime();
                CountDownTimer timer = new CountDownTimer(finalMillis * 1000, 100) {
                    public static ChangeQuickRedirect patchRedirect;

                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (!PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, patchRedirect, false, 5751, new Class[]{long.class}, void.class).isSupported) {
                            // millisUntilFinished is cut to whole seconds before formatting, so
                            // 89950 becomes 89. The listener receives the same text, keyed the
                            // same way as timerCache.
                            String restTime = TimeUtils.formatSeconds(millisUntilFinished / 1000);

                            orderHolder.tvRestTime.setText(String.format("剩  %s", restTime));
                            listener.onTimeCountDown(orderHolder.tvRestTime.hashCode(), restTime);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5752, new Class[0], void.class).isSupported) {
                            orderHolder.tvRestTime.setText("剩  00:00");
                        }
                    }
                };

                timer.start();
                // Stored so that the next bind of this holder, or cancelTimers, can stop it.
                timerCache.put(orderHolder.tvRestTime.hashCode(), timer);
            }

            List<ZyShopOrderDetailEntity> details = entity.getList();
            final List<OrderItemBeanRemark> goodses = new ArrayList<>();
            final ZyOrderGoodsListAdapter goodsListAdapter = new ZyOrderGoodsListAdapter(context);
            goodsListAdapter.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F8F8F8));
            goodsListAdapter.setOrderNo(entity.getOrderNo());

            if (details != null && details.size() > 0) {
                // The shop name comes from the first detail's activity. A count label is shown
                // only when there is more than one detail.
                orderHolder.tvShopName.setText(details.get(0).getActivity().getTitle());

                if (details.size() > 1) {
                    orderHolder.tvGoodsNum.setText(String.format(context.getString(R.string.multi_shop_num), details.size()));
                } else {
                    orderHolder.tvGoodsNum.setText("");
                }

                // The goods of every detail are flattened into one list for the nested adapter.
                for (ZyShopOrderDetailEntity detail : details) {
                    goodses.addAll(detail.getList());
                }


                // 控制展开全部
                if (goodses.size() > 3) { // 只显示前3条数据
                    // The expanded flag is stored on the entity, so an order opened once stays
                    // expanded when its row is bound again. For example, with five goods the
                    // collapsed row shows subList(0, 3) and the show-more bar; a click swaps in
                    // all five, sets the flag and hides the bar.
                    if (!entity.isExpand()) { // 还未点击展开
                        goodsListAdapter.setGoodsList(goodses.subList(0, 3));
                        orderHolder.llShowMore.setVisibility(View.VISIBLE);
                        // 点击展开全部商品
                        orderHolder.llShowMore.setOnClickListener(v -> {
                            goodsListAdapter.setGoodsList(goodses);
                            entity.setExpand(true);
                            goodsListAdapter.notifyDataSetChanged();
                            orderHolder.llShowMore.setVisibility(View.GONE);
                        });
                    } else {
                        orderHolder.llShowMore.setVisibility(View.GONE);
                        goodsListAdapter.setGoodsList(goodses);
                    }
                } else {
                    goodsListAdapter.setGoodsList(goodses);
                    orderHolder.llShowMore.setVisibility(View.GONE);
                }

                goodsListAdapter.setHideRemark(true);// 隐藏goods的remark

                // A new layout manager and goods adapter are set on each bind that has details,
                // replacing whatever the recycled holder showed before.
                orderHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                orderHolder.recyclerView.setAdapter(goodsListAdapter);
                goodsListAdapter.setUseFooter(false);
                goodsListAdapter.notifyDataSetChanged();
            }

            // Runs for every order row, with or without details, so bindOrder always receives the
            // current listener.
            orderHolder.bindOrder(entity, listener);
        }
    }

    /**
     * 取消所有倒计时
     */
    public void cancelTimers() {
        // Timers are cancelled but stay in timerCache; getCustomItemCount clears the map after
        // calling this.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5748, new Class[0], void.class).isSupported && timerCache != null) {
            int size = timerCache.size();

            for (int i = 0; i < size; i++) {
                CountDownTimer timer = timerCache.get(timerCache.keyAt(i));

                if (timer != null) {
                    timer.cancel();
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the two declared below yields null.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 5749, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        } else if (viewType == TYPE_ORDER_ITEM) {
            return new OrderItemViewHolder(context, parent);
        } else if (viewType == TYPE_EMPTY) {
            return new EmptyVH(context, parent);
        }

        return null;
    }

    /**
     * 设置订单按钮点击及倒计时回调
     */
    public void setOnItenBtnClick(OnItemBtnClickListener listener) {
        // The listener also receives every countdown tick. onTick calls it without a null check,
        // so it must be set before a row with remaining time is bound.
        this.listener = listener;
    }

    /**
     * onTimeCountDown receives the hashCode of the row's rest-time view as timerKey, the same key
     * timerCache uses, together with the formatted remaining time.
     */
    public interface OnItemBtnClickListener {
        void onPayClick(int needPayTime, String orderNo, String money);

        void onTimeCountDown(int timerKey, String time);

        void onConfirmClick(String orderNo);
    }

    /**
     * Row types stored in viewTypeCache: 65538 for an order and 65539 for the empty state.
     */
    private static final int TYPE_ORDER_ITEM = 1 << 16 | 2;
    private static final int TYPE_EMPTY = 1 << 16 | 3;
}
