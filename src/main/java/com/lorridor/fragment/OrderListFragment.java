/*
 * Shows the user's order list inside a paged host, loading the first page only once the fragment
 * is both visible to the user and has its view created. The views are bound with ButterKnife on
 * each view creation and unbound in onDestroyView. loadOrders fetches the first page through
 * request id 645 and installs a new adapter that calls back into onLoadMore. onLoadMore sends the
 * saved page cursor and appends the next page. The shared loading flag keeps only one request in
 * flight at a time.
 */
package com.lorridor.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorridor.R;
import com.lorridor.adapter.OrderListAdapter;
import com.lorridor.base.BaseFragment;
import com.lorridor.bean.OrderItemInfo;
import com.lorridor.listener.OnLoadMoreListener;
import com.lorridor.utils.Logger;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.bean.NameValue;
import com.lorridor.network.bean.OrderListResp;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class OrderListFragment extends BaseFragment implements OnLoadMoreListener {
    private Unbinder unbinder;
    private View rootView;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_message_tip)
    TextView tvNoMessageTip;
    @BindView(R.id.ll_no_message_tip)
    LinearLayout llNoMessageTip;
    private LinearLayoutManager layoutManager;
    private OrderListAdapter adapter;
    /**
     * userVisible and viewCreated can be set in either order, so both setUserVisibleHint and
     * onViewCreated try loadOrders, and whichever sets the second flag starts the load.
     */
    private boolean userVisible;
    private boolean viewCreated;
    private boolean loading;
    private boolean end;
    private String pageCursor;//爬页参数
    private List<OrderItemInfo> orderItems;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            userVisible = true;
            // Only the first load starts here; once an adapter exists, showing the page again does
            // not refetch it.
            if (adapter == null) loadOrders();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view recreation and detached from its old parent before
        // it is returned again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_articles, container, false);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // The bind is redone on every view creation because onDestroyView unbinds the fields.
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        if (adapter == null) loadOrders();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void initReqAction() {
        loadOrders();
    }

    private void loadOrders() {
        // Skips the request until both flags are set, and while another request is in flight.
        if (userVisible && viewCreated && !loading) {
            loading = true;
            NetworkClient.getInstance().sendRequest(645, OrderListResp.class, new NetworkCallback() {

                @Override
                public void onResponse(boolean ok, Object data) {
                    // If the fragment has left its host, the reply is dropped, but loading is
                    // still cleared so later requests can run.
                    if (!isAdded() || isDetached() || isStop()) {
                        loading = false;
                        return;
                    }
                    if (ok) {
                        hideNetErrorCover();
                        OrderListResp orderListResp = (OrderListResp) data;
                        // Any exception while applying the reply is logged instead of thrown, and
                        // loading is still cleared below.
                        try {
                            pageCursor = orderListResp.getWp();
                            end = orderListResp.isEnd();

                            // The fragment registers itself as the adapter's load-more listener,
                            // so pages after the first arrive through onLoadMore.
                            adapter = new OrderListAdapter(getActivity());
                            adapter.setOnLoadMoreListener(OrderListFragment.this);
                            adapter.setEnd(end);
                            orderItems = orderListResp.getOrderItemInfos();
                            adapter.setItems(orderListResp.getOrderItemInfos());
                            recyclerView.setAdapter(adapter);

                            // A null or empty list shows the empty tip with its message, but the
                            // adapter is still installed.
                            if (orderItems == null || orderItems.size() == 0) {
                                llNoMessageTip.setVisibility(View.VISIBLE);
                                tvNoMessageTip.setText("还没有结算的订单");
                            } else {
                                llNoMessageTip.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    } else {
                        showNetErrorCover();
                        showToast(data.toString());
                    }
                    loading = false;
                }
            });
        }
    }

    private void initViews() {
        ptrFrameLayout.setLastUpdateTimeRelateObject(this);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Always returns false, so pull-to-refresh never starts and onRefreshBegin is
                // never run.
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
            }
        });
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLayoutAnimation(null); //不显示刷新动画
    }

    @Override
    public void onLoadMore() {
        // Uses the adapter built by loadOrders to append items, so it relies on the first page
        // having loaded. pageCursor is replaced from each reply, so every call asks for the page
        // after the last one received.
        if (!loading) {
            loading = true;
            NetworkClient.getInstance().sendRequest(645, OrderListResp.class, new NetworkCallback() {
                @Override
                public void onResponse(boolean ok, Object data) {
                    if (!isAdded() || isDetached() || isStop()) {
                        loading = false;
                        return;
                    }
                    if (ok) {
                        OrderListResp orderListResp = (OrderListResp) data;
                        pageCursor = orderListResp.getWp();
                        end = orderListResp.isEnd();
                        adapter.setEnd(end);
                        adapter.addItems(orderListResp.getOrderItemInfos());
                        adapter.notifyDataSetChanged();
                    } else {
                        showToast(data.toString());
                    }
                    loading = false;
                }
            }, new NameValue("wp", pageCursor));
        }
    }
}
