/*
 * Click listener that hands the tapped view to CollegeFragment.onPopDataClick, so the fragment
 * decides how the popup responds.
 */
package com.lorridor.fragment.zone;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CollegeSetPopDataClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect redirectTarget;
    private final CollegeFragment fragment;

    CollegeSetPopDataClickListener(CollegeFragment collegeFragment) {
        this.fragment = collegeFragment;
    }

    @Override
    public void onClick(View v) {
        // When a Robust patch reports onClick as handled, the fragment is skipped.
        if (!PatchProxy.proxy(new Object[]{v}, this, redirectTarget, false, 9240, new Class[]{View.class}, Void.TYPE).isSupported) {
            fragment.onPopDataClick(v);
        }
    }
}
