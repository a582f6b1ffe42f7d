/*
 * Binding object for ShareShopViewHolder: the constructor looks up seven views in the source view
 * by id and stores them in the holder's fields, and unbind later clears them. The object keeps the
 * holder in target between those two calls. Unbind must run at most once, because it treats a null
 * target as a repeated call. Each lookup checks both that the id exists and that the view has the
 * expected class.
 */
package com.velvovan.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.uicomoponent.weight.FlowLayout;

public class ShareShopViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ShareShopViewHolder target;

    @UiThread
    public ShareShopViewHolder_ViewBinding(ShareShopViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name goes into that error message.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.tvAlreadyShare = Utils.findRequiredViewAsType(source, com.lorridor.R.id.tv_already_share, "field 'tvAlreadyShare'", TextView.class);
        target.llCheck = Utils.findRequiredViewAsType(source, com.lorridor.R.id.ll_check, "field 'llCheck'", LinearLayout.class);
        target.sdvView = Utils.findRequiredViewAsType(source, com.lorridor.R.id.sdv_view, "field 'sdvView'", SimpleDraweeView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.lorridor.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.flowView = Utils.findRequiredViewAsType(source, com.lorridor.R.id.flow_view, "field 'flowView'", FlowLayout.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, com.lorridor.R.id.tv_spec, "field 'tvSpec'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5985, new Class[0], Void.TYPE).isSupported) {
            ShareShopViewHolder target = this.target;
            if(target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // Clearing target first means any later unbind hits the null check and throws
                // instead of running again.
                this.target = null;
                target.checkbox = null;
                target.tvAlreadyShare = null;
                target.llCheck = null;
                target.sdvView = null;
                target.tvTitle = null;
                target.flowView = null;
                target.tvSpec = null;
            }
        }
    }
}
