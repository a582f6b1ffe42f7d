/*
 * Shows the detail of one after-sales refund work order, found by a work order number from the
 * intent extra or, when that is empty, from the URI parameters. onCreate fetches the detail and
 * the customer-service hours through NetworkClient. The detail response is stored in
 * refundOrderDetail and passed to bindRefundDetail, which first hides every optional section
 * through resetViews and then reveals the sections that match the numeric status. Both cancel
 * buttons open a confirmation dialog whose confirm button calls cancelRefund, which reloads the
 * detail afterwards. A broadcast receiver, registered in onCreate and unregistered in onDestroy,
 * reloads the detail whenever the refresh action is broadcast.
 */
package com.velvovan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velvovan.bean.ExpressBean;
import com.velvovan.bean.OrderGoodsBean;
import com.velvovan.bean.RefundDetailResp;
import com.velvovan.bean.RefundOrderDetailResp;
import com.velvovan.bean.SelfOrderConfigBean;
import com.velvovan.bean.UnicornUserInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.UserInfo;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.callback.NetworkCallbackWithCode;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.ui.widget.OrderTipDialog;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后详情
 */

public class RefundDetailActivity extends VelvovanBaseActivity {

    /**
     * Bar holding btnLeft and btnRight; resetViews hides it, and bindRefundDetail shows it again
     * only for status 0 and status 20.
     */
    @BindView(R.id.ll_bom)
    LinearLayout llBom;
    /**
     * 售后编号
     */
    @BindView(R.id.tv_refund_no)
    TextView tvRefundNo;
    /**
     * Key sent with the detail and cancel requests and passed to every screen opened from here. It
     * stays null or empty when neither the intent nor the URI parameters supply it, and onCreate
     * then loads nothing.
     */
    private String workOrderNo;
    @BindView(R.id.sdv_cover_image)
    SimpleDraweeView sdvCoverImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    /**
     * 申请退货退款
     */
    @BindView(R.id.btn_left)
    TextView btnLeft;
    /**
     * 撤销申请
     */
    @BindView(R.id.btn_right)
    TextView btnRight;
    /**
     * 退款原因
     */
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    /**
     * 申请退款额
     */
    @BindView(R.id.tv_refund_price)
    TextView tvRefundPrice;
    /**
     * 申请时间
     */
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    /**
     * 问题描述
     */
    @BindView(R.id.tv_refund_ann)
    TextView tvRefundAnn;
    /**
     * Filled with the server's notice text on every bind, whatever the status.
     */
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * Hidden by resetViews; shown with the finish time only for statuses 20, 40, 50, 51 and 60,
     * and for 20 and 60 only when that time is non-empty.
     */
    @BindView(R.id.tv_status_time)
    TextView tvStatusTime;
    /**
     * 退款金额
     */
    @BindView(R.id.tv_back_price)
    TextView tvBackPrice;
    /**
     * 拒绝理由
     */
    @BindView(R.id.tv_reason)
    TextView tvReason;
    /**
     * 联系地址
     */
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * 快递公司
     */
    @BindView(R.id.tv_company)
    TextView tvCompany;
    /**
     * 快递单号
     */
    @BindView(R.id.tv_company_num)
    TextView tvCompanyNum;
    /**
     * 联系人
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * 电话
     */
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * 联系信息
     */
    @BindView(R.id.ll_address_info)
    LinearLayout llAddressInfo;
    /**
     * 物流信息
     */
    @BindView(R.id.ll_trans_info)
    LinearLayout llTransInfo;
    /**
     * 退款拒绝原因
     */
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    @BindView(R.id.ll_refund_ann)
    LinearLayout llRefundAnn;
    /**
     * 填写物流单号
     */
    @BindView(R.id.ll_input_info)
    LinearLayout llInputInfo;
    /**
     * Shown only for status 10, next to the return-address and express-number sections.
     */
    @BindView(R.id.tv_warn)
    TextView tvWarrn;
    /**
     * 退款完成
     */
    @BindView(R.id.ll_back_money)
    LinearLayout llBackMoney;
    /**
     * 历史记录
     */
    @BindView(R.id.ll_history_info)
    LinearLayout llHistoryInfo;
    /**
     * 联系客服时间
     */
    @BindView(R.id.tv_server_online_time)
    TextView tvServerOnLineTime;
    /**
     * 在线客服
     */
    @BindView(R.id.rl_server)
    RelativeLayout rlServer;
    /**
     * 空视图
     */
    @BindView(R.id.empty_view)
    View emptyView;
    /**
     * 详情
     */
    @BindView(R.id.tv_reason_detail)
    TextView tvReasonDetail;
    /**
     * 详情根布局
     */
    @BindView(R.id.ll_item_base_info)
    RelativeLayout llItemBaseInfo;
    /**
     * 消费者备注内容
     */
    @BindView(R.id.tv_buy_remark)
    TextView tvBuyRemark;
    /**
     * 消费者备注
     */
    @BindView(R.id.ll_buy_remark)
    LinearLayout llBuyRemark;
    /**
     * 物流单号
     */
    @BindView(R.id.et_express_no)
    TextView etExpressNo;
    private String extraText;
    private boolean isLoaded;
    private OrderGoodsBean goodsBean;
    /**
     * Latest detail from a successful loadRefundDetail; null until then. onServiceClick reads it
     * to attach order data to the chat.
     */
    private RefundOrderDetailResp refundOrderDetail;
    private int retryCount, tabIndex;
    /**
     * Registered in onCreate for the refresh action; onDestroy unregisters it so it does not
     * outlive the activity.
     */
    private RefundDetailReceiver receiver;
    /**
     * Robust hot-patch hook: each method passes it to PatchProxy.proxy and returns at once when
     * the proxy reports that a patch handled the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Registers the refresh receiver, sets the title, resolves the work order number, and starts
     * both loads only when a number was found.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5596, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The receiver is registered before the first load, so a refresh broadcast arriving while
        // that load is running triggers another loadRefundDetail.
        receiver = new RefundDetailReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refresh_refund_detail_action");
        registerReceiver(receiver, intentFilter);
        setTextTitle("退款/售后详情");
        // The intent extra takes priority; the URI parameter "workOrderNo" is read only when the
        // extra is missing or empty.
        if (getIntent() != null) {
            workOrderNo = getIntent().getStringExtra("bundle_work_order_no");
        }

        if (mUriParams != null) {
            if (TextUtils.isEmpty(workOrderNo)) {
                workOrderNo = mUriParams.get("workOrderNo");
            }

        }
        // With no number, neither request is sent and the layout keeps its initial content,
        // including the empty view.
        if (!TextUtils.isEmpty(workOrderNo)) {
            loadRefundDetail();
            loadServiceTime();
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.velvovan_activity_refund_detail;
    }

    /**
     * Repeats both loads; unlike onCreate, it does not check workOrderNo first.
     */
    @Override
    public void initReqAction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5597, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        loadRefundDetail();
        loadServiceTime();
    }

    /**
     * Turns Unicorn notifications off while this screen is in the foreground; onPause turns them
     * back on.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5598, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        Unicorn.toggleNotification(false);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5599, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        Unicorn.toggleNotification(true);
    }

    /**
     * Sends request 484 with workOrderNo as a query pair and parses the reply as RefundDetailResp.
     * A progress indicator is shown here and hidden in the callback on both success and failure.
     * Calls from onCreate, the receiver and cancelRefund can overlap, and each reply rebinds the
     * screen.
     */
    private void loadRefundDetail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5600, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showProgress();
        NetworkClient.getInstance().get(484, RefundDetailResp.class,
                new NetworkCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(boolean isSuccess, Object data) {
                        if (PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0), data}, this, changeQuickRedirect, false, 5615, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // On success the network error cover is removed even when the body or its
                        // inner resp is null; in that case nothing is bound and the empty view
                        // keeps its visibility.
                        if (isSuccess) {
                            hideNetErrorCover();
                            RefundDetailResp refundDetailResp = (RefundDetailResp) data;
                            if (refundDetailResp != null && refundDetailResp.getResp() != null) {
                                refundOrderDetail = refundDetailResp.getResp();
                                // The reply can arrive after the activity is destroyed. Binding is
                                // skipped then, although the stored detail is still updated.
                                if (!mIsDestroy) {
                                    bindRefundDetail(refundOrderDetail);
                                }
                                emptyView.setVisibility(View.GONE);
                            }
                        } else {
                            // On failure, data is shown as toast text, so the callback is expected
                            // to pass an error message object rather than null.
                            showNetErrorCover();
                            showToast(data.toString());
                        }
                        hideProgress();
                    }
                }, new NameValue("workOrderNo", workOrderNo));
    }

    /**
     * Sends request 467 without parameters or a progress indicator. Only a non-empty online-time
     * string replaces the text in tvServerOnLineTime; otherwise the layout's text stays.
     */
    private void loadServiceTime() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5601, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NetworkClient.getInstance().get(467, SelfOrderConfigBean.class, new NetworkCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(boolean isSuccess, Object data) {
                if (PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0), data}, this, changeQuickRedirect, false, 5616, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (isSuccess) {
                    SelfOrderConfigBean config = (SelfOrderConfigBean) data;
                    if (config != null && !TextUtils.isEmpty(config.getCustomerServiceOnlineTime())) {
                        tvServerOnLineTime.setText(config.getCustomerServiceOnlineTime());
                    }
                } else {
                    showToast(data.toString());
                }
            }
        });
    }

    /**
     * Sends request 483 with the work order number and uses the result code. On success, or on a
     * failure with code 4002, it schedules a fresh loadRefundDetail; every failure also shows the
     * message as a toast.
     */
    private void cancelRefund() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5602, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showProgress();
        NetworkClient.getInstance().get(483, BaseResp.class, new NetworkCallbackWithCode() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCodeResponse(boolean isSucccess, int code, Object data) {
                if (PatchProxy.proxy(new Object[]{new Byte(isSucccess ? (byte) 1 : (byte) 0), new Integer(code), data}, this, changeQuickRedirect, false, 5617, new Class[]{Boolean.TYPE, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (isSucccess) {
                    // Posting through a new Handler runs the reload after this callback returns.
                    // hideProgress below therefore runs first, and the reload then shows its own
                    // progress indicator.
                    new Handler().post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5618, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            loadRefundDetail();
                        }
                    });
                } else {
                    // Only this failure code also reloads the detail; any other failure code just
                    // shows the toast and leaves the screen as it was.
                    if (code == 4002) {
                        new Handler().post(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5619, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                loadRefundDetail();
                            }
                        });
                    }
                    showToast(data.toString());
                }
                hideProgress();
            }

        }, new NameValue("workOrderNo", workOrderNo));
    }

    /**
     * Brings every status-specific view back to a common baseline before each bind.
     * bindRefundDetail can run several times on one screen, and without this reset, sections from
     * an earlier status would stay visible after the status changes. Both buttons are set visible
     * here while their bar is hidden, so a status only has to show the bar and hide the button it
     * does not use.
     */
    private void resetViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5603, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        llBackMoney.setVisibility(View.GONE);
        tvStatusTime.setVisibility(View.GONE);
        llReason.setVisibility(View.GONE);
        llBom.setVisibility(View.GONE);
        btnLeft.setVisibility(View.VISIBLE);
        btnRight.setVisibility(View.VISIBLE);
        llAddressInfo.setVisibility(View.GONE);
        llTransInfo.setVisibility(View.GONE);
        llInputInfo.setVisibility(View.GONE);
        tvWarrn.setVisibility(View.GONE);
        tvReasonDetail.setVisibility(View.GONE);
    }

    /**
     * Fills the common fields, then switches on the numeric status. 0 shows only the right button,
     * which cancels. 10 shows the warning, the return address when name and phone are both
     * present, and the express input row. 11 shows the shipped express data. 20 shows the
     * rejection reasons and both buttons. 40 shows the refunded amount. 50 and 51 show only the
     * time. 60 shows the rejection reasons without buttons. Any other value keeps the reset state.
     */
    private void bindRefundDetail(final RefundOrderDetailResp refundDetail) {
        if (PatchProxy.proxy(new Object[]{refundDetail}, this, changeQuickRedirect, false, 5604, new Class[]{RefundOrderDetailResp.class}, Void.TYPE).isSupported) {
            return;
        }
        // Guards against a null detail and against binding views after the activity is destroyed.
        // loadRefundDetail checks mIsDestroy as well, but other callers may not.
        if (refundDetail == null || mIsDestroy) {
            return;
        }
        resetViews();
        // Click listeners are set again on each bind, and each call replaces the previous
        // listener, so repeated binds do not add extra handlers.
        rlServer.setOnClickListener(v -> onServiceClick(v));
        goodsBean = refundDetail.getGoodsBean();

        // The remark row is shown or hidden on every bind, because resetViews does not touch it.
        if (!TextUtils.isEmpty(refundDetail.getBuyerRemark())) {
            llBuyRemark.setVisibility(View.VISIBLE);
            tvBuyRemark.setText(refundDetail.getBuyerRemark());
        } else {
            llBuyRemark.setVisibility(View.GONE);
        }

        // When the goods bean is null, the image, title and spec keep whatever an earlier bind put
        // there.
        if (refundDetail.getGoodsBean() != null) {
            FrescoUtils.loadImage(sdvCoverImage, refundDetail.getGoodsBean().getImg());
            tvTitle.setText(refundDetail.getGoodsBean().getTitle());
            tvSpec.setText(refundDetail.getGoodsBean().getSku());
        }

        llHistoryInfo.setOnClickListener(v -> onHistoryClick(v));
        // Each string resource is a format pattern; the detail value fills its placeholder.
        tvRefundReason.setText(String.format(getString(R.string.tuikuanyuanyin), refundDetail.getRefundReason()));
        tvRefundPrice.setText(String.format(getString(R.string.tuikuanjiner), refundDetail.getRefundMoney()));
        tvRefundTime.setText(String.format(getString(R.string.shenqinshijian), refundDetail.getApplyTime()));
        tvRefundNo.setText(String.format(getString(R.string.tuikuanbianhao), refundDetail.getWorkOrderNo()));
        // An empty or null description shows the fixed text "无" instead of a blank field.
        if (TextUtils.isEmpty(refundDetail.getDescription())) {
            tvRefundAnn.setText("无");
        } else {
            tvRefundAnn.setText(refundDetail.getDescription());
        }
        tvStatus.setText(refundDetail.getNotice());
        switch (refundDetail.getStatus()) {
            case 0:
                llBom.setVisibility(View.VISIBLE);
                btnLeft.setVisibility(View.GONE);
                btnRight.setOnClickListener(v -> onCancelClick(v));
                break;
            case 10:
                tvWarrn.setVisibility(View.VISIBLE);
                // The address block needs both a non-empty name and a non-empty phone; the address
                // line itself is written even if it is null.
                if (refundDetail.getAddressBean() != null && !TextUtils.isEmpty(refundDetail.getAddressBean().getName()) && !TextUtils.isEmpty(refundDetail.getAddressBean().getPhone())) {
                    llAddressInfo.setVisibility(View.VISIBLE);
                    tvName.setText("收件人：" + refundDetail.getAddressBean().getName());
                    tvPhone.setText(refundDetail.getAddressBean().getPhone());
                    tvAddress.setText("退货地址：" + refundDetail.getAddressBean().getAddress());
                }
                // The lambda captures this bind's refundDetail, so the express input screen
                // receives the goods from the detail that was shown when the row was tapped.
                llInputInfo.setOnClickListener(v -> onExpressClick(refundDetail, v));
                llInputInfo.setVisibility(View.VISIBLE);
                break;
            case 11:
                // Without an express bean the transport section stays hidden and has no click
                // listener.
                if (refundDetail.getExpressBean() != null) {
                    llTransInfo.setVisibility(View.VISIBLE);
                    tvCompany.setText(refundDetail.getExpressBean().getExpressCompany());
                    tvCompanyNum.setText(refundDetail.getExpressBean().getExpressNo());
                    llTransInfo.setOnClickListener(v -> onTransInfoClick(v));
                }
                break;
            // For status 20, each rejection text is shown only when non-empty, and the bottom bar
            // offers a new application on the left and cancellation on the right.
            case 20:
                if (TextUtils.isEmpty(refundDetail.getFinishTime())) {
                    tvStatusTime.setVisibility(View.GONE);
                } else {
                    tvStatusTime.setVisibility(View.VISIBLE);
                    tvStatusTime.setText(refundDetail.getFinishTime());
                }
                llReason.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(refundDetail.getRefuseReason())) {
                    tvReason.setVisibility(View.VISIBLE);
                    tvReason.setText(refundDetail.getRefuseReason());
                } else {
                    tvReason.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(refundDetail.getRejectDescription())) {
                    tvReasonDetail.setVisibility(View.VISIBLE);
                    tvReasonDetail.setText(refundDetail.getRejectDescription());
                } else {
                    tvReasonDetail.setVisibility(View.GONE);
                }
                llBom.setVisibility(View.VISIBLE);
                btnLeft.setOnClickListener(v -> onApplyRefundClick(refundDetail, v));
                btnRight.setOnClickListener(v -> onCancelRefundClick(v));
                break;
            case 40:
                llBackMoney.setVisibility(View.VISIBLE);
                // The amount string is shown after a yuan sign; for example, a refundMoney of
                // "12.50" is displayed as "¥12.50".
                tvBackPrice.setText("¥" + refundDetail.getRefundMoney());
                tvStatusTime.setVisibility(View.VISIBLE);
                tvStatusTime.setText(refundDetail.getFinishTime());
                break;
            // Both status values share the same display: only the finish time.
            case 50:
            case 51:
                tvStatusTime.setVisibility(View.VISIBLE);
                tvStatusTime.setText(refundDetail.getFinishTime());
                break;
            case 60:
                // Same optional finish time and rejection detail as status 20, but llBom stays
                // hidden, so no action is offered.
                if (TextUtils.isEmpty(refundDetail.getFinishTime())) {
                    tvStatusTime.setVisibility(View.GONE);
                } else {
                    tvStatusTime.setVisibility(View.VISIBLE);
                    tvStatusTime.setText(refundDetail.getFinishTime());
                }
                if (!TextUtils.isEmpty(refundDetail.getRejectDescription())) {
                    tvReasonDetail.setVisibility(View.VISIBLE);
                    tvReasonDetail.setText(refundDetail.getRejectDescription());
                } else {
                    tvReasonDetail.setVisibility(View.GONE);
                }
                llReason.setVisibility(View.VISIBLE);
                tvReason.setText(refundDetail.getRefuseReason());
                break;
            default:
                break;
        }
    }

    /**
     * 客服
     */
    final void onServiceClick(View v) {
        // refundOrderDetail is null until a load succeeds; startUnicornChat then sends only the
        // user's own fields.
        startUnicornChat(refundOrderDetail, this);
    }

    /**
     * 历史记录
     */
    final void onHistoryClick(View v) {
        Bundle argv = new Bundle();
        // Uses the same extra key that onCreate reads, so screens built on this pattern can share
        // the number.
        argv.putString("bundle_work_order_no", workOrderNo);
        UiHelper.startRefundHistoryActivity(getBaseContext(), argv);
    }

    /**
     * 申请退货退款
     */
    final void onApplyRefundClick(RefundOrderDetailResp refundDetail, View v) {
        Bundle argv = new Bundle();
        // Passes the whole detail as a Serializable under "refund", so RefundOrderDetailResp must
        // be serializable for this call to compile.
        argv.putSerializable("refund", refundDetail);
        UiHelper.startApplyRefundActivity(getBaseContext(), argv);
    }

    /**
     * 撤销
     */
    final void onCancelClick(View v) {
        // Status 0 and status 20 both reach the same confirmation dialog.
        showCancelDialog();
    }

    /**
     * 填写物流信息
     */
    final void onExpressClick(RefundOrderDetailResp refundDetail, View v) {
        Bundle argv = new Bundle();
        // The input screen receives both the work order number and the goods bean; the goods are
        // logged before the screen starts.
        argv.putString("bundle_work_order_no", workOrderNo);
        argv.putSerializable("goods", refundDetail.getGoodsBean());
        LogUtils.logNotice("goods", String.valueOf(refundDetail.getGoodsBean()));
        UiHelper.startInputExpressActivity(getBaseContext(), argv);
    }

    /**
     * 物流信息
     */
    final void onTransInfoClick(View v) {
        Bundle argv = new Bundle();
        argv.putString("bundle_work_order_no", workOrderNo);
        UiHelper.startExpressInfoActivity(getBaseContext(), argv);
    }

    /**
     * 取消退货
     */
    final void onCancelRefundClick(View v) {
        showCancelDialog();
    }

    /**
     * Static and given a Context, so it uses no activity fields. It returns without opening a chat
     * when no user is signed in. Otherwise it builds a list of key, value and label entries: the
     * user's name, phone and avatar always, plus goods id, order number, status name, express
     * number and work order number only when present. That list becomes the user's data before the
     * chat opens.
     */
    private static void startUnicornChat(RefundOrderDetailResp refundDetail, Context c) {
        if (PatchProxy.proxy(new Object[]{refundDetail, c}, null, changeQuickRedirect, true, 5605, new Class[]{RefundOrderDetailResp.class, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        UserInfo u = XsjApp.getInstance().getUserInfo();
        if (u == null) return;
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = u.getUserId();
        List arrayList = new ArrayList();
        arrayList.add(new UnicornUserInfo("real_name", u.getName(), "用户名"));
        arrayList.add(new UnicornUserInfo("mobile_phone", u.getMobile(), "手机号"));
        arrayList.add(new UnicornUserInfo("avatar", u.getAvatar(), "头像"));
        if (refundDetail != null) {
            OrderGoodsBean goodsBean = refundDetail.getGoodsBean();
            if (goodsBean != null) {
                arrayList.add(new UnicornUserInfo("good_id", goodsBean.getGoodsId(), "商品ID"));
            }
            if (!TextUtils.isEmpty(refundDetail.getOrderNo())) {
                arrayList.add(new UnicornUserInfo("order_number", refundDetail.getOrderNo(), "订单编号"));
            }
            if (!TextUtils.isEmpty(refundDetail.getStatusName())) {
                arrayList.add(new UnicornUserInfo("order_state", refundDetail.getStatusName(), "订单状态"));
            }
            ExpressBean expressBean = refundDetail.getExpressBean();
            if (expressBean != null && !TextUtils.isEmpty(expressBean.getExpressNo())) {
                arrayList.add(new UnicornUserInfo("express_no", expressBean.getExpressNo(), "物流单号"));
            }
            if (!TextUtils.isEmpty(refundDetail.getWorkOrderNo())) {
                arrayList.add(new UnicornUserInfo("work_state", refundDetail.getWorkOrderNo(), "工单状态"));
            }
        }
        // fastjson turns the list into a JSON array string, which is the form the data field is
        // given here.
        userInfo.data = JSON.toJSONString(arrayList);
        // The consult screen opens only from onSuccess; onFailed and onException do nothing, so in
        // those cases the tap has no visible effect.
        Unicorn.setUserInfo(userInfo, new RequestCallback<Void>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(Void aVoid) {
                if (PatchProxy.proxy(new Object[]{aVoid}, this, changeQuickRedirect, false, 5620, new Class[]{Void.class}, Void.TYPE).isSupported) {
                    return;
                }
                UiHelper.openConsult(c, "RefundDetailActivity", "退款/售后详情", (ProductDetail) null);
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable throwable) {

            }
        });

    }

    /**
     * Builds a cancelable confirmation dialog sized from the screen width with integer division.
     * For example, a width of 1080 gives 1080/4*3 = 810 for the width and 810/4*3 = 202*3 = 606
     * for the height.
     */
    private void showCancelDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5606, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        new OrderTipDialog
                .OrderTipDialogBuilder(this, R.style.reportdialog,
                getWindowManager().getDefaultDisplay().getWidth() / 4 * 3,
                getWindowManager().getDefaultDisplay().getWidth() / 4 * 3 / 4 * 3)
                .setCancelable(true)
                .setTipText("确定撤销")
                .setTipTextColor(getResources().getColor(R.color.text_color_1))
                .setLeftText("取消")
                .setLeftTextColor(getResources().getColor(R.color.text_color_3))
                .setOnLeftClickListener(new OrderTipDialog.OnClickLeftCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick2(OrderTipDialog dialog) {
                        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 5622, new Class[]{OrderTipDialog.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        dialog.dismiss();
                    }
                })
                .setRightText("确定").setRightTextColor(getResources().getColor(R.color.colorPrimary))
                .setOnRightClickListener(new OrderTipDialog.OnClickRightCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick3(OrderTipDialog dialog) {
                        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 5621, new Class[]{OrderTipDialog.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // cancelRefund starts the request and returns at once, so the dialog
                        // closes without waiting for the server.
                        cancelRefund();
                        dialog.dismiss();
                    }
                })
                .show();
    }


    /**
     * Receives the refresh action broadcast by other screens and reloads the detail, so changes
     * made there, such as a submitted express number, appear here.
     */
    class RefundDetailReceiver extends BroadcastReceiver {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onReceive(Context context, Intent intent) {
            // The patch check runs first; the body continues only when no patch handled the call
            // and the intent is not null.
            if (!PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 5623, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported && intent != null) {
                // The filter registers only this action, but the check keeps other intents
                // delivered to this receiver from triggering a reload.
                if (intent.getAction().equals("refresh_refund_detail_action")) {
                    loadRefundDetail();
                }
            }
        }
    }

    /**
     * Unregisters the receiver registered in onCreate; the null check covers a receiver that was
     * never created.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5607, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

}
