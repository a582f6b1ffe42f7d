/*
 * Binds a TuiQrcodeActivity's drawee image and view pager, then routes clicks on five buttons to
 * the activity's onClick. The constructor locates every view under the root, stores the two
 * content views in the activity, and gives each button a debounced listener, keeping the button in
 * a private field. unbind may run only once: it nulls the activity's fields, removes each listener
 * and forgets the buttons. Every method checks the Robust PatchProxy hook before doing its own
 * work.
 */
package com.lorridor.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class TuiQrcodeActivity_ViewBinding implements Unbinder {

    /**
     * Static patch hook; while it is null, PatchProxy lets each method run its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null after unbind, which is what makes a second unbind throw.
     */
    private TuiQrcodeActivity target;

    /**
     * These references exist so unbind can detach the listeners later.
     */
    private View qqView;
    private View wechatView;
    private View wechatQuanView;
    private View llSaveView;
    private View moreView;


    @UiThread
    public TuiQrcodeActivity_ViewBinding(TuiQrcodeActivity target) {
        // The decor view is the root, so ids anywhere in the activity's window can match.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TuiQrcodeActivity_ViewBinding(final TuiQrcodeActivity target, View source) {
        this.target = target;

        // Fails with IllegalStateException naming sdvQrcode if the id is missing or the view is
        // not a SimpleDraweeView.
        target.sdvQrcode = Utils.findRequiredViewAsType(source, R.id.sdv_qrcode, "field 'sdvQrcode'", SimpleDraweeView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.more, "method 'onClick'");
        moreView = view;
        // Debouncing ignores a click that arrives before clicks are re-enabled after the last one,
        // which stops rapid repeated taps from running onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // Delegates to the activity only when PatchProxy reports the call unhandled; the
                // five handlers differ only in their numeric argument and all pass the tapped view
                // to the same onClick.
                if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 7097, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_save, "method 'onClick'");
        llSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 7098, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.wechat, "method 'onClick'");
        wechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 7099, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.qq, "method 'onClick'");
        qqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 7100, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.wechat_quan, "method 'onClick'");
        wechatQuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 7101, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A patched unbind returns here and leaves every binding untouched.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7096, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TuiQrcodeActivity target = this.target;
        // Calling unbind twice throws, since target was cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the fields so the binding no longer references the activity.
            this.target = null;

            target.sdvQrcode = null;
            target.viewPager = null;
            // Each listener closes over the activity, so it is removed before the button reference
            // is dropped, letting the activity be released.
            moreView.setOnClickListener(null);
            moreView = null;
            llSaveView.setOnClickListener(null);
            llSaveView = null;
            wechatView.setOnClickListener(null);
            wechatView = null;
            qqView.setOnClickListener(null);
            qqView = null;
            wechatQuanView.setOnClickListener(null);
            wechatQuanView = null;
        }
    }
}
