/*
 * Shows one shop from a FilterShopItemEntity as a cover image and title, and attaches a
 * ShopListClickListener to the main layout. openShop builds the app URL that opens the shop.
 * Unlike the ButterKnife holders, it looks up its three views with findViewById in the
 * constructor.
 */
package com.belrilin.modules.zy.view.viewhoder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.zy.entity.FilterShopItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

public class ZyShopListViewHolder extends BaseViewHolder {

    public static ChangeQuickRedirect patchRedirect;
    private SimpleDraweeView sdvImage;
    private TextView tvName;
    private RelativeLayout mainLayout;

    public ZyShopListViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.zy_vh_shop_list_item);
        sdvImage = itemView.findViewById(R.id.sdv_image);
        tvName = itemView.findViewById(R.id.tv_name);
        mainLayout = itemView.findViewById(R.id.rl_main);
    }

    public void bind(final FilterShopItemEntity shopItemEntity) {
        if (PatchProxy.proxy(new Object[]{shopItemEntity}, this, patchRedirect, false, 4916, new Class[]{FilterShopItemEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null entity returns before any view changes, so the row keeps what the previous bind
        // showed.
        if (shopItemEntity == null) {
            return;
        }
        FrescoUtils.loadImage(sdvImage, shopItemEntity.getCoverImage());
        tvName.setText(shopItemEntity.getTitle());
        mainLayout.setOnClickListener(new ShopListClickListener(this, shopItemEntity));

    }

    final void openShop(FilterShopItemEntity entity, View view) {
        // The shop id is appended after the activityId= parameter, so shop id "42" makes the URL
        // end in activityId=42.
        UiHelper.openUrlFromContext(context, "xsj://sqb_shop?activityId=" + entity.getShopId());
    }
}
