package com.lorridor.fragment.zone;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Routes clicks to scrollToTop. One instance can serve several views, because the clicked view
 * is passed on.
 */
public final class CollegeItemInitClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect redirectTarget;
    private final CollegeItemFragment fragment;

    CollegeItemInitClickListener(CollegeItemFragment collegeItemFragment) {
        this.fragment = collegeItemFragment;
    }

    @Override
    public void onClick(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, redirectTarget, false, 9271, new Class[]{View.class}, Void.TYPE).isSupported) {
            fragment.scrollToTop(v);
        }
    }
}
