/*
 * Binds fifteen views of a MyWinOpenViewHolder: images, texts, a RelativeLayout, a RecyclerView
 * and one plain View. The constructor fills each holder field by an id lookup against source.
 * unbind nulls its own target reference and then the same fifteen fields, so a binding can be
 * unbound only once.
 */
package com.lorridor.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class MyWinOpenViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private MyWinOpenViewHolder target;

    @UiThread
    public MyWinOpenViewHolder_ViewBinding(MyWinOpenViewHolder target, View source) {
        this.target = target;

        target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        // Field names and ids differ here: status1 comes from tv_status1. The ids are what the
        // layout must contain.
        target.status1 = Utils.findRequiredViewAsType(source, R.id.tv_status1, "field 'status1'", TextView.class);
        target.status2 = Utils.findRequiredViewAsType(source, R.id.tv_status2, "field 'status2'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        // btnLeft and btnRight are bound as TextView, from ids tv_btn_left and tv_btn_right, so
        // the holder's field types must accept a TextView.
        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btn_left, "field 'btnLeft'", TextView.class);
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.tv_btn_right, "field 'btnRight'", TextView.class);
        target.rlOpenWin = Utils.findRequiredViewAsType(source, R.id.rl_open_win, "field 'rlOpenWin'", RelativeLayout.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // tvRMB comes from the id rmb.
        target.tvRMB = Utils.findRequiredViewAsType(source, R.id.rmb, "field 'tvRMB'", TextView.class);
        // findRequiredView does no cast, so jView gets the view as found, whatever widget the
        // layout uses for tv_sanjiao_view. It still throws if that id is absent.
        target.jView = Utils.findRequiredView(source, R.id.tv_sanjiao_view, "field 'jView'");
    }

    @CallSuper
    @Override
    public void unbind() {
        // If the patch hook reports isSupported, the body is skipped and every binding stays in
        // place.
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 11053, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyWinOpenViewHolder target = this.target;
        // target is nulled right after this check, so a second unbind throws instead of clearing
        // fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // These fields are nulled in the order they were bound. Each assignment only drops a
        // reference, so the order carries no meaning.
        target.sdvImage = null;
        target.tvTitle = null;
        target.tvEndTime = null;
        target.status1 = null;
        target.status2 = null;
        target.tvPrice = null;
        target.tvOriginPrice = null;
        target.btnLeft = null;
        target.btnRight = null;
        target.rlOpenWin = null;
        target.tvNum = null;
        target.tvExpand = null;
        target.recyclerView = null;
        target.tvRMB = null;
        target.jView = null;
    }
}
