/*
 * Wires a GoodsFragment's pager, tab strip and more-menu container to the views with matching ids
 * under the given root, and clears those three fields again on unbind. The target reference also
 * acts as the flag that makes a second unbind fail.
 */
package com.lorridor.fragment.zone;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class GoodsFragment_ViewBinding implements Unbinder {

    public static ChangeQuickRedirect changeQuickRedirect;

    private GoodsFragment target;

    @UiThread
    public GoodsFragment_ViewBinding(GoodsFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, and puts
        // the quoted field name in the message, so a layout lacking any of these views fails at
        // bind time.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.mRlMoreMenu = Utils.findRequiredViewAsType(source, R.id.rl_more_menu, "field 'mRlMoreMenu'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public  void unbind() {
        // When an installed patch handles unbind, this body is skipped and the fields keep their
        // views.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9310, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        GoodsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewPager = null;

        target.tabLayout = null;
        target.mRlMoreMenu = null;
    }
}
