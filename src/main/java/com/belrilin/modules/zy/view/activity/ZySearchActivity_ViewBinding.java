/*
 * Binds ZySearchActivity's views to its annotated fields and sends clicks from five views to its
 * single onClick, which switches on the view id. The five are back, clean, clear, the history
 * section and the search button. Each clickable view is also kept in a private field so unbind can
 * detach its listener after nulling the activity's fields. unbind throws if it is called a second
 * time.
 */
package com.belrilin.modules.zy.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.uicomoponent.weight.FlowLayout;

public class ZySearchActivity_ViewBinding implements Unbinder {

    public static ChangeQuickRedirect quickRedirect;
    private ZySearchActivity target;

    /**
     * One field per clickable view. Each holds the same instance that got a listener in the
     * constructor, so unbind can reach it after the activity's fields are nulled.
     */
    private View backView;
    private View cleanView;
    private View clearView;
    private View historyView;
    private View searchView;

    @UiThread
    public ZySearchActivity_ViewBinding(ZySearchActivity target) {
        // The decor view is the search root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZySearchActivity_ViewBinding(final ZySearchActivity target, View source) {
        this.target = target;

        // statusBar is looked up without a type check because its field is a plain View.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.llStatusBar = Utils.findRequiredViewAsType(source, R.id.ll_status_bar, "field 'llStatusBar'", LinearLayout.class);
        View view;
        // The description names both the field and the method, so a missing view reports which
        // binding failed.
        view = Utils.findRequiredView(source, R.id.iv_search_back, "field 'btnSearchBack' and method 'onClick'");
        target.btnSearchBack = Utils.castView(view, R.id.iv_search_back, "field 'btnSearchBack'", ImageView.class);
        backView = view;
        // Every listener forwards the clicked view itself, so onClick can branch on its id.
        // DebouncingOnClickListener also drops a repeat click that comes before the main thread
        // re-enables it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // If a hot patch is installed, PatchProxy has run it and reports isSupported, and
                // the forward to onClick is skipped.
                if (PatchProxy.proxy(new Object[]{p0}, this, quickRedirect, false, 4488, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        target.etSearchKey = Utils.findRequiredViewAsType(source, R.id.et_search_key, "field 'etSearchKey'", EditText.class);
        View view1;
        view1 = Utils.findRequiredView(source, R.id.iv_search_clean, "field 'ivSearchClean' and method 'onClick'");
        target.ivSearchClean = Utils.castView(view1, R.id.iv_search_clean, "field 'ivSearchClean'", ImageView.class);
        cleanView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, quickRedirect, false, 4489, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        View view2;
        view2 = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
        target.tvClear = Utils.castView(view2, R.id.tv_clear, "field 'tvClear'", TextView.class);
        clearView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, quickRedirect, false, 4490, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        target.flHotSearchHistory = Utils.findRequiredViewAsType(source, R.id.fl_hot_search_history, "field 'flHotSearchHistory'", FlowLayout.class);
        // llHistory is bound from ll_history_info, while llHistoryView below comes from
        // ll_history. These two names do not mirror their ids.
        target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history_info, "field 'llHistory'", LinearLayout.class);
        View view3;
        view3 = Utils.findRequiredView(source, R.id.ll_history, "field 'llHistoryView' and method 'onClick'");
        target.llHistoryView = Utils.castView(view3, R.id.ll_history, "field 'llHistoryView'", LinearLayout.class);
        historyView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, quickRedirect, false, 4491, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        View view4;
        // tv_search has no field in the activity. It is bound only for its click, so searchView is
        // its only reference here.
        view4 = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        searchView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, quickRedirect, false, 4492, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 4487, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZySearchActivity target = this.target;
        // A second call finds target already null and throws, so a binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.llStatusBar = null;
        target.btnSearchBack = null;
        target.etSearchKey = null;
        target.ivSearchClean = null;
        target.tvClear = null;
        target.flHotSearchHistory = null;
        target.llHistory = null;
        target.llHistoryView = null;

        // Each listener is detached because it captures the activity as target. Without this, the
        // views would keep the activity reachable.
        backView.setOnClickListener(null);
        backView = null;
        cleanView.setOnClickListener(null);
        cleanView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        historyView.setOnClickListener(null);
        historyView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
