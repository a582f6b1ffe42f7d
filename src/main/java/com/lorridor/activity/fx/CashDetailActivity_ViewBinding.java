/*
 * Binds the cash detail screen's views to fields of CashDetailActivity and sends clicks on four
 * views to its onClick, then undoes all of it in unbind. The constructor looks up each view by id
 * under a root view and stores it on the activity. It also keeps the clickable views in its own
 * fields so unbind can later detach their listeners. unbind and each click handler first ask
 * Robust's PatchProxy whether a loaded hot patch replaces them, and their normal body runs only
 * when none does.
 */
package com.lorridor.activity.fx;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class CashDetailActivity_ViewBinding implements Unbinder {
    /**
     * Stays null unless Robust loads a patch for this class; while it is null, PatchProxy.proxy
     * reports the call unsupported and the normal body runs.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private CashDetailActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners, which hold the activity
     * through the captured target.
     */
    private View ll01View;
    private View ll02View;
    private View faqView;
    private View cashView;

    @UiThread
    public CashDetailActivity_ViewBinding(CashDetailActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashDetailActivity_ViewBinding(final CashDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException, naming the quoted field, if the id is
        // missing or the view has the wrong type, so a layout that drops one of these ids fails at
        // bind time.
        target.tvCashNum = Utils.findRequiredViewAsType(source, R.id.tv_cash_num, "field 'tvCashNum'", TextView.class);
        target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
        target.bot01 = Utils.findRequiredView(source, R.id.bot_01, "field 'bot01'");
        View view;
        // ll_01 is both a field and a click target: it is found once as a plain View, cast to
        // LinearLayout for the activity, and the same instance is kept for unbind.
        view = Utils.findRequiredView(source, R.id.ll_01, "field 'll01' and method 'onClick'");
        target.ll01 = Utils.castView(view, R.id.ll_01, "field 'll01'", LinearLayout.class);
        ll01View = view;
        // The debouncing listener suppresses rapid repeat clicks and passes the clicked view on,
        // so the activity's onClick must tell the four sources apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                // When a loaded patch reports isSupported, the patch has handled the click and the
                // activity's onClick is skipped.
                if (!PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 7357, new Class[]{View.class},
                        Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
        target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
        target.bot02 = Utils.findRequiredView(source, R.id.bot_02, "field 'bot02'");
        view = Utils.findRequiredView(source, R.id.ll_02, "field 'll02' and method 'onClick'");
        target.ll02 = Utils.castView(view, R.id.ll_02, "field 'll02'", LinearLayout.class);
        ll02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 7358, new Class[]{View.class},
                        Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
        // tv_cash_faq and tv_cash get no activity field; they are bound only as click sources that
        // feed the same onClick.
        view = Utils.findRequiredView(source, R.id.tv_cash_faq, "method 'onClick'");
        faqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 7359, new Class[]{View.class},
                        Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cash, "method 'onClick'");
        cashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 7360, new Class[]{View.class},
                        Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // If a patch takes over unbind, none of the clearing below happens and target stays set.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7356, new Class[0], Void.TYPE).isSupported) {
            CashDetailActivity target = this.target;
            // A second unbind throws instead of doing nothing, because the first pass already
            // nulled target.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.tvCashNum = null;
            target.tv01 = null;
            target.bot01 = null;
            target.ll01 = null;
            target.tv02 = null;
            target.bot02 = null;
            target.ll02 = null;
            target.viewPager = null;
            target.tvQuestion = null;

            // Removing each listener drops its captured reference to the activity, and the view
            // fields are then cleared as well.
            ll01View.setOnClickListener(null);
            ll01View = null;
            ll02View.setOnClickListener(null);
            ll02View = null;
            faqView.setOnClickListener(null);
            faqView = null;
            cashView.setOnClickListener(null);
            cashView = null;
        }
    }
}
