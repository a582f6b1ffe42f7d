/*
 * ButterKnife view binder for IndexActivity. Its constructor fills the activity's rlPush and
 * mTabHost fields and gives the close and open push views debouncing click listeners that forward
 * clicks to the activity's onClick. The listeners capture the activity, which is why unbind
 * removes them, and unbind clears the fields and may run only once.
 */
package com.belrilin.modules.cloud.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.MyFragmentTabHost;

public class IndexActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect quickRedirect;
    private IndexActivity activity;
    /**
     * Kept so unbind can detach this view's listener later.
     */
    private View closePushView;
    private View openPushView;

    @UiThread
    public IndexActivity_ViewBinding(IndexActivity activity) {
        // Searches the window's decor view, so the content view must be set before binding.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public IndexActivity_ViewBinding(final IndexActivity activity, View view) {
        this.activity = activity;
        // Throws IllegalStateException naming the field if the layout lacks the id.
        activity.rlPush = Utils.findRequiredViewAsType(view, R.id.rl_push, "field 'rlPush'", RelativeLayout.class);
        activity.mTabHost = Utils.findRequiredViewAsType(view, R.id.tab_host, "field 'mTabHost'", MyFragmentTabHost.class);
        // The description names the method, so a missing view reports that onClick could not be
        // bound.
        closePushView = Utils.findRequiredView(view, R.id.iv_close_push, "method 'onClick'");
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
        // calls onClick once; the activity switches on the view id.
        closePushView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void doClick(View clicked) {
                if (!PatchProxy.proxy(new Object[]{clicked}, this, quickRedirect, false, 1845, new Class[]{View.class}, Void.TYPE).isSupported) {
                    activity.onClick(clicked);
                }
            }
        });
        openPushView = Utils.findRequiredView(view, R.id.tv_open_push, "method 'onClick'");
        // Same path as the close button; onClick tells the two apart by id.
        openPushView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void doClick(View clicked) {
                if (!PatchProxy.proxy(new Object[]{clicked}, this, quickRedirect, false, 1846, new Class[]{View.class}, Void.TYPE).isSupported) {
                    activity.onClick(clicked);
                }
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // When a quickRedirect patch reports the call handled, nothing below runs and all bindings
        // stay in place.
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1844, new Class[0], Void.TYPE).isSupported) {
            IndexActivity activity = this.activity;
            // A cleared activity means unbind already ran; calling it twice throws rather than
            // skipping.
            if (activity == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.activity = null;
            activity.rlPush = null;
            activity.mTabHost = null;
            // Each listener is removed before its reference is dropped, so the views no longer
            // hold the activity through the anonymous listener.
            closePushView.setOnClickListener(null);
            closePushView = null;
            openPushView.setOnClickListener(null);
            openPushView = null;
        }
    }
}
