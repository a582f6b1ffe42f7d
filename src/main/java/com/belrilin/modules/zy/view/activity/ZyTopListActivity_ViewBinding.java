/*
 * Binds ZyTopListActivity's tab strip and pager by id, searching from the decor view or from a
 * given root, and clears both fields in unbind. unbind nulls target before the fields, so a
 * repeated call throws instead of passing silently.
 */
package com.belrilin.modules.zy.view.activity;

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

public class ZyTopListActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private ZyTopListActivity target;

    @UiThread
    public ZyTopListActivity_ViewBinding(ZyTopListActivity target) {
        // The decor view works as the root only after the activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZyTopListActivity_ViewBinding(ZyTopListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the requested type.
        target.tl1 = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'tl1'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4615, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZyTopListActivity target = this.target;
        // Rejects a second unbind once target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tl1 = null;
        target.viewPager = null;
    }
}
