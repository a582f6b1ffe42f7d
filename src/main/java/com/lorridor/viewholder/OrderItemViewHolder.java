/*
 * Fills one order row from an OrderItemInfo: cover image, single-line title with an optional
 * source icon, status badge, creation time, commission text and a formatted price. Every view is
 * written on each bind, either with data or with an empty value, so reused rows show no content
 * from earlier rows.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.OrderItemInfo;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.ui.widget.FlowTextView;

public class OrderItemViewHolder extends BaseViewHolder {
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.tv_title)
    FlowTextView tvTitle;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_created_time)
    TextView tvOrderCreatedTime;
    @BindView(R.id.tv_tk_price)
    TextView tvTkPrice;

    public OrderItemViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView, R.layout.recycler_item_order_list_item);
        ButterKnife.bind(this, itemView);
    }

    public void bind(OrderItemInfo info) {
        if (!TextUtils.isEmpty(info.getCoverImage())) {
            FrescoUtils.loadImage(sdvImage, info.getCoverImage());
        } else {
            // An empty URI clears any image that a reused holder may still show.
            sdvImage.setImageURI("");
        }

        // The line limit and text size are reset on every bind, before the text is set.
        tvTitle.setMaxLine(1);
        tvTitle.setTextSize(14);

        //天猫订单在标题前显示标识图
        if ("tmall".equals(info.getSource())) {
            String uri = "res://" + context.getPackageName() +
                    "/2130838074";
            tvTitle.setIconAndText(uri, info.getTitle());
        } else {
            // An empty icon URI shows the title alone.
            tvTitle.setIconAndText("", info.getTitle());
        }

        // A status containing "失效" gets the grey background, otherwise yellow. The order time is
        // shown only when a status exists.
        if (!TextUtils.isEmpty(info.getStatus())) {
            if (!TextUtils.isEmpty(info.getStatus())) {
                tvOrderStatus.setVisibility(View.VISIBLE);
                if (info.getStatus().contains("失效")) {
                    tvOrderStatus.setBackgroundResource(R.drawable.btn_gay_bg);
                } else {
                    tvOrderStatus.setBackgroundResource(R.drawable.btn_yellow_bg);
                }
            }
            tvOrderCreatedTime.setText(info.getOrderTime());
        } else {
            tvOrderStatus.setVisibility(View.GONE);
            tvOrderCreatedTime.setText("");
        }
        tvOrderStatus.setText(info.getStatus());
        tvTkPrice.setText(info.getTkPrice());
        // The order_price string resource is a format pattern, and the price is passed to it as
        // the argument.
        tvOrderPrice.setText(String.format(context.getString(R.string.order_price), info.getPrice()));
    }
}
