/*
 * Captures a YfdInitEntity at construction and, on click, hands it with the clicked view to
 * YfdIndexActivity.onTopBannerClick. The entity is fixed per listener instance, so a fresh
 * listener is needed to act on newer data. A supporting Robust patch skips the forward.
 */
package com.belrilin.modules.yfd.view.activity;

import android.view.View;

import com.belrilin.modules.yfd.bean.entity.YfdInitEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class IndexInitClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect redirect;
    private final YfdIndexActivity owner;
    private final YfdInitEntity entity;

    IndexInitClickListener(YfdIndexActivity owner, YfdInitEntity entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
if (PatchProxy.proxy(new Object[] { view }, this, redirect, false, 4089, new Class[] { View.class }, Void.TYPE).isSupported) {
return;
}
        owner.onTopBannerClick(entity, view);
    }
}
