/*
 * Binds fields of the target fragment to views in its layout and routes clicks on eight of those
 * views to target.onViewClicked, then undoes both in unbind. The constructor looks up each id with
 * Butter Knife's Utils helpers and casts it to the field's type. For each clickable view it
 * attaches a DebouncingOnClickListener and keeps the view in a private field, so unbind can detach
 * the listener later. unbind may succeed only once: it clears the target fields and listeners, and
 * any further call throws.
 */
package com.belrilin.modules.coupon.view.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrilin.ui.NoNestedRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.verticaltablayout.VerticalTabLayout;

public class MeituanSearchResultFragment_ViewBinding implements Unbinder {

    /**
     * Static redirect checked by the PatchProxy.proxy guards in unbind and in every click
     * listener. A guard that reports isSupported stops the normal body from running.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null from construction until unbind; unbind uses null as its already-unbound marker.
     */
    private MeituanSearchResultFragment target;
    /**
     * The eight click-wired views are kept only so unbind can remove their listeners, and the
     * constructor assigns all of them.
     */
    private View viewSortCategory;
    private View viewSortShop;
    private View viewSortType;
    private View viewLocation;
    private View viewFilter;
    private View viewEmpty;
    private View viewGetLocation;
    private View viewReload;

    @UiThread
    public MeituanSearchResultFragment_ViewBinding(final MeituanSearchResultFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with the quoted description if the id is
        // missing from the layout, so any missing required id fails the binding at once. castView
        // then checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_sort_category, "field 'tvSortCategory' and method 'onViewClicked'");
        target.tvSortCategory = Utils.castView(view, R.id.tv_sort_category, "field 'tvSortCategory'", TextView.class);
        viewSortCategory = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession. Every listener
        // here forwards the clicked view to the same onViewClicked, which has to tell the views
        // apart by their own state, such as the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The click is forwarded only when the guard does not report the call as
                // supported, which is the inverted form of the early-return guards used elsewhere.
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3067, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onViewClicked(v);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sort_shop, "field 'tvSortShop' and method 'onViewClicked'");
        target.tvSortShop = Utils.castView(view, R.id.tv_sort_shop, "field 'tvSortShop'", TextView.class);
        viewSortShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3068, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onViewClicked(v);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sort_type, "field 'tvSortType' and method 'onViewClicked'");
        target.tvSortType = Utils.castView(view, R.id.tv_sort_type, "field 'tvSortType'", TextView.class);
        viewSortType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3069, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onViewClicked(v);
                }
            }
        });
        // These views get no click handler. findRequiredViewAsType looks them up and casts them in
        // one step, and unbind only needs to null their target fields.
        target.llSortCategory = Utils.findRequiredViewAsType(source, R.id.ll_sort_category, "field 'llSortCategory'", LinearLayout.class);
        target.llSortShop = Utils.findRequiredViewAsType(source, R.id.ll_sort_shop, "field 'llSortShop'", LinearLayout.class);
        target.llSortType = Utils.findRequiredViewAsType(source, R.id.ll_sort_type, "field 'llSortType'", LinearLayout.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
        target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
        viewLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3070, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onViewClicked(v);
                }
            }
        });
        // Several more plain field bindings follow. Each requires its id in the layout and a view
        // of the stated class, otherwise binding fails at once.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.llFailLocation = Utils.findRequiredViewAsType(source, R.id.ll_fail_location, "field 'llFailLocation'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", VerticalTabLayout.class);
        target.catRecyclerView = Utils.findRequiredViewAsType(source, R.id.cat_recycler_view, "field 'catRecyclerView'", NoNestedRecyclerView.class);
        target.llTypeFilter = Utils.findRequiredViewAsType(source, R.id.ll_type_filter, "field 'llTypeFilter'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.fl_filter, "field 'flFilter' and method 'onViewClicked'");
        target.flFilter = Utils.castView(view, R.id.fl_filter, "field 'flFilter'", FrameLayout.class);
        viewFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3071, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onViewClicked(v);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty' and method 'onViewClicked'");
        target.llEmpty = Utils.castView(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        viewEmpty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3072, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onViewClicked(v);
                }
            }
        });
        target.flTab = Utils.findRequiredViewAsType(source, R.id.fl_tab, "field 'flTab'", FrameLayout.class);
        target.flRecy = Utils.findRequiredViewAsType(source, R.id.fl_recy, "field 'flRecy'", FrameLayout.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_to_top, "field 'ivTop'", ImageView.class);
        // tv_get_location and tv_reload have no target field; they are bound only for their click
        // listener, so unbind has only the listener to remove.
        view = Utils.findRequiredView(source, R.id.tv_get_location, "method 'onViewClicked'");
        viewGetLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3073, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onViewClicked(v);
                }
            }
        });
        // This is the last clickable view; with it, all eight private view fields that unbind
        // relies on have been assigned.
        view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
        viewReload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3074, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onViewClicked(v);
                }
            }
        });
    }


    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3066, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        MeituanSearchResultFragment target = this.target;
        // A second unbind throws, because the first call set target to null. The local copy lets
        // the rest of the method keep clearing fields after that marker is reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field on the fragment is nulled, so it holds no view references after unbind
        // and any later access finds null.
        target.tvSortCategory = null;
        target.tvSortShop = null;
        target.tvSortType = null;
        target.llSortCategory = null;
        target.llSortShop = null;
        target.llSortType = null;
        target.tvLocation = null;
        target.llLocation = null;
        target.recyclerView = null;
        target.llFailLocation = null;
        target.tabLayout = null;
        target.catRecyclerView = null;
        target.llTypeFilter = null;
        target.flFilter = null;
        target.llEmpty = null;
        target.flTab = null;
        target.flRecy = null;
        target.ivTop = null;

        // Listeners are detached before the references are dropped. Each of these fields is still
        // set at this point, because the constructor assigned all eight and the null-target check
        // stops this code from running twice.
        this.viewSortCategory.setOnClickListener(null);
        this.viewSortCategory = null;
        this.viewSortShop.setOnClickListener(null);
        this.viewSortShop = null;
        this.viewSortType.setOnClickListener(null);
        this.viewSortType = null;
        this.viewLocation.setOnClickListener(null);
        this.viewLocation = null;
        this.viewFilter.setOnClickListener(null);
        this.viewFilter = null;
        this.viewEmpty.setOnClickListener(null);
        this.viewEmpty = null;
        this.viewGetLocation.setOnClickListener(null);
        this.viewGetLocation = null;
        this.viewReload.setOnClickListener(null);
        this.viewReload = null;
    }
}
