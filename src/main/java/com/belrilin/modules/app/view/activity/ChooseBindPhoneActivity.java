/*
 * Shows the user's bound phone number masked and, when the change button is tapped, sends one
 * request whose StatusCode decides the next step. Code 1 opens a dialog offering verification by
 * the original number or through an authorisation dialog; code 0 opens the page for binding a new
 * number. A requesting flag blocks overlapping requests, and the loading state and flag are
 * cleared only when the result arrives while the activity is alive.
 */
package com.belrilin.modules.app.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.entity.LoginOutEntity;
import com.belrilin.modules.app.view.ui.LoginOutDialog;
import com.belrilin.utils.AppHelper;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.bean.StatusCode;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.ui.widget.dialog.AuthVerifyDialog;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class ChooseBindPhoneActivity extends MVPBaseActivity {

    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_bind_phone)
    TextView tvBindPhone;
    /**
     * Set when a request starts and cleared in onChangeResult, so repeated taps send only one
     * request.
     */
    private boolean requesting;

    @Override
    public void initViews() {
        super.initViews();

        setTextTitle("绑定手机");
        // Without a phone extra, no click listener is attached and the change button does nothing.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("bundle_phone"))) {
            final String phone = getIntent().getStringExtra("bundle_phone");
            tvPhoneNum.setText(String.format(getString(R.string.format_chinese_phone),
                    AppHelper.maskPhoneNumber(phone)));

            // The lambda captures the phone, so the result handler and the dialog get the same
            // number.
            tvBindPhone.setOnClickListener(view -> onChangeClick(phone, view));
        }
    }

    @Override
    public void initReqAction() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_bind_phone;
    }

    final void onChangeClick(String phone, View view) {
        requestChangePhone(phone);
        EventTracker.reportEventWithParams(XsjApp.getAppContext(), "click_set_security_phone_change",
                new NameValuePair[0]);
    }

    private void requestChangePhone(final String phone) {
        // Taps while a request is pending skip both the request and the loading indicator.
        if (!requesting) {
            requesting = true;
            showLoading();
            NetworkClient.getInstance().get(665,
                    StatusCode.class, (success, result) -> onChangeResult(phone, success, result));
        }

    }

    final void onChangeResult(String phone, boolean response, Object result) {
        // Once the activity is destroyed, the result is ignored, including the loading and flag
        // reset.
        if (!this.mIsDestroy) {
            if (response) {
                StatusCode statusCode = (StatusCode) result;
                // A null status or a code other than 0 or 1 only clears the loading state and the
                // flag.
                if (statusCode != null) {
                    if (statusCode.getCode() == 1) {
                        this.showVerifyDialog(phone);
                    } else if (statusCode.getCode() == 0) {
                        UiHelper.openUrlFromContext(this, "xsj://app/phone/bindNew");
                    }
                }
            } else {
                // On failure, result's text is shown as the toast.
                this.showToast(result.toString());
            }

            this.hideLoading();
            this.requesting = false;
        }

    }

    private void showVerifyDialog(final String phone) {
        List<LoginOutEntity> items = new ArrayList<>();
        items.add(new LoginOutEntity("原手机号验证"));
        items.add(new LoginOutEntity("淘宝账号授权验证"));
        items.add(new LoginOutEntity("取消"));
        final LoginOutDialog dialog = new LoginOutDialog(this, items);
        dialog.setTitleText("下列方式均不可用？请联系导师申请更换");
        // The phone goes in the Bundle for the page opened by the first option.
        final Bundle bundle = new Bundle();
        bundle.putString("bundle_phone", phone);
        dialog.setOnLoginOutItemClickListener(new LoginOutDialog.OnLoginOutItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 2, the cancel item, and any other position only close the dialog.
                switch (position) {
                    case 0:
                        UiHelper.openUrlWithBundle(ChooseBindPhoneActivity.this,
                                "xsj://app/phone/unbind/byPhone", bundle);
                        break;
                    case 1:
                        AuthVerifyDialog.newInstance(ChooseBindPhoneActivity.this, getString(R.string.phone_verify_auth_title),
                                getString(R.string.phone_verify_auth_content), true).show();
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        dialog.show();
    }

}
