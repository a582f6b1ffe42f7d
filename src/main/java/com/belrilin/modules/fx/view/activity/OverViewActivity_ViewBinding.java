/*
 * Connects OverViewActivity's thirteen view fields to views in its layout and sends clicks on four
 * of them to onViewClicked. The two detail links are stored in fields and are clickable. The two
 * "more" buttons are only clickable, so their views are held only here. Each clickable view is
 * kept in a private field so that unbind can remove its listener. unbind clears fields and
 * listeners and throws if called a second time.
 */
package com.belrilin.modules.fx.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorridor.R;
import com.lorridor.ui.widget.RmbLayout;

public class OverViewActivity_ViewBinding implements Unbinder {
    private OverViewActivity target;
    /**
     * Held only so unbind can detach the listener.
     */
    private View tvTodayDetailView;
    private View tvMonthDetailView;
    private View todayMoreView;
    private View monthMoreView;

    @UiThread
    public OverViewActivity_ViewBinding(OverViewActivity target) {
        // The search root is the window's decor view, so the content layout must be in place
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OverViewActivity_ViewBinding(final OverViewActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has a different type, and the
        // description string names the field in that error.
        target.tvTotalText = Utils.findRequiredViewAsType(source, R.id.tv_total_text, "field 'tvTotalText'", TextView.class);
        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", RmbLayout.class);
        target.curMonthTitle = Utils.findRequiredViewAsType(source, R.id.cur_month_title, "field 'curMonthTitle'", TextView.class);
        target.curMonthIncome = Utils.findRequiredViewAsType(source, R.id.cur_month_income, "field 'curMonthIncome'", TextView.class);
        target.lastMonthTitle = Utils.findRequiredViewAsType(source, R.id.last_month_title, "field 'lastMonthTitle'", TextView.class);
        target.lastMonthIncome = Utils.findRequiredViewAsType(source, R.id.last_month_income, "field 'lastMonthIncome'", TextView.class);
        target.waitTitle = Utils.findRequiredViewAsType(source, R.id.wait_title, "field 'waitTitle'", TextView.class);
        target.waitIncome = Utils.findRequiredViewAsType(source, R.id.wait_income, "field 'waitIncome'", TextView.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.recyclerToday = Utils.findRequiredViewAsType(source, R.id.recycler_today, "field 'recyclerToday'", RecyclerView.class);
        target.recyclerMonth = Utils.findRequiredViewAsType(source, R.id.recycler_month, "field 'recyclerMonth'", RecyclerView.class);
        // One local is reused for all four clickable views: each is found, cast into a field where
        // one exists, stored, then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_today_detail, "field 'tvTodayDetail' and method 'onViewClicked'");
        target.tvTodayDetail = Utils.castView(view, R.id.tv_today_detail, "field 'tvTodayDetail'", TextView.class);
        tvTodayDetailView = view;
        // DebouncingOnClickListener drops clicks that follow too quickly. It passes the clicked
        // view on, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_month_detail, "field 'tvMonthDetail' and method 'onViewClicked'");
        target.tvMonthDetail = Utils.castView(view, R.id.tv_month_detail, "field 'tvMonthDetail'", TextView.class);
        tvMonthDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Found for the click only; no activity field is assigned.
        view = Utils.findRequiredView(source, R.id.tv_today_more, "method 'onViewClicked'");
        todayMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_month_more, "method 'onViewClicked'");
        monthMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OverViewActivity target = this.target;
        // Because target is cleared first, a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTotalText = null;
        target.tvTotalNum = null;
        target.curMonthTitle = null;
        target.curMonthIncome = null;
        target.lastMonthTitle = null;
        target.lastMonthIncome = null;
        target.waitTitle = null;
        target.waitIncome = null;
        target.tvNotice = null;
        target.recyclerToday = null;
        target.recyclerMonth = null;
        target.tvTodayDetail = null;
        target.tvMonthDetail = null;

        // Removing the listeners stops the views from calling back into the activity after
        // unbinding.
        tvTodayDetailView.setOnClickListener(null);
        tvTodayDetailView = null;
        tvMonthDetailView.setOnClickListener(null);
        tvMonthDetailView = null;
        todayMoreView.setOnClickListener(null);
        todayMoreView = null;
        monthMoreView.setOnClickListener(null);
        monthMoreView = null;
    }
}
