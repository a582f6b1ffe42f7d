/*
 * Binds the order list activity's pager, tab strip and shade view from a root view and clears them
 * again in unbind, which can do its work only once.
 */
package com.velvovan.activity;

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

public class OrderListActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private OrderListActivity target;

    @UiThread
    public OrderListActivity_ViewBinding(OrderListActivity target) {
        // The decor view is the search root, so these ids can sit anywhere in the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
        this.target = target;
        // A missing view, or one of another class, throws IllegalStateException whose message
        // names the quoted field.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.shdView = Utils.findRequiredView(source, R.id.shd_view, "field 'shdView'");
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5541, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        OrderListActivity target = this.target;
        // A repeated unbind throws here because the first call nulled target. When a patch is
        // marked as supported, unbind returns earlier and skips this check.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.shdView = null;
    }
}
