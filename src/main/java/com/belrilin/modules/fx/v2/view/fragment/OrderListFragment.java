/*
 * Shows a paged list of orders in a pull-to-refresh recycler view, fetched through a presenter
 * built on a remote model that calls back setOrderList for a first page and setMoreOrderList for
 * later pages. The caller's params map is shared and edited in place: a refresh removes the "wp"
 * key, and a load more puts in the wp value taken from the latest response. isZiying comes from
 * the arguments set by getInstance, or from setZiying, and is sent with every request; isWeiquan
 * comes from setParams. setParams and initReqAction call the presenter, so onCreateView must have
 * run first.
 */
package com.belrilin.modules.fx.v2.view.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belrilin.modules.fx.v2.presenter.OrderListPresenter;
import com.belrilin.modules.fx.v2.remote.OrderListRemoteModel;
import com.belrilin.modules.fx.v2.contract.OrderListContract;
import com.belrilin.modules.fx.v2.view.adapter.OrderListAdapter;
import com.lorridor.R;
import com.lorridor.base.BaseFragment;
import com.lorridor.network.bean.FxOrderList;
import com.lorridor.ui.widget.EmptyFrameLayout;
import com.lorridor.uicomoponent.appcomponent.CommonRecyclerView;

import java.util.ArrayList;
import java.util.Map;

public class OrderListFragment extends BaseFragment implements OrderListContract.View {

    private View rootView;
    private OrderListAdapter adapter;

    private OrderListContract.Presenter presenter;

    private CommonRecyclerView recyclerView;
    private LinearLayout llEmpty;

    /**
     * Read from the arguments in onCreate and possibly overwritten by setZiying; it is passed with
     * every request and to adapter.setShowPrice on each first page.
     */
    private boolean isZiying;
    private boolean isWeiquan;
    /**
     * Held by reference, not copied, so the "wp" edits made by loadData and loadMore are visible
     * to whoever passed the map in.
     */
    private Map<String, String> params;

    /**
     * The wp from the most recent response; it is null until the first response arrives and is
     * sent back only by loadMore.
     */
    private String wp;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without getInstance there are no arguments, so isZiying stays false unless setZiying is
        // called.
        if (getArguments() != null) {
            isZiying = getArguments().getBoolean("isZiying");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view recreation, and a reused one is detached from its
        // old parent because Android rejects adding a view that still has a parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fx_fragment_order_list, container, false);

            // The presenter exists only from here on, which is why loadData must not run before
            // the first onCreateView.
            presenter = new OrderListPresenter(new OrderListRemoteModel(), this);
            setEmptyLayout((EmptyFrameLayout) rootView.findViewById(R.id.empty_layout));

            initView();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
                parent.removeView(rootView);
        }

        return rootView;
    }


    /**
     * Putting the flag in the arguments lets onCreate read it back when the framework recreates
     * the fragment.
     */
    public static OrderListFragment getInstance(boolean isZiying) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle b = new Bundle();
        b.putBoolean("isZiying", isZiying);
        fragment.setArguments(b);
        return fragment;
    }

    private void initView() {
        recyclerView = rootView.findViewById(R.id.common_recycle_view);
        llEmpty = rootView.findViewById(R.id.ll_order_empty);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new OrderListAdapter(context);
        recyclerView.setAdapter(adapter);

        recyclerView.setOnViewListener(new CommonRecyclerView.OnViewListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    public void setZiying(boolean ziying) {
        isZiying = ziying;
    }


    /**
     * Replaces the map and reloads the first page at once, so isWeiquan takes effect in the
     * setOrderList call that follows.
     */
    public void setParams(Map<String, String> params, boolean isWeiquan) {
        this.params = params;
        this.isWeiquan = isWeiquan;
        loadData();
    }

    /**
     * Dropping "wp" turns the same map into a first-page request; for example, after a load more
     * has stored wp "x", a refresh sends the map without it.
     */
    private void loadData() {
        if (params != null) {
            params.remove("wp");
        }
        presenter.loadOrderList(params, isZiying);
    }

    /**
     * With a null map no wp can be attached, and the presenter receives null.
     */
    private void loadMore() {
        if (params != null) {
            params.put("wp", wp);
        }
        presenter.loadMoreOrderList(params, isZiying);
    }

    @Override
    public void initReqAction() {
        loadData();
    }

    @Override
    public void setOrderList(FxOrderList data) {
        // The refresh indicator is stopped before the null check, so a failed or empty response
        // still ends the pull-to-refresh animation.
        recyclerView.setRefresh(false);
        if (data == null) {
            return;
        }

        // An empty first page shows the empty view and clears wp and the adapter's previous
        // orders.
        if (data.getList() == null || data.getList().size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
            wp = data.getWp();
            adapter.setOrders(new ArrayList<>());
            adapter.notifyDataSetChanged();
            return;
        }
        llEmpty.setVisibility(View.GONE);

        wp = data.getWp();
        // The selectable and price flags are applied only on first pages, so a change to them
        // shows up on the next refresh and not on a load more.
        adapter.setSelectable(isWeiquan);
        adapter.setShowPrice(isZiying);
        adapter.setLoadingMore(data.isEnd());
        adapter.setOrders(data.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setMoreOrderList(FxOrderList data) {
        // Unlike setOrderList, this leaves the refresh indicator and the empty view alone; a null
        // response keeps the old wp, so the next load more sends the same value again.
        if (data == null) {
            return;
        }

        wp = data.getWp();
        adapter.setLoadingMore(data.isEnd());
        adapter.appendOrders(data.getList());
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null when the view was never created, so there is nothing to clear.
        if (presenter != null) {
            presenter.clearDisposables();
        }
    }
}
