/*
 * Binds the cash amount entry screen's views to fields of CashNumActivity and wires five clickable
 * views to its single onClick method. The constructor resolves every view by id under a root view.
 * Four of the clickable views become activity fields as well as click sources, while ll_auth is
 * bound only for clicks. The binding keeps its own references to the clickable views so unbind can
 * detach their listeners before clearing the activity's fields. unbind and every click handler
 * first give a loaded Robust patch the chance to replace them.
 */
package com.lorridor.activity.fx;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.uicomoponent.button.HsButton;

public class CashNumActivity_ViewBinding implements Unbinder {
    /**
     * Null unless Robust loads a patch for this class, in which case PatchProxy.proxy can divert
     * unbind to it.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * The bound activity; unbind nulls it, and a null value marks the binding as already released.
     */
    private CashNumActivity target;

    /**
     * One field per clickable view, used only by unbind to call setOnClickListener(null).
     */
    private View cashView;
    private View closeView;
    private View allCashView;
    private View authView;
    private View authLayoutView;

    @UiThread
    public CashNumActivity_ViewBinding(CashNumActivity target) {
        // Binds against the decor view, so setContentView must have run first or the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashNumActivity_ViewBinding(final CashNumActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type makes these lookups throw IllegalStateException
        // quoting the field name, at bind time rather than on first use.
        target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
        target.tvWrongTip = Utils.findRequiredViewAsType(source, R.id.tv_wrong_tip, "field 'tvWrongTip'", TextView.class);
        target.tvCanNum = Utils.findRequiredViewAsType(source, R.id.tv_can_cash_num, "field 'tvCanNum'", TextView.class);
        target.tvAliAccount = Utils.findRequiredViewAsType(source, R.id.tv_ali_account, "field 'tvAliAccount'", TextView
                .class);
        // The found view is cast to TextView for the activity field, and the uncast reference is
        // kept in cashView for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_cash, "field 'tvCash' and method 'onClick'");
        target.tvCash = Utils.castView(view, R.id.tv_cash, "field 'tvCash'", TextView.class);
        cashView = view;
        // Each listener debounces rapid repeat taps and hands the tapped view to onClick, so the
        // activity must tell the sources apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                // A loaded patch that reports isSupported has already handled the click, so
                // onClick is not called.
                if (!PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 7381, new Class[]{View.class},
                        Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 7382, new Class[]{View.class},
                        Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
        target.tvAliName = Utils.findRequiredViewAsType(source, R.id.tv_ali_name, "field 'tvAliName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_all_cash, "field 'tvAllCash' and method 'onClick'");
        target.tvAllCash = Utils.castView(view, R.id.tv_all_cash, "field 'tvAllCash'", TextView.class);
        allCashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 7383, new Class[]{View.class},
                        Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
        // sdvHead is typed as Fresco's SimpleDraweeView, so the layout must use that class for
        // this id or the cast fails.
        target.sdvHead = Utils.findRequiredViewAsType(source, R.id.sdv_alipay_head, "field 'sdvHead'", SimpleDraweeView
                .class);
        view = Utils.findRequiredView(source, R.id.tv_auth, "field 'tvAuth' and method 'onClick'");
        // tv_auth must be an HsButton in the layout; castView throws if it is some other View.
        target.tvAuth = Utils.castView(view, R.id.tv_auth, "field 'tvAuth'", HsButton.class);
        authView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 7384, new Class[]{View.class},
                        Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
        target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", TextView.class);
        // ll_auth is bound only as a click source, so the activity has no field for it and unbind
        // only detaches its listener.
        view = Utils.findRequiredView(source, R.id.ll_auth, "method 'onClick'");
        authLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 7385, new Class[]{View.class},
                        Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // When a patch reports isSupported, the fields and listeners below are left untouched and
        // target is not cleared.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7380, new Class[0], Void.TYPE).isSupported) {
            CashNumActivity target = this.target;
            // Calling unbind twice throws, because the first call set target to null.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.etNum = null;
            target.tvWrongTip = null;
            target.tvCanNum = null;
            target.tvAliAccount = null;
            target.tvCash = null;
            target.ivClose = null;
            target.tvAliName = null;
            target.tvAllCash = null;
            target.sdvHead = null;
            target.tvAuth = null;
            target.imgMore = null;

            // Clearing each listener releases the anonymous class's captured activity before the
            // view reference itself is dropped.
            cashView.setOnClickListener(null);
            cashView = null;
            closeView.setOnClickListener(null);
            closeView = null;
            allCashView.setOnClickListener(null);
            allCashView = null;
            authView.setOnClickListener(null);
            authView = null;
            authLayoutView.setOnClickListener(null);
            authLayoutView = null;
        }
    }
}
