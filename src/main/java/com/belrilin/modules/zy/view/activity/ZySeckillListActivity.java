/*
 * Shows a flash sale list with two tabs, where the selected tab sets a type of 1 or 2 that every
 * list request sends to the presenter. initData2 loads the first page and sets up pull-to-refresh
 * and paging on scroll, and a tab change clears the rows and reloads. The presenter replies
 * through setSeckillList or addSeckillList. setSeckillList renames the tabs, picks the remaining
 * time for the chosen tab and builds a new adapter. addSeckillList appends a page. The wp cursor
 * and end flag from each reply drive the next loadMore, and a scroll offset check shows or hides
 * the back-to-top button.
 */
package com.belrilin.modules.zy.view.activity;

import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belrilin.di.dagger.HasComponent;
import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.zy.entity.FlashSaleListEntity;
import com.belrilin.modules.zy.interactor.ZySeckillListView;
import com.belrilin.modules.zy.presenter.ZySeckillListPresenter;
import com.velvovan.adapter.SeckillListAdapter;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.common.network.request.ApiEndpoints;
import com.lorridor.ui.widget.tablayout.TabLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 限时抢购
 */
public class ZySeckillListActivity extends MVPBaseActivity implements HasComponent, ZySeckillListView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
        @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.iv_to_top)
    ImageView ivTop;
    /**
     * Countdown value taken from the current or the next period of the latest reply, depending on
     * tabType; each new adapter receives it.
     */
    long remainingTime;
    /**
     * Null until the first non-empty page arrives, and addSeckillList ignores pages while it is
     * still null.
     */
    private SeckillListAdapter adapter;
    private LinearLayoutManager layoutManager;
    private boolean end;
    private String wp;

    @Inject
    ZySeckillListPresenter presenter;
    private ViewComponent component;
    /**
     * 1 for the first tab and 2 for the second; it starts at 1 to match the first tab.
     */
    private int tabType=1;

    @Override
    public Object getComponent() {
        return getViewComponent();
    }

    @Override
    public void initializeInjector() {
        super.initializeInjector();
        // Kept in a field so that getComponent and getViewComponent can hand out the same
        // component after injection; both return null before this runs.
        component = ViewComponentImpl.builder()
                .appComponent(getAppComponent())
                .viewModule(getViewModule())
                .apiModule(getApiModule())
                .build();
        component.inject(this);
    }

    public ViewComponent getViewComponent() {
        return component;
    }

    @Override
    public void initViews() {
        super.initViews();
        presenter.setView(this);
        // Exactly two blank tabs are created, and setSeckillList fills in their titles later.
        tabLayout.removeAllTabs();
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        ivTop.setOnClickListener(this::onTopClicked);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: selecting the second tab (position 1) sets tabType to 2, empties the
                // rows on screen and requests that type's first page with the loading indicator.
                if (tab.getPosition() == 0) {
                    tabType = 1;
                } else {
                    tabType = 2;
                }
                if (adapter != null) {
                    adapter.setEntities(null);
                    adapter.notifyDataSetChanged();
                }
                requestList(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        ivBack.setOnClickListener(this::onBackClicked);
    }

    /**
     * 顶部
     */
    final void onTopClicked(View view) {
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * 返回
     */
    final void onBackClicked(View view) {
        finish();
    }

    private void updateTopButton() {
        int off = mRecyclerView.computeVerticalScrollOffset();
        // The button is visible only while the scroll offset is larger than the value returned by
        // getThreadPoolSize, and it is hidden otherwise.
        ivTop.setVisibility(off > XsjApp.getInstance().getThreadPoolSize() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData2() {
        // The first load shows the loading indicator, while pull-to-refresh later asks for the
        // same first page without it.
        requestList(true);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestList(false);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed when there is no adapter yet, or when position 0 is the first
                // visible row and its top edge is at 0. The && terms group together, so a list
                // scrolled even slightly blocks the pull.
                return adapter ==null || layoutManager.findFirstVisibleItemPosition() == 0 &&
                        layoutManager.getChildCount() > 0 &&
                        layoutManager.getChildAt(0).getTop() == 0;
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateTopButton();
                // 滑过倒数第三项时加载下一页
                if(!end && adapter!=null && adapter.getItemCount()>2) {
                    // Example: with 30 items, count-3 is 27, so a last visible position of 28 or
                    // 29 calls loadMore.
                    int last=layoutManager.findLastVisibleItemPosition();
                    int count=layoutManager.getItemCount();
                    if (last > count-3) {
                        loadMore();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // The handlers above read layoutManager when they fire, not when they are registered, so
        // they use the manager set here.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    private void requestList(boolean needShowLoading) {
        if (presenter != null) {
            // A first-page request sends only the current tabType and no wp cursor.
            Map<String, Object> params = new HashMap();
            params.put("type", tabType);
            presenter.loadSeckillList(ApiEndpoints.getApiPrefix(443),params, needShowLoading);
        }
    }

    private void loadMore() {
        if (presenter != null) {
            Map<String, Object> params = new HashMap();
            params.put("type", tabType);
            // The stored wp cursor makes this request continue after the last page received for
            // the current type.
            params.put("wp", wp);
            presenter.loadMoreSeckillList(ApiEndpoints.getApiPrefix(443),params);
        }
    }

    @Override
    public void initReqAction() {
        requestList(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.refreshHead();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_seckill_list;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public Drawable setStaturBarColor() {
        return getResources().getDrawable(R.drawable.gradient_ff712b);
    }

    @Override
    public void setSeckillList(FlashSaleListEntity data) {
        if (data == null) {
            return;
        }
        // Tab titles and the remaining time change only when both the current and the next period
        // are present, and a blank title leaves that tab's text unchanged.
        if (data.getCurrent() != null && data.getNext() != null) {
            if (tabLayout != null && !TextUtils.isEmpty(data.getCurrent().getTitle()))
                tabLayout.getTabAt(0).setText(data.getCurrent().getTitle());
            if (tabLayout != null && !TextUtils.isEmpty(data.getNext().getTitle()))
                tabLayout.getTabAt(1).setText(data.getNext().getTitle());
            if (tabType == 1) {
                remainingTime = data.getCurrent().getRemainingTime();
            } else {
                remainingTime = data.getNext().getRemainingTime();
            }
        }


        // A non-empty page builds a fresh adapter carrying tabType and remainingTime, so no
        // adapter state from the previous tab or refresh is reused. It also ends the
        // pull-to-refresh animation.
        if (data.getList() != null && data.getList().size() > 0) {
            ptrFrameLayout.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            adapter = new SeckillListAdapter(this, tabType);
            adapter.setTimestamp(remainingTime);
            adapter.setEntities(data.getList());
            adapter.setEnd(data.isEnd());
            end = data.isEnd();
            wp = data.getWp();
            mRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            ptrFrameLayout.refreshComplete();
        } else {
            // An empty or missing list hides the list area and shows the empty message, while wp
            // and end keep their earlier values.
            showEmpty();
        }
    }

    private void showEmpty() {
        ptrFrameLayout.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
        tvText.setText("暂无商品");
    }

    @Override
    public void addSeckillList(FlashSaleListEntity data) {
        if (data == null) {
            return;
        }
        if (adapter != null) {
            // Appends to the existing adapter only, so the tab type and timestamp it was built
            // with stay the same.
            adapter.appendEntities(data.getList());
            adapter.setEnd(data.isEnd());
            end = data.isEnd();
            wp = data.getWp();
            adapter.notifyDataSetChanged();
        }
    }
}
