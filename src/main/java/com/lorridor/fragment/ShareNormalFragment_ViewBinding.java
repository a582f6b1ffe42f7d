/*
 * Connects ShareNormalFragment to its inflated layout. The constructor assigns the fragment's
 * viewPager field and hooks five views, which onClick's annotation lists, so every click calls
 * target.onClick with the clicked view. Each listener is a ButterKnife DebouncingOnClickListener,
 * which drops rapid repeated clicks. unbind reverses everything: it detaches the listeners and
 * nulls both the fragment field and the kept views. A second unbind throws.
 */
package com.lorridor.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ShareNormalFragment_ViewBinding implements Unbinder {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Bound fragment, set to null by unbind; a null value marks the binding as already cleared.
     */
    private ShareNormalFragment target;

    /**
     * The five clickable views are kept only so unbind can remove their listeners later.
     */
    private View moreView;
    private View llSaveView;
    private View wechatView;
    private View qqView;
    private View wechatQuanView;

    @UiThread
    public ShareNormalFragment_ViewBinding(final ShareNormalFragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or the view is not a ViewPager. The string
        // names the field in that error message.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);

        // Each required view below throws if missing. Its listener forwards the click to the
        // fragment's shared onClick, which branches on the view id.
        moreView = Utils.findRequiredView(source, R.id.more, "method 'onClick'");
        moreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 8933,
                        new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 8933,
                            new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Passes the clicked view through, so the fragment can read its id.
                target.onClick(clickedView);
            }
        });

        llSaveView = Utils.findRequiredView(source, R.id.ll_save, "method 'onClick'");
        llSaveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 8934,
                        new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 8934,
                            new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onClick(clickedView);
            }
        });

        wechatView = Utils.findRequiredView(source, R.id.wechat, "method 'onClick'");
        wechatView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 8935,
                        new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 8935,
                            new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onClick(clickedView);
            }
        });

        qqView = Utils.findRequiredView(source, R.id.qq, "method 'onClick'");
        qqView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 8936,
                        new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 8936,
                            new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onClick(clickedView);
            }
        });

        wechatQuanView = Utils.findRequiredView(source, R.id.wechat_quan, "method 'onClick'");
        wechatQuanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 8937,
                        new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 8937,
                            new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8932, new Class[0],
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8932, new Class[0],
                    Void.TYPE);
            return;
        }
        // Copies the target to a local before clearing it, so the fields below can still be reset.
        ShareNormalFragment target = this.target;
        if (target == null) {
            // Calling unbind twice is treated as a state error rather than ignored.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears the fragment's view reference so it no longer points into the old layout.
        target.viewPager = null;

        // Removes each listener before dropping the view reference, so the views no longer hold
        // the fragment through the click callbacks.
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
