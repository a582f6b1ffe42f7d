/*
 * Shows one overview row with an order label, an order count and an effect amount taken from an
 * OverviewItemEntity. The constructor inflates fx_vh_overview_mine_item and binds the three views,
 * and bindOverviewItem fills them.
 */
package com.belrilin.modules.fx.view.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.fx.entity.OverviewItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class OverviewItemViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.tv_order_value)
    TextView tvOrderValue;
    @BindView(R.id.tv_order_key)
    TextView tvOrderKey;
    @BindView(R.id.tv_effect_value)
    TextView tvEffectValue;

    public OverviewItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.fx_vh_overview_mine_item);
        ButterKnife.bind(this, itemView);
    }

    /**
     * A negative order value hides the count with INVISIBLE, which keeps its space, although the
     * number is still written. For example, -1 is hidden while 0 shows "0". The effect value gets
     * a ¥ prefix, so 12 becomes "¥12".
     */
    public void bindOverviewItem(OverviewItemEntity itemEntity) {
        if (PatchProxy.proxy(new Object[]{itemEntity}, this, changeQuickRedirect, false, 3900,
                new Class[]{OverviewItemEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null entity returns early and leaves the previous row's values on screen.
        if (itemEntity == null)return;
        tvOrderValue.setVisibility(itemEntity.getOrderValue() < 0 ? View.INVISIBLE:View.VISIBLE);
        tvOrderKey.setText(itemEntity.getOrderName());
        tvOrderValue.setText(String.valueOf(itemEntity.getOrderValue()));
        tvEffectValue.setText("¥"+itemEntity.getEffectValue());
    }
}
