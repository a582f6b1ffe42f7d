/*
 * Shows a withdrawal summary passed in through intent extras and, once the user confirms it in a
 * dialog, submits the withdrawal. onCreate binds the views with ButterKnife before initData fills
 * them, so the bound TextViews exist when setText runs. The rule view opens the rules page. The
 * withdraw view builds a confirmation dialog whose confirm button calls confirm(). confirm()
 * reports the outcome, broadcasts "withdraw_cash_success" on success, and closes the screen either
 * way.
 */
package com.lorridor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.ui.widget.TipDialog;
import com.lorridor.utils.UiHelper;

public class DrawCashActivity extends BaseActivity {


    @BindView(R.id.tv_total_cash)
    TextView tvTotalCash;
    @BindView(R.id.tv_draw_cash)
    TextView tvDrawCash;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_withdraw_cash)
    TextView tvWithdrawCash;
    /**
     * Account text from the "zfb" extra. It is shown in tvZfb and repeated in the dialog message.
     */
    String zfb;
    /**
     * Amount from the "settleFee" extra. It is shown in tvDrawCash and in the dialog's sub
     * message.
     */
    String settleFee;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_draw_cash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public void initData() {
        setTextTitle("提现");
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            zfb = bundle.getString("zfb");
            settleFee = bundle.getString("settleFee");
            // currentFee is only displayed, so it is kept local rather than in a field.
            String currentFee = bundle.getString("currentFee");
            tvDrawCash.setText(settleFee);
            tvTotalCash.setText(currentFee);
            tvZfb.setText(zfb);
        }
    }


    @OnClick({R.id.tv_rule, R.id.tv_withdraw_cash})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rule:
                UiHelper.jumpToDrawCashRule(getApplicationContext());
                break;
            case R.id.tv_withdraw_cash:
                // The dialog is three quarters of the screen width wide, and its height is three
                // quarters of that width, with integer division at each step. A 1080-pixel screen
                // gives 1080 / 4 * 3 = 810 wide and 810 / 4 * 3 = 202 * 3 = 606 high.
                TipDialog.Builder builder = new TipDialog.Builder(this, R.style.reportdialog, getWindowManager().getDefaultDisplay().getWidth() / 4 * 3,
                        getWindowManager().getDefaultDisplay().getWidth() / 4 * 3 / 4 * 3)
                        .setCancelable(true)
                        .setMessage("到账支付宝:" + zfb)
                        .setSubMessage("提现金额:" + settleFee)
                        .setTitle("信息确认")
                        .setMessageColor(getResources().getColor(R.color.text_color_1))
                        .setLeftText(getString(R.string.cancel))
                        .setLeftTextColor(getResources().getColor(R.color.text_color_3))
                        .setLeftCallback(new TipDialog.OnClickLeftCallback() {
                            @Override
                            public void onClick4(TipDialog dialog) {
                                dialog.dismiss();
                            }
                        }).setRightText(getString(R.string.confirm)).setRightTextColor(getResources().getColor(R.color.colorPrimary))
                        .setRightCallback(new TipDialog.OnClickRightCallback() {
                            @Override
                            public void onClick5(TipDialog dialog) {
                                // confirm() only enqueues the request, so the dialog closes at
                                // once and the result arrives later through the callback.
                                confirm();
                                dialog.dismiss();
                            }
                        });
                builder.show();
                break;
        }
    }

    @Override
    protected BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    private void confirm() {
        // Request 643 is sent as a GET with no parameters, so neither the amount nor the account
        // is passed from this screen.
        NetworkClient.getInstance().get(643, BaseResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean result, Object msgOrBean) {
                if (result) {
                    showToast("提交成功");
                    sendBroadcast(new Intent("withdraw_cash_success"));
                }else {
                    showToast(msgOrBean.toString());
                }
                // finish() runs on both branches, so a failed submission also leaves the screen
                // after its error toast.
                finish();
            }
        });
    }


}
