/*
 * Connects ZySearchResultFragment's fields to views in its inflated layout and sends taps on the
 * three sort tabs to its onClick. The constructor looks up each view by id, casts it to the
 * field's type and stores it on the fragment, keeping the three clickable tabs so their listeners
 * can be removed later. unbind clears the fragment's fields and those listeners, and can only run
 * once.
 */
package com.belrilin.modules.zy.view.fragment;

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

import com.lorridor.R;
import com.lorridor.ui.widget.DrawableCenterTextView;

public class ZySearchResultFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private ZySearchResultFragment target;

    /**
     * Kept only so unbind can detach the click listeners set in the constructor.
     */
    private View saleNumView;
    private View sortNewView;
    private View priceView;

    @UiThread
    public ZySearchResultFragment_ViewBinding(final ZySearchResultFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the quoted text names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_sale_num, "field 'tvSaleNum' and method 'onClick'");
        target.tvSaleNum = Utils.castView(view, R.id.tv_sale_num, "field 'tvSaleNum'", DrawableCenterTextView.class);
        saleNumView = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps starts one sort
        // and search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sort_new, "field 'tvSortNew' and method 'onClick'");
        target.tvSortNew = Utils.castView(view, R.id.tv_sort_new, "field 'tvSortNew'", DrawableCenterTextView.class);
        sortNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
        target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", DrawableCenterTextView.class);
        priceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click handler are looked up and cast in a single step.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvEmpty1 = Utils.findRequiredViewAsType(source, R.id.tv_empty1, "field 'tvEmpty1'", TextView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.llEmptyText = Utils.findRequiredViewAsType(source, R.id.ll_empty_text, "field 'llEmptyText'", LinearLayout.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_to_top, "field 'ivTop'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ZySearchResultFragment target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.tvSaleNum = null;
        target.tvSortNew = null;
        target.tvPrice = null;
        target.recyclerView = null;
        target.tvEmpty1 = null;
        target.tvEmpty = null;
        target.llEmptyText = null;
        target.ivTop = null;

        // Removing the listeners stops the views from holding the fragment through these anonymous
        // classes.
        saleNumView.setOnClickListener(null);
        saleNumView = null;
        sortNewView.setOnClickListener(null);
        sortNewView = null;
        priceView.setOnClickListener(null);
        priceView = null;
    }
}
