/*
 * Binds the six view fields of LocationActivity to views found by id and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, so it must run after the
 * content view is set. findRequiredViewAsType fails when an id is missing or its view has another
 * type, naming the field in the message.
 */
package com.belrilin.modules.coupon.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class LocationActivity_ViewBinding implements Unbinder {
	/**
	 * When a Robust redirect is installed and reports support, unbind's work is dispatched to it
	 * instead of the body below.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	private LocationActivity target;

	@UiThread
	public LocationActivity_ViewBinding(LocationActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public LocationActivity_ViewBinding(LocationActivity target, View source) {
		this.target = target;

		target.btnSearchBack = Utils.findRequiredViewAsType(source, R.id.iv_search_back, "field 'btnSearchBack'", ImageView.class);
		target.etSearchKey = Utils.findRequiredViewAsType(source, R.id.et_search_key, "field 'etSearchKey'", EditText.class);
		target.tvDoSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvDoSearch'", TextView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.wordView = Utils.findRequiredViewAsType(source, R.id.word_view, "field 'wordView'", RecyclerView.class);
		target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2654, new Class[0], Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2654, new Class[0], Void.TYPE);
		} else {
			LocationActivity target = this.target;
			// target is nulled below, so a second unbind throws.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			this.target = null;

			target.btnSearchBack = null;
			target.etSearchKey = null;
			target.tvDoSearch = null;
			target.recyclerView = null;
			target.wordView = null;
			target.listView = null;
		}
	}
}
