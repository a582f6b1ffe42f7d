/*
 * Finds the category screen's tab layout and grid in a view tree and assigns them to the activity.
 * It also routes clicks on the back button, search field and cancel text to onViewClicked through
 * debounced listeners. The constructor must run after the layout is set, because every lookup is
 * required. unbind clears the two fields and all three listeners exactly once; a second call
 * throws. Each listener, and unbind, skips its body when PatchProxy reports the call as supported.
 */
package com.belrilin.modules.zy.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.customtabtablayout.VerticalTabLayout;

public class ZyCategoryActivity_ViewBinding implements Unbinder {
	private ZyCategoryActivity target;

	/**
	 * The three click targets have no fields on the activity, so these references are the only way
	 * unbind can reach them to remove their listeners.
	 */
	private View viewSearchBack;
	private View viewSearchKey;
	private View viewCancel;

	@UiThread
	public ZyCategoryActivity_ViewBinding(ZyCategoryActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ZyCategoryActivity_ViewBinding(final ZyCategoryActivity target, View source) {
		this.target = target;

		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", VerticalTabLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // Looked up only for its click. The message names the method, so a missing id points at
        // onViewClicked.
        View view = Utils.findRequiredView(source, R.id.btn_search_back, "method 'onViewClicked'");
        viewSearchBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4464, new Class[]{View.class}, void.class).isSupported) {
                    // All three listeners call the same onViewClicked, which decides what to do
                    // from the view id.
                    target.onViewClicked(v);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.et_search_key, "method 'onViewClicked'");
        viewSearchKey = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4465, new Class[]{View.class}, void.class).isSupported) {
                    target.onViewClicked(v);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4466, new Class[]{View.class}, void.class).isSupported) {
                    target.onViewClicked(v);
                }
            }
        });
    }

	@Override
	@CallSuper
	public void unbind() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4463, new Class[0], void.class).isSupported) {
			return;
		}
		ZyCategoryActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is nulled before the fields are cleared, so a repeated call stops at the check
		// above.
		this.target = null;

		target.tabLayout = null;
		target.recyclerView = null;

        viewSearchBack.setOnClickListener(null);
        viewSearchBack = null;
        viewSearchKey.setOnClickListener(null);
        viewSearchKey = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }

	public static ChangeQuickRedirect changeQuickRedirect;
}
