/*
 * Forwards a tap to OrderV2Activity.openPresellLink, passing along the ConfigEntity captured at
 * construction, so each instance is bound to one config entry.
 */
package com.belrilin.modules.fx.v2.view.activity;

import android.view.View;

import com.belrilin.modules.fx.v2.bean.entity.ConfigEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderV2ConfigClickListener implements View.OnClickListener {
    /**
     * Static hook read by PatchProxy on every click; one assignment affects every instance of this
     * class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final OrderV2Activity activity;
    private final ConfigEntity config;

    OrderV2ConfigClickListener(OrderV2Activity activity, ConfigEntity config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void onClick(View view) {
        // If a patch reports isSupported, it has handled the click and the activity is not called.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3503, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.openPresellLink(this.config, view);
        }
    }
}
