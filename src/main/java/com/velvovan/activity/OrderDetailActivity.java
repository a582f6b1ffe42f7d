/*
 * Shows one order and runs the actions its status allows. The order number comes from the
 * launching intent or, failing that, the URI parameters. loadOrderDetail fetches the order, and
 * renderOrder first resets the status views, then picks the buttons, timers and texts from the
 * numeric status. Every later reload goes through refreshOrder, which posts an empty message to
 * RefreshHandler so the same fetch and render run again on the main looper. Payment runs through a
 * bottom PopupWindow built once in onCreate: the chosen channel goes to the server, the returned
 * charge goes to Pingpp, and onActivityResult reads the outcome.
 */
package com.velvovan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.belrilin.modules.zy.entity.OrderItemBeanRemark;
import com.belrilin.modules.zy.entity.ZyShopOrderDetailEntity;
import com.belrilin.modules.zy.view.adapter.ZYOrderDetailMultiGoodsAdpter;
import com.velvovan.adapter.PayDetailAdapter;
import com.velvovan.bean.ChargeOrderBean;
import com.velvovan.bean.ExpressBean;
import com.velvovan.bean.KeyValueBean;
import com.velvovan.bean.OrderAddressBean;
import com.velvovan.bean.OrderDetailResp;
import com.velvovan.bean.OrderGoodsBean;
import com.velvovan.bean.UnicornUserInfo;
import com.pingplusplus.android.Pingpp;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.common.bean.TimeBean;
import com.lorridor.common.bean.UserInfo;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.TimeUtils;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.ui.widget.OrderTipDialog;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * The view fields at the bottom are filled by ButterKnife.bind in onCreate, so no method here may
 * touch them before that call; initPayPopup and every render depend on it.
 */
public class OrderDetailActivity extends BaseActivity {

    /**
     * Order number used by every request, copy action and page launch here. It is read from the
     * intent or URI parameters, and requestPayment overwrites it with the number returned
     * alongside the charge.
     */
    private String orderNo;
    /**
     * Amount shown in the payment popup. Only the status 0 branch of renderOrder sets it, so it
     * stays null until an unpaid order has been rendered.
     */
    private String orderAmount;
    /**
     * Pay-deadline countdown. renderOrder cancels the previous one before it may start a new one,
     * and onDestroy cancels it, so at most one writes to the deadline texts.
     */
    private CountDownTimer payCountDownTimer;
    /**
     * Countdown for status 31, which ticks once a second. It is cancelled before being replaced
     * and again in onDestroy.
     */
    private CountDownTimer refundCountDownTimer;
    /**
     * Payment popup, created once in initPayPopup and reused for every showPayPopup and
     * hidePayPopup.
     */
    private PopupWindow payPopup;
    /**
     * Time text inside the popup. The pay countdown writes it on every tick, so it must be looked
     * up before the first render starts a timer.
     */
    private TextView popTimeText;
    private TextView popPriceText;
    private Subscription subscription;
    private long delayMillis = 10000L;

    /**
     * Last order the server returned successfully. The service-chat click reads it, so a tap
     * before the first load passes null and the chat gets only user fields.
     */
    OrderDetailResp orderDetail;
    List<ZyShopOrderDetailEntity> orderItems;
    private String lastOrderNo;
    /**
     * Goods passed to applyRefund. It is set only when the order has exactly one shop group
     * holding exactly one item; otherwise it keeps its earlier value, which starts as null.
     */
    private OrderGoodsBean singleGoods;

    /**
     * 是否加载后就立即显示支付弹窗
     */
    private boolean showPayPopOnLoad;

    // 是否选择了微信支付
    private boolean wechatSelected = false;

    /**
     * 总共支付的金额
     */
    private String totalAmount = "";

    /**
     * Set while applyRefund or requestPayment waits for the server, so repeated taps are dropped.
     * confirmReceipt and cancelOrder also return early while it is true.
     */
    private boolean requesting;

    Unbinder unbinder;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound to the application's main looper, so any load posted through refreshOrder runs on
        // the UI thread, whichever thread posted it.
        refreshHandler = new RefreshHandler(XsjApp.getAppContext().getMainLooper());
        setStatusBar();
        // Must come before initPayPopup and any render, because both use bound views such as
        // shdView, llTop and the status texts.
        unbinder = ButterKnife.bind(this);

        setTextTitle("订单详情");

        setTextTitleColor(getResources().getColor(R.color.text_color_1));

        // The popup is built before the order loads, so showPayPopup after a load finds it ready
        // and the pay countdown can write to popTimeText.
        initPayPopup();

        if (null != getIntent()) {
            // Intent extras take priority. The URI parameters below are read only when the intent
            // gave no order number.
            orderNo = getIntent().getStringExtra("orderNo");
            // "isShowPop" asks for the payment popup to open as soon as the first load succeeds.
            showPayPopOnLoad = getIntent().getBooleanExtra("isShowPop", false);
        }
        if (null != mUriParams && TextUtils.isEmpty(orderNo)) {
            orderNo = mUriParams.get("orderNo");
        }
        // With no order number nothing is fetched, and the screen keeps its layout defaults.
        if (!TextUtils.isEmpty(orderNo)) {
            loadOrderDetail(orderNo);
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.velvovan_activity_order_detail;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    @Override
    public void initReqAction() {
        // Reloads the current orderNo. Unlike onCreate, this call does not first check that
        // orderNo is non-empty.
        loadOrderDetail(orderNo);
    }

    /**
     * onCreate already starts a load, so the first onResume right after it would only fetch the
     * same order twice.
     */
    private boolean skipNextResume = true;

    @Override
    public void onResume() {
        super.onResume();
        // 首次 onResume 时跳过刷新
        if (skipNextResume) {
            // Flips to false once. Every later resume, such as returning from the refund,
            // trans-info or pay result pages, reloads the order through refreshOrder.
            skipNextResume = !skipNextResume;
        } else {
            refreshOrder();
        }
        // Calls Unicorn.toggleNotification(false) while this screen is in front; onPause passes
        // true again.
        Unicorn.toggleNotification(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        Unicorn.toggleNotification(true);
    }

    /**
     * Fetches the order by number and renders it. Success hides the error cover and bgView;
     * failure shows the cover, toasts the server message and shows bgView. Either way the progress
     * indicator is closed.
     */
    private void loadOrderDetail(String orderNo) {
        showProgress();
        NetworkClient.getInstance().get(495, OrderDetailResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSuccess, Object data) {
                // The response can arrive after the activity is gone; returning here keeps it from
                // writing to destroyed views.
                if (mIsDestroy) {
                    return;
                }

                if (isSuccess) {
                    hideNetErrorCover();
                    orderDetail = (OrderDetailResp) data;
                    renderOrder(orderDetail);
                    // Opens the popup after renderOrder, so popPriceText gets the orderAmount this
                    // render just set when the status is 0.
                    if (showPayPopOnLoad) {
                        showPayPopup();
                    }
                    bgView.setVisibility(View.GONE);
                } else {
                    showNetErrorCover();
                    showToast(data.toString());
                    bgView.setVisibility(View.VISIBLE);
                }
                hideProgress();
            }
        }, new NameValue("orderNo", orderNo));
    }

    /**
     * Sends the logged-in user's name, mobile and avatar to Unicorn, plus the order's goods ids,
     * number, status name, express number and work order number when present. The list is
     * serialized with fastjson. The consult screen opens only from onSuccess; failures and
     * exceptions are ignored, so nothing opens. With no logged-in user it returns before any call.
     */
    private static void initServiceChat(OrderDetailResp orderDetail, final Context context) {
        // 个人信息
        UserInfo userInfo = XsjApp.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        YSFUserInfo ysfUserInfo = new YSFUserInfo();
        ysfUserInfo.userId = userInfo.getUserId();
        List<UnicornUserInfo> infoList = new ArrayList<>();
        infoList.add(new UnicornUserInfo("real_name", userInfo.getName(), "用户名"));
        infoList.add(new UnicornUserInfo("mobile_phone", userInfo.getMobile(), "手机号"));
        infoList.add(new UnicornUserInfo("avatar", userInfo.getAvatar(), "头像"));

        // 订单信息
        if (orderDetail != null) {
            List<ZyShopOrderDetailEntity> shopOrderList = orderDetail.getList();
            if (shopOrderList != null && shopOrderList.size() > 0) {
                // Goods ids from all shop groups, joined by commas. Items whose goods are null or
                // whose id is empty are skipped. For example ids "a", null goods, "b" give "a,b".
                StringBuilder goodsIds = new StringBuilder();
                for (ZyShopOrderDetailEntity shopOrder : shopOrderList) {
                    List<OrderItemBeanRemark> goodsList = shopOrder.getList();
                    if (goodsList != null && goodsList.size() > 0) {
                        for (int i = 0; i < goodsList.size(); i++) {
                            OrderGoodsBean good = goodsList.get(i).getGoods();
                            String id = good == null ? null : good.getGoodsId();
                            if (good != null && !TextUtils.isEmpty(id)) {
                                // A comma is added only once something has already been appended,
                                // so the string never starts with a comma or has two in a row.
                                if (goodsIds.length() > 0) {
                                    goodsIds.append(",");
                                }
                                goodsIds.append(id);
                            }
                        }
                    }
                }
                // Added whenever the group list is non-empty, even if no item had an id; in that
                // case the value is an empty string.
                infoList.add(new UnicornUserInfo("good_id", goodsIds.toString(), "商品ID"));
            }
            if (!TextUtils.isEmpty(orderDetail.getOrderNo())) {
                infoList.add(new UnicornUserInfo("order_number", orderDetail.getOrderNo(), "订单编号"));
            }
            if (!TextUtils.isEmpty(orderDetail.getStatusName())) {
                infoList.add(new UnicornUserInfo("order_state", orderDetail.getStatusName(), "订单状态"));
            }
            ExpressBean express = orderDetail.getExpress();
            if (express != null && !TextUtils.isEmpty(express.getExpressNo())) {
                infoList.add(new UnicornUserInfo("express_no", express.getExpressNo(), "物流单号"));
            }
            if (!TextUtils.isEmpty(orderDetail.getWorkOrderNo())) {
                // The key is "work_state", but the value sent is the work order number.
                infoList.add(new UnicornUserInfo("work_state", orderDetail.getWorkOrderNo(), "工单状态"));
            }
        }

        // 发起咨询
        ysfUserInfo.data = JSON.toJSONString(infoList);
        // Unicorn gets the user info first; the consult screen opens only once Unicorn reports
        // success, so the chat starts with these fields attached.
        Unicorn.setUserInfo(ysfUserInfo, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                UiHelper.openConsult(context, "OrderDetailActivity", "订单页", (ProductDetail) null);
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }


    /**
     * Fills every order view from the response. Shared fields come first, then a switch on
     * getStatus() sets the status image, buttons, listeners, times and timers, and last the goods
     * and pay-detail lists are shown. A null response leaves the screen untouched.
     */
    private void renderOrder(OrderDetailResp orderDetail) {
        if (null == orderDetail) {
            return;
        }

        // Listeners are attached again on each render. hideActionButtons then turns every
        // status-dependent view off, so each branch below only has to show what it needs. For
        // example, after an unpaid order becomes status 10, the pay deadline text does not stay
        // visible.
        rlServer.setOnClickListener(this::onServiceClick);
        /*------------------------- 订单状态视图 start -------------------------*/
        hideActionButtons();

        // 买家备注信息
        if (!TextUtils.isEmpty(orderDetail.getBuyerRemark())) {
            tvBuyRemark.setText(orderDetail.getBuyerRemark());
            llBuyRemark.setVisibility(View.VISIBLE);
        } else {
            llBuyRemark.setVisibility(View.GONE);
        }

        // 订单状态
        tvStatus.setText(orderDetail.getStatusName());
        // formatStringRes places the value into the resource's single format argument.
        tvOrderNum.setText(formatStringRes(R.string.dingdanbianhao, orderDetail.getOrderNo()));
        tvOrderTime.setText(formatStringRes(R.string.xiadanshijian, orderDetail.getCreateTime()));

        tvCopyOrderNum.setOnClickListener(this::onCopyOrderNoClick);
        rlTransInfo.setOnClickListener(this::onTransInfoClick);


        // 地址
        showAddress(orderDetail.getAddress());

        // 数量
        tvBuyNum.setText(String.valueOf(orderDetail.getTotalQuantity()));

        // Kept in a field for the first-item check below and for the status 10 layout choice.
        orderItems = orderDetail.getList();
        try {
            // Exactly one shop group containing exactly one item gives singleGoods. Any exception
            // thrown while reading the nested lists is swallowed, and singleGoods keeps its old
            // value.
            if (null != orderItems && orderItems.size() == 1 &&
                    null != orderItems.get(0).getList() && orderItems.get(0).getList().size() == 1) {
                singleGoods = orderItems.get(0).getList().get(0).getGoods();
            }
        } catch (Exception ignored) {

        }

        totalAmount = orderDetail.getAmount();
        // A refresh can arrive while the previous countdown is still running. Cancelling it first
        // stops two timers from writing to tvPayEndTime and the popup.
        if (payCountDownTimer != null) {
            payCountDownTimer.cancel();
        }

        // Each status branch turns on only its own views. Unknown statuses fall to default and
        // show only the shared fields and the lists below.
        switch (orderDetail.getStatus()) {
            // Status 0: cancel on the left, pay on the right, the amount due, and a deadline
            // countdown when the server reports time left.
            case 0:
                ivStatusImg.setImageResource(R.drawable.velvovan_no_pay_order);
                /* 未付款 */
                // 去支付或取消订单入口
                btnLeft.setVisibility(View.VISIBLE);
                btnRight.setVisibility(View.VISIBLE);
                btnLeft.setText("取消订单");
                btnRight.setText("去支付");

                tvPayText.setText("需付款");
                tvPayCount.setText("¥" + orderDetail.getAmount());
                orderAmount = orderDetail.getAmount();

                btnRight.setOnClickListener(this::onShowPayPopClick);
                btnLeft.setOnClickListener(this::onCancelOrderClick);

                tvNeedPay.setVisibility(View.VISIBLE);
                tvPayEndTime.setVisibility(View.VISIBLE);
                tvNeedPay.setText("需付款：¥" + orderDetail.getAmount());
                // Left pay time is in seconds and only a positive value starts a timer. For
                // example 90 becomes 90000 ms, with a tick every 100 ms.
                if (orderDetail.getLeftPayTime() > 0) {
                    long payWaitTime = orderDetail.getLeftPayTime() * 1000;
                    payCountDownTimer = new CountDownTimer(payWaitTime, 100) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The formatted text uses whole seconds, so the deadline text changes
                            // only once for every ten ticks.
                            String timeStr = TimeUtils.formatCountDown(millisUntilFinished / 1000);
                            tvPayEndTime.setText(String.format(getString(R.string.pay_end_time), timeStr));
                            if (popTimeText != null) {
                                // Appends a digit from 1 to 9: Math.random() * 9 lies in [0, 9),
                                // plus 1 gives [1, 10), and the int cast truncates. For example
                                // 0.5 gives 5.5, which becomes 5.
                                popTimeText.setText(timeStr + "." + (int) (1 + Math.random() * (9)));
                            }
                        }

                        @Override
                        public void onFinish() {
                            // When the time runs out the order is fetched again, so the screen
                            // shows whatever status the server now reports.
                            refreshOrder();
                        }
                    };
                    payCountDownTimer.start();
                }
                break;
            // Status 10: only the refund button, plus pay channel and pay time. The bottom bar
            // appears only for single-item orders.
            case 10:
                /* 已付款未发货 */
                ivStatusImg.setImageResource(R.drawable.ic_daifahuo_logo);
                if (null != orderItems && orderItems.size() == 1 &&
                        null != orderItems.get(0).getList() && orderItems.get(0).getList().size() == 1) {
                    llBom.setVisibility(View.VISIBLE);
                } else {
                    llBom.setVisibility(View.GONE);
                }

                btnLeft.setVisibility(View.VISIBLE);
                btnLeft.setText("申请退款");
                // Opens the refund page with refund type 1 and the current order number.
                btnLeft.setOnClickListener(this::onAfterSaleClick);

                tvPayTime.setVisibility(View.VISIBLE);
                tvPayWay.setVisibility(View.VISIBLE);
                tvPayWay.setText(formatStringRes(R.string.zhifufangshi, orderDetail.getPayChannel()));
                tvPayTime.setText(formatStringRes(R.string.zhifushijian, orderDetail.getPayTime()));
                break;
            // Status 20: confirm receipt and after-sales buttons, and a logistics row showing the
            // dingdanruku text with no tracking number.
            case 20:
                /* 已发货 */
                ivStatusImg.setImageResource(R.drawable.ic_daishouhuo_logo);

                llBom.setVisibility(View.VISIBLE);

                btnRight.setVisibility(View.VISIBLE);
                btnRight.setText("确认收货");
                btnRight.setOnClickListener(this::onConfirmReceiptClick);
                btnLeft.setVisibility(View.VISIBLE);
                btnLeft.setText("申请售后");
                // The lambda captures this render's orderDetail, so a later refresh attaches a new
                // lambda rather than changing this one.
                btnLeft.setOnClickListener(v -> onGoodsApplyClick(orderDetail, v));

                tvPayTime.setVisibility(View.VISIBLE);
                tvPayWay.setVisibility(View.VISIBLE);
                tvPayWay.setText(formatStringRes(R.string.zhifufangshi, orderDetail.getPayChannel()));
                tvPayTime.setText(formatStringRes(R.string.zhifushijian, orderDetail.getPayTime()));

                rlTransInfo.setVisibility(View.VISIBLE);
                tvTransOrderNum.setVisibility(View.GONE);
                tvShowDetailTrans.setVisibility(View.GONE);
                tvTransCompany.setText(getString(R.string.dingdanruku));
                // Replaces the trans-info listener set at the top of renderOrder, so tapping this
                // row does nothing in status 20.
                rlTransInfo.setOnClickListener(OrderDetailActivity::onNoOpClick);
                break;
            // Status 21: after-sales on the left, confirm receipt on the right, and the express
            // company and number in the logistics row.
            case 21:
                /* 待收货 */
                ivStatusImg.setImageResource(R.drawable.ic_daishouhuo_logo);

                btnLeft.setVisibility(View.VISIBLE);
                btnLeft.setText("申请售后");
                btnLeft.setOnClickListener(v -> onGoodsDetailClick(orderDetail, v));

                btnRight.setVisibility(View.VISIBLE);
                btnRight.setText("确认收货");
                btnRight.setOnClickListener(this::onReceiptDialogClick);

                tvPayTime.setVisibility(View.VISIBLE);
                tvPayWay.setVisibility(View.VISIBLE);
                tvPayWay.setText(formatStringRes(R.string.zhifufangshi, orderDetail.getPayChannel()));
                tvPayTime.setText(formatStringRes(R.string.zhifushijian, orderDetail.getPayTime()));

                rlTransInfo.setVisibility(View.VISIBLE);
                tvTransCompany.setText(orderDetail.getExpress().getExpressName());
                tvTransOrderNum.setText("运单号：" + orderDetail.getExpress().getExpressNo());
                break;
            // Status 30: after-sales button, pay and completion times, and the logistics row only
            // when an express number exists.
            case 30:
                /* 交易成功（已完成） */
                ivStatusImg.setImageResource(R.drawable.ic_jiaoyihchenggong);

                btnLeft.setVisibility(View.VISIBLE);
                btnLeft.setText("申请售后");
                btnLeft.setOnClickListener(v -> onGoodsRefundClick(orderDetail, v));

                tvPayTime.setVisibility(View.VISIBLE);
                tvPayWay.setVisibility(View.VISIBLE);
                tvCompleteTime.setVisibility(View.VISIBLE);
                tvPayWay.setText(formatStringRes(R.string.zhifufangshi, orderDetail.getPayChannel()));
                tvPayTime.setText(formatStringRes(R.string.zhifushijian, orderDetail.getPayTime()));
                // The completion time here comes from getReceivedTime; statuses 40, 50 and 60 use
                // getFinishTime instead.
                tvCompleteTime.setText(formatStringRes(R.string.wanchengshijian, orderDetail.getReceivedTime()));

                // 有物流信息时才显示物流信息
                if (orderDetail.getExpress() != null && !TextUtils.isEmpty(orderDetail.getExpress().getExpressNo())) {
                    rlTransInfo.setVisibility(View.VISIBLE);
                    tvTransCompany.setText(orderDetail.getExpress().getExpressName());
                    tvTransOrderNum.setText(orderDetail.getExpress().getExpressNo());
                }

                tvPayTime.setVisibility(View.VISIBLE);
                tvPayWay.setVisibility(View.VISIBLE);
                tvPayWay.setText(formatStringRes(R.string.zhifufangshi, orderDetail.getPayChannel()));
                tvPayTime.setText(formatStringRes(R.string.zhifushijian, orderDetail.getPayTime()));
                break;
            // Status 31: a countdown, a button for the after-sales detail, the refund status name,
            // and pay and completion times.
            case 31:
                /* 售后中 */
                ivStatusImg.setImageResource(R.drawable.ic_shouhouzhong);
                // Cancels the previous countdown so a refresh does not leave two timers writing
                // tvLeftTime. Any exception thrown while building the timer is swallowed, and the
                // rest of the branch still runs.
                try {
                    if (refundCountDownTimer != null) {
                        refundCountDownTimer.cancel();
                    }
                    if (orderDetail.getLeftRefundTime() > 0) {
                        tvLeftTime.setVisibility(View.VISIBLE);
                        // Left refund time is in seconds. It is turned into milliseconds with one
                        // tick per second, and onFinish reloads the order.
                        refundCountDownTimer = new CountDownTimer(orderDetail.getLeftRefundTime() * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Ticks can still arrive after destruction, until onDestroy
                                // cancels the timer; this guard keeps them off dead views.
                                if (mIsDestroy) {
                                    return;
                                }
                                TimeBean timeBean = TimeUtils.toTimeBean(millisUntilFinished / 1000);
                                // Shows the day, hour and minute parts of the remaining seconds,
                                // as converted by TimeUtils.toTimeBean.
                                tvLeftTime.setText(String.format("还剩%s天%s时%s分", timeBean.getDay(), timeBean.getHour(), timeBean.getMin()));
                            }

                            @Override
                            public void onFinish() {
                                refreshOrder();
                            }
                        };
                        refundCountDownTimer.start();
                    }
                } catch (Exception e) {
                    // ignore
                }

                btnLeft.setVisibility(View.VISIBLE);
                btnLeft.setText("售后详情");
                btnLeft.setOnClickListener(v -> onWorkOrderDetailClick(orderDetail, v));

                // 有物流信息时才显示物流信息
                if (orderDetail.getExpress() != null && !TextUtils.isEmpty(orderDetail.getExpress().getExpressNo())) {
                    rlTransInfo.setVisibility(View.VISIBLE);
                    tvTransCompany.setText(orderDetail.getExpress().getExpressName());
                    tvTransOrderNum.setText(orderDetail.getExpress().getExpressNo());
                }

                // 退款状态
                if (!TextUtils.isEmpty(orderDetail.getRefundStatusName())) {
                    // tvPayEndTime is reused here to show the refund status name instead of a pay
                    // deadline.
                    tvPayEndTime.setVisibility(View.VISIBLE);
                    tvPayEndTime.setText(orderDetail.getRefundStatusName());
                }

                tvPayTime.setVisibility(View.VISIBLE);
                tvPayWay.setVisibility(View.VISIBLE);
                tvCompleteTime.setVisibility(View.VISIBLE);
                tvPayWay.setText(formatStringRes(R.string.zhifufangshi, orderDetail.getPayChannel()));
                tvPayTime.setText(formatStringRes(R.string.zhifushijian, orderDetail.getPayTime()));
                tvCompleteTime.setText(formatStringRes(R.string.wanchengshijian, orderDetail.getReceivedTime()));
                if (orderDetail.getExpress() != null) {
                    tvTransCompany.setText(orderDetail.getExpress().getExpressName());
                    tvTransOrderNum.setText(orderDetail.getExpress().getExpressNo());
                }
                break;
            // Status 40: no action buttons and no bottom bar, only the amount and the finish time.
            case 40:
                /* 交易取消（已取消） */
                ivStatusImg.setImageResource(R.drawable.ic_jiaoyiquxiao);

                llBom.setVisibility(View.GONE);

                tvCompleteTime.setVisibility(View.VISIBLE);
                tvPayText.setText("需付款");
                tvPayCount.setText("¥" + orderDetail.getAmount());
                tvCompleteTime.setText(formatStringRes(R.string.wanchengshijian, orderDetail.getFinishTime()));
                break;
            // Status 50: a button opening the after-sales detail by work order number, and pay,
            // payment channel and finish times.
            case 50:
                ivStatusImg.setImageResource(R.drawable.ic_jiaoyiquxiao);

                btnLeft.setVisibility(View.VISIBLE);
                btnLeft.setText("售后详情");
                btnLeft.setOnClickListener(v -> onWorkOrderClick(orderDetail, v));

                tvPayTime.setVisibility(View.VISIBLE);
                tvPayWay.setVisibility(View.VISIBLE);
                tvCompleteTime.setVisibility(View.VISIBLE);
                tvPayWay.setText(formatStringRes(R.string.zhifufangshi, orderDetail.getPayChannel()));
                tvPayTime.setText(formatStringRes(R.string.zhifushijian, orderDetail.getPayTime()));
                tvCompleteTime.setText(formatStringRes(R.string.wanchengshijian, orderDetail.getFinishTime()));
                break;
            // Status 60: after-sales button, bottom bar, times, and the logistics row only when an
            // express number exists.
            case 60:
                ivStatusImg.setImageResource(R.drawable.ic_jiaoyihchenggong);

                llBom.setVisibility(View.VISIBLE);

                btnLeft.setVisibility(View.VISIBLE);
                btnLeft.setText("申请售后");
                btnLeft.setOnClickListener(v -> onGoodsExchangeClick(orderDetail, v));

                tvPayTime.setVisibility(View.VISIBLE);
                tvPayWay.setVisibility(View.VISIBLE);
                tvCompleteTime.setVisibility(View.VISIBLE);
                tvPayWay.setText(formatStringRes(R.string.zhifufangshi, orderDetail.getPayChannel()));
                tvPayTime.setText(formatStringRes(R.string.zhifushijian, orderDetail.getPayTime()));
                tvCompleteTime.setText(formatStringRes(R.string.wanchengshijian, orderDetail.getFinishTime()));

                // 有物流信息时才显示物流信息
                if (orderDetail.getExpress() != null && !TextUtils.isEmpty(orderDetail.getExpress().getExpressNo())) {
                    rlTransInfo.setVisibility(View.VISIBLE);
                    tvTransCompany.setText(orderDetail.getExpress().getExpressName());
                    tvTransOrderNum.setText(orderDetail.getExpress().getExpressNo());
                }

                tvPayTime.setVisibility(View.VISIBLE);
                tvPayWay.setVisibility(View.VISIBLE);
                tvPayWay.setText(formatStringRes(R.string.zhifufangshi, orderDetail.getPayChannel()));
                tvPayTime.setText(formatStringRes(R.string.zhifushijian, orderDetail.getPayTime()));
                break;
            default:
                break;
        }
        /*------------------------- 订单状态视图 end -------------------------*/

        boolean isComplete = orderDetail.getStatus() == 60 || orderDetail.getStatus() == 30;
        // isComplete is true only for statuses 30 and 60, and it is passed to the goods adapter.
        // The goods and amount are drawn after the switch, so their text replaces anything a
        // branch put in tvPayCount.
        showGoodsAndPayDetail(orderDetail.getList(), orderDetail.getAmount(), orderDetail.getPayDetail(), isComplete, orderDetail);
    }

    /**
     * The first argument is the last loaded order, so a tap before any successful load passes
     * null.
     */
    final void onServiceClick(View v) {
        initServiceChat(orderDetail, this);
    }

    final void onCopyOrderNoClick(View v) {
        // Copies the current orderNo, which after a payment request is the number the server
        // returned.
        copyContents(orderNo);
    }

    final void onTransInfoClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        // Opens the trans-info page with only the order number in the bundle.
        UiHelper.openSqbTransInfo(getBaseContext(), bundle);
    }

    final void onShowPayPopClick(View v) {
        showPayPopup();
    }

    final void onCancelOrderClick(View v) {
        showCancelDialog();
    }

    /**
     * Used only for status 10.
     */
    final void onAfterSaleClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_refund_type", 1);
        bundle.putString("orderNo", orderNo);
        UiHelper.openSqbApplyRefund(getBaseContext(), bundle);
    }

    final void onConfirmReceiptClick(View v) {
        showConfirmReceiptDialog();
    }

    final void onGoodsApplyClick(OrderDetailResp orderDetail, View v) {
        // Uses singleGoods, which is null unless the order has a single item, along with the
        // amount of the order captured when the listener was set.
        applyRefund(singleGoods, orderDetail.getAmount());
    }

    /**
     * Attached in status 20 so that tapping the logistics row has no effect.
     */
    static final void onNoOpClick(View v) {
    }

    /**
     * Used for status 21; it runs the same refund check as the other after-sales buttons.
     */
    final void onGoodsDetailClick(OrderDetailResp orderDetail, View v) {
        applyRefund(singleGoods, orderDetail.getAmount());
    }

    final void onReceiptDialogClick(View v) {
        showConfirmReceiptDialog();
    }

    final void onGoodsRefundClick(OrderDetailResp orderDetail, View v) {
        applyRefund(singleGoods, orderDetail.getAmount());
    }

    final void onGoodsExchangeClick(OrderDetailResp orderDetail, View v) {
        applyRefund(singleGoods, orderDetail.getAmount());
    }

    final void onWorkOrderDetailClick(OrderDetailResp orderDetail, View v) {
        // With no work order number a toast is shown and no page opens.
        if (TextUtils.isEmpty(orderDetail.getWorkOrderNo())) {
            showToast("无售后记录");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("bundle_work_order_no", orderDetail.getWorkOrderNo());
            UiHelper.openSqbRefundDetail(getBaseContext(), bundle);
        }
    }

    final void onWorkOrderClick(OrderDetailResp orderDetail, View v) {
        if (TextUtils.isEmpty(orderDetail.getWorkOrderNo())) {
            showToast("无售后记录");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("bundle_work_order_no", orderDetail.getWorkOrderNo());
            UiHelper.openSqbRefundDetail(getBaseContext(), bundle);
        }
    }

    /**
     * 显示提示弹窗
     */
    private void showTipDialog(String tipText) {
        // Dialog size is three quarters of the screen width, with height at three quarters of
        // that. Division comes before multiplication, so for a width of 1080: 1080 / 4 = 270,
        // times 3 = 810; then 810 / 4 = 202, times 3 = 606.
        int width = getWindowManager().getDefaultDisplay().getWidth() / 4 * 3;
        int height = width / 4 * 3;
        // One-button dialog for the server message from a failed refund check; the right button
        // only dismisses it.
        new OrderTipDialog.OrderTipDialogBuilder(this, R.style.reportdialog, width, height)
                .setCancelable(true)
                .setTipText(tipText)
                .setTipTextColor(getResources().getColor(R.color.text_color_1))
                .hideLeftButton()
                .setRightText("确定")
                .setRightTextColor(getResources().getColor(R.color.colorPrimary))
                .setOnRightClickListener(new OrderTipDialog.OnClickRightCallback() {
                    @Override
                    public void onClick3(OrderTipDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    /**
     * 申请退款
     */
    private void applyRefund(final OrderGoodsBean goodsBean, final String amount) {
        // Asks the server first. Only on success does it open the refund choice page, with the
        // goods, order number and amount; otherwise the server message appears in a dialog. A
        // second tap while this or a payment request is running is ignored.
        if (requesting) {
            return;
        }

        requesting = true;
        showProgress();
        NetworkClient.getInstance().get(473, BaseResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSuccess, Object data) {
                if (isSuccess) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("goods", goodsBean);
                    bundle.putString("orderNo", orderNo);
                    bundle.putString("amount", amount);
                    UiHelper.openSqbRefundChoose(getBaseContext(), bundle);
                } else {
                    showTipDialog(data.toString());
                }
                // Cleared in both branches, so a failed check does not lock the other buttons.
                requesting = false;
                hideProgress();
            }
        }, new NameValue("orderNo", orderNo));
    }

    /**
     * @param isWeChat true为微信，false为支付宝
     */
    private void requestPayment(boolean isWeChat) {
        // Sends the chosen channel and the order number, and gets back a charge. Pingpp then
        // starts the payment, and its result comes back in onActivityResult.
        if (requesting) {
            return;
        }
        requesting = true;
        showProgress();
        NameValue[] nameValues = new NameValue[2];
        // The channel value is "wx" when WeChat is chosen and "alipay" otherwise.
        nameValues[0] = new NameValue("payChannel", isWeChat ? "wx" : "alipay");
        nameValues[1] = new NameValue("orderNo", orderNo);

        requesting = true;
        showProgress();
        NetworkClient.getInstance().get(489, ChargeOrderBean.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSuccess, Object data) {
                if (mIsDestroy) {
                    return;
                }
                if (isSuccess) {
                    ChargeOrderBean orderBean = (ChargeOrderBean) data;
                    // Both values are saved for onActivityResult, which passes them to the pay
                    // result page.
                    payWaitTime = orderBean.getTime();
                    orderNo = orderBean.getOrderNo();
                    // The charge id is serialized with Gson and handed to Pingpp together with
                    // this activity, so the payment result returns here.
                    Pingpp.createPayment(OrderDetailActivity.this, new Gson().toJson(orderBean.getChargeId()));
                    // Cleared so that the refresh on resume after paying does not open the popup
                    // again.
                    showPayPopOnLoad = false;
                    hidePayPopup();
                } else {
                    showToast(data.toString());
                }
                requesting = false;
                hideProgress();
            }
        }, nameValues);
    }

    private void showConfirmReceiptDialog() {
        // Same three-quarter sizing as showTipDialog. Confirm calls confirmReceipt before
        // dismissing the dialog; cancel only dismisses.
        int width = getWindowManager().getDefaultDisplay().getWidth() / 4 * 3;
        int height = width / 4 * 3;
        new OrderTipDialog.OrderTipDialogBuilder(this, R.style.reportdialog, width, height)
                .setCancelable(true)
                .setTipText("请确认是否已经收到货")
                .setTipTextColor(getResources().getColor(R.color.text_color_1))
                .setLeftText("取消")
                .setLeftTextColor(getResources().getColor(R.color.text_color_3))
                .setOnLeftClickListener(new OrderTipDialog.OnClickLeftCallback() {
                    @Override
                    public void onClick2(OrderTipDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setRightText("确定")
                .setRightTextColor(getResources().getColor(R.color.colorPrimary))
                .setOnRightClickListener(new OrderTipDialog.OnClickRightCallback() {
                    @Override
                    public void onClick3(OrderTipDialog dialog) {
                        confirmReceipt();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * POSTs the order number. On success it toasts and reloads, so the new status redraws the
     * buttons; on failure it shows the server message.
     */
    private void confirmReceipt() {
        if (requesting) {
            return;
        }

        showProgress();
        RequestParams requestParams = new RequestParams();
        requestParams.put("orderNo", orderNo);
        NetworkClient.getInstance().enqueue(490, HttpType.POST, BaseResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSuccess, Object data) {
                if (isSuccess) {
                    showToast("确认收货成功");
                    refreshOrder();
                } else {
                    showToast(data.toString());
                }
                requesting = false;
                hideProgress();
            }
        }, requestParams.toNameValuePairs());
    }

    private void showCancelDialog() {
        // Two-button dialog. Confirm runs cancelOrder, then closes the dialog.
        int width = getWindowManager().getDefaultDisplay().getWidth() / 4 * 3;
        int height = width / 4 * 3;
        new OrderTipDialog.OrderTipDialogBuilder(this, R.style.reportdialog, width, height)
                .setCancelable(true)
                .setTipText("确认取消订单")
                .setTipTextColor(getResources().getColor(R.color.text_color_1))
                .setLeftText("取消")
                .setLeftTextColor(getResources().getColor(R.color.text_color_3))
                .setOnLeftClickListener(new OrderTipDialog.OnClickLeftCallback() {
                    @Override
                    public void onClick2(OrderTipDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setRightText("确定")
                .setRightTextColor(getResources().getColor(R.color.colorPrimary))
                .setOnRightClickListener(new OrderTipDialog.OnClickRightCallback() {
                    @Override
                    public void onClick3(OrderTipDialog dialog) {
                        cancelOrder();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * POSTs a cancel for the current order. On success the order is reloaded, and the new status
     * decides what is shown; on failure the server message is toasted.
     */
    private void cancelOrder() {
        if (requesting) {
            return;
        }
        showProgress();
        RequestParams requestParams = new RequestParams();
        requestParams.put("orderNo", orderNo);
        NetworkClient.getInstance().enqueue(493, HttpType.POST, BaseResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSuccess, Object data) {
                if (isSuccess) {
                    refreshOrder();
                } else {
                    showToast(data.toString());
                }
                requesting = false;
                hideProgress();
            }
        }, requestParams.toNameValuePairs());
    }

    /**
     * The single path for reloading. It clears the open-on-load flag, then queues a message on
     * RefreshHandler. Because the load is queued rather than run directly, onDestroy can drop it
     * with removeCallbacksAndMessages.
     */
    private void refreshOrder() {
        showPayPopOnLoad = false;
        refreshHandler.obtainMessage().sendToTarget();
    }

    /**
     * 隐藏按钮和各状态相关的视图
     * */
    private void hideActionButtons() {
        // Resets exactly the views that status branches turn on. llBom and llBuyRemark are not
        // reset here.
        btnLeft.setVisibility(View.GONE);
        btnRight.setVisibility(View.GONE);

        tvNeedPay.setVisibility(View.GONE);
        tvPayEndTime.setVisibility(View.GONE);
        rlTransInfo.setVisibility(View.GONE);
        tvPayWay.setVisibility(View.GONE);
        tvPayTime.setVisibility(View.GONE);
        tvCompleteTime.setVisibility(View.GONE);
        tvLeftTime.setVisibility(View.GONE);
    }

    /**
     * The string resource must contain a single format argument for the value.
     */
    private String formatStringRes(int res, String args) {
        return String.format(getString(res), args);
    }

    /**
     * 显示送货地址
     */
    private void showAddress(OrderAddressBean address) {
        // Fills the name label, phone and detail lines from the order's address object.
        tvName.setText("收货人：" + address.getName());
        tvPhone.setText(address.getPhone());
        tvAddress.setText(address.getDetail());
    }

    /**
     * 显示订单商品信息和支付详情
     */
    private void showGoodsAndPayDetail(List<ZyShopOrderDetailEntity> goodsList, String payTotalAmount, List<KeyValueBean> payDetail, boolean isComplete, OrderDetailResp orderDetail) {
        // A new layout manager and adapter are created on each render, so a refresh fully replaces
        // the goods list.
        goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        goodsRecycler.setAdapter(new ZYOrderDetailMultiGoodsAdpter(this, goodsList, isComplete, orderDetail.getOrderNo(), orderDetail.getComment()));

        // 显示金额
        tvPayCount.setText(String.format(getString(R.string.rmb_num), payTotalAmount));

        // A null or empty pay detail leaves the previous adapter, if any, in place.
        if (null != payDetail && payDetail.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
            pdRecycler.setLayoutManager(linearLayoutManager);
            pdRecycler.setAdapter(new PayDetailAdapter(this, payDetail));
        }
    }

    /**
     * 初始化支付窗口
     */
    private void initPayPopup() {
        // Inflates the popup layout once and keeps the time and price views in fields for later
        // updates. It wires the two channel rows, the close icon and the pay row, and configures
        // the window.
        View popView = View.inflate(getBaseContext(), R.layout.pop_pay_view, null);
        popTimeText = (TextView) popView.findViewById(R.id.tv_time);
        ImageView iv_ali_check = (ImageView) popView.findViewById(R.id.tv_check_ali);
        ImageView iv_wechat_check = (ImageView) popView.findViewById(R.id.tv_check_wechat);
        RelativeLayout rl_ali = (RelativeLayout) popView.findViewById(R.id.rl_check_ali);
        RelativeLayout rl_wechat = (RelativeLayout) popView.findViewById(R.id.rl_check_wechat);
        ImageView iv_close = (ImageView) popView.findViewById(R.id.iv_close);
        LinearLayout ll_pay = (LinearLayout) popView.findViewById(R.id.ll_pay);
        popPriceText = (TextView) popView.findViewById(R.id.tv_price);

        // Checks the image that matches wechatSelected. At build time the flag is false, so Alipay
        // starts checked.
        if (wechatSelected) {
            iv_ali_check.setImageResource(R.drawable.ic_check_pay_way_nor);
            iv_wechat_check.setImageResource(R.drawable.ic_check_pay_way_pro);
        } else {
            iv_ali_check.setImageResource(R.drawable.ic_check_pay_way_pro);
            iv_wechat_check.setImageResource(R.drawable.ic_check_pay_way_nor);
        }

        // 关闭事件
        iv_close.setOnClickListener(this::onPopCloseClick);
        // Both check images are passed in, so updatePayWayCheck can swap them without storing them
        // in fields.
        rl_ali.setOnClickListener(v -> onSelectAlipayClick(iv_wechat_check, iv_ali_check, v));
        rl_wechat.setOnClickListener(v -> onSelectWechatClick(iv_wechat_check, iv_ali_check, v));

        payPopup = new PopupWindow(popView);
        payPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        payPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//显示大小
        payPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        payPopup.setTouchable(true);//设置PopupWindow可触摸
        // Taps outside the popup do not close it; the shdView overlay behind it handles closing
        // instead.
        payPopup.setOutsideTouchable(false);//点击外部不消失
        payPopup.setAnimationStyle(R.style.BottomDialog_Animation);

        // The dimming overlay shown with the popup; tapping it hides both.
        shdView.setOnClickListener(this::onPopConfirmClick);

        // 支付确认点击
        ll_pay.setOnClickListener(this::onPayNowClick);
    }


    final void onPopConfirmClick(View v) {
        hidePayPopup();
    }

    final void onSelectAlipayClick(ImageView iv_wechat_check, ImageView iv_ali_check, View v) {
        updatePayWayCheck(false, iv_wechat_check, iv_ali_check);
    }

    final void  onSelectWechatClick(ImageView iv_wechat_check, ImageView iv_ali_check, View v) {
        updatePayWayCheck(true, iv_wechat_check, iv_ali_check);
    }

    final void onPopCloseClick(View v) {
        hidePayPopup();
    }

    final void onPayNowClick(View view) {
        // Pays through whichever channel is checked when the button is pressed.
        requestPayment(wechatSelected);
    }

    /**
     * Wait time returned with the charge, passed as "waitTime" to the pay result page.
     */
    private int payWaitTime;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the Pingpp payment result. Missing data or missing extras return without
        // closing the popup.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (data == null) {
                return;
            }
            if (data.getExtras() == null) {
                return;
            }
            String result = data.getExtras().getString("pay_result");
            // Any pay_result other than "success" is reported as a pay-failure event with the
            // channel and the error message.
            if (!result.equals("success")) {
                EventTracker.reportZiyingFailure(XsjApp.getAppContext(), "ziying_pay_fail", wechatSelected ? "wechat" : "alipay", data.getExtras().getString("error_msg"));
            }
            // The result page opens only when error_msg is empty. For example, "success" with no
            // error opens it; any result with an error message only reports the event.
            if (TextUtils.isEmpty(data.getExtras().getString("error_msg"))) {
                Bundle bundle = new Bundle();
                bundle.putInt("waitTime", payWaitTime);
                bundle.putString("orderNo", orderNo);
                bundle.putString("totalPrice", "" + totalAmount);
                UiHelper.openSqbPayResult(getBaseContext(), bundle);
            }
            // Closes the popup in every case that reaches here, whether the payment succeeded or
            // not.
            if (payPopup != null && payPopup.isShowing()) {
                payPopup.dismiss();
            }
        }
    }

    /**
     * Acts only on a change of choice. Tapping WeChat while it is already selected does nothing;
     * tapping Alipay then swaps both images and clears the flag.
     */
    private void updatePayWayCheck(boolean isWeChat, ImageView wechat, ImageView ali) {
        if (isWeChat && !wechatSelected) {
            wechat.setImageResource(R.drawable.ic_check_pay_way_pro);
            ali.setImageResource(R.drawable.ic_check_pay_way_nor);
            wechatSelected = true;
        }
        if (!isWeChat && wechatSelected) {
            wechat.setImageResource(R.drawable.ic_check_pay_way_nor);
            ali.setImageResource(R.drawable.ic_check_pay_way_pro);
            wechatSelected = false;
        }
    }

    /**
     * 显示支付弹窗
     */
    private void showPayPopup() {
        // Shows orderAmount, turns on the overlay and anchors the popup to the bottom of the
        // window through llTop.
        if (payPopup == null) {
            return;
        }
        popPriceText.setText(orderAmount);
        shdView.setVisibility(View.VISIBLE);
        payPopup.showAtLocation(llTop, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 隐藏支付弹窗
     */
    private void hidePayPopup() {
        // Hides the overlay together with the popup, so neither stays on screen without the other.
        if (payPopup == null) {
            return;
        }
        shdView.setVisibility(View.GONE);
        payPopup.dismiss();
    }


    private RefreshHandler refreshHandler;
    /**
     * An inner handler, so it can call loadOrderDetail on this activity. It ignores the message
     * content; each message is simply a request to reload orderNo.
     */
    private class RefreshHandler extends Handler {

        RefreshHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Reads orderNo at handling time, so a number replaced by requestPayment is the one
            // fetched.
            loadOrderDetail(orderNo);
        }
    }

    @Override
    public void onDestroy() {
        // Stops both timers, drops queued reloads so none runs after destruction, and closes a
        // popup that is still showing.
        super.onDestroy();
        if (payCountDownTimer != null) {
            payCountDownTimer.cancel();
            payCountDownTimer = null;
        }
        if (refundCountDownTimer != null) {
            refundCountDownTimer.cancel();
            refundCountDownTimer = null;
        }
        if (refreshHandler != null) {
            refreshHandler.removeCallbacksAndMessages(null);
        }
        if (payPopup != null && payPopup.isShowing()) {
            payPopup.dismiss();
        }
    }

    @BindView(R.id.good_recycler_view)
    RecyclerView goodsRecycler; // 商品列表
    @BindView(R.id.recycler_pay_detail)
    RecyclerView pdRecycler; // 支付详情
    @BindView(R.id.tv_status)
    TextView tvStatus; // 订单状态
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum; // 订单号
    /**
     * Shows the pay deadline for status 0 and the refund status name for status 31.
     */
    @BindView(R.id.tv_pay_end_time)
    TextView tvPayEndTime; // 支付结束时间
    @BindView(R.id.tv_copy_order_num)
    TextView tvCopyOrderNum; // 复制订单号
    @BindView(R.id.tv_trans_order_num)
    TextView tvTransOrderNum; // 物流单号
    @BindView(R.id.tv_show_detail_trans)
    TextView tvShowDetailTrans; // 查看详细物流
    @BindView(R.id.tv_buy_remark)
    TextView tvBuyRemark; // 买家备注
    @BindView(R.id.ll_buy_remark)
    LinearLayout llBuyRemark; // 买家备注
    /**
     * Its text, visibility and listener are set again on each render according to the status.
     */
    @BindView(R.id.btn_left)
    TextView btnLeft; // 左边的按钮
    @BindView(R.id.btn_right)
    TextView btnRight; // 右边的按钮
    /**
     * Bottom bar. Statuses 10, 20, 40 and 60 set its visibility; other statuses leave it as it
     * was.
     */
    @BindView(R.id.ll_bom)
    LinearLayout llBom; // 底部按钮布局
    @BindView(R.id.iv_trans_logo)
    ImageView ivTransLogo; // 物流图标
    @BindView(R.id.tv_trans_company)
    TextView tvTransCompany; // 物流公司
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum; // 购买件数
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime; // 下单时间
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime; // 支付时间
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay; // 支付方式
    @BindView(R.id.tv_complete_time)
    TextView tvCompleteTime; // 完成时间
    /**
     * Filled once a second by the status 31 countdown.
     */
    @BindView(R.id.tv_left_time)
    TextView tvLeftTime; // 距离售后超时
    @BindView(R.id.rl_trans_info)
    RelativeLayout rlTransInfo; // 物流信息
    // ===================== start of 订单状态布局集合 =====================
    @BindView(R.id.iv_status_img)
    ImageView ivStatusImg; // 状态图片
    @BindView(R.id.ic_position)
    ImageView icPosition;
    @BindView(R.id.tv_need_pay)
    TextView tvNeedPay; // 需付款
    @BindView(R.id.tv_pay_text)
    TextView tvPayText; // 需付款文本
    @BindView(R.id.tv_pay_count)
    TextView tvPayCount; // 需付款的总价
    /**
     * Shown when loading fails and hidden after a successful load.
     */
    @BindView(R.id.bg_view)
    View bgView; // 整体背景色
    // ===================== end of 订单状态布局集合 =====================

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    /**
     * Dimming overlay shown with the payment popup; a tap on it hides the popup.
     */
    @BindView(R.id.shd_view)
    View shdView;
    @BindView(R.id.rl_order_status)
    RelativeLayout rlOrderStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_server_online_time)
    TextView tvServerOnLineTime;
    /**
     * Its click sends user and order fields to Unicorn and opens the consult screen.
     */
    @BindView(R.id.rl_server)
    RelativeLayout rlServer;

}
