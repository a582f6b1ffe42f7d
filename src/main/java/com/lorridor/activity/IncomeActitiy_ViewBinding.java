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
 * Binds IncomeActitiy's web view and its two bottom buttons into its fields (ButterKnife's
 * generated form; the screen sets the buttons' listeners itself).
 */
public class IncomeActitiy_ViewBinding implements Unbinder {
    private IncomeActitiy target;

    @UiThread
    public IncomeActitiy_ViewBinding(IncomeActitiy target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncomeActitiy_ViewBinding(IncomeActitiy target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", X5WebView.class);
        target.llTui = Utils.findRequiredViewAsType(source, R.id.ll_tui, "field 'llTui'", LinearLayout.class);
        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", TextView.class);
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeActitiy target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.llTui = null;
        target.btnLeft = null;
        target.btnRight = null;
    }
}
