/*
 * Binds an image, three TextViews and a share LinearLayout of a RealBattleViewHolder from source.
 * unbind drops the binding's target reference and then nulls the same five fields, so a binding
 * can be unbound only once.
 */
package com.lorridor.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class RealBattleViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private RealBattleViewHolder target;

    @UiThread
    public RealBattleViewHolder_ViewBinding(RealBattleViewHolder target, View source) {
        this.target = target;

        // The field sdvImg is bound from the id sdv_image and cast to SimpleDraweeView. The lookup
        // throws if that id is missing or holds another widget type.
        target.sdvImg = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImg'", SimpleDraweeView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // llShare is cast to LinearLayout, so the layout must use that class, or a subclass of it,
        // for ll_share.
        target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // When the patch hook reports isSupported, unbind is skipped and the target and its fields
        // keep their views.
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 11083, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RealBattleViewHolder target = this.target;
        // target is nulled just below, so a second unbind throws instead of clearing the fields
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // These nulls mirror the five lookups in the constructor. A field added there needs a
        // matching line here.
        target.sdvImg = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvTime = null;
        target.llShare = null;
    }
}
