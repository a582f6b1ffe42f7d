package com.lorridor.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorridor.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds IncomeListActivity's list and its two ranking tabs, whose clicks go to onClick
 * (ButterKnife's generated form).
 */
public class IncomeListActivity_ViewBinding implements Unbinder {
    private IncomeListActivity target;

    private View todayView;
    private View sevenDayView;

    @UiThread
    public IncomeListActivity_ViewBinding(IncomeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncomeListActivity_ViewBinding(final IncomeListActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onClick'");
        target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
        todayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_7day, "field 'tv7Day' and method 'onClick'");
        target.tv7Day = Utils.castView(view, R.id.tv_7day, "field 'tv7Day'", TextView.class);
        sevenDayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvToday = null;
        target.tv7Day = null;

        todayView.setOnClickListener(null);
        todayView = null;
        sevenDayView.setOnClickListener(null);
        sevenDayView = null;
    }
}
