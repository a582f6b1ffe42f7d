/*
 * Click handler for a college list item: it keeps the view holder and bean it was built with, and
 * on a tap hands both the bean and the tapped view to that holder's openLink.
 */
package com.belrilin.modules.college.view.viewholder;

import android.view.View;

import com.belrilin.modules.college.bean.CollegeItemBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CollegeItemClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect patchRedirect;
    private final CollegeItemViewHolder collegeItemViewHolder;
    private final CollegeItemBean collegeItemBean;

    /**
     * Package-private, so only classes in this view-holder package can build one.
     */
    CollegeItemClickListener(CollegeItemViewHolder mCollegeItemViewHolder, CollegeItemBean mCollegeItemBean) {
        collegeItemViewHolder = mCollegeItemViewHolder;
        collegeItemBean = mCollegeItemBean;
    }

    @Override
    public void onClick(View v) {
        // When a Robust patch handles this call, the patch's outcome stands and openLink is not
        // reached.
        if(PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 2102, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        collegeItemViewHolder.openLink(collegeItemBean, v);
    }
}
