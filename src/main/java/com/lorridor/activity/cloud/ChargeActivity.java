/*
 * Shows a grid of top-up amounts fetched from the server, lets the user pick one, then creates an
 * order and hands it to the BeeCloud payment SDK. loadAmounts fills the grid and preselects the
 * first amount. The confirm button calls submitCharge, which posts the order response to
 * messageHandler as message 0. The handler runs startBeePay, whose SDK callback writes
 * resultMessage and posts message 1 on success or 2 otherwise back to the same handler, which
 * shows the text and, on success, closes the screen after a second.
 */
package com.lorridor.activity.cloud;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;
import cn.beecloud.BCPay;
import cn.beecloud.entity.BCPayResult;
import cn.beecloud.entity.BCReqParams;

import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.adapter.cloud.ChargeAdapter;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.NameValue;
import com.lorridor.network.bean.OrderResp;
import com.lorridor.network.bean.cloud.GetAmountResp;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.UrlRouter;

import java.util.HashMap;
import java.util.Map;

public class ChargeActivity extends BaseActivity {

    @BindView(R.id.ll_do_charge)
    LinearLayout llDoCharge;
    @BindView(R.id.tv_check_money)
    TextView tvCheckMoney;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private ChargeAdapter chargeAdapter;

    /**
     * Amount string of the chosen grid item, sent unchanged as the "amount" parameter; it stays
     * empty until the amount list loads, and the charge button refuses to submit while it is
     * empty.
     */
    private String selectedAmount;

    private GridLayoutManager gridLayoutManager;
    /**
     * Written by the payment callback before it sends its message and read by the handler for the
     * toast, so it must be set before sendMessage.
     */
    String resultMessage = "";
    /**
     * Blocks a second order request while one is in flight; it is cleared when the order response
     * arrives, whether the request succeeded or failed, not when payment finishes.
     */
    private boolean paying;

    private Unbinder unbinder;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cloud_charge;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call, and initViews uses them, so binding must
        // come first.
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    private void initViews() {
        setTextTitle("充值");
        setRightText("消费记录", 0);
        setRightTextSize(17);
        setRightTextColor(R.color.text_color_5);
        // The right-hand title text opens the record screen through the router scheme rather than
        // a direct Intent.
        setRightTextViewOnclick(v -> {
            UrlRouter.openUrl(getBaseContext(), "xsj://pay_record");
        });
        llDoCharge.setOnClickListener(v -> {
            if(TextUtils.isEmpty(selectedAmount)) {
                showToast("请选择金额");
                return;
            }
            submitCharge();
        });
        Typeface typeface = Typeface.createFromAsset(getAssets(), "demi_pro.otf");
        tvCheckMoney.setTypeface(typeface);
        // Three columns; SpaceItemDecoration pads each cell by its column (span index).
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration());
        // initReqAction issues the same request again, and each successful response builds a new
        // adapter from the fresh list.
        loadAmounts();
    }

    @Override
    protected void initReqAction() {
        loadAmounts();
    }

    private void loadAmounts() {
        NetworkClient.getInstance().sendRequest(749, GetAmountResp.class,
                new NetworkCallback() {
                    @Override
                    public void onResponse(boolean isSuccess, Object response) {
                        if(isSuccess) {
                            hideNetErrorCover();
                            final GetAmountResp resp = (GetAmountResp) response;
                            // A missing or empty list leaves the grid and selection untouched, so
                            // selectedAmount stays empty and submit stays blocked.
                            if(resp != null && resp.getList() != null && resp.getList().size() > 0) {
                                // ButterKnife nulls the bound views on unbind, so a response
                                // arriving after onDestroy changes nothing.
                                if(recyclerView != null) {

                                    // The first entry is preselected; for a list whose amounts are
                                    // "50" and "100", the display shows "50" and selectedAmount
                                    // becomes "50" before any tap.
                                    tvCheckMoney.setText(resp.getList().get(0).getAmount());
                                    tvRemark.setText(resp.getList().get(0).getRemark());
                                    selectedAmount = resp.getList().get(0).getAmount();
                                    tvCheckMoney.setText(selectedAmount);

                                    // The click callback reads the tapped item from the same
                                    // response list, so display, selection and remark always
                                    // describe one entry.
                                    chargeAdapter = new ChargeAdapter(getBaseContext(), resp.getList(), position -> {
                                        tvCheckMoney.setText(resp.getList().get(position).getAmount());
                                        selectedAmount = resp.getList().get(position).getAmount();
                                        tvRemark.setText(resp.getList().get(position).getRemark());
                                    });
                                    recyclerView.setAdapter(chargeAdapter);
                                }
                            }
                        } else {
                            // On failure the error cover is shown and the response object's text
                            // is toasted as the error.
                            showNetErrorCover();
                            showToast(response.toString());
                        }
                    }
                });
    }

    private void submitCharge() {
        if(!paying) {
            paying = true;
            showProgress();
            NetworkClient.getInstance().sendRequest(745, OrderResp.class,
                    new NetworkCallback() {
                        @Override
                        public void onResponse(boolean isSuccess, Object response) {
                            if(isSuccess) {
                                OrderResp resp = (OrderResp) response;
                                // The order response is routed through messageHandler instead of
                                // calling startBeePay directly, so payment starts from the
                                // handler's looper.
                                Message message = messageHandler.obtainMessage();
                                message.what = 0;
                                message.obj = resp;
                                messageHandler.sendMessage(message);
                            } else {
                                showToast(response.toString());
                            }
                            paying = false;
                            hideProgress();
                        }
                    },
                    new NameValue("token", XsjApp.getInstance().getToken()),
                    new NameValue("amount", selectedAmount));
        }
    }


    /**
     * billNo is passed only inside optionals under "sign", optional becomes billNum, and channel
     * goes into optionals as "chargeType"; the SDK channel type is the constant ALI_APP.
     */
    private void startBeePay(String title,
                             String billNo,
                             int amount,
                             String optional,
                             String channel,
                             String scheme) {

        Map<String, String> optionals = new HashMap<>();
        optionals.put("chargeType", channel);
        optionals.put("sign", billNo);

        BCPay.PayParams payParams = new BCPay.PayParams();
        payParams.channelType = BCReqParams.BCChannelTypes.ALI_APP;
        payParams.billTitle = title;
        payParams.billTotalFee = amount;
        payParams.optional = optionals;
        payParams.billNum = optional;
        payParams.returnUrl = scheme;

        BCPay.getInstance(this).reqPaymentAsync(payParams, new BCCallback() {
            @Override
            public void done(BCResult bcResult) {
                BCPayResult result = (BCPayResult) bcResult;

                /**
                 * 根据需要自行处理支付结果
                 */
                String billStr = result.getResult();
                // what defaults to 2, and only "SUCCESS" raises it to 1; for "CANCEL" the message
                // stays 2 and the handler just toasts the cancel text.
                Message message = messageHandler.obtainMessage();
                message.what = 2;
                if (billStr.equals("SUCCESS")) {
                    message.what = 1;
                    resultMessage = "支付成功";
                } else if (billStr.equals("CANCEL")) {
                    resultMessage = "取消支付";
                } else if (billStr.equals("FAIL")) {
                    resultMessage = "支付失败, 原因: " + result.getErrCode() +
                            " # " + result.getErrMsg() +
                            " # " + result.getDetailInfo();
                } else if (billStr.equals("UNKNOWN")) {
                    resultMessage = "订单状态未知";
                } else {
                    resultMessage = "invalid return";
                }
                messageHandler.sendMessage(message);
            }
        });
    }

    /**
     * Created as a field while the activity is constructed, so it runs on the main thread's
     * looper; network and SDK callbacks post here. Message 0 carries an OrderResp, and messages 1
     * and 2 read resultMessage.
     */
    private Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    OrderResp orderResp = (OrderResp) message.obj;
                    startBeePay(orderResp.getTitle(), orderResp.getSign(),
                            orderResp.getAmount(), orderResp.getTrade(),
                            orderResp.getChargeType().getChargeType(), orderResp.getReturnUrl());
                    break;
                case 1:
                    showToast(resultMessage);
                    // The one-second delay lets the success toast appear before the screen closes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollToFinishActivity();
                        }
                    }, 1000);
                    break;
                case 2:
                    showToast(resultMessage);
                    break;
            }
            // Returning true marks every message as handled, including unknown codes.
            return true;
        }
    });

    /**
     * Spaces the three columns: span 0 gets left padding, span 1 both sides, span 2 right, and
     * every cell gets the same bottom gap.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // The cast assumes GridLayoutManager layout params and fails under any other layout
            // manager.
            int position = ((GridLayoutManager.LayoutParams)view.getLayoutParams()).getSpanIndex();
            if(position == 0) {
                outRect.left = getResources().getDimensionPixelOffset(R.dimen.space_20px);
            } else if(position == 1) {
                outRect.left = getResources().getDimensionPixelOffset(R.dimen.space_20px);
                outRect.right = getResources().getDimensionPixelOffset(R.dimen.space_20px);
            } else {
                outRect.right = getResources().getDimensionPixelOffset(R.dimen.space_20px);
            }
            outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.space_30px);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings; callbacks that arrive later see null views.
        if(unbinder != null) {
            unbinder.unbind();
        }
    }
}
