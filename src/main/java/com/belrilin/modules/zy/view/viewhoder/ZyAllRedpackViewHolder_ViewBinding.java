/*
 * Connects the annotated fields of ZyAllRedpackViewHolder to views in the inflated row, and
 * releases them later under ButterKnife's Unbinder contract. The constructor looks up each view by
 * id. unbind clears the same seven fields and may be called only once.
 */
package com.belrilin.modules.zy.view.viewhoder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.RmbLayout;
import com.lorridor.uicomoponent.button.HsButton;

public class ZyAllRedpackViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the holder until unbind and is null afterwards, which is how a second unbind is
     * detected.
     */
    private ZyAllRedpackViewHolder target;

    @UiThread
    public ZyAllRedpackViewHolder_ViewBinding(ZyAllRedpackViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view is not of
        // the given class. The quoted text names the field in that error.
        target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb_text, "field 'tvRmb'", RmbLayout.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDateLimit = Utils.findRequiredViewAsType(source, R.id.tv_date_limit, "field 'tvDateLimit'", TextView.class);
        target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", HsButton.class);
        target.tvLessTime = Utils.findRequiredViewAsType(source, R.id.tv_less_time, "field 'tvLessTime'", TextView.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A supported patch in changeQuickRedirect replaces the whole unbind, and the fields below
        // are left set.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4887, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZyAllRedpackViewHolder target = this.target;
        // Calling unbind twice is treated as an error, not ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the holder's view fields are null, so any bindRedpack call after unbind
        // would fail on them.
        target.tvRmb = null;
        target.tvDesc = null;
        target.tvTitle = null;
        target.tvDateLimit = null;
        target.tvButton = null;
        target.tvLessTime = null;
        target.tvLimit = null;
    }
}
