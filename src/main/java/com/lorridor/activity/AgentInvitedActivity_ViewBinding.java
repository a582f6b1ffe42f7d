package com.lorridor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.lorridor.R;
import com.lorridor.ui.utils.X5WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds AgentInvitedActivity's web view and its bottom bars into its fields (ButterKnife's
 * generated form; the screen sets its listeners itself).
 */
public class AgentInvitedActivity_ViewBinding implements Unbinder {
    private AgentInvitedActivity target;

    @UiThread
    public AgentInvitedActivity_ViewBinding(AgentInvitedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgentInvitedActivity_ViewBinding(AgentInvitedActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", X5WebView.class);
        target.llInviteAgeny = Utils.findRequiredViewAsType(source, R.id.ll_invite_agent, "field 'llInviteAgeny'", LinearLayout.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.tvOnlyPay = Utils.findRequiredViewAsType(source, R.id.tv_only_pay, "field 'tvOnlyPay'", TextView.class);
        target.llTui = Utils.findRequiredViewAsType(source, R.id.ll_tui, "field 'llTui'", LinearLayout.class);
        target.llTestAgent = Utils.findRequiredViewAsType(source, R.id.ll_test_agent, "field 'llTestAgent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentInvitedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.llInviteAgeny = null;
        target.tvPay = null;
        target.tvOnlyPay = null;
        target.llTui = null;
        target.llTestAgent = null;
    }
}
