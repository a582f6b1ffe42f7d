/*
 * Connects a share screen's views to fields of a ShareXsjActivity and sends clicks on five buttons
 * to the activity's onClick. The constructor finds each view by id under the given root. It
 * assigns the view pager and the text view, then installs a debounced listener on each button and
 * keeps that button in a private field. unbind reverses this exactly once: it clears the
 * activity's fields, detaches every listener and drops the stored buttons. Each method first
 * offers the call to the Robust PatchProxy, whose static changeQuickRedirect hook can take it
 * over.
 */
package com.lorridor.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ShareXsjActivity_ViewBinding implements Unbinder {

    /**
     * Patch hook read by PatchProxy; while it is null, the proxy reports every call as unsupported
     * and the normal bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The activity that receives the views; unbind sets it to null, and a second unbind detects
     * that.
     */
    private ShareXsjActivity target;

    /**
     * The buttons are kept only so unbind can remove the listeners installed on them.
     */
    private View qqView;
    private View wechatView;
    private View wechatQuanView;
    private View llSaveView;
    private View moreView;


    @UiThread
    public ShareXsjActivity_ViewBinding(ShareXsjActivity target) {
        // Uses the window's decor view as root, so every id is searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareXsjActivity_ViewBinding(final ShareXsjActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException, naming the field, when the id is absent or the view is not
        // a ViewPager, so a broken layout fails here rather than with a later null.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvShareContent = Utils.findRequiredViewAsType(source, R.id.tv_share_content, "field 'tvShareContent'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.more, "method 'onClick'");
        moreView = view;
        // The debouncing listener drops a click that arrives before clicks are re-enabled after
        // the previous one, so a quick double tap triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // Asks PatchProxy first, with a numeric argument that differs per handler. Only
                // when no patch claims the call does onClick run, and all five buttons share that
                // one method, which receives the tapped view.
                if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6885, new Class[]{View.class}, Void.TYPE).isSupported) {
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
                if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6886, new Class[]{View.class}, Void.TYPE).isSupported) {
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
                if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6887, new Class[]{View.class}, Void.TYPE).isSupported) {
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
                if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6888, new Class[]{View.class}, Void.TYPE).isSupported) {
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
                if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6889, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // When a patch handles unbind, nothing below runs and the bindings stay in place.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6884, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ShareXsjActivity target = this.target;
        // A repeated call finds target already null and throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Drops the binding's own reference first; the local copy is still used to clear the
            // fields.
            this.target = null;

            target.viewPager = null;
            target.tvShareContent = null;
            // The listeners capture the activity, so detaching them keeps the buttons from holding
            // it reachable after unbind.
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
