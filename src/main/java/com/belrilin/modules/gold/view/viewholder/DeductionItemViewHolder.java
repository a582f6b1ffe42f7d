/*
 * Binds one product row in a gold deduction list: cover, title, price, an optional gold message
 * and a sold-out overlay. Tapping an available item posts RefreshFlagEvent(false) and then opens
 * goods detail with the activity and goods ids in a Bundle. Sold-out items get a listener that
 * does nothing.
 */
package com.belrilin.modules.gold.view.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.zy.entity.FlashSaleListEntity;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.ui.widget.RmbLayout;

import com.belrilin.modules.gold.event.RefreshFlagEvent;
import app.common.router.LinkRouter;

import org.greenrobot.eventbus.EventBus;

public class DeductionItemViewHolder extends BaseViewHolder {
    public SimpleDraweeView coverImage;
    public RmbLayout priceView;
    public TextView titleView;
    public LinearLayout goldMsgLayout;
    public TextView goldMsgText;
    public SimpleDraweeView invalidImage; // 失效

    public DeductionItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_gold_deduction_item);
        coverImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_cover_image);
        invalidImage = itemView.findViewById(R.id.sdv_invalid);
        priceView = (RmbLayout) itemView.findViewById(R.id.tv_price);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        goldMsgLayout = itemView.findViewById(R.id.ll_gold_message);
        goldMsgText = itemView.findViewById(R.id.tv_gold_message);
    }

    /**
     * listEntity must not be null, because there is no guard. The Bundle is built on each bind and
     * captured by the click listener, so the listener always opens the product bound last.
     */
    public void bind(final FlashSaleListEntity.ListEntity listEntity) {
        FrescoUtils.loadImage(coverImage, listEntity.getImage());
        titleView.setText(listEntity.getTitle());
        final Bundle bundle = new Bundle();
        bundle.putString("activity_id", listEntity.getActivityId());
        bundle.putString("goods_id", listEntity.getId());

        // The empty listener replaces any earlier one, so a reused row for a sold-out item does
        // not open the previous product.
        if (listEntity.getIsSoldOut() == 1) { //1表示已售罄
            invalidImage.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(v -> {
            });
        } else {
            invalidImage.setVisibility(View.GONE);
            // The refresh event is posted before navigation starts.
            itemView.setOnClickListener(v -> {
                EventBus.getDefault().post(new RefreshFlagEvent(false));
                LinkRouter.openGoodsDetail(context, bundle);
            });
        }


        // The message row is hidden when the message is null or empty.
        if (!TextUtils.isEmpty(listEntity.getGoldMsg())) {
            goldMsgLayout.setVisibility(View.VISIBLE);
            goldMsgText.setText(listEntity.getGoldMsg());
        } else {
            goldMsgLayout.setVisibility(View.GONE);
        }

        // The price is set last, on every bind, with no empty check.
        priceView.setNumText(listEntity.getPrice());
    }
}
