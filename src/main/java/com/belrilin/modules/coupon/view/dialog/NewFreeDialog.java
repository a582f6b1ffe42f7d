/*
 * Shows a popup for one NewFreeItemEntity, styled by a FreePopEntity whose isValid value picks the
 * path. The confirm and close listeners call back into onConfirmClick and onCloseClick. For a
 * valid popup, confirm requests coupon details over the network, and the reply returns through
 * CouponResponseCallback to onCouponResponse, which opens the returned URL. Otherwise confirm
 * opens the popup's link.
 */
package com.belrilin.modules.coupon.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrilin.event.StringEvent;
import com.belrilin.modules.coupon.entity.FreePopEntity;
import com.belrilin.modules.coupon.entity.NewFreeItemEntity;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.CouponDetailInfo;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.ui.widget.dialog.AuthVerifyDialog;
import com.lorridor.utils.UiHelper;

import org.greenrobot.eventbus.EventBus;

public class NewFreeDialog extends Dialog {
	Context context;
    /**
     * Stays null unless the passed Activity is a BaseActivity, and while it is null no coupon
     * request is sent.
     */
    BaseActivity activity;
    FreePopEntity freePopEntity;
	NewFreeItemEntity newFreeItem;

	private TextView closeView;
	private TextView confirmView;
	private TextView copyContentView;
	private ImageView topLogoView;
	private TextView titleView;
	private ImageView topBgView;
	/**
	 * Blocks duplicate requests from repeated confirm taps until onCouponResponse clears it.
	 */
	private boolean requesting;

	public NewFreeDialog(@NonNull Context context, Activity activity, FreePopEntity freePopEntity, NewFreeItemEntity newFreeItem) {
		super(context, R.style.GroupSelectDialog);
		this.context = context;
		if (activity instanceof BaseActivity) {
			this.activity = (BaseActivity) activity;
		}
		this.freePopEntity = freePopEntity;
		this.newFreeItem = newFreeItem;
	}

    @Override
	public void onCreate(Bundle saveInstanceState) {
		super.onCreate(saveInstanceState);
		setContentView(R.layout.coupon_dialog_new_free);
		closeView = findViewById(R.id.tv_close);
		confirmView = findViewById(R.id.tv_confirm);
		copyContentView = findViewById(R.id.copy_content);
		topLogoView = findViewById(R.id.iv_top_logo);
		titleView = findViewById(R.id.tv_title);
		topBgView = findViewById(R.id.iv_top_bg);
		bindViews();
	}

	private void bindViews() {
        // With either entity missing, the dialog closes before any view is filled or any listener
        // is attached.
        if (freePopEntity == null||newFreeItem==null){
            dismiss();
            return;
        }

		// isValid 1 picks the valid artwork; any other value picks the alternate pair and centers
		// the text.
		topBgView.setImageResource(freePopEntity.getIsValid() == 1 ? R.drawable.ic_dialog_top_with_logo : R.drawable.ic_copy_dialog_top);
		topLogoView.setImageResource(freePopEntity.getIsValid() == 1 ? R.drawable.ic_new_free_valid : R.drawable.ic_new_free_invalid);
        if(freePopEntity.getIsValid()!=1){
            copyContentView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
		titleView.setText(freePopEntity.getTitle());
		copyContentView.setText(freePopEntity.getText());
		closeView.setText(freePopEntity.getLeftButton());
		confirmView.setText(freePopEntity.getRightButton());
		confirmView.setOnClickListener(new ConfirmClickListener(this));
		closeView.setOnClickListener(new CloseClickListener(this));
	}

	final void onConfirmClick(View v) {
        if (freePopEntity.getIsValid() == 1){
            // Dismissing first leaves only the AuthVerifyDialog on screen, and no coupon request
            // is sent.
            if (XsjApp.getInstance().needsAuth()) {
                dismiss();
                AuthVerifyDialog.getInstance(context).show();
            } else {
                requestCouponDetail();
            }
        }else {
            UiHelper.openUrlFromContext(context, freePopEntity.getLink());
            dismiss();
        }
	}

	final void onCloseClick(View v) {
        // The event is posted only when isValid is exactly 0; the dialog closes either way.
        if (freePopEntity.getIsValid() == 0){
            EventBus.getDefault().post(new StringEvent(""));
        }
		dismiss();
	}


    private void requestCouponDetail() {
        // A BaseActivity is required for the progress, toast and loading calls.
        if (requesting || activity == null)
            return;
        requesting = true;
        activity.showProgress();
        // The item's origin price goes out under the couponPrice key.
        NameValue[] params = new NameValue[]{
                new NameValue("itemId", newFreeItem.getItemId()),
                new NameValue("activityId", newFreeItem.getActivityId()),
                new NameValue("couponPrice", newFreeItem.getOriginPrice())
        };
        NetworkClient.getInstance().get(619, CouponDetailInfo.class, new CouponResponseCallback(this), params);
    }

	final void onCouponResponse(boolean success, Object result) {
		// A null CouponDetailInfo leaves the dialog open with nothing opened.
		if (success) {
            CouponDetailInfo couponDetailInfo = (CouponDetailInfo) result;
            if (couponDetailInfo != null) {
                UiHelper.openUrlFromContext(context, couponDetailInfo.getActivityUrl());
                dismiss();
            }
        } else {
			activity.showToast(result.toString());
		}
        // The flag is reset on every path so confirm works again. activity is non-null here
        // because requests are only sent when it is set.
        requesting = false;
        activity.hideLoading();
	}
}
