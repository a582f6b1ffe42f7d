/*
 * Binds twenty-one views of a MyWiningViewHolder: a RelativeLayout, a RecyclerView, progress
 * views, texts, a row of images and an icon LinearLayout. The constructor fills each holder field
 * from an id lookup in source. unbind drops its own target reference and then nulls all twenty-one
 * fields.
 */
package com.lorridor.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class MyWiningViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private MyWiningViewHolder target;

    @UiThread
    public MyWiningViewHolder_ViewBinding(MyWiningViewHolder target, View source) {
        this.target = target;

        // Each typed lookup throws when the id is absent from source or the view has the wrong
        // class. The error names the field in its description string.
        target.rlOpenWin = Utils.findRequiredViewAsType(source, R.id.rl_open_win, "field 'rlOpenWin'", RelativeLayout.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // progressBom and progressTop use findRequiredView with no cast, so any View type in the
        // layout is accepted for these two ids. A missing id still throws.
        target.progressBom = Utils.findRequiredView(source, R.id.progress_bom, "field 'progressBom'");
        target.progressTop = Utils.findRequiredView(source, R.id.progress_top, "field 'progressTop'");
        target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tvPercentage'", TextView.class);
        target.tvNeedNum = Utils.findRequiredViewAsType(source, R.id.tv_need_num, "field 'tvNeedNum'", TextView.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        // The field rmb is bound from the id rmb, while tvPrice and tvOriginPrice come from their
        // own tv_ ids.
        target.rmb = Utils.findRequiredViewAsType(source, R.id.rmb, "field 'rmb'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // The five image slots sdv1 to sdv5 are separate holder fields, each looked up by its own
        // id. Dropping one from the layout makes this constructor throw.
        target.sdv1 = Utils.findRequiredViewAsType(source, R.id.sdv1, "field 'sdv1'", SimpleDraweeView.class);
        target.sdv2 = Utils.findRequiredViewAsType(source, R.id.sdv2, "field 'sdv2'", SimpleDraweeView.class);
        target.sdv3 = Utils.findRequiredViewAsType(source, R.id.sdv3, "field 'sdv3'", SimpleDraweeView.class);
        target.sdv4 = Utils.findRequiredViewAsType(source, R.id.sdv4, "field 'sdv4'", SimpleDraweeView.class);
        target.sdv5 = Utils.findRequiredViewAsType(source, R.id.sdv5, "field 'sdv5'", SimpleDraweeView.class);
        // llIcon is bound as a LinearLayout, next to the five images above.
        target.llIcon = Utils.findRequiredViewAsType(source, R.id.ll_icon, "field 'llIcon'", LinearLayout.class);
        target.tvInNum = Utils.findRequiredViewAsType(source, R.id.tv_in_num, "field 'tvInNum'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // If the patch hook reports isSupported, unbind returns at once and the target and all
        // fields stay bound.
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 11057, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyWiningViewHolder target = this.target;
        // Because target is cleared below before any field, a second call always lands here and
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is nulled here. A field added to one list must be
        // added to the other, or its view stays referenced after unbind.
        target.rlOpenWin = null;
        target.tvNum = null;
        target.tvExpand = null;
        target.recyclerView = null;
        target.sdvImage = null;
        target.tvTitle = null;
        target.progressBom = null;
        target.progressTop = null;
        target.tvPercentage = null;
        target.tvNeedNum = null;
        target.tvOriginPrice = null;
        target.rmb = null;
        target.tvPrice = null;
        target.sdv1 = null;
        target.sdv2 = null;
        target.sdv3 = null;
        target.sdv4 = null;
        target.sdv5 = null;
        target.llIcon = null;
        target.tvInNum = null;
        target.tvEndTime = null;
    }
}
