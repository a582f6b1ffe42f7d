/*
 * ButterKnife binder for YfdInviteActivity. The constructor fills the activity's five bound views
 * by id from a root view, and unbind nulls them together with the binder's own target reference.
 * unbind works once per binder, and a second call throws.
 */
package com.belrilin.modules.yfd.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.uicomoponent.button.HsButton;

public class YfdInviteActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect redirect;
    private YfdInviteActivity target;

    @UiThread
    public YfdInviteActivity_ViewBinding(YfdInviteActivity target) {
        // With no root given, the activity window's decor view serves as the search root for every
        // id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YfdInviteActivity_ViewBinding(YfdInviteActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another class. The quoted field
        // name is used in that message, so layout mismatches fail during binding.
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvStatusText = Utils.findRequiredViewAsType(source, R.id.tv_status_text, "field 'tvStatusText'", TextView.class);
        target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", HsButton.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
if (PatchProxy.proxy(new Object[0], this, redirect, false, 4108, new Class[0], Void.TYPE).isSupported) {
return;
}
        YfdInviteActivity target = this.target;
        // A null target means bindings were already cleared, so a repeat call fails instead of
        // passing unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so the binder drops its activity
        // reference first. After this, code in YfdInviteActivity must expect its bound views to be
        // null.
        this.target = null;

        target.tvNum = null;
        target.tvStatusText = null;
        target.tvActivityTime = null;
        target.tvConfirm = null;
        target.tvNotice = null;
    }

}
