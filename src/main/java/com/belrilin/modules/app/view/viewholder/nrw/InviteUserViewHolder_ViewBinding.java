/*
 * Holds the ButterKnife binding for InviteUserViewHolder. The constructor assigns the image view
 * and two text views from the source view. unbind clears them and its target, and throws if it is
 * called a second time.
 */
package com.belrilin.modules.app.view.viewholder.nrw;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class InviteUserViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null after unbind; this null is the only marker that the bindings are gone.
     */
    private InviteUserViewHolder target;

    /**
     * Each required lookup throws if its id is missing from the layout or has a different view
     * type.
     */
    @UiThread
    public InviteUserViewHolder_ViewBinding(InviteUserViewHolder target, View source) {
        this.target = target;

        // sdv_float_img must be a SimpleDraweeView in the layout, because the holder loads images
        // into it through Fresco.
        target.sdvFloatImg = Utils.findRequiredViewAsType(source, R.id.sdv_float_img, "field 'sdvFloatImg'", SimpleDraweeView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvGetAmount = Utils.findRequiredViewAsType(source, R.id.tv_get_amount, "field 'tvGetAmount'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The unbind body is skipped entirely when PatchProxy handles the call.
        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1499, new Class[0], Void.TYPE).isSupported) {
            InviteUserViewHolder target = this.target;
            if(target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // The target is nulled first, so any later call reaches the IllegalStateException.
                this.target = null;
                target.sdvFloatImg = null;
                target.tvContent = null;
                target.tvGetAmount = null;
            }
        }
    }
}
