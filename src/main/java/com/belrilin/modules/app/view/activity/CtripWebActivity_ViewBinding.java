/*
 * Connects CtripWebActivity's view fields to views found by id, and later clears them. The
 * constructor looks up each required id under the source view and assigns it to the target. unbind
 * nulls the same fields once and throws if called again.
 */
package com.belrilin.modules.app.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.lzyzsds.tbsjsbridges.BridgeWebView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class CtripWebActivity_ViewBinding implements Unbinder {

    /**
     * Held until unbind. A null value here means the bindings have already been cleared.
     */
    private CtripWebActivity target;
    public static ChangeQuickRedirect changeQuickRedirect;

    @UiThread
    public CtripWebActivity_ViewBinding(CtripWebActivity target) {
        // Uses the window's decor view as the root, so every id in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CtripWebActivity_ViewBinding(CtripWebActivity target, View source) {
        this.target = target;

        // Each required lookup fails if the id is missing or the view has another type. The quoted
        // string names the field in that error.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", BridgeWebView.class);
        target.sdvLogo = Utils.findRequiredViewAsType(source, R.id.sdv_logo, "field 'sdvLogo'", SimpleDraweeView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.llPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'llPop'", LinearLayout.class);
        target.mTvShareBack = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShareBack'", TextView.class);
        target.mTvRegulation = Utils.findRequiredViewAsType(source, R.id.tv_regulation, "field 'mTvRegulation'", TextView.class);
        target.mTvTipMessage = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTipMessage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1090, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CtripWebActivity target = this.target;
        // A second call to unbind throws rather than clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target reference is dropped before the fields are nulled, so any later unbind hits
        // the check above.
        this.target = null;
        target.webView = null;
        target.sdvLogo = null;
        target.tvNum = null;
        target.tvNotice = null;
        target.llPop = null;
        target.mTvShareBack = null;
        target.mTvRegulation = null;
        target.mTvTipMessage = null;
    }
}
