/*
 * Runs a recharge screen. onCreate builds a ChargePresenter over a ChargeModelImpl and asks it for
 * charge info, which returns through showChargeInfo to set the unit price and attach the click
 * handlers. The add and reduce buttons change count, and tvMoney shows price times count. Confirm
 * passes the count, a BigDecimal total and a pay type to the presenter, which calls startPayment
 * with a charge string for Ping++. The payment outcome comes back in onActivityResult as a toast.
 */
package com.belrilin.modules.yfd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.math.BigDecimal;

import butterknife.BindView;

import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.yfd.contract.ChargeContract;
import com.belrilin.modules.yfd.model.ChargeModelImpl;
import com.belrilin.modules.yfd.presenter.ChargePresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pingplusplus.android.Pingpp;
import com.lorridor.R;
import com.lorridor.uicomoponent.button.HsButton;
import com.lorridor.utils.UiHelper;

public class YfdChargeActivity extends MVPBaseActivity implements ChargeContract.View {
    /**
     * Robust patch hook, consulted by each PatchProxy guard in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private ChargeContract.Presenter presenter;
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rb_group)
    RadioGroup rbGroup;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_confirm)
    HsButton tvConfirm;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Unit price in yuan. It stays 0 until showChargeInfo runs.
     */
    private float price;
    /**
     * Starts at 1, and onReduceClick keeps it from going lower.
     */
    private int count = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When a Robust patch is loaded for this method, PatchProxy runs the patch and isSupported
        // is true, so the original body is skipped. The same guard opens every other guarded
        // method in this file.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4057, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setTextTitle("发单充值");
        // The presenter must exist before loadCharge, and initReqAction reuses it later.
        presenter = new ChargePresenter(new ChargeModelImpl(), this);
        presenter.loadCharge();
    }

    /**
     * Called only from showChargeInfo, so the buttons respond only after price is known. Each call
     * disables reduce again.
     */
    private void bindClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4058, new Class[0], void.class).isSupported) {
            return;
        }
        setReduceEnabled(tvReduce, false);
        tvAdd.setOnClickListener(this::onAddClick);
        tvReduce.setOnClickListener(this::onReduceClick);
        tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    final void onAddClick(View v) {
        // The count has no upper bound. Each click raises it by 1 and makes reduce clickable
        // again.
        count++;
        setReduceEnabled(tvReduce, true);
        tvNum.setText(String.valueOf(count));
        tvMoney.setText(String.valueOf(price * count));
    }

    final void onReduceClick(View v) {
        // This guard keeps count at 1 or more even if the reduce view still receives a click.
        if (count > 1) {
            count--;
            // Reduce is disabled again once the count is back to 1.
            if (count == 1) {
                setReduceEnabled(tvReduce, false);
            }
            tvNum.setText(String.valueOf(count));
            tvMoney.setText(String.valueOf(price * count));
        }
    }

    final void onConfirmClick(View v) {
        int id = rbGroup.getCheckedRadioButtonId();
        // Checking the WeChat button gives "2". Any other choice, including no selection (id -1),
        // gives "1".
        String payType = id == R.id.rb_wechat ? "2" : "1";
        // The total is sent as the exact decimal product of the price string and the count, next to the raw count.
        presenter.submitCharge(count, new BigDecimal(String.valueOf(price)).multiply(BigDecimal.valueOf(count)).toString(), payType);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yfd_activity_charge;
    }

    @Override
    public void showChargeInfo(int amount, String tip, String link) {
        if (PatchProxy.proxy(new Object[]{new Integer(amount), tip, link}, this, changeQuickRedirect, false, 4059,
                new Class[]{int.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        // amount comes in cents
        price = amount / 100f;
        // Using the current count means a reload keeps the shown total consistent, for example
        // amount 1990 gives price 19.9, and with count 2 tvMoney shows 39.8.
        tvMoney.setText(String.valueOf(price * count));

        // An empty or null tip hides the tip view, so no link can be opened.
        if (TextUtils.isEmpty(tip)) {
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(tip);
            tvTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openTipLink(link, v);
                }
            });
        }
        // Listeners are bound last, after price is set, so no click can multiply by a stale price.
        bindClickListeners();
    }

    final void openTipLink(String link, View view) {
        UiHelper.openUrlFromContext(this, link);
    }

    /**
     * Ping++ starts the payment UI from the charge string. Its result returns through
     * onActivityResult with Pingpp.REQUEST_CODE_PAYMENT.
     */
    @Override
    public void startPayment(String chargeInfo) {
        if (PatchProxy.proxy(new Object[]{chargeInfo}, this, changeQuickRedirect, false, 4060, new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        //开始调取ping++支付
        Pingpp.createPayment(this, chargeInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4061,
                new Class[]{int.class, int.class, Intent.class}, void.class).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes are left to the superclass call above.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // With no data or extras, no toast is shown at all.
            if (data != null && data.getExtras() != null) {
                String result = data.getExtras().getString("pay_result");
                // Any pay_result other than "success", including null, counts as a failure.
                if ("success".equals(result)) {
                    //支付成功
                    showToast("充值成功");
                } else {
                    //支付失败
                    showToast("充值失败");
                }
            }
        }
    }

    /**
     * Clickability and colour change together: dark when reduce is enabled, grey when it is not.
     */
    private void setReduceEnabled(TextView tvReduce, boolean enabled) {
        if (PatchProxy.proxy(new Object[]{tvReduce, new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4062,
                new Class[]{TextView.class, boolean.class}, void.class).isSupported) {
            return;
        }
        tvReduce.setClickable(enabled);
        tvReduce.setTextColor(ContextCompat.getColor(this, enabled ? R.color.color_141414 : R.color.color_BEBEBE));
    }

    /**
     * Requests the charge info again through the presenter, the same call onCreate makes.
     */
    @Override
    public void initReqAction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4063, new Class[0], void.class).isSupported) {
            return;
        }
        presenter.loadCharge();
    }
}
