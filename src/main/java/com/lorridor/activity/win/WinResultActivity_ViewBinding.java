/*
 * Connects WinResultActivity's view fields to views in its layout. The constructor looks up each
 * id under the given root and stores the typed view in the matching field, and unbind clears those
 * same fields and its own target reference. The one-argument constructor uses the activity
 * window's decor view as the root.
 */
package com.lorridor.activity.win;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class WinResultActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private WinResultActivity target;

    @UiThread
    public WinResultActivity_ViewBinding(WinResultActivity target) {
        // The decor view is the window's top-level view, so lookups cover the whole content of the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WinResultActivity_ViewBinding(WinResultActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field from its description string, when the id
        // is missing or the view has another type. Removing any of these ids from the layout
        // therefore makes binding fail when the screen opens.
        target.ivResultStatus = Utils.findRequiredViewAsType(source, R.id.iv_result_status, "field 'ivResultStatus'", ImageView.class);
        target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tvTipTitle'", TextView.class);
        target.tvGaryText = Utils.findRequiredViewAsType(source, R.id.tv_gary_text, "field 'tvGaryText'", TextView.class);
        target.tvGaryTextNo = Utils.findRequiredViewAsType(source, R.id.tv_gary_text_no, "field 'tvGaryTextNo'", TextView.class);
        target.tvRedText = Utils.findRequiredViewAsType(source, R.id.tv_red_text, "field 'tvRedText'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_btn_left, "field 'tvLeft'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_btn_right, "field 'tvRight'", TextView.class);
        target.tvShowRuleDetail = Utils.findRequiredViewAsType(source, R.id.tv_show_rule_detail, "field 'tvShowRuleDetail'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);

        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7621, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WinResultActivity target = this.target;
        // A second unbind fails here because the first call set target to null; target is cleared
        // before the fields, so the binding stops holding the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity no longer references its views, and any later use
        // of these fields in the activity throws NullPointerException.
        target.ivResultStatus = null;
        target.tvTipTitle = null;
        target.tvGaryText = null;
        target.tvGaryTextNo = null;
        target.tvRedText = null;
        target.tvLeft = null;
        target.tvRight = null;
        target.tvShowRuleDetail = null;
        target.recyclerView = null;

        target.scrollView = null;

        target.tvRule = null;

    }
}
