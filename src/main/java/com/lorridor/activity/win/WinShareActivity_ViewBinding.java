/*
 * Binds WinShareActivity's three image views and four clickable views from a root view and routes
 * every click on those four to onViewClicked. Clicks reach the activity only after the constructor
 * has run. unbind reverses the binding, detaching listeners and nulling both the activity's fields
 * and its own, and may run only once.
 */
package com.lorridor.activity.win;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class WinShareActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Kept so unbind can detach each listener; each is nulled after detaching.
     */
    private View cancelView,wechatView,saveView,zoneView;
    private WinShareActivity target;

    @UiThread
    public WinShareActivity_ViewBinding(WinShareActivity target) {
        // Without an explicit root, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WinShareActivity_ViewBinding(final WinShareActivity target, View source) {
        this.target = target;
        // The findRequired lookups throw if a view id is missing or has the wrong type, naming the
        // field in the message.
        target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
        target.ivWinResult = Utils.findRequiredViewAsType(source, R.id.iv_win_result, "field 'ivWinResult'", ImageView.class);
        target.ivWinSub = Utils.findRequiredViewAsType(source, R.id.iv_win_sub, "field 'ivWinSub'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
        wechatView = view;
        // DebouncingOnClickListener ignores repeated clicks until its posted reset runs on the
        // main thread, so a rapid double tap gives one onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                // Forwards only when PatchProxy does not claim the call; the cancel listener below
                // writes the same check as an early return.
                if (!PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 7646, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onViewClicked(p0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zone, "method 'onViewClicked'");
        zoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 7647, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onViewClicked(p0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 7648, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onViewClicked(p0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 7649, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[]{}, this, patchRedirect, false, 7645, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        WinShareActivity target = this.target;
        if (target == null) {
            // A second unbind fails here instead of touching views that are already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is cleared first, so any later call hits the check above.
        this.target = null;
        target.sdvImage = null;
        target.ivWinResult = null;
        target.ivWinSub = null;

        // Removing the listeners breaks the anonymous classes' hold on the activity through these
        // views.
        wechatView.setOnClickListener(null);
        wechatView = null;
        zoneView.setOnClickListener(null);
        zoneView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
