/*
 * Shows one paged list of sale items for a type and category, with pull-to-refresh and load-more.
 * The type, cid and goodSource arguments pick which presenter request runs. The first load waits
 * until the view is built, the activity is created and the page is visible, which three flags
 * track. A refresh reruns loadData, while load-more sends back the wp cursor from the last
 * response. The fragment also registers with AppBarOffsetManager, which can switch the refresh
 * gesture on or off through enableViewScroll, and it unregisters in onDestroy.
 */
package com.belrilin.modules.salelist.view.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belrilin.modules.salelist.contract.SaleListContract;
import com.belrilin.modules.salelist.model.SaleListModel;
import com.belrilin.modules.salelist.presenter.SaleListPresenter;
import com.belrilin.modules.salelist.view.adapter.SaleTypeListAdapter;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseFragment;
import com.lorridor.fragment.zone.AppBarLayoutOffsetListener;
import com.lorridor.fragment.zone.AppBarOffsetManager;
import com.lorridor.network.bean.CouponItemResp;
import com.lorridor.ui.widget.EmptyFrameLayout;
import com.lorridor.uicomoponent.appcomponent.CommonRecyclerView;

/**
 * 爆款类型列表
 */
public class SaleTypeListFragment extends BaseFragment implements SaleListContract.View, AppBarLayoutOffsetListener {

    private SaleListContract.Presenter presenter;
    private View rootView;
    private String type;
    private String cid;
    private SaleTypeListAdapter adapter;
    /**
     * These three flags gate the first load. isDataLoad is never reset, so the gated load happens
     * at most once per instance.
     */
    private boolean isVisibleToUser;
    private boolean isActivityCreated;
    private boolean isDataLoad;
    /**
     * Selects the request family: "1", "2" or "3". Any other value loads nothing in loadData or
     * loadMore.
     */
    private String goodSource = "";
    /**
     * Paging cursor from the latest response, passed back on load-more. It is null until the first
     * response arrives.
     */
    private String wp;
    private CommonRecyclerView recyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");
            cid = getArguments().getString("cid");
            goodSource = getArguments().getString("goodSource");
        }
        presenter = new SaleListPresenter(new SaleListModel(), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_type_list, container, false);
            EmptyFrameLayout emptyFrameLayout = rootView.findViewById(R.id.empty_layout);
            setEmptyLayout(emptyFrameLayout);
            // initView runs before tryLoadData, so the recycler view and adapter exist before any
            // response can arrive.
            initView();
            tryLoadData();
        } else {
            ViewGroup viewParent = (ViewGroup) rootView.getParent();
            if (viewParent != null) {
                viewParent.removeView(rootView);
            }
        }
        return rootView;
    }

    /**
     * Stores cid, type and goodSource under the keys that onCreate reads back.
     */
    public static SaleTypeListFragment getInstance(String type, String cid, String goodSource) {
        SaleTypeListFragment typeFragment = new SaleTypeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString("type", type);
        bundle.putString("goodSource", goodSource);
        typeFragment.setArguments(bundle);
        return typeFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isActivityCreated = true;
        // Retries the gated load now that the activity flag is true.
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A pager can deliver this hint before the fragment is attached. The isActivityCreated
        // check in tryLoadData keeps a load from starting before the views exist.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    private void tryLoadData() {
        // Example: with the page visible and the activity created, this loads once and sets
        // isDataLoad. Later visibility changes then skip it.
        if (!isDataLoad && isVisibleToUser && isActivityCreated) {
            loadData();
            isDataLoad = true;
        }
    }

    @Override
    public void enableViewScroll(boolean enable) {
        // Called through the app-bar listener. It enables or disables the pull-to-refresh gesture
        // of the list built in initView.
        recyclerView.getRefreshLayout().setEnabled(enable);
    }

    private void initView(){
        // Sets an app-wide session key for some types: "2" gives "2_4" and "4" gives "2_3". Other
        // types leave the key unchanged.
        if ("2".equals(type)) {
            XsjApp.getInstance().setSessionKey("2_4");
        } else if ("4".equals(type)) {
            XsjApp.getInstance().setSessionKey("2_3");
        }

        adapter = new SaleTypeListAdapter(context, type);
        adapter.setSourceId(goodSource);
        recyclerView = rootView.findViewById(R.id.common_recycle_view);

        // Type "15" gives the inner list a rounded drawable and the outer view a transparent
        // colour, in step with the parent tab fragment clearing its background for that type.
        if ("15".equals(type)) {
            recyclerView.getRecyclerView().setBackground(ContextCompat.getDrawable(context, R.drawable.r16_f8f8f8));
            recyclerView.setBackgroundColor(0);

        } else {

            recyclerView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f8f8f8));
        }


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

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
        recyclerView.setAdapter(adapter);

        // The listener is added once per cached view and removed in onDestroy.
        AppBarOffsetManager.getInstance().addListener(this);

    }

    private void loadData() {
        // Example: goodSource "1" with type "2" calls loadDefaultSaleList and ignores cid. With
        // any other type, it loads by cid and type.
        switch (goodSource) {
            case "2":
                presenter.loadSaleListByCategory(type);
                break;
            case "3":
                presenter.loadSaleListByTab(type);
                break;
            case "1":
                if (type.equals("2")) {
                    presenter.loadDefaultSaleList();
                } else {
                    presenter.loadSaleList(cid, type);
                }
                break;
            default:
                break;
        }

    }

    private void loadMore() {
        // Mirrors the branches of loadData, adding the wp cursor to each request.
        switch (goodSource) {
            case "2":
                presenter.loadNextSaleList(type, wp);
                break;
            case "3":
                presenter.loadNextSaleListByTab(type, wp);
                break;
            case "1":
                if (type.equals("2")) {
                    presenter.loadNextSaleListByCategory(wp);
                } else {
                    presenter.loadMoreSaleList(cid, type, wp);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setLoadError() {
        // Stops both the loading indicator and the refresh spinner so the list can be pulled
        // again.
        hideLoading();
        recyclerView.setRefresh(false);
    }

    @Override
    public void setListData(CouponItemResp data) {
        // Replaces the items and stores the new cursor. isEnd goes to setLoadingMore, and null
        // data is ignored.
        if (data != null) {
            wp = data.getWp();
            recyclerView.setRefresh(false);
            adapter.setItems(data.getCouponItems());
            adapter.setLoadingMore(data.isEnd());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setMoreListData(CouponItemResp data) {
        // Appends rather than replaces, and advances wp for the next page.
        if (data != null) {
            wp = data.getWp();
            adapter.addItems(data.getCouponItems());
            adapter.setLoadingMore(data.isEnd());
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clearDisposables();
        }
        // Unregisters so the manager no longer calls enableViewScroll on this destroyed fragment.
        AppBarOffsetManager.getInstance().removeListener(this);
    }


    @Override
    public void initReqAction() {
        loadData();
    }
}
