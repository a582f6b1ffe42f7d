/*
 * Connects a BotTagViewHolder to the views under a given root and later releases them. The
 * constructor must run first and fills all thirteen view fields of the holder. unbind nulls the
 * same thirteen fields and drops the holder reference, so unbind can succeed only once per
 * binding.
 */
package com.velvovan.viewholder;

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

public class BotTagViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private BotTagViewHolder target;

    @UiThread
    public BotTagViewHolder_ViewBinding(BotTagViewHolder target, View source) {
        this.target = target;
        // Every id must be present under source with the stated view class, or ButterKnife's Utils
        // throws an exception naming the quoted field. Any layout used with this holder therefore
        // needs all four slot containers, titles and icons, plus the ll_tags row.
        target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
        target.llTag01 = Utils.findRequiredViewAsType(source, R.id.ll_tag_01, "field 'llTag01'", LinearLayout.class);
        target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
        target.llTag02 = Utils.findRequiredViewAsType(source, R.id.ll_tag_02, "field 'llTag02'", LinearLayout.class);
        target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
        target.llTag03 = Utils.findRequiredViewAsType(source, R.id.ll_tag_03, "field 'llTag03'", LinearLayout.class);
        target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
        target.llTag04 = Utils.findRequiredViewAsType(source, R.id.ll_tag_04, "field 'llTag04'", LinearLayout.class);
        target.sdv1 = Utils.findRequiredViewAsType(source, R.id.sdv1, "field 'sdv1'", SimpleDraweeView.class);
        target.sdv2 = Utils.findRequiredViewAsType(source, R.id.sdv2, "field 'sdv2'", SimpleDraweeView.class);
        target.sdv3 = Utils.findRequiredViewAsType(source, R.id.sdv3, "field 'sdv3'", SimpleDraweeView.class);
        target.sdv4 = Utils.findRequiredViewAsType(source, R.id.sdv4, "field 'sdv4'", SimpleDraweeView.class);
        target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The body runs only when PatchProxy does not report the call as supported.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5922, new Class[0], Void.TYPE).isSupported) {
            BotTagViewHolder target = this.target;
            // A null target marks the bindings as already cleared, so a repeated unbind throws
            // rather than nulling fields again.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Dropping the holder reference and nulling each view field means this binding and the
            // holder stop pointing at the views.
            this.target = null;
            target.tv01 = null;
            target.llTag01 = null;
            target.tv02 = null;
            target.llTag02 = null;
            target.tv03 = null;
            target.llTag03 = null;
            target.tv04 = null;
            target.llTag04 = null;
            target.sdv1 = null;
            target.sdv2 = null;
            target.sdv3 = null;
            target.sdv4 = null;
            target.llTags = null;
        }
    }
}
