/*
 * Finds the nine views of CpsWebActivity by id and assigns them to its fields, searching either
 * the window's decor view or a given root. unbind hands the fields back as null, and a binding can
 * be released only once.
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
import com.lorridor.R;

public class CpsWebActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value marks the binding as already released.
     */
    private CpsWebActivity target;

    @UiThread
    public CpsWebActivity_ViewBinding(CpsWebActivity target) {
        // With no root given, the search covers the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CpsWebActivity_ViewBinding(CpsWebActivity target, View source) {
        this.target = target;

        // Each lookup requires its view to exist with the expected type, and the quoted field name
        // is used to describe a failed lookup.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", BridgeWebView.class);
        target.sdvLogo = Utils.findRequiredViewAsType(source, R.id.sdv_logo, "field 'sdvLogo'", SimpleDraweeView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.llPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'llPop'", LinearLayout.class);
        target.mTvShareBack = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShareBack'", TextView.class);
        target.mTvRegulation = Utils.findRequiredViewAsType(source, R.id.tv_regulation, "field 'mTvRegulation'", TextView.class);
        target.mTvTipMessage = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTipMessage'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CpsWebActivity target = this.target;
        // A second call to unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding its views after release, so code
        // that runs later must check them for null.
        target.webView = null;
        target.sdvLogo = null;
        target.tvNum = null;
        target.tvNotice = null;
        target.llPop = null;
        target.mTvShareBack = null;
        target.mTvRegulation = null;
        target.mTvTipMessage = null;
        target.llBottom = null;
    }
}
