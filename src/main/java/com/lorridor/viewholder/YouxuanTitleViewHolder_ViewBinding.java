/*
 * Links YouxuanTitleViewHolder's time TextView and an insert view to the views in its layout, and
 * clears both on unbind.
 */
package com.lorridor.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class YouxuanTitleViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private YouxuanTitleViewHolder target;

    @UiThread
    public YouxuanTitleViewHolder_ViewBinding(YouxuanTitleViewHolder target, View source) {
        this.target = target;
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvUpdateTime'", TextView.class);
        // findRequiredView does no type cast, so insertView is taken as a plain View; it still
        // throws if the id is not found.
        target.insertView = Utils.findRequiredView(source, R.id.insert_view, "field 'insertView'");
    }

    @Override
    @CallSuper public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 11130, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        YouxuanTitleViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Once target is null, any further unbind throws IllegalStateException instead of clearing
        // the fields again.
        this.target = null;

        target.tvUpdateTime = null;
        target.insertView = null;
    }
}
