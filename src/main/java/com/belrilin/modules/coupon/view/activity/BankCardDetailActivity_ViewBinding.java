/*
 * Binds BankCardDetailActivity's view fields and its click handler to the layout. The constructor
 * finds each required view by id, casts it to the field's type and assigns it on the target. It
 * also gives the back icon and both tab headers a debouncing listener that forwards to the
 * activity's onClick. Those three views are kept here so unbind can detach their listeners. unbind
 * then clears every bound field, and a binding can be unbound only once.
 */
package com.belrilin.modules.coupon.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class BankCardDetailActivity_ViewBinding implements Unbinder {
    /**
     * Static hook read by PatchProxy. When the proxy reports a call as supported, the method's own
     * body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private BankCardDetailActivity target;
    private View backView;
    private View ll01View;
    private View ll02View;

    @UiThread
    public BankCardDetailActivity_ViewBinding(BankCardDetailActivity target) {
        // Searches from the window's decor view, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankCardDetailActivity_ViewBinding(final BankCardDetailActivity target, View source) {
        this.target = target;
        // findRequiredView throws if the id is missing. The description string names the field and
        // method for that error message.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Kept so unbind can remove this listener later.
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                // Forwards to onClick unless PatchProxy handles the call. The debouncing base
                // ignores further clicks posted before the current one is handled.
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2564, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(v);
                }
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvShowFee = Utils.findRequiredViewAsType(source, R.id.tv_show_fee, "field 'tvShowFee'", TextView.class);
        target.tvFanyongCount = Utils.findRequiredViewAsType(source, R.id.tv_fanyong_count, "field 'tvFanyongCount'", TextView.class);
        target.tvDakuanCount = Utils.findRequiredViewAsType(source, R.id.tv_dakuan_count, "field 'tvDakuanCount'", TextView.class);
        target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
        target.bot01 = Utils.findRequiredView(source, R.id.bot_01, "field 'bot01'");
        // The same local serves both tab headers. Each value is copied to its own field before the
        // local is reassigned.
        View tabView = Utils.findRequiredView(source, R.id.ll_01, "field 'll01' and method 'onClick'");
        target.ll01 = Utils.castView(tabView, R.id.ll_01, "field 'll01'", LinearLayout.class);
        this.ll01View = tabView;
        tabView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2565, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(v);
                }
            }
        });
        target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
        target.bot02 = Utils.findRequiredView(source, R.id.bot_02, "field 'bot02'");
        tabView = Utils.findRequiredView(source, R.id.ll_02, "field 'll02' and method 'onClick'");
        target.ll02 = Utils.castView(tabView, R.id.ll_02, "field 'll02'", LinearLayout.class);
        this.ll02View = tabView;
        tabView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2566, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(v);
                }
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2563, new Class[0], Void.TYPE).isSupported) {
            BankCardDetailActivity target = this.target;
            // A second unbind finds target already null and throws instead of clearing twice.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // Nulling target first marks the binding as used. Each field is then nulled so the
                // activity no longer holds the views.
                this.target = null;
                target.ivBack = null;
                target.tvTitle = null;
                target.tvShowFee = null;
                target.tvFanyongCount = null;
                target.tvDakuanCount = null;
                target.tv01 = null;
                target.bot01 = null;
                target.ll01 = null;
                target.tv02 = null;
                target.bot02 = null;
                target.ll02 = null;
                target.viewPager = null;
                target.tvNotice = null;
                // Listeners are removed before the view references are dropped, so these views
                // stop calling back into the activity.
                this.backView.setOnClickListener(null);
                this.backView = null;

                this.ll01View.setOnClickListener(null);
                this.ll01View = null;
                this.ll02View.setOnClickListener(null);
                this.ll02View = null;
            }
        }
    }
}
