/*
 * Sends a click to the SplashActivity's onSkipClick with the LaunchEntity fixed at construction.
 * The activity and the entity never change for the listener's life, and a supporting Robust patch
 * replaces the forwarding.
 */
package com.belrilin.modules.coupon.view.activity;

import android.view.View;

import com.belrilin.modules.coupon.entity.LaunchEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SplashLaunchClickListener
        implements View.OnClickListener
{
    public static ChangeQuickRedirect changeQuickRedirect;
    private final SplashActivity activity;
    private final LaunchEntity launchEntity;

    /**
     * Package-private, so only code in this package can build one.
     */
    SplashLaunchClickListener(SplashActivity activity, LaunchEntity launchEntity)
    {
        this.activity = activity;
        this.launchEntity = launchEntity;
    }

    @Override
    public void onClick(View view)
    {
        if (PatchProxy.proxy(new Object[] { view }, this, changeQuickRedirect, false, 2734, new Class[] { View.class }, Void.TYPE).isSupported)
            return;
        this.activity.onSkipClick(this.launchEntity, view);
    }
}
