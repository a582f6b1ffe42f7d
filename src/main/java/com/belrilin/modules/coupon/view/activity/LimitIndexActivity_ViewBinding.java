/*
 * Finds the limited-time screen's status bar, back icon, tab layout and pager under a root view
 * (by default the window's decor view) and stores them in the activity's fields. unbind nulls all
 * four fields and throws if called twice.
 */
package com.belrilin.modules.coupon.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.tablayout.TabLayout;

public class LimitIndexActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private LimitIndexActivity target;

    @UiThread
    public LimitIndexActivity_ViewBinding(LimitIndexActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LimitIndexActivity_ViewBinding(LimitIndexActivity target, View source) {
        this.target = target;

        // The status bar is bound as a plain View with no type check. The activity only sets its
        // background.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Each typed lookup throws if the id is missing or the view has another class.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2633, new Class[0], Void.TYPE).isSupported) {
            LimitIndexActivity target = this.target;
            // A second unbind throws, because the first one nulled target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;
            target.statusBar = null;
            target.ivBack = null;
            target.tabLayout = null;
            target.viewPager = null;
        }
    }
}
