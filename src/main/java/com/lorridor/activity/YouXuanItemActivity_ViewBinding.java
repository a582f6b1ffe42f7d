/*
 * Binds a YouXuanItemActivity's empty-state text and layout, a RecyclerView, a pull-to-refresh
 * frame and two image buttons. Clicks on the two buttons go to the activity's onViewClick. The
 * constructor stores each view in the activity and keeps both buttons locally so unbind can detach
 * their listeners. unbind runs once and clears everything. Each method checks the Robust
 * PatchProxy hook first.
 */
package com.lorridor.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class YouXuanItemActivity_ViewBinding implements Unbinder {

    public static ChangeQuickRedirect changeQuickRedirect;
    private YouXuanItemActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View ivHistoryView;
    private View ivBackTopView;


    @UiThread
    public YouXuanItemActivity_ViewBinding(YouXuanItemActivity target) {
        // The decor view is the search root, so ids anywhere in the window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YouXuanItemActivity_ViewBinding(final YouXuanItemActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is absent or has the
        // wrong type.
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrClassicFrameLayout.class);
        // The id iv_feedback fills the field ivHistory. The view is found once and used both for
        // the field and for the listener.
        View view = Utils.findRequiredView(source, R.id.iv_feedback, "field 'ivHistory' and method 'onViewClick'");
        // castView checks that the found view is an ImageView and throws, naming ivHistory, if it
        // is not.
        target.ivHistory = Utils.castView(view, R.id.iv_feedback, "field 'ivHistory'", ImageView.class);
        ivHistoryView = view;
        // Debouncing drops a click that comes before clicks are re-enabled after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // onViewClick runs only when PatchProxy does not claim the call, and both buttons
                // pass the tapped view to it.
                if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 7264, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onViewClick(p0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClick'");
        target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
        ivBackTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 7265, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onViewClick(p0);
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // If a patch handles unbind, no field or listener is cleared.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7263, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        YouXuanItemActivity target = this.target;
        // A second call throws, because target was set to null the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.tvEmpty = null;
            target.llEmpty = null;
            target.recyclerView = null;
            target.ptrFrameLayout = null;
            target.ivHistory = null;
            target.ivBackTop = null;
            // The listeners reference the activity, so removing them stops the image views from
            // keeping it reachable.
            ivHistoryView.setOnClickListener(null);
            ivHistoryView = null;
            ivBackTopView.setOnClickListener(null);
            ivBackTopView = null;
        }
    }
}
