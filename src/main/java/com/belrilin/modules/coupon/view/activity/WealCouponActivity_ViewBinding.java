/*
 * Connects WealCouponActivity's four view fields to views in its layout and clears them again. The
 * constructors look up each id under the source view, which defaults to the window's decor view,
 * and unbind sets the fields back to null. unbind works once; a second call finds target already
 * null and throws IllegalStateException.
 */
package com.belrilin.modules.coupon.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class WealCouponActivity_ViewBinding implements Unbinder {

    public static ChangeQuickRedirect quickRedirect;


    private WealCouponActivity target;

    @UiThread
    public WealCouponActivity_ViewBinding(WealCouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WealCouponActivity_ViewBinding(WealCouponActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is absent or the
        // view has another type, so the layout must contain all four ids.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.mRlMoreMenu = Utils.findRequiredViewAsType(source, R.id.rl_more_menu, "field 'mRlMoreMenu'", RelativeLayout.class);
        target.mImgBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mImgBack'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 2805, new Class[0], void.class).isSupported) {
            return;
        }
        WealCouponActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind stops at the exception instead
        // of clearing again.
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
        target.mRlMoreMenu = null;
        target.mImgBack = null;
    }
}
