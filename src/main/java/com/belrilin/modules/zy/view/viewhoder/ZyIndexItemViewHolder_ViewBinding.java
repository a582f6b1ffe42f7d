/*
 * Fills and clears the view fields of ZyIndexItemViewHolder for ButterKnife. The constructor looks
 * up each of the ten views by id in the inflated row and assigns it to the holder's matching
 * field. unbind first lets the PatchProxy hook take the call and returns early if the hook reports
 * it as supported. Otherwise it drops its target reference and sets the same ten fields back to
 * null. An instance can unbind only once, because a second call finds no target and throws.
 */
package com.belrilin.modules.zy.view.viewhoder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.uicomoponent.weight.FlowLayout;

public class ZyIndexItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Static redirect handed to PatchProxy.proxy in unbind; one value is shared by every instance
     * of this binder.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ZyIndexItemViewHolder target;

    @UiThread
    public ZyIndexItemViewHolder_ViewBinding(ZyIndexItemViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given class, and the quoted field name appears in that error. The layout must
        // therefore contain all ten ids with matching view types.
        target.sdvLogo = Utils.findRequiredViewAsType(source, R.id.sdv_logo, "field 'sdvLogo'", SimpleDraweeView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.flowView = Utils.findRequiredViewAsType(source, R.id.flow_view, "field 'flowView'", FlowLayout.class);
        target.llPreDesc = Utils.findRequiredViewAsType(source, R.id.ll_pre_desc, "field 'llPreDesc'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvTimeDesc = Utils.findRequiredViewAsType(source, R.id.tv_time_desc, "field 'tvTimeDesc'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
        target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
        target.tvPreText = Utils.findRequiredViewAsType(source, R.id.tv_pre_text, "field 'tvPreText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When the proxy result is supported, the method returns here: the target is kept and no
        // field below is cleared.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4899, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZyIndexItemViewHolder target = this.target;
        // A repeated unbind reaches this point with target already null and fails loudly instead
        // of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sdvLogo = null;
        target.tvTitle = null;
        target.flowView = null;
        target.llPreDesc = null;
        target.recyclerView = null;
        target.tvTimeDesc = null;
        target.tvDay = null;
        target.tvHour = null;
        target.tvMin = null;
        target.tvPreText = null;
    }
}
