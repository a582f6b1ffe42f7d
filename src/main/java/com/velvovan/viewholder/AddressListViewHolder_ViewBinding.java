/*
 * Connects an AddressListViewHolder to the views under a given root and later releases them. The
 * constructor must run first. It stores the holder and fills seven of its view fields by id.
 * unbind then nulls those same seven fields and drops the holder reference, so unbind can succeed
 * only once.
 */
package com.velvovan.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class AddressListViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private AddressListViewHolder target;

    @UiThread
    public AddressListViewHolder_ViewBinding(AddressListViewHolder target, View source) {
        this.target = target;
        // Each lookup requires the id to exist under source with the given view class. Otherwise
        // ButterKnife's Utils throws an exception naming the quoted field, so a layout missing any
        // of these seven views fails here rather than at first use.
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.ivEditAddress = Utils.findRequiredViewAsType(source, R.id.iv_edit_address, "field 'ivEditAddress'", ImageView.class);
        target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rlBtn'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When PatchProxy reports the call as supported, the whole body is skipped and no field is
        // cleared.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5918, new Class[0], Void.TYPE).isSupported) {
            AddressListViewHolder target = this.target;
            // A null target means unbind already ran, so a second call throws instead of quietly
            // doing nothing.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.target = null;
            target.tvPhone = null;
            target.tvName = null;
            target.tvAddress = null;
            target.ivStatus = null;
            target.tvStatus = null;
            target.ivEditAddress = null;
            target.rlBtn = null;
        }
    }
}
