/*
 * Shows shop categories as a vertical tab strip beside a list of sections, one tab and one section
 * per category, loaded once from the network client. The inflated view is cached so that the
 * request and the setup run only on first creation. When the load succeeds, setDataView builds the
 * tabs and the list adapter from the same list, so tab index i and list position i refer to the
 * same category. Two listeners then keep the two in step: tapping a tab scrolls the list, and
 * scrolling the list selects the tab whose section covers the list's vertical middle.
 */
package com.lorridor.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorridor.R;
import com.lorridor.adapter.CategoryItemAdapter;
import com.lorridor.base.BaseFragment;
import com.lorridor.bean.ShopCategory;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.ShopCategoryResp;
import com.lorridor.ui.verticaltablayout.VerticalTabLayout;
import com.lorridor.ui.verticaltablayout.widget.ITabView;
import com.lorridor.ui.verticaltablayout.widget.QTabView;
import com.lorridor.ui.verticaltablayout.widget.TabView;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class CategoryFragment extends BaseFragment {
    private View view;
    private VerticalTabLayout tabLayout;
    private View shadView;
    private LinearLayout llSearch;
    private RecyclerView recyclerView;
    private boolean isLoading;
    private LinearLayout llReload;
    private int currentPosition = 0;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is built, wired and loaded only once. On later calls the cached view still
        // belongs to its old container, and a View can have only one parent, so it is detached
        // before it is returned and added again.
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_category, container, false);
            statusBar = view.findViewById(R.id.status_bar);
            initStatusBar();
            initView();
            loadData();
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    @Override
    public void initReqAction() {

    }

    /**
     * The search bar opens a fixed in-app URL, and the error panel's click reruns loadData, which
     * is the only retry path after a failed request.
     */
    private void initView() {
        tabLayout = (VerticalTabLayout) view.findViewById(R.id.tab_layout);
        llSearch = (LinearLayout) view.findViewById(R.id.ll_search);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        llSearch.setOnClickListener(v -> {
            UiHelper.openUrlFromContext(context, "xsj://hs_search");
        });
        shadView = view.findViewById(R.id.shad_view);
        llReload = (LinearLayout) view.findViewById(R.id.rl_load_error);
        llReload.setOnClickListener(v -> loadData());
    }
    /**
     * The isLoading flag stops repeated reload taps from starting overlapping requests. It is
     * cleared at the end of the callback on both success and failure, and the progress indicator
     * is shown here and hidden there.
     */
    private void loadData() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        showProgress();
        NetworkClient.getInstance().get(599, ShopCategoryResp.class, new
                NetworkCallback() {
                    @Override
                    public void onResponse(boolean isSuccess, Object response) {
                        // A success with a null or empty list builds no tabs, yet it still hides
                        // the error panel, which leaves the screen blank. On failure the
                        // response's text is shown as a toast and the retry panel is displayed.
                        shadView.setVisibility(View.GONE);
                        if (isSuccess) {
                            ShopCategoryResp resp = (ShopCategoryResp) response;
                            if (resp != null && resp.getList() != null && resp.getList().size() > 0) {
                                setDataView(resp.getList());
                            }
                            llReload.setVisibility(View.GONE);
                        } else {
                            showToast(response.toString());
                            llReload.setVisibility(View.VISIBLE);
                        }
                        hideProgress();
                        isLoading = false;
                    }
                });
    }

    /**
     * Tabs are added in list order so each tab index matches the adapter position of the same
     * category.
     */
    private void setDataView(List<ShopCategory> list) {
        for (ShopCategory shopCategory: list) {
            tabLayout.addTab(new QTabView(context)
                    .setTitle(new ITabView.TabTitle.Builder()
                            .setContent(shopCategory.getName())
                            .build()));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The height is read once, at the moment data arrives, and is reused both by the adapter
        // and by the midpoint test in onScrolled below.
        final int recyclerHeight = recyclerView.getHeight();
        CategoryItemAdapter adapter = new CategoryItemAdapter(context, list, recyclerHeight);
        recyclerView.setAdapter(adapter);

        final VerticalTabLayout.OnTabSelectedListener tabSelectedListener = new
                VerticalTabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabView tabView, int position) {
                        // Selecting the tab that is already current does nothing. Otherwise the
                        // chosen section is pinned to the top of the list with zero offset.
                        if (currentPosition != position) {
                            layoutManager.scrollToPositionWithOffset(position, 0);
                            currentPosition = position;
                        }
                    }

                    @Override
                    public void onTabReselected(TabView tabView, int position) {

                    }

                    @Override
                    public void onTabUnselected(TabView tabView, int position) {

                    }
                };
        final RecyclerView.OnScrollListener scrollListener = new RecyclerView
                .OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Select the tab of the item that spans the vertical middle of the list
                for (int i = 0; i < layoutManager.getItemCount(); i++) {
                    if (layoutManager.findViewByPosition(i) != null) {
                        if (layoutManager.findViewByPosition(i).getTop() < recyclerHeight / 2 &&
                                layoutManager.findViewByPosition(i).getBottom() > recyclerHeight
                                        / 2) {
                            if (tabLayout.getSelectedTabPosition() != i) {
                                currentPosition = i;
                                tabLayout.setTabSelected(i);
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Tab selections only drive the list while it is at rest
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    tabLayout.addOnTabSelectedListener(tabSelectedListener);
                } else if (newState == 3) {
                    tabLayout.removeOnTabSelectedListener(tabSelectedListener);
                } else {
                    tabLayout.removeOnTabSelectedListener(tabSelectedListener);
                }
            }
        };
        // The tab listener is attached at the start because the list begins at rest. After that,
        // onScrollStateChanged removes it and attaches it again.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        recyclerView.addOnScrollListener(scrollListener);
    }
}
