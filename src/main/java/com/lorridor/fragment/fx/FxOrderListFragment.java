/*
 * Shows a paged list of orders, with an order count and two money totals, fetched from a numbered
 * API endpoint. getInstance stores a params map and picks endpoint 588 or 563 from its ziying
 * flag. onCreateView binds the views and, while no adapter exists, selects the "all" status tab
 * through resetView, which starts loadData. loadData rebuilds the adapter from the first page and
 * keeps the server's paging cursor wp; scrolling near the bottom calls loadMore, which sends wp
 * and appends the next page. A broadcast receiver, registered in onCreate and unregistered in
 * onDestroy, updates the time range and reloads, and a generation counter drops responses from
 * superseded requests.
 */
package com.lorridor.fragment.fx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.adapter.FxOrderAdapter;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.FxOrderList;
import com.lorridor.ui.widget.EmptyFrameLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.Map;

public class FxOrderListFragment extends BaseFragment {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pre_price)
    TextView tvPrePrice;
    @BindView(R.id.tv_all_order)
    TextView tvAllOrder;
    @BindView(R.id.tv_paid)
    TextView tvPaid;
    @BindView(R.id.tv_settled)
    TextView tvSettled;
    @BindView(R.id.tv_invalid)
    TextView tvInvalid;
    @BindView(R.id.ll_order_status)
    LinearLayout llOrderStatus;
    @BindView(R.id.tv_pay_money_tip)
    TextView tvPayMoneyTip;
    @BindView(R.id.tv_pre_price_tip)
    TextView tvPrePriceTip;

    private boolean isPrepared;
    private boolean isDataLoaded;
    /**
     * True from the start of a request until the callback of the newest request runs; loadMore,
     * setUserVisibleHint and onViewCreated check it, but loadData does not.
     */
    private boolean isLoading;

    private FxOrderAdapter adapter;

    /**
     * Created and registered in onCreate and unregistered in onDestroy, so it stays active for the
     * fragment's whole lifetime, not only while the view is shown.
     */
    OrderTimeScreenReceiver receiver;

    /**
     * These are keys into the params map: IS_WEIQUAN must map to a Boolean and ORDER_TYPE to an
     * Integer, because both are cast and unboxed, and ORDER_SORT must map to a String.
     */
    public static final String IS_WEIQUAN = "isWeiquan";
    public static final String ORDER_TYPE = "orderType";
    public static final String ORDER_STATUS = "orderStatus";
    public static final String START_TIME = "startTime";
    public static final String END_TIME = "endTime";
    public static final String ORDER_SORT = "orderSort";
    private boolean isWeiquan = false;

    /**
     * Tab codes passed to resetView; they differ from the status values that are sent, e.g.
     * TYPE_SETTLED_ORDER (3) sends "2" and TYPE_INVALID_ORDER (4) sends "3".
     */
    public static final int TYPE_ALL_ORDER = 0;
    public static final int TYPE_PAID_ORDER = 1;
    public static final int TYPE_SETTLED_ORDER = 3;
    public static final int TYPE_INVALID_ORDER = 4;
    /**
     * Sent as the "type" request value; resetView sets it to one of "0" to "3".
     */
    private String status = "0";

    /**
     * Both stay empty until the time-range broadcast sets them; getStringExtra yields null when an
     * extra is absent.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * Taken from the "order_num" entry; when it is non-empty, the status tabs are hidden and the
     * adapter shows actions.
     */
    private String orderNo = "";

    private boolean isZiying = false;

    private View rootView;

    /**
     * Set only by getInstance; loadData returns at once when it is null, e.g. for an instance
     * built with the plain constructor.
     */
    private Map<String, Object> params;
    /**
     * Paging cursor from the last response, sent back by loadMore to fetch the page after it.
     */
    private String wp;
    /**
     * Once the server reports the end, the scroll listener stops calling loadMore until a fresh
     * loadData resets it.
     */
    private boolean isEnd;
    private int api;
    /**
     * loadData increments this, and each callback compares it with the value it captured. loadMore
     * captures it without incrementing, so a reload supersedes an open page request too: loadData
     * takes 1, loadMore captures 1, a pull refresh makes it 2, and the loadMore response sees 1 !=
     * 2 and is dropped.
     */
    private int loadGeneration;

    /**
     * Each tab switches the status filter through resetView, which also reloads from the first
     * page.
     */
    @OnClick({R.id.tv_all_order, R.id.tv_paid, R.id.tv_settled, R.id.tv_invalid})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all_order:
                resetView(TYPE_ALL_ORDER);
                break;
            case R.id.tv_paid:
                resetView(TYPE_PAID_ORDER);
                break;
            case R.id.tv_settled:
                resetView(TYPE_SETTLED_ORDER);
                break;
            case R.id.tv_invalid:
                resetView(TYPE_INVALID_ORDER);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        receiver = new OrderTimeScreenReceiver();
        final IntentFilter filter = new IntentFilter();
        filter.addAction("change_order_screen_time_action");
        context.registerReceiver(receiver, filter);
    }

    /**
     * First returns all four tabs to the plain style and the default tip, then highlights the
     * chosen tab, sets status and reloads. A type outside the four codes leaves no tab highlighted
     * and status unchanged, but still reloads.
     */
    private void resetView(int type) {
        tvAllOrder.setTextColor(getResources().getColor(R.color.color_141414));
        tvPaid.setTextColor(getResources().getColor(R.color.color_141414));
        tvSettled.setTextColor(getResources().getColor(R.color.color_141414));
        tvInvalid.setTextColor(getResources().getColor(R.color.color_141414));

        tvAllOrder.getPaint().setFakeBoldText(false);
        tvPaid.getPaint().setFakeBoldText(false);
        tvSettled.getPaint().setFakeBoldText(false);
        tvInvalid.getPaint().setFakeBoldText(false);

        // The default tip is restored first so that only the settled tab, below, shows its own
        // label.
        tvPrePriceTip.setText(context.getString(R.string.tv_detail_pre));
        switch (type) {
            case TYPE_ALL_ORDER:
                tvAllOrder.setTextColor(getResources().getColor(R.color.color_FF0000));
                tvAllOrder.getPaint().setFakeBoldText(true);
                status = "0";
                break;
            case TYPE_PAID_ORDER:
                tvPaid.setTextColor(getResources().getColor(R.color.color_FF0000));
                tvPaid.getPaint().setFakeBoldText(true);
                status = "1";
                break;
            case TYPE_SETTLED_ORDER:
                tvSettled.setTextColor(getResources().getColor(R.color.color_FF0000));
                tvSettled.getPaint().setFakeBoldText(true);
                tvPrePriceTip.setText(context.getString(R.string.tv_detail_pre_daozhang));
                status = "2";
                break;
            case TYPE_INVALID_ORDER:
                tvInvalid.setTextColor(getResources().getColor(R.color.color_FF0000));
                tvInvalid.getPaint().setFakeBoldText(true);
                status = "3";
                break;
        }
        loadData();
    }

    /**
     * params must hold a Boolean under "bundle_ziying_order" and a non-null "order_num"; otherwise
     * the unboxing or toString throws a NullPointerException.
     */
    public static FxOrderListFragment getInstance(Map<String, Object> params) {
        FxOrderListFragment fragment = new FxOrderListFragment();
        fragment.params = params;
        fragment.isZiying = (Boolean) params.get("bundle_ziying_order");
        fragment.orderNo = params.get("order_num").toString();
        if (fragment.isZiying) {
            fragment.api = 588;
        } else {
            fragment.api = 563;
        }
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when nothing has been loaded yet and no request is open, so becoming visible
        // again does not refetch.
        if (isVisibleToUser) {
            isPrepared = true;
            if (adapter == null && !isLoading)
                loadData();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isDataLoaded = true;
        // Same guard as setUserVisibleHint, so a request still in flight is not sent twice.
        if (adapter == null && !isLoading)
            loadData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached across view recreation; a reused view is removed from its
        // old parent first, because a view can have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_order_list, container, false);
            setEmptyLayout((EmptyFrameLayout) rootView.findViewById(R.id.empty_layout));
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // Views are rebound on every call, since the cached view may be bound to a new container.
        ButterKnife.bind(this, rootView);
        initViews();
        // A returning view that already has an adapter keeps its list, and no request is sent.
        if (adapter == null) {
            resetView(TYPE_ALL_ORDER);
        }
        return rootView;
    }

    @Override
    public void initReqAction() {
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (context != null && receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    private void initViews() {
        // A specific order number makes the status tabs meaningless, so their row is hidden.
        if (!TextUtils.isEmpty(orderNo)) {
            llOrderStatus.setVisibility(View.GONE);
        }
        tvPayMoneyTip.setText(context.getString(R.string.pay_money_num));
        tvPrePriceTip.setText(context.getString(R.string.tv_detail_pre));
        //init ptr
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh is allowed when nothing is loaded, or when item 0 is the first
                // visible one and its top is exactly at 0; && binds tighter than ||.
                return adapter == null || layoutManager.findFirstVisibleItemPosition() == 0 && layoutManager.getChildAt(0).getTop() == 0;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isEnd && adapter != null) {
                    // Fires once the last visible position passes itemCount - 3, i.e. within the
                    // last two items: with 20 items it fires when position 18 or 19 is visible.
                    // loadMore returns while isLoading, so repeated scroll events send at most one
                    // page request at a time.
                    if (adapter.getItemCount() > 2 && layoutManager.findLastVisibleItemPosition() > layoutManager.getItemCount() - 3) {
                        loadMore();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * The text is set only while the fragment is added, because Fragment.getString needs an
     * attached host.
     */
    private void setEmptyView() {
        ptrFrameLayout.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
        if (isAdded()) {
            tvText.setText(getString(R.string.no_order_tip));
        }
    }

    /**
     * Fills the count and formats both amounts into the rmb_num string resource.
     */
    private void dealNumInfo(FxOrderList result) {
        tvOrderNum.setText(result.getOrderItemNum() + "");
        String payAmount = result.getPayAmount();
        String preAmount = result.getPreAmount();
        tvPayMoney.setText(String.format(context.getString(R.string.rmb_num), payAmount));
        tvPrePrice.setText(String.format(context.getString(R.string.rmb_num), preAmount));
    }

    private void loadData() {
        // A call made while a request is in flight supersedes it; the older response is ignored.
        if (params == null) {
            return;
        }
        final int generation = ++loadGeneration;
        isLoading = true;
        showProgress();

        // The local array shadows the params field, so the map is reached as this.params.
        // statusRole is "2" when IS_WEIQUAN is true and "1" otherwise.
        NameValue[] params = {
                new NameValue("statusRole", (Boolean) this.params.get(IS_WEIQUAN) ? "2" : "1"),
                new NameValue("belong", this.params.get(ORDER_TYPE) + ""),
                new NameValue("type", status),
                new NameValue(START_TIME, startTime),
                new NameValue(END_TIME, endTime),
                new NameValue("orderNo", orderNo),
                new NameValue("source", (String) this.params.get(ORDER_SORT)),
        };

        NetworkClient.getInstance().get(api, FxOrderList.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object result) {
                // A newer loadData has started, so this response is dropped; that newer request
                // clears isLoading.
                if (generation != loadGeneration) {
                    return;
                }

                // Views are touched only while the fragment is attached and not stopped; in the
                // other case the loading state and refresh indicator are still reset.
                if (isAdded() && !isDetached() && !isStop()) {
                    if (success) {
                        hideNetErrorCover();
                        FxOrderList response = (FxOrderList) result;
                        // A null or empty list shows the empty view, but a non-null response still
                        // builds the adapter below, so the totals update even with zero orders.
                        if (response == null || response.getList() == null || response.getList().size() <= 0) {
                            setEmptyView();
                        } else {
                            ptrFrameLayout.setVisibility(View.VISIBLE);
                            llEmpty.setVisibility(View.GONE);
                        }
                        if (response != null) {
                        XsjApp.getInstance().setOwePresell(response.getPreSellBean());
                        // Each first-page load replaces the adapter, which discards any pages that
                        // loadMore appended.
                        adapter = new FxOrderAdapter(getActivity());
                        adapter.bindOrders(response, false);
                        adapter.setListMode((Integer) FxOrderListFragment.this.params.get(ORDER_TYPE));
                        dealNumInfo(response);
                        if (!TextUtils.isEmpty(orderNo)) {
                            adapter.setShowAction(true);
                        }
                        adapter.setShowDivider(isZiying);
                        adapter.setEnd(response.isEnd());
                        isEnd = response.isEnd();
                        wp = response.getWp();
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        }
                    } else {
                        showNetErrorCover();
                        showToast(result.toString());
                    }

                    // This runs after both success and failure, so the next loadMore is not
                    // blocked and the pull header closes.
                    isLoading = false;
                    hideProgress();
                    ptrFrameLayout.refreshComplete();
                } else {
                    isLoading = false;
                    hideProgress();
                    // The view may already be unbound here, so the null check guards
                    // refreshComplete.
                    if (ptrFrameLayout != null) {
                        ptrFrameLayout.refreshComplete();
                    }
                }
            }
        }, params);
    }

    /**
     * Does not bump loadGeneration, so a loadData call made while it runs makes its page be
     * discarded.
     */
    private void loadMore() {
        if (isLoading) {
            return;
        }
        final int generation = loadGeneration;
        isLoading = true;
        showProgress();

        // The same filters as loadData, plus the wp cursor from the previous page.
        NameValue[] params = {
                new NameValue("statusRole", (Boolean) this.params.get(IS_WEIQUAN) ? "2" : "1"),
                new NameValue("belong", this.params.get(ORDER_TYPE) + ""),
                new NameValue("type", status),
                new NameValue("wp", wp),
                new NameValue(START_TIME, startTime),
                new NameValue(END_TIME, endTime),
                new NameValue("orderNo", orderNo),
                new NameValue("source", (String) this.params.get(ORDER_SORT)),
        };

        NetworkClient.getInstance().get(api, FxOrderList.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object result) {
                if (generation != loadGeneration) {
                    return;
                }
                if (isAdded() && !isDetached() && !isStop()) {
                    if (success) {
                        FxOrderList response = (FxOrderList) result;
                        // The page is appended to the existing adapter; isEnd and wp then move
                        // forward for the next call.
                        adapter.appendOrders(response);
                        if (!TextUtils.isEmpty(orderNo)) {
                            adapter.setShowAction(true);
                        }
                        adapter.setEnd(response.isEnd());
                        isEnd = response.isEnd();
                        wp = response.getWp();
                        adapter.notifyDataSetChanged();
                    } else {
                        showToast(result.toString());
                    }

                    isLoading = false;
                    hideProgress();
                } else {
                    isLoading = false;
                    hideProgress();
                }
            }
        }, params);
    }

    /**
     * Listens for the same action added to the filter in onCreate; on a match it stores the new
     * time range and reloads from the first page with the current status tab.
     */
    private class OrderTimeScreenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals("change_order_screen_time_action")) {
                startTime = intent.getStringExtra("bundle_start_time");
                endTime = intent.getStringExtra("bundle_end_time");
                loadData();
            }
        }
    }
}
