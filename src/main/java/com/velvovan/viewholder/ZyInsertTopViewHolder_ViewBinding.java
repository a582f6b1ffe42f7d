/*
 * Binding object for ZyInsertTopViewHolder that looks up its title, subtitle and RecyclerView in
 * the source view on construction and clears them in unbind. Calling unbind a second time throws.
 */
package com.velvovan.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ZyInsertTopViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ZyInsertTopViewHolder target;

    @UiThread
    public ZyInsertTopViewHolder_ViewBinding(ZyInsertTopViewHolder target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        // recycler_view must be a RecyclerView in the layout, or this lookup throws with the
        // quoted field name in its message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When the Robust hook reports that a patch handled the call, nothing below runs and the
        // fields stay set.
        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5992, new Class[0], Void.TYPE).isSupported) {
            ZyInsertTopViewHolder target = this.target;
            if(target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.target = null;
                target.tvTitle = null;
                target.tvSubtitle = null;
                target.recyclerView = null;
            }
        }
    }
}
