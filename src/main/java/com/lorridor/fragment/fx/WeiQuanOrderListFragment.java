/*
 * Shows a paged order list with an order count and two amount totals, fetched from one of two
 * endpoints that getInstance picks. loadData fetches a first page and replaces the adapter and
 * totals. It runs on first show, on pull-to-refresh, from initReqAction and whenever the
 * time-filter broadcast arrives. loadMore appends the next page when scrolling nears the end,
 * sending the cursor from the previous response. Both share isLoading, pageCursor, isEnd and
 * loadGeneration; the generation number lets a newer loadData make late responses of older
 * requests, next-page ones included, be ignored.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.adapter.FxOrderAdapter;
import com.lorridor.base.BaseFragment;
import com.lorridor.bean.OwePresellBean;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.FxOrderList;
import com.lorridor.utils.UiHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class WeiQuanOrderListFragment extends BaseFragment {
    /**
     * Patch hook read by the PatchProxy.proxy calls of this class's own methods; the nested and
     * anonymous classes each declare their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and stay null until then,
     * so code that touches them must run after the view is bound.
     */
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Banner that is made visible only when XsjApp holds an OwePresellBean; clicking it opens that
     * bean's link.
     */
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pre_price)
    TextView tvPrePrice;
    @BindView(R.id.tv_pay_money_tip)
    TextView tvPayMoneyTip;
    @BindView(R.id.tv_pre_price_tip)
    TextView tvPrePriceTip;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;
    /**
     * Assigned only in loadData's success path and never set back to null. Null therefore means no
     * first page has arrived, which the three first-load triggers test.
     */
    private FxOrderAdapter adapter;
    /**
     * Shared by loadData and loadMore: loadMore waits while it is set, and loadData supersedes the
     * request in flight. It is set before each request and cleared on every response path.
     */
    private boolean isLoading;
    /**
     * Cursor taken from the last response's getWp and sent as wp by loadMore; loadData never sends
     * it, so a refresh does not depend on it.
     */
    private String pageCursor;
    /**
     * Copied from the last response. Once true, onScrolled stops calling loadMore until a later
     * loadData brings a response that sets it false.
     */
    private boolean isEnd;
    /**
     * Endpoint id for NetworkClient, assigned only in getInstance.
     */
    private int api;
    /**
     * Incremented by each loadData. Every request remembers the value it started with, and its
     * callback returns early if the value has changed. Example: loadData A takes 1, loadMore B
     * keeps 1, then a refresh C takes 2; the responses of A and B are ignored and only C updates
     * the list.
     */
    private int loadGeneration;
    /**
     * Sent as the status parameter of both requests; nothing in this class changes it from "0".
     */
    private String status = "0";
    private View rootView;
    /**
     * Time filter sent with every request; both start empty and only the filter broadcast replaces
     * them.
     */
    private String startTime="",endTime="";
    /**
     * Sent with every request; when it is non-empty, the adapter is also told to show actions.
     */
    private String orderNo = "";
    private OrderTimeScreenReceiver receiver;
    /**
     * Chooses the endpoint in getInstance and whether the adapter draws dividers.
     */
    private boolean isZiying = false;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // If an installed patch handles onCreate, the method returns here and even super.onCreate
        // is skipped; the other methods of this class follow the same pattern.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9101, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Registered on the host context here and unregistered in onDestroy, which also clears
        // the field so unregistering happens once.
        receiver = new OrderTimeScreenReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // onReceive checks this same action string again, so the two must be changed together.
        intentFilter.addAction("change_order_screen_weiquan_time_action");
        context.registerReceiver(receiver, intentFilter);
    }

    // Reloads the list when the order time filter changes.
    private class OrderTimeScreenReceiver extends BroadcastReceiver {
        /**
         * An inner class, not a static one, so onReceive can write the fragment's startTime and
         * endTime and call its loadData.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 9120, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
                return;
            }
            String action = intent.getAction();
            if (action != null && action.equals("change_order_screen_weiquan_time_action")) {
                // getStringExtra returns null when an extra is absent, so after this broadcast the
                // time fields can be null, not only empty.
                startTime = intent.getStringExtra("bundle_start_time");
                endTime = intent.getStringExtra("bundle_end_time");
                // A request still running is superseded, so the list follows the new times.
                loadData();
            }
        }
    }

    /**
     * Only this factory sets api and isZiying; a fragment made with the plain constructor keeps
     * api at 0 and isZiying false.
     */
    public static WeiQuanOrderListFragment getInstance(boolean isZiying) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(isZiying ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9102, new Class[]{boolean.class}, WeiQuanOrderListFragment.class);
        if (result.isSupported) {
            return (WeiQuanOrderListFragment) result.result;
        }

        WeiQuanOrderListFragment fragment = new WeiQuanOrderListFragment();
        fragment.isZiying = isZiying;
        if (fragment.isZiying) {
            // isZiying selects between the two endpoint ids.
            fragment.api = 588;
        } else {
            fragment.api = 563;
        }
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9103, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        // One of three first-load triggers, along with onViewCreated and onCreateView. The check
        // adapter == null && !isLoading stops a second request once one is running or a page has
        // been shown.
        if (isVisibleToUser && adapter == null && !isLoading) {
            loadData();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 9104, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // When onCreateView has just started a request, isLoading is true here and nothing more is
        // sent; a load starts only if no request is running and no page has arrived.
        if (adapter == null && !isLoading) {
            loadData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 9105, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The root view is inflated once and kept when the view is recreated. A kept view is first
        // detached from its old parent, because a view can have only one parent and adding it
        // again would throw.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_weiquan_order, container, false);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // Runs on every call, including with a kept root view, so the bound fields point at its
        // children before initViews uses them.
        ButterKnife.bind(this, rootView);
        initViews();
        if (adapter == null && !isLoading) {
            loadData();
        }
        return rootView;
    }

    private void setEmptyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9106, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hides the refresh container, which holds the list, and shows the empty placeholder;
        // loadData reverses this when a page has items.
        ptrFrameLayout.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
        ivIcon.setImageResource(R.drawable.ic_order_empty);
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9107, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // If the app holds no OwePresellBean, tvTip keeps whatever visibility the layout gives it.
        final OwePresellBean bean = XsjApp.getInstance().getOwePresell();
        if (bean != null) {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(bean.getTitle());
            tvTip.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9113, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // bean was captured when initViews ran, so the link opened is the one read at
                    // that time.
                    UiHelper.openUrlFromContext(context, bean.getLink());
                }
            });
        }
        tvPayMoneyTip.setText(context.getString(R.string.weiquan_back_amount));
        tvPrePriceTip.setText(context.getString(R.string.weiquan_should_back_amount));
        // Final because the refresh and scroll callbacks below capture it to read scroll
        // positions.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 9114, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // Refresh is allowed when no adapter exists yet, or when the list is at its very
                // top: the first visible position is 0 and that child's top is 0. && binds tighter
                // than ||, so the three position checks form one group.
                return adapter == null || layoutManager.findFirstVisibleItemPosition() == 0 && layoutManager.getChildCount() > 0 && layoutManager.getChildAt(0).getTop() == 0;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 9115, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Restarts from the first page; refreshComplete in loadData's callback closes the
                // refresh header.
                loadData();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 9116, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                // Asks for the next page when the last visible position is one of the last two
                // items. With 10 items, getItemCount() - 3 is 7, so positions 8 and 9 trigger it.
                // Lists of two items or fewer never load more, and repeated scroll events are
                // absorbed by loadMore's isLoading check.
                if (!isEnd && adapter != null && adapter.getItemCount() > 2
                        && layoutManager.findLastVisibleItemPosition() > layoutManager.getItemCount() - 3) {
                    loadMore();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 9117, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        recyclerView.setLayoutManager(layoutManager);
    }

    private void dealNumInfo(FxOrderList list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 9108, new Class[]{FxOrderList.class}, Void.TYPE).isSupported) {
            return;
        }
        // Concatenating with "" makes a String of whatever getOrderItemNum returns before it is
        // set on the TextView.
        tvOrderNum.setText(list.getOrderItemNum() + "");
        String backAmount = list.getBackAmount();
        String shouldBackAmount = list.getShouldBackAmount();

        // Both amounts are put as-is into the rmb_num string resource.
        tvPayMoney.setText(String.format(context.getString(R.string.rmb_num), backAmount));
        tvPrePrice.setText(String.format(context.getString(R.string.rmb_num), shouldBackAmount));

    }

    @Override
    public void initReqAction() {
        // Here loadData runs without the adapter and isLoading guard, so it starts a new request
        // even when one is already running, and that earlier request is superseded.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9109, new Class[0], Void.TYPE).isSupported) {
            loadData();
        }
    }

    private void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9110, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A new generation makes every earlier request stale, including a pending loadMore, so
        // their callbacks return without touching state.
        final int generation = ++loadGeneration;
        isLoading = true;
        showProgress();
        // No wp is sent, unlike in loadMore, so this request does not depend on pageCursor.
        NameValue[] nameValue = new NameValue[]{
                new NameValue("statusRole", "2"),
                new NameValue("status", status),
                new NameValue("startTime",startTime),
                new NameValue("endTime",endTime),
                new NameValue("orderNo", orderNo)
        };
        NetworkClient.getInstance().get(api, FxOrderList.class, new NetworkCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(boolean success, Object data) {
                if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), data}, this, changeQuickRedirect, false, 9118, new Class[]{boolean.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A stale response returns before clearing isLoading or the progress; the newer
                // request owns that state and clears it when its own response arrives.
                if (generation != loadGeneration) {
                    return;
                }
                // If the fragment is no longer attached or has stopped, only the loading state,
                // progress and refresh header are reset and no views change. ptrFrameLayout is
                // null-checked because the view may not be bound at that point.
                if (!isAdded() || isDetached() || isStop()) {
                    isLoading = false;
                    hideProgress();
                    if (ptrFrameLayout != null) {
                        ptrFrameLayout.refreshComplete();
                    }
                    return;
                }
                if (success) {
                    hideNetErrorCover();
                    FxOrderList bean = (FxOrderList) data;
                    // A missing or empty list shows the placeholder; a non-empty one shows the
                    // list container again, undoing an earlier setEmptyView.
                    if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                        ptrFrameLayout.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.GONE);
                    } else {
                        setEmptyView();
                    }
                    if (bean != null) {
                    // A fresh adapter replaces the old one, so pages appended by loadMore are
                    // dropped and the list starts again from this response, as do isEnd and
                    // pageCursor.
                    adapter = new FxOrderAdapter(getActivity());
                    if (!TextUtils.isEmpty(orderNo)) {
                        adapter.setShowAction(true);
                    }
                    adapter.setShowDivider(isZiying);
                    adapter.bindOrders(bean, true);
                    dealNumInfo(bean);
                    adapter.setEnd(bean.isEnd());
                    isEnd = bean.isEnd();
                    pageCursor = bean.getWp();
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    }
                } else {
                    // On failure the payload's text is shown as a toast, so data is expected to be
                    // a non-null message here.
                    showNetErrorCover();
                    showToast(data.toString());
                }
                // Reached after both success and failure, so isLoading is cleared and the refresh
                // header is closed whatever the outcome.
                isLoading = false;
                hideProgress();
                ptrFrameLayout.refreshComplete();
            }
        }, nameValue);
    }

    private void loadMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9111, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Returns while any request is running, first-page or next-page; repeated scroll events
        // end here.
        if (isLoading) {
            return;
        }
        // Reads loadGeneration without incrementing it, so this request stays valid until the next
        // loadData; a refresh started in the meantime makes its response ignored.
        final int generation = loadGeneration;
        isLoading = true;
        showProgress();
        NameValue[] nameValue = new NameValue[]{
                new NameValue("statusRole", "2"),
                new NameValue("status", status),
                new NameValue("wp", pageCursor),
                new NameValue("startTime",startTime),
                new NameValue("endTime",endTime),
                new NameValue("orderNo", orderNo)
        };
        NetworkClient.getInstance().get(api, FxOrderList.class, new NetworkCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(boolean success, Object data) {
                if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), data}, this, changeQuickRedirect, false, 9119, new Class[]{boolean.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (generation != loadGeneration) {
                    return;
                }
                // Unlike loadData, refreshComplete is not called here, since no pull-to-refresh is
                // tied to this request.
                if (!isAdded() || isDetached() || isStop()) {
                    isLoading = false;
                    hideProgress();
                    return;
                }
                if (success) {
                    FxOrderList bean = (FxOrderList) data;
                    if (!TextUtils.isEmpty(orderNo)) {
                        // adapter is non-null here: onScrolled calls loadMore only when an adapter
                        // exists, and loadData never sets it back to null.
                        adapter.setShowAction(true);
                    }
                    adapter.appendOrders(bean);
                    adapter.setEnd(bean.isEnd());
                    isEnd = bean.isEnd();
                    pageCursor = bean.getWp();
                    adapter.notifyDataSetChanged();
                } else {
                    // On failure pageCursor and isEnd stay as they were, so the next scroll near
                    // the end asks for the same page again.
                    showToast(data.toString());
                }
                isLoading = false;
                hideProgress();
            }
        }, nameValue);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9112, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the receiver is null-checked and then cleared.
        if (context != null && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
