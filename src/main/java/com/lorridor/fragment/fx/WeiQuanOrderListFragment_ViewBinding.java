/*
 * Binds the views of an inflated layout onto a list fragment's fields and later releases them. The
 * constructor looks up each required view by id under source and casts it to the field's type.
 * unbind reverses this, and the stored fragment reference records whether the bindings are still
 * live, so a second unbind fails.
 */
package com.lorridor.fragment.fx;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class WeiQuanOrderListFragment_ViewBinding implements Unbinder {
    /**
     * Static, so every instance shares it; PatchProxy consults it in unbind to decide whether a
     * patch handles the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null from construction until the first unbind; nulling it marks the bindings as cleared.
     */
    private WeiQuanOrderListFragment fragment;

    @UiThread
    public WeiQuanOrderListFragment_ViewBinding(WeiQuanOrderListFragment fragment, View source) {
        this.fragment = fragment;
        // Butter Knife's required lookup throws IllegalStateException naming the field if source
        // has no view with this id or the view is not of the stated type. A layout missing any of
        // these ids therefore fails here, at bind time.
        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        fragment.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrClassicFrameLayout.class);
        fragment.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        fragment.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        fragment.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        fragment.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        fragment.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        fragment.tvPrePrice = Utils.findRequiredViewAsType(source, R.id.tv_pre_price, "field 'tvPrePrice'", TextView.class);
        fragment.tvPayMoneyTip = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_tip, "field 'tvPayMoneyTip'", TextView.class);
        fragment.tvPrePriceTip = Utils.findRequiredViewAsType(source, R.id.tv_pre_price_tip, "field 'tvPrePriceTip'", TextView.class);
        fragment.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // When PatchProxy reports the call as supported, the patched code has already run and the
        // body below is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9121, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WeiQuanOrderListFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the null check above turns any later unbind into an
        // exception.
        this.fragment = null;
        // Dropping every view reference lets the fragment outlive its view hierarchy without
        // holding the old views.
        fragment.recyclerView = null;
        fragment.ptrFrameLayout = null;
        fragment.llEmpty = null;
        fragment.ivIcon = null;
        fragment.tvText = null;
        fragment.tvOrderNum = null;
        fragment.tvPayMoney = null;
        fragment.tvPrePrice = null;
        fragment.tvPayMoneyTip = null;
        fragment.tvPrePriceTip = null;
        fragment.tvTip = null;
    }
}
