/*
 * Binds the activity's view fields to views looked up by id under a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the root.
 * Utils.findRequiredViewAsType throws when a required view is missing or has the wrong type, and
 * names the field in the message. The held target is the binding's only state: unbind clears it
 * first and rejects a second call.
 */
package com.lorridor.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class TmWebViewActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private TmWebViewActivity target;

    @UiThread
    public TmWebViewActivity_ViewBinding(TmWebViewActivity target) {
        // Using the decor view means ids are looked up across the whole window rather than one
        // subtree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TmWebViewActivity_ViewBinding(TmWebViewActivity target, View source) {
        this.target = target;

        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        target.llCopyTkl = Utils.findRequiredViewAsType(source, R.id.ll_copy_tkl, "field 'llCopyTkl'", LinearLayout.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.llJumpBuy = Utils.findRequiredViewAsType(source, R.id.ll_jump_buy, "field 'llJumpBuy'", LinearLayout.class);
        target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
        target.rlBottomMenu = Utils.findRequiredViewAsType(source, R.id.rl_bottom_menu, "field 'rlBottomMenu'", RelativeLayout.class);
        target.tvFeeRmb = Utils.findRequiredViewAsType(source, R.id.tv_fee_rmb, "field 'tvFeeRmb'", TextView.class);
        target.tvShareFee = Utils.findRequiredViewAsType(source, R.id.tv_share_fee, "field 'tvShareFee'", TextView.class);
        target.tvCopyTkl = Utils.findRequiredViewAsType(source, R.id.tv_copy_tkl, "field 'tvCopyTkl'", TextView.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        // When a patch handles unbind, target and every bound field stay set.
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7016, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TmWebViewActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, code in the activity that reads these fields sees null, as
        // hideBottomMenu expects.
        target.tvStatus = null;
        target.tvSearch = null;
        target.llShare = null;
        target.llCopyTkl = null;
        target.tvFee = null;
        target.llJumpBuy = null;
        target.llCoupon = null;
        target.rlBottomMenu = null;
        target.tvFeeRmb = null;
        target.tvShareFee = null;
        target.tvCopyTkl = null;
    }
}
