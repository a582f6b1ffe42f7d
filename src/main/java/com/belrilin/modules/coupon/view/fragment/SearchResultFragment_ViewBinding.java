/*
 * Binds SearchResultFragment's views from an inflated layout and wires its three sort tabs to the
 * fragment's onClick, then tears all of this down in unbind. The constructor looks up each
 * required view by id and writes it into the fragment's fields. It also keeps the three sort views
 * here so unbind can detach their listeners. Construction must come before unbind, and unbind
 * works once only: a second call finds target cleared and throws.
 */
package com.belrilin.modules.coupon.view.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.DrawableCenterTextView;
import com.lorridor.uicomoponent.weight.FlowLayout;

public class SearchResultFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Fragment that receives the bound views; the first unbind sets it to null, which is how a
     * repeated unbind is detected.
     */
    private SearchResultFragment target;
    /**
     * Kept apart from the fragment's tvSortDefault field because unbind nulls that field before it
     * removes the click listener, so this reference is the only one left to reach the view.
     */
    private View sortDefaultView;
    private View sortNumView;
    private View sortPriceView;

    @UiThread
    public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
        this.target = target;

        target.tvFilterTip = Utils.findRequiredViewAsType(source, R.id.tv_filter_tip, "field 'tvFilterTip'", TextView.class);
        target.switchView = Utils.findRequiredViewAsType(source, R.id.switch_view, "field 'switchView'", Switch.class);
        target.llFilterCoupon = Utils.findRequiredViewAsType(source, R.id.ll_filter_coupon, "field 'llFilterCoupon'", LinearLayout.class);
        View view;
        // findRequiredView fails instead of returning null when the id is absent from source; the
        // description string goes into that failure message.
        view = Utils.findRequiredView(source, R.id.tv_sort_default, "field 'tvSortDefault' and method 'onClick'");
        target.tvSortDefault = Utils.castView(view, R.id.tv_sort_default, "field 'tvSortDefault'", DrawableCenterTextView.class);
        sortDefaultView = view;
        // Each sort tab gets its own debounced listener, but all three forward to the same
        // target.onClick, which must tell the tabs apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                // When the proxy reports the call as supported, the click has already been handled
                // elsewhere and the fragment's onClick is skipped.
                if (PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 3104, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sort_num, "field 'tvSortNum' and method 'onClick'");
        target.tvSortNum = Utils.castView(view, R.id.tv_sort_num, "field 'tvSortNum'", DrawableCenterTextView.class);
        sortNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 3105, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sort_price, "field 'tvSortPrice' and method 'onClick'");
        target.tvSortPrice = Utils.castView(view, R.id.tv_sort_price, "field 'tvSortPrice'", DrawableCenterTextView.class);
        sortPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 3106, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.llSortBar = Utils.findRequiredViewAsType(source, R.id.ll_sort_bar, "field 'llSortBar'", LinearLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.flHotSearchWord = Utils.findRequiredViewAsType(source, R.id.fl_hot_search_word, "field 'flHotSearchWord'", FlowLayout.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_to_top, "field 'ivTop'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A supported proxy result skips the whole teardown, so the fields and listeners stay in
        // place.
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3103, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SearchResultFragment target = this.target;
        // Clearing this.target before anything else makes any later unbind fall through to the
        // exception below.
        if (target != null) {
            this.target = null;
            target.tvFilterTip = null;
            target.switchView = null;
            target.llFilterCoupon = null;
            target.tvSortDefault = null;
            target.tvSortNum = null;
            target.tvSortPrice = null;
            target.recyclerView = null;
            target.llSortBar = null;
            target.llEmpty = null;
            target.flHotSearchWord = null;
            target.ivTop = null;
            // Removing the listeners drops the anonymous listeners' hold on target, which they
            // reach through the captured constructor parameter.
            sortDefaultView.setOnClickListener(null);
            sortDefaultView = null;
            sortNumView.setOnClickListener(null);
            sortNumView = null;
            sortPriceView.setOnClickListener(null);
            sortPriceView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
