/*
 * Shows a category's coupon list with pull-to-refresh, a three-tab sort bar and endless scrolling,
 * all fetched through the same request id 648 with the category id from the "cat" argument.
 * loadItems gives the unsorted first page, loadSorted replaces the list with one sorted by the
 * chosen tab's sort value, and loadMore appends the page named by the cursor from the last
 * response. All three share the loading flag, the end flag, the cursor and requestSeq, and each
 * numbers its request so only the newest response is applied. Each full load builds a new adapter
 * and sets it on the list.
 */
package com.lorridor.fragment;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.adapter.ItemActivityListAdapter;
import com.lorridor.bean.CouponItem;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.utils.UrlRouter;
import com.lorridor.network.bean.CouponItemResp;
import com.lorridor.ui.widget.DrawableCenterTextView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class FindCategoryFragment extends BaseListFragment {
    private ItemActivityListAdapter adapter;
    private LinearLayoutManager layoutManager;

    private View noMessageTip;

    /**
     * Paging cursor from the latest response, sent as "wp" by loadMore to fetch the next page.
     */
    private String wpCursor;
    private String categoryId;

    /**
     * Active sort tab (0, 1 or 2), used by pull-to-refresh to pick which request to repeat.
     */
    private int sortMode;
    private List<CouponItem> defaultItems;
    private List<CouponItem> discountItems;
    private List<CouponItem> priceItems;

    private View sortBar;
    private TextView integratedTab;
    private DrawableCenterTextView discountTab;
    private DrawableCenterTextView priceTab;
    /**
     * Sort values last used for the discount and price tabs; they start as "def" and are replaced
     * when the tab is tapped, so a refresh on that tab resends the same value.
     */
    private String discountSort = "def";
    private String priceSort = "def";

    /**
     * Set while a request is in flight; loadItems and loadMore skip new requests while it is true.
     */
    private boolean loading;
    private boolean end;
    private boolean loaded;
    /**
     * Set by pull-to-refresh so the next load skips the full-screen progress, and cleared by that
     * load or by loadItems when it cannot start.
     */
    private boolean refreshing;
    private boolean viewReady;
    /**
     * Incremented by each request; every callback keeps its own number and drops its response once
     * a newer request has been sent, so a slow reply cannot overwrite newer data.
     */
    private int requestSeq;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryId = getArguments().getString("cat");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view recreation; a reused view is detached from its old
        // parent first, because a view can only have one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_other_coupon, container, false);
            initViews(rootView);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // Both flags must be true before loadItems will send anything, so they are set before the
        // call below.
        viewReady = true;
        loaded = true;
        // Only the first load goes out here; an adapter exists only after a non-empty reply, so an
        // empty or failed first load is retried the next time the view is created.
        if (adapter == null) loadItems();
        return rootView;
    }

    @Override
    public void initReqAction() {
        loadItems();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        showProgress();
    }

    private void loadItems() {
        // If the request cannot start and a pull-to-refresh is pending, the else branch ends the
        // refresh header so it does not spin forever.
        if (viewReady && loaded && !loading) {
            if (!refreshing) {
                showProgress();
            }
            refreshing = false;
            loading = true;
            final int seq = ++requestSeq;
            NetworkClient.getInstance().sendRequest(648, CouponItemResp.class, new NetworkCallback() {
                @Override
                public void onResponse(boolean ok, Object data) {
                    if (seq != requestSeq) return;
                    // After the fragment has left its host, the reply is dropped, but the loading
                    // flag and progress views are still reset.
                    if (!isAdded() || isDetached() || isStop()) {
                        loading = false;
                        hideProgress();
                        if (ptrClassicFrameLayout != null) ptrClassicFrameLayout.refreshComplete();
                        return;
                    }
                    if (ok) {
                        hideNetErrorCover();
                        CouponItemResp resp = (CouponItemResp)data;
                        loaded = true;
                        end = resp.isEnd();
                        wpCursor = resp.getWp();
                        // An empty or missing item list only shows the empty tip, so no adapter is
                        // set up.
                        if (resp.getCouponItems() == null || resp.getCouponItems().size() <= 0) {
                            noMessageTip.setVisibility(View.VISIBLE);
                        } else {
                            // A new adapter replaces any previous one rather than being cleared
                            // and refilled.
                            adapter = new ItemActivityListAdapter(context);
                            recyclerView.setAdapter(adapter);
                            adapter.setCoupons(resp.getCouponItems());
                            adapter.setTags(resp.getCouponBanners());
                            adapter.setNoMore(end);
                            defaultItems = resp.getCouponItems();
                            // When slide banners are present, they are shown at the top of the
                            // list and the sort bar is hidden; otherwise the sort bar is shown.
                            if (resp.getSlideBanners() != null && resp.getSlideBanners().size() > 0) {
                                sortBar.setVisibility(View.GONE);
                                adapter.setBanners(resp.getSlideBanners());
                                if (resp.getFxPromotion() != null)
                                    adapter.setPromotion(resp.getFxPromotion());
                            } else sortBar.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                            noMessageTip.setVisibility(View.GONE);
                        }
                    } else {
                        showNetErrorCover();
                        showToast(data.toString());
                    }
                    // Runs for both success and failure so the refresh header and progress are
                    // always closed.
                    ptrClassicFrameLayout.refreshComplete();
                    hideProgress();
                    loading = false;
                }
            }, new NameValue("cid", categoryId));
        } else if (refreshing) {
            refreshing = false;
            if (ptrClassicFrameLayout != null) ptrClassicFrameLayout.refreshComplete();
        }
    }

    @Override public void onResume() {
        super.onResume();
    }

    /**
     * Replaces the list with the reply for the given sort value. Unlike loadItems, it does not
     * check the loading flag. tab 1 stores the items as discountItems and any other tab stores
     * them as priceItems.
     */
    private void loadSorted(final int tab, String sort) {
        loading = true;
        if (!refreshing)
            showProgress();
        refreshing = false;
        NameValue[] param = { new NameValue("cid", categoryId), new NameValue("sort", sort) };
        final int seq = ++requestSeq;
        NetworkClient.getInstance().sendRequest(648, CouponItemResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean ok, Object data) {
                if (seq != requestSeq) return;
                if (!isAdded() || isDetached() || isStop()) {
                    loading = false;
                    hideProgress();
                    if (ptrClassicFrameLayout != null) ptrClassicFrameLayout.refreshComplete();
                    return;
                }
                if (ok) {
                    CouponItemResp resp = (CouponItemResp)data;
                    loaded = true;
                    end = resp.isEnd();
                    wpCursor = resp.getWp();
                    adapter = new ItemActivityListAdapter(context);
                    recyclerView.setAdapter(adapter);
                    adapter.setNoMore(end);
                    if (tab == 1)
                        discountItems = resp.getCouponItems();
                    else priceItems = resp.getCouponItems();
                    // The new adapter is set on the list even when the reply has no items, which
                    // clears the list on screen.
                    if (resp.getCouponItems() != null && resp.getCouponItems().size() > 0)
                        adapter.setCoupons(resp.getCouponItems());
                    if (resp.getFxPromotion() != null)
                        adapter.setPromotion(resp.getFxPromotion());
                    adapter.notifyDataSetChanged();
                } else
                    showToast(data.toString());

                ptrClassicFrameLayout.refreshComplete();
                loading = false;
                hideProgress();
            }
        }, param);
    }

    @Override public void onPause() {
        super.onPause();
        if (ivBackTop != null)
            ivBackTop.setVisibility(View.GONE);
        if (ivHistory!=null) {
            ivHistory.setVisibility(View.GONE);
        }
    }

    private void initViews(View view) {
        // The history and back-to-top buttons float over the list; updateBackTopVisibility shows
        // or hides them together while scrolling, and onPause hides them.
        ivHistory = (ImageView)view.findViewById(R.id.iv_history);
        ivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlRouter.openHistory(getActivity());
            }
        });
        ivBackTop = (ImageView) view.findViewById(R.id.iv_back_top);
        ivBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivBackTop.setVisibility(View.GONE);
                ivHistory.setVisibility(View.GONE);
                // The smooth scroll can stop short on a long list, so the list jumps to position 0
                // once more after 600 ms.
                recyclerView.smoothScrollToPosition(0);
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.scrollToPosition(0);
                        recyclerView.scrollToPosition(0);
                    }
                }, 600);
            }
        });

        sortBar = view.findViewById(R.id.ll_sort_bar);
        integratedTab = (TextView)view.findViewById(R.id.tv_integrated);
        integratedTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSortTab(0);
            }
        });
        // The integrated tab starts selected, matching sortMode 0.
        integratedTab.setSelected(true);
        sortMode = 0;
        discountTab = (DrawableCenterTextView)view.findViewById(R.id.tv_discount);
        discountTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSortTab(1);
            }
        });
        priceTab = (DrawableCenterTextView)view.findViewById(R.id.tv_price);
        priceTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSortTab(2);
            }
        });

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        noMessageTip = view.findViewById(R.id.ll_no_message_tip);
        ptrClassicFrameLayout = (PtrClassicFrameLayout) view.findViewById(R.id.ptr_frame_layout);
        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh is allowed when no adapter exists yet, or when the first item is
                // visible with its top exactly at the list's top edge, so a pull while scrolled
                // down only scrolls the list.
                return adapter == null || (layoutManager != null && layoutManager.findFirstVisibleItemPosition() == 0 && layoutManager.getChildCount() > 0 && layoutManager.getChildAt(0).getTop() == 0);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshing = true;
                // Mode 0 refreshes through loadItems with no sort value; the other modes repeat
                // loadSorted with the stored sort value for that tab.
                switch (sortMode) {
                    case 0:
                        loadItems();
                        break;
                    case 1:
                        loadSorted(1, discountSort);
                        break;
                    case 2:
                        loadSorted(2, priceSort);
                        break;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateBackTopVisibility(layoutManager.findFirstVisibleItemPosition(), dy);
                // Loads the next page when the last visible position is within the last two items,
                // for example with 20 items, 18 > 17 triggers. Lists of two items or fewer never
                // trigger it, and nothing loads once the server has reported the end.
                if (!end && adapter != null && adapter.getItemCount() > 2 && layoutManager.findLastVisibleItemPosition() > layoutManager.getItemCount() - 3)
                    loadMore();
            }

            @Override
            public void onScrollStateChanged(RecyclerView view, int scrollState) {
                super.onScrollStateChanged(view, scrollState);
            }
        });
    }

    public void updateBackTopVisibility(int firstVisibleItem, int dy) {
        // Both buttons show only while scrolling up (dy < 0) with the first visible item past
        // position 2; any downward or sideways scroll hides them.
        if (dy < 0 && firstVisibleItem > 2) {
            ivBackTop.setVisibility(View.VISIBLE);
            ivHistory.setVisibility(View.VISIBLE);
        } else {
            ivBackTop.setVisibility(View.GONE);
            ivHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Tab 0 sends the sort value "6" through loadSorted, while pull-to-refresh in mode 0 uses
     * loadItems. sortMode is changed only after the request is sent.
     */
    private void selectSortTab(int tab) {
        switch (tab) {
            case 0:
                integratedTab.setSelected(true);
                discountTab.setSelected(false);
                priceTab.setSelected(false);
                loadSorted(0, "6");
                break;
            case 1:
                integratedTab.setSelected(false);
                discountTab.setSelected(true);
                priceTab.setSelected(false);
                discountSort = "7";
                loadSorted(1, discountSort);
                break;
            case 2:
                integratedTab.setSelected(false);
                discountTab.setSelected(false);
                priceTab.setSelected(true);
                priceSort = "8";
                loadSorted(2, priceSort);
                break;
        }
        // The list jumps to the top right away, before the sorted reply arrives.
        recyclerView.scrollToPosition(0);
        if (adapter != null)
            adapter.notifyDataSetChanged();
        sortMode = tab;
    }

    private void loadMore() {
        // Needs an adapter from an earlier full load, because the new items are appended to it.
        if (!loading && adapter != null) {
            loading = true;
            NameValue[] param = { new NameValue("cid", categoryId), new NameValue("wp", wpCursor) };
            final int seq = ++requestSeq;
            NetworkClient.getInstance().sendRequest(648, CouponItemResp.class, new NetworkCallback() {
                @Override
                public void onResponse(boolean ok, Object data) {
                    if (seq != requestSeq) return;
                    // Unlike the full loads, this reply does not touch the pull-to-refresh header,
                    // since loading more never starts one.
                    if (!isAdded() || isDetached() || isStop()) {
                        loading = false;
                        hideProgress();
                        return;
                    }
                    if (ok) {
                        CouponItemResp resp = (CouponItemResp)data;
                        loaded = true;
                        end = resp.isEnd();
                        wpCursor = resp.getWp();
                        adapter.setNoMore(end);
                        if (resp.getCouponItems() != null && resp.getCouponItems().size() > 0)
                            adapter.appendCoupons(resp.getCouponItems());
                        adapter.notifyDataSetChanged();
                    } else
                        showToast(data.toString());
                    hideProgress();
                    loading = false;
                }
            }, param);
        }
    }
}
