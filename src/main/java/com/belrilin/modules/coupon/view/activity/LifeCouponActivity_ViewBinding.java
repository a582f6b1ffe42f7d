/*
 * Finds the life-coupon activity's tab layout and pager under a root view (by default the window's
 * decor view) and stores them in its fields. unbind nulls both fields and throws if it is called a
 * second time.
 */
package com.belrilin.modules.coupon.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class LifeCouponActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private LifeCouponActivity target;

    @UiThread
    public LifeCouponActivity_ViewBinding(LifeCouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LifeCouponActivity_ViewBinding(LifeCouponActivity target, View source) {
        this.target = target;

        // Both lookups throw if the id is missing or the view has another type, so the layout must
        // contain both views.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.parent_tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2619, new Class[0], Void.TYPE).isSupported) {
            LifeCouponActivity target = this.target;
            // The nulled target marks the binding as already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;
            target.tabLayout = null;
            target.viewPager = null;
        }
    }
}
