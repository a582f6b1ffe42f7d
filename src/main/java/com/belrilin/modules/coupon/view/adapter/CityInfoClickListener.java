/*
 * Binds one CityInfoEntity to a view. On click it passes the entity and the view to the static
 * HotInfoViewHolder.onCityClicked, so no adapter or holder instance is kept.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.view.View;

import com.belrilin.modules.coupon.entity.meituan.CityInfoEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CityInfoClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final CityInfoEntity cityInfo;

    /**
     * The entity reference is kept for the listener's whole lifetime.
     */
    CityInfoClickListener(CityInfoEntity cityInfo) {
        this.cityInfo = cityInfo;
    }

    @Override
    public void onClick(View v) {
        // Skipped entirely when a Robust patch handles the click.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2844, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        HotInfoViewHolder.onCityClicked(cityInfo, v);
    }
}
