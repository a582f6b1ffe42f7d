/*
 * Connects the four view fields of SuningCouponActivity to the views in its layout and clears them
 * on unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one searches any root it is given. unbind may run only once per binding.
 */
package com.belrilin.modules.app.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class SuningCouponActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private SuningCouponActivity target;

    @UiThread
    public SuningCouponActivity_ViewBinding(SuningCouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuningCouponActivity_ViewBinding(SuningCouponActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field, so a layout change shows up here at bind time.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1165, new Class[0], Void.TYPE).isSupported) {
            SuningCouponActivity target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // The target is dropped before its fields are nulled, so a second unbind hits the
            // check above and throws instead of clearing twice.
            this.target = null;
            target.tabLayout = null;
            target.viewPager = null;
            target.ivBack = null;
            target.llSearch = null;
        }
    }
}
