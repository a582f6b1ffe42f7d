/*
 * Adapts GoodProvincePopWindow item selection to CollegeFragment: the clicked row view and its
 * position go to onPopDataItemClick.
 */
package com.lorridor.fragment.zone;

import android.view.View;

import com.belrilin.ui.popupwindow.GoodProvincePopWindow;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CollegeProvincePopItemClickListener implements GoodProvincePopWindow.OnItemClickListener {

    public static ChangeQuickRedirect redirectTarget;
    private final CollegeFragment fragment;

    CollegeProvincePopItemClickListener(CollegeFragment collegeFragment) {
        this.fragment = collegeFragment;
    }

    @Override
    public void onItemClick(View view, int pos) {
        // pos is boxed as an Integer only for the patch proxy; the fragment receives the same int
        // the popup reported, and nothing is forwarded when a patch handles the call.
        if (!PatchProxy.proxy(new Object[]{view, new Integer(pos)}, this, redirectTarget, false, 9239, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            fragment.onPopDataItemClick(view, pos);
        }
    }
}
