/*
 * Binds the team screen's back and search images, pager and tab strip onto fields of
 * FxTeamActivity. It wires both images to the activity's onViewClicked through debounced
 * listeners. unbind clears the fields and detaches both listeners, so it must run once and only
 * after this constructor.
 */
package com.belrilin.modules.fx.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class FxTeamActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private FxTeamActivity target;

    /**
     * Held only so unbind can remove the click listeners. The ImageView fields on the activity are
     * nulled separately.
     */
    private View backView;
    private View searchView;

    @UiThread
    public FxTeamActivity_ViewBinding(FxTeamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FxTeamActivity_ViewBinding(final FxTeamActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and castView split the lookup so the same view serves both the field
        // and the listener. Either step throws on a missing id or a wrong type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mImgBack' and method 'onViewClicked'");
        target.mImgBack = Utils.castView(view, R.id.iv_back, "field 'mImgBack'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener drops clicks that arrive right after another, so a quick
        // double tap runs onViewClicked once. Inside this listener, changeQuickRedirect resolves
        // to the binding class's static field.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Forwards to the activity unless a patch claims the click.
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3654, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onViewClicked(v);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_order_search, "field 'mImgSearch' and method 'onViewClicked'");
        target.mImgSearch = Utils.castView(view, R.id.iv_order_search, "field 'mImgSearch'", ImageView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3655, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onViewClicked(v);
                }
            }
        });
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3653, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        FxTeamActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImgBack = null;
        target.mImgSearch = null;
        target.mViewPager = null;
        target.mTabLayout = null;

        // The listeners capture target, so detaching them keeps the activity from staying
        // reachable through these views.
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
