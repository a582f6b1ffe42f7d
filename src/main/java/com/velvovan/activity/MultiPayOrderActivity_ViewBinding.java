/*
 * Binds MultiPayOrderActivity's view fields to views found under a source view, routes clicks on
 * tv_change_address, rl_select_list and tv_submit to the activity's onClick, and clears all of it
 * in unbind. Each click handler, and unbind itself, first calls PatchProxy.proxy with
 * patchRedirect. The normal code runs only when the result's isSupported is false.
 */
package com.velvovan.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class MultiPayOrderActivity_ViewBinding implements Unbinder {
    /**
     * Passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect patchRedirect;
    private MultiPayOrderActivity target;

    /**
     * The click-wired views are kept so that unbind can remove their listeners.
     */
    private View changeAddressView;
    private View selectListView;
    private View submitView;

    /**
     * Uses the activity window's decor view as the root for every view lookup.
     */
    @UiThread
    public MultiPayOrderActivity_ViewBinding(MultiPayOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MultiPayOrderActivity_ViewBinding(final MultiPayOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // string names the field in that error.
        target.tvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tvWarn'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", DemiTextView.class);
        target.tvReduceNum = Utils.findRequiredViewAsType(source, R.id.tv_reduce_num, "field 'tvReduceNum'", TextView.class);
        target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_change_address, "field 'tvChangeAddress' and method 'onClick'");
        target.tvChangeAddress = Utils.castView(view, R.id.tv_change_address, "field 'tvChangeAddress'", RelativeLayout.class);
        changeAddressView = view;
        // DebouncingOnClickListener ignores further clicks until its posted reset runs, so rapid
        // taps reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                if (!PatchProxy.proxy(new Object[]{clickedView}, this, patchRedirect, false, 5466, new Class[]{View.class}, Void.TYPE).isSupported) {
                target.onClick(clickedView);
            }
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvRedStatus = Utils.findRequiredViewAsType(source, R.id.tv_red_status, "field 'tvRedStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_select_list, "field 'rlSelectList' and method 'onClick'");
        target.rlSelectList = Utils.castView(view, R.id.rl_select_list, "field 'rlSelectList'", RelativeLayout.class);
        selectListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                if (!PatchProxy.proxy(new Object[]{clickedView}, this, patchRedirect, false, 5467, new Class[]{View.class}, Void.TYPE).isSupported) {
                target.onClick(clickedView);
            }
            }
        });
        // tv_submit has no field; only its click is bound.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                if (!PatchProxy.proxy(new Object[]{clickedView}, this, patchRedirect, false, 5468, new Class[]{View.class}, Void.TYPE).isSupported) {
                target.onClick(clickedView);
            }
            }
        });
    }

    /**
     * Throws if bindings were already cleared. It nulls each bound field and removes the three
     * click listeners, so none of those views keeps its reference back to the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5465, new Class[0], Void.TYPE).isSupported) {
            MultiPayOrderActivity target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.tvWarn = null;
            target.tvAmount = null;
            target.tvReduceNum = null;
            target.tvAddAddress = null;
            target.tvPhone = null;
            target.tvName = null;
            target.tvAddress = null;
            target.tvChangeAddress = null;
            target.recyclerView = null;
            target.tvRedStatus = null;
            target.rlSelectList = null;

            changeAddressView.setOnClickListener(null);
            changeAddressView = null;
            selectListView.setOnClickListener(null);
            selectListView = null;
            submitView.setOnClickListener(null);
            submitView = null;
        }
    }
}
