/*
 * Looks up the cart screen's views in a view tree, stores them in the activity's fields, and hooks
 * three of them to the activity's onClick through debounced listeners. The constructor needs the
 * layout already in place, because each lookup is a required one and fails if the id is absent.
 * unbind reverses the work exactly once, clearing the fields and detaching the listeners. Each
 * listener, and unbind itself, first asks PatchProxy and skips its own body when the call is
 * reported as supported.
 */
package com.belrilin.modules.zy.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZyCartActivity_ViewBinding implements Unbinder {
	private ZyCartActivity target;

	/**
	 * Views given click listeners are kept here so unbind can still detach the listeners after it
	 * has nulled the activity's fields.
	 */
	private View viewDelOrder;
	private View viewToIndex;
	private View viewClearInvalid;

	@UiThread
	public ZyCartActivity_ViewBinding(ZyCartActivity target) {
		// Uses the window's decor view as the search root, so the activity's content view must
		// already be set when this runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ZyCartActivity_ViewBinding(final ZyCartActivity target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrClassicFrameLayout.class);
		target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
		// The view is fetched once as a plain View and then cast, so a wrong widget type fails
		// with the field name in the message.
		View view = Utils.findRequiredView(source, R.id.tv_to_index, "field 'tvToIndex' and method 'onClick'");
		target.tvToIndex = Utils.castView(view, R.id.tv_to_index, "field 'tvToIndex'", TextView.class);
		viewToIndex = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void doClick(View v) {
				// onClick is forwarded to the activity only when PatchProxy does not report the
				// click as handled elsewhere.
				if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4446, new Class[]{View.class}, void.class).isSupported) {
					target.onClick(v);
				}
			}
		});
		target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
		target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
		view = Utils.findRequiredView(source, R.id.tv_del_order, "field 'tvDelOrder' and method 'onClick'");
		target.tvDelOrder = Utils.castView(view, R.id.tv_del_order, "field 'tvDelOrder'", TextView.class);
		viewDelOrder = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void doClick(View v) {
				if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4447, new Class[]{View.class}, void.class).isSupported) {
					target.onClick(v);
				}
			}
		});
		target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", DemiTextView.class);
		target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.tv_clear_invalid, "field 'tvClearInvalid' and method 'onClick'");
		target.tvClearInvalid = Utils.castView(view, R.id.tv_clear_invalid, "field 'tvClearInvalid'", TextView.class);
		viewClearInvalid = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void doClick(View v) {
				if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4448, new Class[]{View.class}, void.class).isSupported) {
					target.onClick(v);
				}
			}
		});
		target.mTvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'mTvRecommend'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// When the hook reports unbind as supported, nothing is cleared and target stays set.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4445, new Class[0], void.class).isSupported) {
			return;
		}
		ZyCartActivity target = this.target;
		// target is nulled on the first call, so a second unbind fails here instead of touching
		// the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.ptrFrameLayout = null;
		target.ivEmpty = null;
		target.tvToIndex = null;
		target.llEmpty = null;
		target.checkBox = null;
		target.tvDelOrder = null;
		target.tvPrice = null;
		target.llPrice = null;
		target.tvClearInvalid = null;
		target.mTvRecommend = null;

		// The anonymous listeners capture the activity as target, so removing them from the kept
		// views drops that reference.
		viewToIndex.setOnClickListener(null);
		viewToIndex = null;
		viewDelOrder.setOnClickListener(null);
		viewDelOrder = null;
		viewClearInvalid.setOnClickListener(null);
		viewClearInvalid = null;
	}

	public static ChangeQuickRedirect changeQuickRedirect;
}
