/*
 * Click listener that passes the clicked view to CollegeFragment.onCreateViewClick, so the
 * fragment can decide what to do based on which view was tapped.
 */
package com.lorridor.fragment.zone;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CollegeOnCreateViewClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect redirectTarget;
    private final CollegeFragment fragment;

    CollegeOnCreateViewClickListener(CollegeFragment collegeFragment) {
        this.fragment = collegeFragment;
    }

    @Override
    public void onClick(View v) {
        // A Robust patch that handles onClick replaces this forwarding completely.
        if (!PatchProxy.proxy(new Object[]{v}, this, redirectTarget, false, 9237, new Class[]{View.class}, Void.TYPE).isSupported) {
            fragment.onCreateViewClick(v);
        }
    }
}
