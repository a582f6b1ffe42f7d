/*
 * Binds the overview screen's amount text, tab layout and pager onto fields of FxOverViewActivity,
 * and clears them again on unbind.
 */
package com.belrilin.modules.fx.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.ScrollViewPager;
import com.lorridor.ui.widget.tablayout.TabLayout;

public class FxOverViewActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private FxOverViewActivity target;

    @UiThread
    public FxOverViewActivity_ViewBinding(FxOverViewActivity target) {
        // Searches from the window's decor view, so all three ids must be in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FxOverViewActivity_ViewBinding(FxOverViewActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not the named type, so a layout change shows
        // up at bind time rather than as a later null.
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", DemiTextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3649, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        FxOverViewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields, so a second unbind throws the exception above.
        this.target = null;

        target.tvAmount = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
