/*
 * ButterKnife view binding for TopCashNumActivity. The constructor looks up each required view
 * under the source view and stores it in the activity's fields. It also wires three of those views
 * to the activity's single onClick, and unbind reverses all of this. The three clickable views are
 * also kept in this object's own fields, so unbind can still detach their listeners after clearing
 * the activity's references. The binding is single-use: unbind nulls target, and any later unbind
 * throws.
 */
package com.belrilin.modules.fx.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class TopCashNumActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
     */
    private TopCashNumActivity target;

    /**
     * Kept so unbind can remove the click listener; the activity's tvAllCash field holds the same
     * view cast to TextView.
     */
    private View allCashView;
    private View closeView;
    private View cashView;


    @UiThread
    public TopCashNumActivity_ViewBinding(TopCashNumActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopCashNumActivity_ViewBinding(final TopCashNumActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has another type, so a layout mismatch fails here rather than later
        // as a null field.
        target.tvAliName = Utils.findRequiredViewAsType(source, R.id.tv_ali_name, "field 'tvAliName'", TextView.class);
        target.tvAliAccount = Utils.findRequiredViewAsType(source, R.id.tv_ali_account, "field 'tvAliAccount'", TextView.class);
        // Looked up as a plain View first, so the same reference can be cast for the field and
        // also receive the listener.
        allCashView = Utils.findRequiredView(source, R.id.tv_all_cash, "field 'tvAllCash' and method 'onClick'");
        target.tvAllCash = Utils.castView(allCashView, R.id.tv_all_cash, "field 'tvAllCash'", TextView.class);
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a
        // fast double tap reaches onClick once.
        allCashView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 3785, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All three listeners call the same target.onClick, so the activity has to tell
                // the views apart by the View it receives.
                target.onClick(p0);
            }
        });
        closeView = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(closeView, R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 3786, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
        target.tvWrongTip = Utils.findRequiredViewAsType(source, R.id.tv_wrong_tip, "field 'tvWrongTip'", TextView.class);
        target.tvCanCashNum = Utils.findRequiredViewAsType(source, R.id.tv_can_cash_num, "field 'tvCanCashNum'", TextView.class);
        cashView = Utils.findRequiredView(source, R.id.tv_cash, "field 'tvCash' and method 'onClick'");
        target.tvCash = Utils.castView(cashView, R.id.tv_cash, "field 'tvCash'", TextView.class);
        cashView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 3787, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3784, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TopCashNumActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else is released, so a repeated unbind hits the exception above
        // instead of running again.
        this.target = null;

        target.tvAliName = null;
        target.tvAliAccount = null;
        target.tvAllCash = null;
        target.ivClose = null;
        target.etNum = null;
        target.tvWrongTip = null;
        target.tvCanCashNum = null;
        target.tvCash = null;

        // The anonymous listeners capture the activity, so removing them stops the views from
        // keeping it reachable after unbind.
        allCashView.setOnClickListener(null);
        allCashView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        cashView.setOnClickListener(null);
        cashView = null;
    }
}
