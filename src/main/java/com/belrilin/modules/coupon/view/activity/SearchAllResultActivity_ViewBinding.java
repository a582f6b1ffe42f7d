/*
 * Binds the search results activity's views into its fields and connects four of them to the
 * activity's single click handler, then undoes both in unbind. The one-argument constructor defers
 * to the two-argument one with the window's decor view, so lookups cover the whole activity
 * layout. The four clickable views are also kept in this object's own fields so that unbind can
 * detach their listeners. Unbind may run only once, and a second call throws.
 */
package com.belrilin.modules.coupon.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.tablayout.TabLayout;

public class SearchAllResultActivity_ViewBinding implements Unbinder {
    /**
     * When the patch proxy reports a call in unbind as supported, the normal body is skipped and
     * the patch handles it instead.
     */
    public static ChangeQuickRedirect patchRedirect;
    private SearchAllResultActivity target;
    /**
     * This field and the next three hold the clickable views only so that unbind can remove their
     * listeners. The same views are also stored on the activity.
     */
    private View viewSearchBack;
    private View viewSearchClean;
    private View viewDoSearch;
    private View viewShad;

    @UiThread
    public SearchAllResultActivity_ViewBinding(SearchAllResultActivity target) {
        // The decor view is the lookup root, so every id below may sit anywhere in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchAllResultActivity_ViewBinding(final SearchAllResultActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException, naming the field from the description
        // string, when the id is absent from source. A layout missing any of these ids therefore
        // fails here rather than later with a null field.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        view = Utils.findRequiredView(source, R.id.iv_search_back, "field 'btnSearchBack' and method 'onClick'");
        // castView throws if the view found under this id is not an ImageView.
        target.btnSearchBack = Utils.castView(view, R.id.iv_search_back, "field 'btnSearchBack'", ImageView.class);
        viewSearchBack = view;
        // The debouncing listener ignores a repeat click that arrives before its re-enable step
        // has run on the main thread. All four clickable views route to target.onClick, so onClick
        // must tell them apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View v) {
                // If a patch reports this call as supported, the forward to the activity is
                // replaced. Otherwise the click reaches onClick.
                if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 2692, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(v);
                }
            }
        });
        target.etSearchKey = Utils.findRequiredViewAsType(source, R.id.et_search_key, "field 'etSearchKey'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_search_clean, "field 'ivSearchClean' and method 'onClick'");
        target.ivSearchClean = Utils.castView(view, R.id.iv_search_clean, "field 'ivSearchClean'", ImageView.class);
        viewSearchClean = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 2693, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(v);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvDoSearch' and method 'onClick'");
        target.tvDoSearch = Utils.castView(view, R.id.tv_search, "field 'tvDoSearch'", TextView.class);
        viewDoSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 2694, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(v);
                }
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.shad_view, "field 'shadView' and method 'onClick'");
        // shadView is kept as a plain View, so no cast is done and any view type under this id is
        // accepted.
        target.shadView = view;
        viewShad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 2695, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(v);
                }
            }
        });
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When the patch proxy handles unbind, none of the clearing below runs.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2691, new Class[0], Void.TYPE).isSupported) {
            SearchAllResultActivity target = this.target;
            if (target == null) {
                // Target is nulled on the first call, so a second unbind on the same binding ends
                // up here.
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.target = null;
                target.statusBar = null;
                target.btnSearchBack = null;
                target.etSearchKey = null;
                target.ivSearchClean = null;
                target.tvDoSearch = null;
                target.tabLayout = null;
                target.viewPager = null;
                target.shadView = null;
                target.listView = null;
                target.mAppBarLayout = null;
                target.mContainer = null;
                // Removing the listeners drops the anonymous listener objects, which capture
                // target. After that these views no longer keep the activity reachable through
                // them.
                this.viewSearchBack.setOnClickListener(null);
                this.viewSearchBack = null;
                this.viewSearchClean.setOnClickListener(null);
                this.viewSearchClean = null;
                this.viewDoSearch.setOnClickListener(null);
                this.viewDoSearch = null;
                this.viewShad.setOnClickListener(null);
                this.viewShad = null;
            }
        }
    }
}
