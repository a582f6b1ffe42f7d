/*
 * Links a click on a tab view to HomeIndexFragment. The Double11Tab is captured at construction
 * and passed with the clicked View to _lambda$setIndLeft$13$HomeIndexFragment.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.Double11Tab;

public final class HomeIndexLeftTabClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final HomeIndexFragment fragment;
    /**
     * Fixed per listener instance, so each view set up with its own listener reports the tab it
     * was built with.
     */
    private final Double11Tab double11Tab;

    HomeIndexLeftTabClickListener(HomeIndexFragment homeIndexFragment, Double11Tab double11Tab) {
        this.fragment = homeIndexFragment;
        this.double11Tab = double11Tab;
    }

    @Override
    public void onClick(View view) {
        // PatchProxy sees only the View. The stored tab goes to the fragment when the click is not
        // patched.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 8746, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$setIndLeft$13$HomeIndexFragment(this.double11Tab, view);
        }
    }
}
