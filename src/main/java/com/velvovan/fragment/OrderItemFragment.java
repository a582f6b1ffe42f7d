/*
 * Shows one status tab of the order list. It loads pages into a pull-to-refresh RecyclerView and
 * opens a bottom payment popup for unpaid orders. Payment goes through Ping++, and the result is
 * routed to a result or detail screen. Loading and paging share the fields isLoading, isEnd and
 * wp, and the guard also blocks payment and receipt confirmation. Every list request sends the
 * tab's status. A successful receipt confirmation posts a message to the handler, which reloads
 * the list on the main thread.
 */
package com.velvovan.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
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

import com.google.gson.Gson;
import com.velvovan.activity.OrderListActivity;
import com.velvovan.adapter.OrderListAdapter;
import com.velvovan.bean.ChargeOrderBean;
import com.velvovan.bean.OrderListResp;
import com.pingplusplus.android.Pingpp;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.ui.widget.EmptyFrameLayout;
import com.lorridor.ui.widget.OrderTipDialog;
import com.lorridor.utils.UiHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Also acts as the adapter's item listener, receiving pay, confirm-receipt and per-item countdown
 * callbacks.
 */
public class OrderItemFragment extends BaseFragment
        implements OrderListAdapter.OnItemBtnClickListener {
    private Unbinder unbind;
    /**
     * Kept across view recreation so the same inflated layout and its RecyclerView are reused
     * instead of inflated again.
     */
    private View rootView;
    /**
     * Host activity, whose shdView is the dimming shade shown behind the payment popup.
     */
    private OrderListActivity orderListActivity;
    private PopupWindow popupWindow;
    private OrderListAdapter adapter;
    @BindView(R.id.shd_view)
    View shdView;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private String orderNo;
    /**
     * Identifies which adapter item opened the popup, so only that item's countdown ticks update
     * the popup's timer text.
     */
    private int hashCode;
    /**
     * Wait time returned by the charge request, passed to the payment result screen.
     */
    private int waitTime;
    private String shouldPayCount;
    /**
     * Paging cursor from the last list response, sent back as "wp" by loadMore.
     */
    private String wp;
    private CountDownTimer countDownTimer;
    /**
     * True once the server reports no more pages, which stops scroll-triggered loading.
     */
    private boolean isEnd;
    /**
     * Last chosen channel (true for WeChat, false for Alipay); it survives between popups, so a
     * new popup preselects it.
     */
    boolean isCheckWechat = false;
    private TextView tvLessTime;

    private String status;
    /**
     * Single busy flag shared by loadData, loadMore, dealPay and confirmGoods, so only one of
     * these requests runs at a time.
     */
    private boolean isLoading;
    /**
     * Held so the previous listener can be removed before a new one is added on view recreation.
     */
    private RecyclerView.OnScrollListener scrollListener;

    private OrderItemHandler mHandler;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        orderListActivity = (OrderListActivity) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound to the main looper so a message sent from a network callback runs loadData on the
        // UI thread.
        mHandler = new OrderItemHandler(XsjApp.getAppContext().getMainLooper());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.velvovan_fragment_order_list, container, false);
            setEmptyLayout((EmptyFrameLayout) rootView.findViewById(R.id.empty_layout));
        } else {
            // A view can have only one parent, so a reused rootView must be detached before the
            // container adds it again, or adding it throws IllegalStateException.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // Binding is redone on every view creation because onDestroyView unbinds and clears the
        // bound views.
        unbind = ButterKnife.bind(this, rootView);

        initView();
        loadData();

        return rootView;
    }

    @Override
    public void initReqAction() {
        // Goes through loadData, so it is ignored while any request is in flight.
        loadData();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    public static OrderItemFragment getInstance(String status) {
        OrderItemFragment fragment = new OrderItemFragment();
        // The status is stored directly on the instance and sent as the "status" parameter in
        // every list request.
        fragment.status = status;
        return fragment;
    }

    private void initView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull may start when nothing is loaded yet, or when item 0 is visible with its
                // top exactly at the list top; a list scrolled even one pixel down refuses the
                // pull.
                if (adapter == null || (layoutManager.findFirstVisibleItemPosition() == 0 &&
                        layoutManager.getChildCount() > 0 &&
                        layoutManager.getChildAt(0).getTop() == 0)) {
                    return true;
                }
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // While another request is busy, the refresh animation is ended at once so the
                // header does not hang.
                if (isLoading) {
                    frame.refreshComplete();
                    return;
                }
                if (adapter != null) {
                    adapter.cancelTimers();
                }
                loadData();
            }
        });
        // The same RecyclerView survives across onCreateView calls, so without this removal each
        // recreation would stack another listener and trigger duplicate loads.
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isEnd && adapter != null) {
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // Fires when the last visible position is within the final two: with 20 items,
                    // position 18 or 19 triggers loadMore, and position 17 does not.
                    if (lastVisibleItem > layoutManager.getItemCount() - 3) {
                        if (adapter != null) {
                            adapter.cancelTimers();
                        }
                        loadMore();
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Full reload from the first page; it replaces the adapter rather than appending to it.
     */
    private void loadData() {
        if (isLoading) {
            return;
        }
        if (adapter != null) {
            adapter.cancelTimers();
        }
        showProgress();
        isLoading = true;
        NetworkClient.getInstance().get(494, OrderListResp.class,
                new NetworkCallback() {
                    @Override
                    public void onResponse(boolean isSuccess, Object data) {
                        // A null recyclerView means the views were unbound while the request ran,
                        // so only the busy state is cleared.
                        if (recyclerView == null) {
                            isLoading = false;
                            hideProgress();
                            return;
                        }
                        if (isSuccess) {
                            hideNetErrorCover();
                            OrderListResp orderListResp = (OrderListResp) data;
                            if (null != orderListResp && null != orderListResp.getList()
                                    && orderListResp.getList().size() > 0) {
                                llEmpty.setVisibility(View.GONE);
                            } else {
                                llEmpty.setVisibility(View.VISIBLE);
                            }
                            // A fresh adapter is built and attached on each reload, which also
                            // resets the scroll position to the top.
                            adapter = new OrderListAdapter(getContext());
                            adapter.setData(orderListResp.getList());
                            adapter.setOnItenBtnClick(OrderItemFragment.this);
                            recyclerView.setAdapter(adapter);
                            wp = orderListResp.getWp();
                            // Both the cursor and the end flag come from this response and drive
                            // the next loadMore.
                            isEnd = orderListResp.isEnd();
                            adapter.setEnd(isEnd);
                            adapter.notifyDataSetChanged();
                        } else {
                            showNetErrorCover();
                            showToast(data.toString());
                        }
                        isLoading = false;
                        hideProgress();
                        // Ends the pull-to-refresh animation whether the load came from a pull,
                        // initial creation or a handler message.
                        ptrFrameLayout.refreshComplete();

                    }
                }, new NameValue("status", status));
    }

    /**
     * Appends the next page; it uses adapter unguarded, relying on the scroll listener to call it
     * only when an adapter exists.
     */
    private void loadMore() {
        if (isLoading) {
            return;
        }
        adapter.cancelTimers();
        showProgress();
        isLoading = true;
        // Sends the saved cursor together with the tab status, so the server returns the page
        // after the last one loaded.
        NetworkClient.getInstance().get(494, OrderListResp.class,
                new NetworkCallback() {
                    @Override
                    public void onResponse(boolean isSuccess, Object data) {
                        if (isSuccess) {
                            if (recyclerView == null) {
                                isLoading = false;
                                hideProgress();
                                return;
                            }
                            OrderListResp orderListResp = (OrderListResp) data;
                            // Appends to the existing items, unlike loadData, which replaces the
                            // adapter.
                            adapter.addData(orderListResp.getList());
                            wp = orderListResp.getWp();
                            isEnd = orderListResp.isEnd();
                            adapter.setEnd(isEnd);
                            adapter.notifyDataSetChanged();
                        } else {
                            showToast(data.toString());
                        }
                        isLoading = false;
                        hideProgress();
                    }
                }, new NameValue("wp", wp), new NameValue("status", status));
    }

    @Override
    public void onPayClick(int hashCode, String orderNo, String shouldPayCount) {
        this.orderNo = orderNo;
        initPopWindow(shouldPayCount);
        this.hashCode = hashCode;
        showPop();
    }

    private void initPopWindow(String shouldPayCount) {
        View view = View.inflate(getContext(), R.layout.pop_pay_view, null);
        tvLessTime = (TextView) view.findViewById(R.id.tv_time);
        ImageView ivPopClose = view.findViewById(R.id.iv_close);
        final ImageView tvCheckAli = view.findViewById(R.id.tv_check_ali);
        final ImageView tvCheckWechat = view.findViewById(R.id.tv_check_wechat);
        final RelativeLayout rlPayAli = view.findViewById(R.id.rl_check_ali);
        final RelativeLayout rlPayWechat = view.findViewById(R.id.rl_check_wechat);
        LinearLayout llPay = view.findViewById(R.id.ll_pay);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        this.shouldPayCount = shouldPayCount;
        tvPrice.setText(shouldPayCount);
        // Selection icons reflect the channel chosen last time, not a fixed default.
        if (isCheckWechat) {
            tvCheckAli.setImageResource(R.drawable.ic_check_pay_way_nor);
            tvCheckWechat.setImageResource(R.drawable.ic_check_pay_way_pro);
        } else {
            tvCheckAli.setImageResource(R.drawable.ic_check_pay_way_pro);
            tvCheckWechat.setImageResource(R.drawable.ic_check_pay_way_nor);
        }
        ivPopClose.setOnClickListener(v -> hidePop());
        rlPayAli.setOnClickListener(v -> dealPayWay(false, tvCheckWechat, tvCheckAli));
        rlPayWechat.setOnClickListener(v -> dealPayWay(true, tvCheckWechat, tvCheckAli));
        popupWindow = new PopupWindow(view);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        // Tapping the activity's shade closes the popup, like the close icon.
        orderListActivity.shdView.setOnClickListener(v -> hidePop());
        // The lambda reads the field at click time, so it uses whatever channel dealPayWay last
        // set.
        llPay.setOnClickListener(v -> dealPay(isCheckWechat));
    }

    /**
     * Requests a Ping++ charge for the current orderNo on the selected channel and hands the
     * charge to the SDK.
     */
    private void dealPay(boolean isCheckWechat) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        showProgress();
        NameValue[] param;
        param = new NameValue[2];
        // The channel value is "wx" when WeChat is selected and "alipay" otherwise.
        param[0] = new NameValue("payChannel", isCheckWechat ? "wx" : "alipay");
        param[1] = new NameValue("orderNo", orderNo);
        isLoading = true;
        showProgress();
        NetworkClient.getInstance().get(489, ChargeOrderBean.class
                , new NetworkCallback() {
                    @Override
                    public void onResponse(boolean isSuccess, Object data) {
                        if (isSuccess) {
                            ChargeOrderBean chargeOrderBean = (ChargeOrderBean) data;
                            waitTime = chargeOrderBean.getTime();
                            // orderNo is overwritten by the server's value, which is what the
                            // result screens receive later.
                            orderNo = chargeOrderBean.getOrderNo();
                            // The SDK launches its payment flow from this fragment; the outcome
                            // returns through onActivityResult with Pingpp.REQUEST_CODE_PAYMENT.
                            Pingpp.createPayment(OrderItemFragment.this, new Gson().toJson(chargeOrderBean.getChargeId()));
                        } else {
                            showToast(data.toString());
                        }
                        isLoading = false;
                        hideProgress();
                    }
                }, param);

    }

    @Override
    public void onTimeCountDown(int hashCode, String time) {
        if (null != tvLessTime && null != popupWindow && popupWindow.isShowing()) {
            if (this.hashCode == hashCode) {
                // Math.random() * 9 + 1 lies in [1, 10), so the cast appends a digit from 1 to 9;
                // for time "05:12" the text becomes, say, "05:12.7".
                tvLessTime.setText(time + "." + (int) (1 + Math.random() * (9 - 1 + 1)));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no Intent data or another request code are ignored and leave the popup
        // open.
        if (data != null && requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // An empty or missing "error_msg" extra is treated as paid; any message sends the user
            // to the order detail screen instead.
            if (TextUtils.isEmpty(data.getExtras().getString("error_msg"))) {
                //已支付
                Bundle bd = new Bundle();
                bd.putInt("waitTime", waitTime);
                bd.putString("orderNo", orderNo);
                // Appending "" turns a null amount into the text "null" rather than failing.
                bd.putString("totalPrice", shouldPayCount + "");
                UiHelper.openSqbPayResult(getContext(), bd);
            } else {
                //支付不成功
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", orderNo);
                bundle.putBoolean("isShowPop", true);
                UiHelper.openSqbOrderDetail(getContext(), bundle);
            }
            // The popup is closed after either outcome; this needs popupWindow to have been
            // created by an earlier onPayClick.
            hidePop();
        }
    }

    /**
     * Updates the icons and the field only when the tapped channel differs from the current one,
     * so repeated taps on the same row do nothing.
     */
    private void dealPayWay(boolean isCheckWechat, ImageView tvCheckWechat, ImageView tvCheckAli) {
        if (isCheckWechat) {
            if (!this.isCheckWechat) {
                tvCheckWechat.setImageResource(R.drawable.ic_check_pay_way_pro);
                tvCheckAli.setImageResource(R.drawable.ic_check_pay_way_nor);
                this.isCheckWechat = true;
            }
        } else {
            if (this.isCheckWechat) {
                tvCheckWechat.setImageResource(R.drawable.ic_check_pay_way_nor);
                tvCheckAli.setImageResource(R.drawable.ic_check_pay_way_pro);
                this.isCheckWechat = false;
            }
        }
    }

    @Override
    public void onConfirmClick(final String orderNo) {

        // The dialog is three quarters of the screen width wide and three quarters of that high;
        // at 1080 px the integer math gives 810 by 606.
        new OrderTipDialog.OrderTipDialogBuilder(getContext(), R.style.reportdialog,
                getActivity().getWindowManager().getDefaultDisplay().getWidth() / 4 * 3,
                getActivity().getWindowManager().getDefaultDisplay().getWidth() / 4 * 3 / 4 * 3)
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
                        // Confirmation runs before dismissing; the request is ignored if another
                        // request is busy.
                        confirmGoods(orderNo);
                        dialog.dismiss();
                    }
                }).show();

    }

    /**
     * Posts the receipt confirmation for the given order, and on success triggers a list reload
     * through the handler.
     */
    private void confirmGoods(String orderNo) {
        if (isLoading) {
            return;
        }
        showProgress();
        isLoading = true;
        RequestParams params = new RequestParams();
        params.put("orderNo", orderNo);

        NetworkClient.getInstance().enqueue(
                490, HttpType.POST, BaseResp.class,
                new NetworkCallback() {
                    @Override
                    public void onResponse(boolean isSuccess, Object data) {
                        if (isSuccess) {
                            showToast("确认收货成功");
                            // Going through mHandler runs loadData on the main looper instead of
                            // inside the network callback.
                            Message message = mHandler.obtainMessage();
                            message.what = 1;
                            message.sendToTarget();
                        } else {
                            showToast(data.toString());
                        }
                        isLoading = false;
                        hideProgress();
                    }
                }, params.toNameValuePairs());
    }

    private void showPop() {
        orderListActivity.shdView.setVisibility(View.VISIBLE);
        // rlTop only supplies the window token; the popup sits at the bottom of the screen, with
        // the shade shown first behind it.
        popupWindow.showAtLocation(rlTop, Gravity.BOTTOM, 0, 0);
    }

    private void hidePop() {
        orderListActivity.shdView.setVisibility(View.GONE);
        // Needs popupWindow to be non-null, so it can only follow an initPopWindow call.
        popupWindow.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A popup still showing when the view is torn down is dismissed so it does not outlive its
        // window.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (unbind != null) {
            unbind.unbind();
        }
    }

    private class OrderItemHandler extends Handler {
        OrderItemHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is the reload request sent by confirmGoods; other codes are ignored.
            if (msg.what == 1) {
                loadData();
            }
        }
    }

}
