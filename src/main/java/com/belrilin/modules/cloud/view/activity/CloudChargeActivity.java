/*
 * Runs an account top-up screen. presenter.reload leads to showAmounts, which shows the balance,
 * broadcasts it as EventChangeBalance and builds a three-column grid of amounts. Picking an amount
 * opens a bottom dialog whose pay row gets a CloudChargeButtonClickListener built from this
 * activity, the amount and the dialog. onPayAmountClick sends the amount through presenter.charge,
 * and showChargeOrder hands the charge id as JSON to Ping++, whose payment result comes back in
 * onActivityResult. EventBus registration in initViews is paired with unregistering in onDestroy.
 */
package com.belrilin.modules.cloud.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.cloud.entity.EventChangeBalance;
import com.belrilin.modules.cloud.interactor.ChargeView;
import com.belrilin.modules.cloud.presenter.ChargePresenter;
import com.belrilin.modules.cloud.view.adapter.ChareAmountAdapter;
import com.belrilin.ui.DemiTextView;
import com.velvovan.bean.ChargeOrderBean;
import com.pingplusplus.android.Pingpp;
import com.lorridor.R;
import com.lorridor.bean.cloud.AmountBean;
import com.lorridor.network.bean.cloud.GetAmountResp;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CloudChargeActivity extends MVPBaseActivity implements ChargeView {

    private RecyclerView amountRecyclerView;
    private DemiTextView balanceText;

    @Inject
    ChargePresenter presenter;

    /**
     * Request parameters reused for every charge. The amount key is overwritten each time, and the
     * map is cleared and set to null in onDestroy.
     */
    private Map<String, String> params = new HashMap<>();

    @Override
    public void initViews() {
        super.initViews();
        // EventBus needs at least one @Subscribe method on a registered object, and onReceive
        // provides it.
        EventBus.getDefault().register(this);
        setTextTitle("账户充值");
        presenter.setView(this);

        balanceText = (DemiTextView) findViewById(R.id.tv_balance);
        amountRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);


        presenter.reload();
    }


    @Override
    public void initReqAction() {

        presenter.reload();

    }

    @Override
    public void showAmounts(GetAmountResp resp) {
        if (resp != null) {
            balanceText.setText(resp.getBalance());
            EventBus.getDefault().post(new EventChangeBalance(resp.getBalance()));
            // A new grid manager and adapter are set on each call, so a reload after payment
            // rebuilds the amount list.
            amountRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            amountRecyclerView.setAdapter(new ChareAmountAdapter(this, resp.getList(), new ChareAmountAdapter.OnChargeClick() {
                @Override
                public void onAmountSelected(AmountBean bean) {
                    showPayDialog(bean.getAmount());
                }
            }));
        }
    }

    @Override
    public void showChargeOrder(ChargeOrderBean response) {

        // Only the charge id is serialized, not the whole order bean.
        final String jsonStr = new Gson().toJson(response.getChargeId());
        Pingpp.createPayment(this, jsonStr);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            /** 判断返回数据是否为空 */
            if (data != null) {
                // Only a pay_result of exactly success counts. Any other value shows the failure
                // toast, and a null Intent shows nothing.
                String result = data.getExtras().getString("pay_result");
                if (result.equals("success")) {

                    // The Handler is tied to the thread running onActivityResult, so the reload
                    // and the success toast run there one second later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (presenter != null) {
                                presenter.reload();
                                showToast("充值成功");
                            }
                        }
                    }, 1000);
                } else {
                    showToast("充值失败");
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.cloud_activity_charge;
    }

    private void showPayDialog(String amount) {
        View view = LayoutInflater.from(this).inflate(R.layout.cloud_dialog_select_pay, null);

        TextView amountText = (TextView) view.findViewById(R.id.tv_amount);
        LinearLayout payLayout = (LinearLayout) view.findViewById(R.id.ll_pay);
        TextView cancelText = (TextView) view.findViewById(R.id.tv_cancel);
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);

        amountText.setText(amount);

        payLayout.setOnClickListener(new CloudChargeButtonClickListener(this, amount, dialog));
        cancelText.setOnClickListener(new CloudChargeDialogDismissListener(dialog));

        dialog.setContentView(view);

        // Read after setContentView, because the view was inflated without a parent and has no
        // layout params before this.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Stretches the dialog content to the full screen width in pixels.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        }

        dialog.show();

    }

    /**
     * Stores the chosen amount under the key amount, starts the charge request and closes the
     * dialog.
     */
    final void onPayAmountClick(String amount, Dialog dialog, View view) {
        params.put("amount", amount);
        presenter.charge(params);
        dialog.dismiss();
    }

    static final void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Subscribes to Object, so every event posted on the default bus, including this screen's own
     * EventChangeBalance, reaches this empty handler.
     */
    @Subscribe
    public void onReceive(Object obj){

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // fetchCharge is called on the presenter while the screen is being destroyed.
        if (presenter != null) {
            presenter.fetchCharge();
        }


        if (params != null) {
            params.clear();
            params = null;
        }

        EventBus.getDefault().unregister(this);
    }


    @Override
    public void initializeInjector() {
        super.initializeInjector();
        getViewComponent().inject(this);
    }
}
