/*
 * Connects WinIndexFirstViewHolder's seven view fields to the views inside its item layout and
 * releases them again. The constructor resolves each id under source, four as SimpleDraweeView and
 * three as TextView, and stores each one directly into the holder's fields. unbind drops the
 * holder reference and nulls every field. The calls must come in order, bind once and then unbind
 * once, because unbind throws when target is already null.
 */
package com.lorridor.viewholder;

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

public class WinIndexFirstViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private WinIndexFirstViewHolder target;

    @UiThread
    public WinIndexFirstViewHolder_ViewBinding(WinIndexFirstViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if its id is absent or the view has another type, naming the quoted
        // field in the message, so a layout that loses one of these views fails here at bind time
        // rather than at first use.
        target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
        target.smallIcon = Utils.findRequiredViewAsType(source, R.id.ic_win_small_icon, "field 'smallIcon'", SimpleDraweeView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvJoinNum = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'tvJoinNum'", TextView.class);
        target.originPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'originPrice'", TextView.class);
        target.sdvMineBg = Utils.findRequiredViewAsType(source, R.id.sdv_mine_bg, "field 'sdvMineBg'", SimpleDraweeView.class);
        target.btnBg = Utils.findRequiredViewAsType(source, R.id.btn_bg, "field 'btnBg'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 11121, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WinIndexFirstViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Resetting target first is what makes a repeated unbind throw instead of clearing twice;
        // nulling the fields below lets the holder drop its view references.
        this.target = null;

        target.sdvImage = null;
        target.smallIcon = null;
        target.tvTitle = null;
        target.tvJoinNum = null;
        target.originPrice = null;
        target.sdvMineBg = null;
        target.btnBg = null;
    }
}
