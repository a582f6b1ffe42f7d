/*
 * Shows one top-cash list row and wires its two click paths. bindEntity fills title, amount, time
 * and status, sets a TopCashDetailClickListener on the row that calls back into openLink, and for
 * status 1 shows the pay button, whose TopCashPayClickListener calls the static postTopPayEvent to
 * post a TopPayEvent with the entity id.
 */
package com.belrilin.modules.fx.view.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.fx.entity.TopCashListItemEntity;
import com.belrilin.modules.fx.entity.event.TopPayEvent;
import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.TimeUtils;
import com.lorridor.utils.UiHelper;

import org.greenrobot.eventbus.EventBus;

public class TopCashItemViewHolder extends BaseViewHolder {

	public static ChangeQuickRedirect changeQuickRedirect;

	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.tv_amount)
	DemiTextView tvAmount;
	@BindView(R.id.tv_status)
	TextView tvStatus;
	@BindView(R.id.tv_pay)
	TextView tvPay;

	public TopCashItemViewHolder(Context context, ViewGroup viewGroup) {
		super(context, viewGroup, R.layout.fx_vh_top_cash_item);
		// Fills the @BindView fields through the generated binding class; they stay null until
		// this runs.
		ButterKnife.bind(this, itemView);
	}

	public void bindEntity(TopCashListItemEntity entity) {
		if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 3907, new Class[]{TopCashListItemEntity.class}, Void.TYPE).isSupported) {
			return;
		}
		if (entity == null) {
			return;
		}
		tvTitle.setText(entity.getTitle());
		tvAmount.setText(entity.getAmount());
		// the timestamp is given in seconds
		tvTime.setText(TimeUtils.formatTime(entity.getTimeStamp() * 1000L));
		// Status 0 with a name shows the label; status 1 hides it and shows the pay button
		// instead; any other status hides both.
		if (!TextUtils.isEmpty(entity.getStatusName()) && entity.getStatus() == 0) {
			tvStatus.setVisibility(View.VISIBLE);
			tvStatus.setText(entity.getStatusName());
			// Without a colour string the text colour is left unchanged; Color.parseColor throws
			// IllegalArgumentException on an unparseable one.
			if (!TextUtils.isEmpty(entity.getStatusColor())) {
				tvStatus.setTextColor(Color.parseColor(entity.getStatusColor()));
			}
		} else {
			tvStatus.setVisibility(View.GONE);
		}
		// A new listener is set on every bind, so a recycled row acts on the entity it currently
		// shows.
		itemView.setOnClickListener(new TopCashDetailClickListener(this, entity));
		if (entity.getStatus() == 1) {
			tvPay.setVisibility(View.VISIBLE);
			tvPay.setOnClickListener(new TopCashPayClickListener(entity));
		} else {
			tvPay.setVisibility(View.GONE);
		}
	}

	final void openLink(TopCashListItemEntity entity, View view) {
		UiHelper.openUrlFromContext(context, entity.getLink());
	}

	static final void postTopPayEvent(TopCashListItemEntity entity, View view) {
		EventBus.getDefault().post(new TopPayEvent(entity.getId()));
	}
}
