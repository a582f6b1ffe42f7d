/*
 * Connects a WphSearchResultFragment to its layout through Butter Knife's Unbinder. The
 * constructor finds each required view in source by id and stores it in the fragment's fields. For
 * the sale-number, discount and price views, it also attaches debounced click listeners that all
 * call target.onClick. Those three views are also kept in this binding's own fields, so unbind can
 * later detach their listeners after clearing every fragment field. Construction must precede
 * unbind, and unbind may succeed only once.
 */
package com.belrilin.modules.coupon.view.fragment;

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
import com.lorridor.ui.widget.DrawableCenterTextView;

public class WphSearchResultFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Non-null between construction and the first unbind; unbind uses its null value to detect a
     * repeated call.
     */
    private WphSearchResultFragment target;

    @UiThread
    public WphSearchResultFragment_ViewBinding(final WphSearchResultFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming this description if the layout has
        // no view with this id, so a missing view fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.tv_sale_num, "field 'tvSaleNum' and method 'onClick'");
        // castView throws if the found view is not a DrawableCenterTextView, again naming the
        // field in the message.
        target.tvSaleNum = Utils.castView(view, R.id.tv_sale_num, "field 'tvSaleNum'", DrawableCenterTextView.class);
        // Kept here because unbind clears target.tvSaleNum but still needs this view to remove its
        // listener.
        saleNumView = view;
        // Butter Knife's DebouncingOnClickListener filters rapid repeat clicks before calling
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // A patch that handles the click prevents target.onClick from running.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3190, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Each of the three listeners calls the same onClick, so the fragment must tell
                // them apart by the view it receives.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sort_discount, "field 'tvSortDiscount' and method 'onClick'");
        target.tvSortDiscount = Utils.castView(view, R.id.tv_sort_discount, "field 'tvSortDiscount'", DrawableCenterTextView.class);
        sortDiscountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3191, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        // The price view follows the same pattern: bind the field, keep the view, attach a
        // listener that forwards to onClick.
        view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
        target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", DrawableCenterTextView.class);
        priceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3192, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        // These five views get no listeners, so only the fragment's fields hold them, and unbind
        // simply nulls those fields.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvEmpty1 = Utils.findRequiredViewAsType(source, R.id.tv_empty1, "field 'tvEmpty1'", TextView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.llEmptyText = Utils.findRequiredViewAsType(source, R.id.ll_empty_text, "field 'llEmptyText'", LinearLayout.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_to_top, "field 'ivTop'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A patched unbind skips everything below, including the double-unbind check and the
        // listener removal.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3189, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WphSearchResultFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so any later call fails at the check above.
        this.target = null;

        // Dropping these references stops the fragment from holding on to views of a layout it no
        // longer uses.
        target.tvSaleNum = null;
        target.tvSortDiscount = null;
        target.tvPrice = null;
        target.recyclerView = null;
        target.tvEmpty1 = null;
        target.tvEmpty = null;
        target.llEmptyText = null;
        target.ivTop = null;

        // The anonymous listeners capture target, so they are removed here; otherwise the views
        // would keep the fragment reachable through them.
        saleNumView.setOnClickListener(null);
        saleNumView = null;
        sortDiscountView.setOnClickListener(null);
        sortDiscountView = null;
        priceView.setOnClickListener(null);
        priceView = null;
    }

    /**
     * Set only in the constructor and nulled in unbind, so unbind relies on construction having
     * completed.
     */
    private View saleNumView;
    private View sortDiscountView;
    private View priceView;
}
