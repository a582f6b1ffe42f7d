/*
 * Shows one order row. The constructor inflates the row layout and binds its views. bindOrder
 * fills the quantity, amount and status text from a ZyOrderListWithShopEntity, then picks the
 * action buttons from the entity's numeric status. Tapping the row opens the order detail screen
 * with the order number in a Bundle. The buttons either open the logistics screen the same way or
 * hand the order to the adapter's OnItemBtnClickListener to pay or confirm receipt. Each bind
 * resets the visibility of the button bar and the countdown text before the status branch, so
 * those never keep a state from an earlier order.
 */
package com.velvovan.viewholder;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.zy.entity.ZyOrderListWithShopEntity;
import com.velvovan.adapter.OrderListAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.utils.UiHelper;

/**
 * Row for one order in the order list, inflated from velvovan_vh_order_item. Its view fields are
 * filled by ButterKnife.
 */
public class OrderItemViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.tv_shop_name)
    public TextView tvShopName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.tv_pay_text)
    TextView tvPayText;
    @BindView(R.id.tv_pay_count)
    TextView tvPayCount;
    @BindView(R.id.btn_right)
    TextView btnRight;
    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.tv_rest_time)
    public TextView tvRestTime;
    @BindView(R.id.rl_btn_view)
    RelativeLayout rlBtnView;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_show_more)
    public LinearLayout llShowMore;
    @BindView(R.id.ll_goods_info)
    LinearLayout llGoodsInfo;
    @BindView(R.id.tv_g_num)
    public TextView tvGoodsNum;

    public OrderItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.velvovan_vh_order_item);
        // ButterKnife.bind needs itemView, which the super call has inflated, because it looks up
        // every @BindView id inside it. It creates the matching _ViewBinding with itemView as
        // source.
        ButterKnife.bind(this, itemView);
    }

    public void bindOrder(final ZyOrderListWithShopEntity entity, final OrderListAdapter.OnItemBtnClickListener itemBtnClickListener) {
        // A null entity leaves the row showing whatever an earlier bind wrote. So does a
        // PatchProxy result that reports isSupported.
        if (!PatchProxy.proxy(new Object[]{entity, itemBtnClickListener}, this, changeQuickRedirect, false, 5961, new Class[]{ZyOrderListWithShopEntity.class, OrderListAdapter.OnItemBtnClickListener.class}, Void.TYPE).isSupported && entity != null) {
            this.tvBuyNum.setText(String.valueOf(entity.getTotalQuantity()));
            // rmb_num is used as a format pattern with getTotalAmount as its single argument.
            this.tvPayCount.setText(String.format(this.context.getString(R.string.rmb_num), entity.getTotalAmount()));
            // INVISIBLE keeps tvRestTime's space in the layout.
            this.rlBtnView.setVisibility(View.GONE);
            this.tvRestTime.setVisibility(View.INVISIBLE);
            // Fixed label for the amount, meaning "order amount".
            this.tvPayText.setText("订单金额");
            this.tvStatus.setText(entity.getStatusName());
            // A tap anywhere on the row opens the detail screen, whatever the status.
            this.itemView.setOnClickListener(v -> openOrderDetail(entity, v));
            // Status 0 shows the countdown text and a single pay button. Status 20 shows only the
            // confirm button. Status 21 adds a logistics button on the left. Any other status,
            // e.g. 30, falls to default with rlBtnView still GONE from above, so no button is
            // visible.
            switch (entity.getStatus()) {
                case 0:
                    this.tvRestTime.setVisibility(View.VISIBLE);
                    this.rlBtnView.setVisibility(View.VISIBLE);
                    this.btnLeft.setVisibility(View.GONE);
                    this.btnRight.setVisibility(View.VISIBLE);
                    this.btnRight.setText("去支付");
                    this.btnRight.setOnClickListener(v -> onPayButtonClick(itemBtnClickListener, entity, v));
                    return;
                case 20:
                    this.rlBtnView.setVisibility(View.VISIBLE);
                    this.btnLeft.setVisibility(View.GONE);
                    this.btnRight.setVisibility(View.VISIBLE);
                    this.btnRight.setText("确认收货");
                    this.btnRight.setOnClickListener(v -> onConfirmButtonClick(itemBtnClickListener, entity, v));
                    return;
                case 21:
                    this.rlBtnView.setVisibility(View.VISIBLE);
                    this.btnLeft.setVisibility(View.VISIBLE);
                    this.btnRight.setVisibility(View.VISIBLE);
                    this.btnLeft.setText("查看物流");
                    this.btnRight.setText("确认收货");
                    this.btnLeft.setOnClickListener(v -> openLogistics(entity, v));
                    this.btnRight.setOnClickListener(v -> onShippedConfirmButtonClick(itemBtnClickListener, entity, v));
                    return;
                default:
                    return;
            }
        }
    }

    final void openOrderDetail(ZyOrderListWithShopEntity entity, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", entity.getOrderNo());
        UiHelper.openSqbOrderDetail(this.context, bundle);
    }

    /**
     * A null listener makes the tap do nothing. The first argument passed on is the hash code of
     * this row's tvRestTime view, followed by the order number and the total amount.
     */
    final void onPayButtonClick(OrderListAdapter.OnItemBtnClickListener itemBtnClickListener, ZyOrderListWithShopEntity entity, View view) {
        if (itemBtnClickListener != null) {
            itemBtnClickListener.onPayClick(this.tvRestTime.hashCode(), entity.getOrderNo(), entity.getTotalAmount());
        }
    }

    /**
     * Static because it uses nothing of the holder. It forwards only the order number to
     * onConfirmClick.
     */
    static final void onConfirmButtonClick(OrderListAdapter.OnItemBtnClickListener itemBtnClickListener, ZyOrderListWithShopEntity entity, View view) {
        if (itemBtnClickListener != null) {
            itemBtnClickListener.onConfirmClick(entity.getOrderNo());
        }
    }

    /**
     * Uses the same "orderNo" key as openOrderDetail but opens the transport info screen instead.
     */
    final void openLogistics(ZyOrderListWithShopEntity entity, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", entity.getOrderNo());
        UiHelper.openSqbTransInfo(this.context, bundle);
    }

    /**
     * Wired for status 21. It calls onConfirmClick exactly as the status 20 handler does.
     */
    static final void onShippedConfirmButtonClick(OrderListAdapter.OnItemBtnClickListener itemBtnClickListener, ZyOrderListWithShopEntity entity, View view) {
        if (itemBtnClickListener != null) {
            itemBtnClickListener.onConfirmClick(entity.getOrderNo());
        }
    }
}
