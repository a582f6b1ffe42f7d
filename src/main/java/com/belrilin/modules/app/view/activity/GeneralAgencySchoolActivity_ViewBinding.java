/*
 * Butter Knife binding that finds the tab layout and the view pager in the activity's view tree,
 * writes them into its fields, and nulls those fields again on unbind.
 */
package com.belrilin.modules.app.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class GeneralAgencySchoolActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private GeneralAgencySchoolActivity target;

    @UiThread
    public GeneralAgencySchoolActivity_ViewBinding(GeneralAgencySchoolActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GeneralAgencySchoolActivity_ViewBinding(GeneralAgencySchoolActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted field name is used in that message.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1111, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        GeneralAgencySchoolActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
