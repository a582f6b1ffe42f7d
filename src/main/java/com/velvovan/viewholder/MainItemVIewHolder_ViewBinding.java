/*
 * Wires the views of a MainItemVIewHolder row. The constructor looks up eight child views of
 * source by id and stores each one, cast to its expected type, in the holder's fields. unbind
 * later sets the same fields back to null. The holder is kept in target between the two calls, so
 * unbind can follow construction only once.
 */
package com.velvovan.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class MainItemVIewHolder_ViewBinding implements Unbinder {
    /**
     * Passed to PatchProxy.proxy at the start of unbind. Whenever that call reports isSupported,
     * the clearing body is skipped and the fields stay bound.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private MainItemVIewHolder target;

    @UiThread
    public MainItemVIewHolder_ViewBinding(MainItemVIewHolder target, View source) {
        this.target = target;
        // Each lookup throws if source has no view with that id or holds a view of another type
        // there; the quoted field name goes into the error message. The layout must therefore
        // contain all eight ids.
        target.sdvLogo = Utils.findRequiredViewAsType(source, R.id.sdv_logo, "field 'sdvLogo'", SimpleDraweeView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
        target.sdvBg = Utils.findRequiredViewAsType(source, R.id.sdv_bg, "field 'sdvBg'", SimpleDraweeView.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
        target.rlMainItem = Utils.findRequiredViewAsType(source, R.id.rl_main_item, "field 'rlMainItem'", RelativeLayout.class);
        // tvLogoTop is bound as a SimpleDraweeView, not a TextView, so the holder's field must be
        // declared with a type that accepts it.
        target.tvLogoTop = Utils.findRequiredViewAsType(source, R.id.tv_logo_top, "field 'tvLogoTop'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5960, new Class[0], Void.TYPE).isSupported) {
            MainItemVIewHolder target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // target is cleared before the fields, so a second unbind hits the null check above
            // and throws instead of clearing twice.
            this.target = null;
            target.sdvLogo = null;
            target.tvTitle = null;
            target.recyclerView = null;
            target.llBaseInfo = null;
            target.sdvBg = null;
            target.rlMain = null;
            target.rlMainItem = null;
            target.tvLogoTop = null;
        }
    }
}
