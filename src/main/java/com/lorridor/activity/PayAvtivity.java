/*
 * Pays for an order. Tapping the pay button sends request 699 and passes the returned title,
 * amount, trade number, charge type and return URL to BCPay as an ALI_APP payment. The payment
 * callback stores a text in resultMessage and posts a code to handler. The handler shows that text
 * as a toast and, on success, opens the apply-result page.
 */
package com.lorridor.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.beecloud.BCPay;
import cn.beecloud.entity.BCPayResult;
import cn.beecloud.entity.BCReqParams;

import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.network.bean.OrderResp;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.utils.TradeUtils;
import com.lorridor.common.utils.UrlRouter;

import java.util.HashMap;
import java.util.Map;

public class PayAvtivity extends BaseActivity {

    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    /**
     * Shared between the payment callback and handler: it is written before each message is sent
     * and read when that message is handled.
     */
    String resultMessage = "";
    /**
     * Created in a field initializer, so the Handler binds to the looper of the thread building
     * the activity, normally the main thread. This lets the payment result show toasts and
     * navigate from the UI thread. Code 1 means success and code 2 means any other outcome.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    UrlRouter.open(getBaseContext(), "xsj://apply_result");
                    showToast(resultMessage);
                    break;
                case 2:
                    showToast(resultMessage);
                    break;
            }
            return true;
        }
    });

    @Override
    protected void initReqAction() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTextTitle("支付");
        // The displayed amount is fixed text, not the amount the server later returns.
        tvAmount.setText("¥ " + "99.00");
        tvPay.setOnClickListener(view -> {
            requestPayOrder();
        });
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    protected BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pay;
    }

    private void requestPayOrder() {
        // Disabling the button stops repeat taps from creating more orders while the request is
        // pending. It is re-enabled in both reply branches once the payment request has started.
        tvPay.setClickable(false);
        NetworkClient.getInstance().request(699, OrderResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, final Object resp) {
                if (success) {
                    OrderResp orderResp = (OrderResp) resp;
                    double total = orderResp.getAmount() / 100;
                    startPay(orderResp.getTitle(), orderResp.getSign(), orderResp.getAmount(), orderResp.getTrade(), orderResp.getChargeType().getChargeType(), orderResp.getReturnUrl());
                } else {
                    showToast(resp.toString());
                }
                tvPay.setClickable(true);
            }
        });
    }

    private void startPay(String appId, String appSign, int totalFee, String billNo, String channel, String returnUrl) {
        Map<String, String> optional = new HashMap<String, String>();
        optional.put("chargeType", channel);

        BCPay.PayParams args = new BCPay.PayParams();
        // The channel is always ALI_APP; the charge type only travels in the optional map.
        args.channelType = BCReqParams.BCChannelTypes.ALI_APP;
        args.billTitle = appId;
        args.billTotalFee = totalFee;
        args.billNum = TradeUtils.generateTradeNo();
        args.optional = optional;
        args.billNum = billNo;
        args.returnUrl = returnUrl;

        // reqPaymentAsync returns at once, and the result arrives later in done.
        BCPay.getInstance(this).reqPaymentAsync(args, new cn.beecloud.async.BCCallback() {
            @Override
            public void done(cn.beecloud.async.BCResult result) {
                BCPayResult bcPayResult = (BCPayResult) result;
                String payResult = bcPayResult.getResult();
                Message msg = handler.obtainMessage();
                // Defaults to code 2, so every non-success result, including unrecognised strings,
                // only shows a toast.
                msg.what = 2;
                if (payResult.equals("SUCCESS")) {
                    msg.what = 1;
                    resultMessage = "支付成功";
                } else if (payResult.equals("CANCEL")) {
                    resultMessage = "取消支付";
                } else if (payResult.equals("FAIL")) {
                    // The failure text joins the error code, message and detail with " # "
                    // separators.
                    resultMessage = "支付失败, 原因: " + bcPayResult.getErrCode() +
                            " # " + bcPayResult.getErrMsg() +
                            " # " + bcPayResult.getDetailInfo();
                } else if (payResult.equals("UNKNOWN")) {
                    resultMessage = "订单状态未知";
                } else {
                    resultMessage = "invalid return";
                }
                handler.sendMessage(msg);
            }
        });
    }
}
