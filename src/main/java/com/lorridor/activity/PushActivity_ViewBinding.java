/*
 * Wires PushActivity's views and clicks from an inflated layout. The constructor looks up four
 * display views and two clickable views and stores them in the activity's fields. Clicks on both
 * clickable views go to the activity's single onClick. The two clickable views are kept here so
 * that unbind can later detach their listeners.
 */
package com.lorridor.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.FlowTextView;

public class PushActivity_ViewBinding implements Unbinder{
    public static ChangeQuickRedirect changeQuickRedirect;
    private PushActivity target;
    private View viewShowPush;
    private View viewPushClose;

    @UiThread
    public PushActivity_ViewBinding(PushActivity target) {
        // Uses the window's decor view as the lookup root, so every id below must be in the
        // activity's current content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PushActivity_ViewBinding(final PushActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", FlowTextView.class);
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
        target.sdvCoverImage = Utils.findRequiredViewAsType(source, R.id.sdv_cover_image, "field 'sdvCoverImage'", SimpleDraweeView.class);
        view = Utils.findRequiredView(source, R.id.tv_show_push, "field 'tvJump' and method 'onClick'");
        target.tvJump = Utils.castView(view, R.id.tv_show_push, "field 'tvJump'", TextView.class);
        viewShowPush = view;
        // The debouncing listener collapses rapid repeated taps into one doClick. The anonymous
        // listener captures target, which is why unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // When an installed Robust patch handles this call, isSupported is true and the
                // patched code runs instead of forwarding the click.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6751, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        // The close view gets no field in the activity; only its click is bound, to the same
        // onClick as above, with the tapped view as the argument.
        view = Utils.findRequiredView(source, R.id.iv_push_close, "method 'onClick'");
        viewPushClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6752, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6750, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PushActivity target = this.target;
        // A second unbind fails here, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPrice = null;
        target.tvTitle = null;
        target.tvCouponPrice = null;
        target.sdvCoverImage = null;
        target.tvJump = null;

        viewShowPush.setOnClickListener(null);
        viewShowPush = null;
        viewPushClose.setOnClickListener(null);
        viewPushClose = null;
    }
}
