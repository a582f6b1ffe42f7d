/*
 * ButterKnife binding for TeamV2Activity: its constructor looks up nine views under a root view
 * and writes them into the activity's fields, and unbind sets those same fields back to null.
 * Construction must happen after the activity's layout is in place, because every lookup is
 * required. The binding is single-use: after the first unbind, target is null and any further
 * unbind throws instead of clearing again.
 */
package com.belrilin.modules.fx.v2.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrilin.modules.fx.v2.view.SortTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class TeamV2Activity_ViewBinding implements Unbinder {
    /**
     * Static redirect read by PatchProxy when unbind is called, shared by all binding instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the activity from construction until the first unbind; null afterwards, and that null
     * is how a repeated unbind is detected.
     */
    private TeamV2Activity target;

    @UiThread
    public TeamV2Activity_ViewBinding(TeamV2Activity target) {
        // Uses the window's decor view as the search root, so the whole window is searched; the
        // content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeamV2Activity_ViewBinding(TeamV2Activity target, View source) {
        this.target = target;
        // Each findRequiredViewAsType call throws if the id is absent or the view is not of the
        // given class, naming the field in the message; one missing view stops the whole binding.
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field \'tvNotice\'", TextView.class);
        target.sort01 = Utils.findRequiredViewAsType(source, R.id.sort_01, "field \'sort01\'", SortTextView.class);
        target.sort02 = Utils.findRequiredViewAsType(source, R.id.sort_02, "field \'sort02\'", SortTextView.class);
        target.sort03 = Utils.findRequiredViewAsType(source, R.id.sort_03, "field \'sort03\'", SortTextView.class);
        // The sort bar container and the three SortTextView fields above it are bound separately,
        // so code in the activity can reach both the bar and its individual items.
        target.llSortBar = Utils.findRequiredViewAsType(source, R.id.ll_sort_bar, "field \'llSortBar\'", LinearLayout.class);
        target.tvInviter = Utils.findRequiredViewAsType(source, R.id.tv_inviter, "field \'tvInviter\'", TextView.class);
        target.llInviter = Utils.findRequiredViewAsType(source, R.id.ll_my_inviter, "field \'llInviter\'", LinearLayout.class);
        target.llSort03 = Utils.findRequiredViewAsType(source, R.id.ll_sort_03, "field \'llSort03\'", LinearLayout.class);
        target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field \'ivSort\'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // If a patch reports isSupported, it performs the unbind and none of the fields below are
        // cleared here.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3548, new Class[0], Void.TYPE).isSupported) {
            TeamV2Activity target = this.target;
            // A second unbind reaches this branch because target was nulled on the first call.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // Clearing target first puts the binding in its cleared state, and the field
                // assignments below then drop the activity's references to the bound views.
                this.target = null;
                target.tvNotice = null;
                target.sort01 = null;
                target.sort02 = null;
                target.sort03 = null;
                target.llSortBar = null;
                target.tvInviter = null;
                target.llInviter = null;
                target.llSort03 = null;
                target.ivSort = null;
            }
        }
    }
}
