/*
 * Fills one shop row in the search results with a logo image, a title and a single line of colored
 * tag chips. Each chip is inflated from a layout and styled from its tag entity. The constructor
 * looks up the three views once, and bindShop rewrites them on every bind so a recycled row shows
 * no tags left over from an earlier item. Tapping the row calls onShopClick, which opens a screen
 * through UiHelper.openBlankBundle with the shop id.
 */
package com.belrilin.modules.zy.view.viewhoder;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.zy.entity.FilterShopItemEntity;
import com.belrilin.modules.zy.entity.TextShapeEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.ShapeDrawableUtils;
import com.lorridor.uicomoponent.weight.FlowLayout;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class SearchShopItemViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private SimpleDraweeView logoView;
    private FlowLayout flowView;
    private TextView titleView;

    public SearchShopItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.zy_vh_search_shop_item);
        logoView = itemView.findViewById(R.id.sdv_logo);
        flowView = itemView.findViewById(R.id.flow_view);
        titleView = itemView.findViewById(R.id.tv_title);
    }

    public void bindShop(final FilterShopItemEntity shopItemEntity) {
        // When a Robust patch is installed in changeQuickRedirect and supports this method, the
        // patch runs instead and the body is skipped. A null entity also returns early and leaves
        // the row as it was.
        if (PatchProxy.proxy(new Object[]{shopItemEntity}, this, changeQuickRedirect, false, 4883, new Class[]{FilterShopItemEntity.class}, Void.TYPE).isSupported || shopItemEntity == null) {
            return;
        }
        FrescoUtils.loadImage(logoView, shopItemEntity.getCoverImage());
        titleView.setText(shopItemEntity.getTitle());
        // Limits the flow to one line, so tags that do not fit are not wrapped onto a second row.
        flowView.setMaxLine(1);
        List<TextShapeEntity> tags = shopItemEntity.getShapeTags();
        if (tags != null && tags.size() > 0) {
            // Color.parseColor throws on a color string it cannot parse. The catch then hides the
            // whole tag row instead of failing the bind, but chips added before the failure stay
            // inside the hidden layout.
            try {
                // Clears the chips of the item this holder showed before, so tags do not pile up
                // across binds.
                flowView.removeAllViews();
                flowView.setVisibility(View.VISIBLE);
                for (TextShapeEntity tag : tags) {
                    // Inflated with attachToRoot false, so the chip takes its layout params from
                    // flowView but is attached only by the addView call below.
                    TextView text = (TextView) LayoutInflater.from(context).inflate(R.layout.view_shape_text,flowView,false);
                    text.setText(tag.getText());
                    text.setTextColor(Color.parseColor(tag.getTextColor()));
                    text.setBackground(ShapeDrawableUtils.getInstance(context).createStrokeColorDrawable(tag.getStrokeWidth(),tag.getStrokeColor(),tag.getSolidColor(),tag.getRadius()));
                    text.setText(tag.getText());
                    flowView.addView(text);
                }
                flowView.invalidate();
            } catch (Exception e) {
                // INVISIBLE, not GONE, so the tag row keeps the space it takes in the layout.
                flowView.setVisibility(View.INVISIBLE);
            }
        } else {
            flowView.setVisibility(View.INVISIBLE);
        }
        // A new listener is set on each bind so a click uses the entity shown now, not one
        // captured by an earlier bind.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShopClick(shopItemEntity,v);
            }
        });
    }

    /**
     * Only the shop id is forwarded, under the key "activity_id"; no other field of the entity is
     * passed on.
     */
    final void onShopClick(FilterShopItemEntity entity, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("activity_id", entity.getShopId());
        UiHelper.openBlankBundle(context, bundle);
    }

}
