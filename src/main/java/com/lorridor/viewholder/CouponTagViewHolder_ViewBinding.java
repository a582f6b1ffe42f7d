/*
 * Connects a CouponTagViewHolder to its views. The constructor looks up each required view by id
 * and stores it in the matching holder field, and unbind clears those fields again. The two calls
 * pair up, and unbind may succeed only once per binding.
 */
package com.lorridor.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;

public class CouponTagViewHolder_ViewBinding implements Unbinder {
    private CouponTagViewHolder target;

    @UiThread
    public CouponTagViewHolder_ViewBinding(CouponTagViewHolder target, View source) {
        this.target = target;

        // Each lookup fails, naming the quoted field, when the layout has no view with that id or
        // the view is not of the given class. A layout change therefore shows up at bind time.
        target.sdvTag1 = Utils.findRequiredViewAsType(source, R.id.sdv_1, "field 'sdvTag1'", SimpleDraweeView.class);
        target.llTag1 = Utils.findRequiredViewAsType(source, R.id.ll_tag_1, "field 'llTag1'", LinearLayout.class);
        target.sdvTag2 = Utils.findRequiredViewAsType(source, R.id.sdv_2, "field 'sdvTag2'", SimpleDraweeView.class);
        target.llTag2 = Utils.findRequiredViewAsType(source, R.id.ll_tag_2, "field 'llTag2'", LinearLayout.class);
        target.sdvTag3 = Utils.findRequiredViewAsType(source, R.id.sdv_3, "field 'sdvTag3'", SimpleDraweeView.class);
        target.llTag3 = Utils.findRequiredViewAsType(source, R.id.ll_tag_3, "field 'llTag3'", LinearLayout.class);
        target.sdvTag4 = Utils.findRequiredViewAsType(source, R.id.sdv_4, "field 'sdvTag4'", SimpleDraweeView.class);
        target.llTag4 = Utils.findRequiredViewAsType(source, R.id.ll_tag_4, "field 'llTag4'", LinearLayout.class);
        target.indexTag = Utils.findRequiredViewAsType(source, R.id.index_tag, "field 'indexTag'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponTagViewHolder target = this.target;
        // Clearing target first makes a second unbind call throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdvTag1 = null;
        target.llTag1 = null;
        target.sdvTag2 = null;
        target.llTag2 = null;
        target.sdvTag3 = null;
        target.llTag3 = null;
        target.sdvTag4 = null;
        target.llTag4 = null;
        target.indexTag = null;
    }
}
