/*
 * Binds and releases the five views of TopCashItemViewHolder: the constructor looks up each id in
 * the source view and stores it in the holder's matching field, and unbind sets those fields to
 * null and drops the holder reference.
 */
package com.belrilin.modules.fx.view.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class TopCashItemViewHolder_ViewBinding implements Unbinder {
	public static ChangeQuickRedirect changeQuickRedirect;
	private TopCashItemViewHolder target;

	@UiThread
	public TopCashItemViewHolder_ViewBinding(TopCashItemViewHolder target, View source) {
		this.target = target;
		// findRequiredViewAsType throws, naming the field in its message, if the id is absent or
		// the view has another type.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", DemiTextView.class);
		target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
		target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// When the redirect handles unbind, nothing is cleared and no exception is raised.
		if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3910, new Class[0], Void.TYPE).isSupported) {
			TopCashItemViewHolder target = this.target;
			if(target == null) {
				// A second unbind finds target already null and throws, so each binding may be
				// released only once.
				throw new IllegalStateException("Bindings already cleared.");
			} else {
				this.target = null;
				target.tvTitle = null;
				target.tvTime = null;
				target.tvAmount = null;
				target.tvStatus = null;
				target.tvPay = null;
			}
		}
	}
}
