/*
 * Activity showing a two-tab product list from VipShopPresenter, with a banner image,
 * pull-to-refresh and load-more paging. Dagger injects the presenter in initializeInjector,
 * initViews builds the tabs and listeners, and initReqAction calls initData2, which requests the
 * first page and wires refresh and scrolling. The presenter calls back showList for a fresh page,
 * which replaces the adapter, and appendList for further pages, which extends it. tabIndex picks
 * which list is loaded, while pageCursor and end, taken from each response, decide whether and
 * from where the next page is fetched.
 */
package com.belrilin.modules.app.view.activity;

import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.di.dagger.HasComponent;
import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.entity.VipShopEntity;
import com.belrilin.modules.app.interactor.VipShopView;
import com.belrilin.modules.app.presenter.VipShopPresenter;
import com.belrilin.modules.coupon.view.adapter.WphListAdapter;
import com.lorridor.R;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.ui.widget.tablayout.TabLayout;
import com.lorridor.utils.UiHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import javax.inject.Inject;

public class VipShopListActivity extends MVPBaseActivity implements HasComponent, VipShopView {
    /**
     * Paging cursor copied from the latest response's getWp and sent back to the presenter to
     * fetch the following page.
     */
    private String pageCursor;
    /**
     * Created at the end of initData2; the refresh and scroll checks read it only once adapter is
     * non-null.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Replaced by a new instance on every showList with items; appendList does nothing while it is
     * null.
     */
    private WphListAdapter adapter;
    /**
     * Mirrors the latest response's isEnd; while true, scrolling no longer triggers loadMore.
     */
    private boolean end;
    /**
     * 0 for the first tab, 1 for the second; sent with every presenter request and read by
     * initViews to choose the starting tab.
     */
    private int tabIndex = 0;
    @Inject
    VipShopPresenter presenter;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.sdv_image)
    SimpleDraweeView mSdvImage;
    @BindView(R.id.app_bar_new)
    AppBarLayout appBarNew;
    @BindView(R.id.app_bar_top)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.iv_back)
    ImageView mImgBack;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;

    private ViewComponent viewComponent;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_vipshop_list;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public void initializeInjector() {
        super.initializeInjector();
        // Built from the app component plus this activity's view and API modules, then used to
        // inject the presenter; getComponent returns null until this runs.
        this.viewComponent = ViewComponentImpl.builder().appComponent(this.getAppComponent())
                .viewModule(getViewModule())
                .apiModule(getApiModule())
                .build();
        this.viewComponent.inject(this);
    }

    @Override
    public ViewComponent getComponent() {
        return viewComponent;
    }

    @Override
    public void initViews() {
        super.initViews();
        setPageId("1071");
        presenter.setView(this);
        // Clearing first means a repeated initViews call does not stack duplicate tabs.
        tabLayout.removeAllTabs();
        tabLayout.addTab(createTab("高佣返现"));
        tabLayout.addTab(createTab("爆款推荐"));
        // The initial select happens before the listener below is registered, so it does not
        // trigger loadList; initData2 does the first load.
        if (tabIndex == 0) {
            tabLayout.getTabAt(0).select();
        } else {
            tabLayout.getTabAt(1).select();
        }

        mImgBack.setOnClickListener(this::onBackClick);
        mLlSearch.setOnClickListener(this::onSearchClick);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    // Positions other than 0 and 1 are ignored; a switch reloads the chosen tab
                    // with true, as the first load does, while pull-to-refresh passes false.
                    if (tab.getPosition() == 0) {
                        tabIndex = 0;
                        loadList(true);
                    } else if (tab.getPosition() == 1) {
                        tabIndex = 1;
                        loadList(true);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        appBarNew.addOnOffsetChangedListener(this::onAppBarOffsetChanged);

    }

    final void onBackClick(View view) {
        finish();
    }

    final void onSearchClick(View view) {
        UiHelper.openHsSearch(this, 5);
    }

    // pull-to-refresh is only allowed while the app bar is fully expanded
    final void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 only when the app bar is fully expanded and goes negative as it
        // collapses.
        if (verticalOffset != 0) {
            ptrFrameLayout.setEnabled(false);
        } else {
            ptrFrameLayout.setEnabled(true);
        }
    }

    @Override
    public void initReqAction() {
        // The first request goes through initData2, which also installs the refresh handler,
        // scroll listener and layout manager.
        initData2();
    }

    private TabLayout.Tab createTab(String txt) {
        // Each tab gets its own inflated custom view carrying the label in tv_name.
        View view = View.inflate(this, R.layout.tab_zy_index_item, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_name);
        textView.setText(txt);
        return tabLayout.newTab().setCustomView(view);
    }

    @Override
    public void initData2() {
        loadList(true);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull is allowed when no list exists yet, or when position 0 is visible and its
                // top sits exactly 7.5dp down, matching the fully scrolled-up state; on a density
                // 2.0 screen that is about 15px.
                int right = DisplayUtils.getInstance(VipShopListActivity.this).dp2px(7.5f);
                return adapter == null ? true : layoutManager.findFirstVisibleItemPosition() == 0 &&
                        layoutManager.getChildCount() > 0 && layoutManager.getChildAt(0).getTop() == right;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //刷新
                loadList(false);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires when not at the end, the adapter holds more than 2 items and the last
                // visible position exceeds itemCount minus 3; with 20 items, 20 - 3 = 17, so it
                // fires once position 18 or 19 is visible.
                if (!end && adapter != null && adapter.getItemCount() > 2
                        && layoutManager.findLastVisibleItemPosition() > layoutManager.getItemCount() - 3) {
                    loadMore();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        //设置管理者
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    private void loadList(boolean isLoad) {
        // Does nothing if injection has not supplied a presenter.
        if (presenter != null) {
            presenter.loadPage(tabIndex, isLoad);
        }
    }

    private void loadMore() {
        if (presenter != null) {
            // Sends the cursor from the latest response together with the current tab.
            presenter.searchKeyword(pageCursor, tabIndex);
        }
    }

    private void showEmpty() {
        // The empty view takes the coordinator layout's place.
        mCoordinatorLayout.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
        tvText.setText("暂无商品");
    }

    @Override
    public void showList(VipShopEntity entity) {
        // A null entity leaves the screen unchanged.
        if (entity != null) {
            VipShopEntity.BannerBean bannerBean = entity.getBanner();
            // A missing banner leaves the image view as it was, while a banner with an empty image
            // URL hides it.
            if (bannerBean != null) {
                String newImage = bannerBean.getNewImage();
                if (!TextUtils.isEmpty(newImage)) {
                    double w = bannerBean.getW();
                    double h = bannerBean.getH();
                    // Height is screen width divided by w/h, keeping the aspect ratio at screen
                    // width; w 750 and h 300 give ratio 2.5, so a 1080px-wide screen yields 1080 /
                    // 2.5 = 432px.
                    if (w != 0 && h != 0) {
                        double ratio = w / h;
                        if (ratio != 0) {
                            if (null != mSdvImage) {
                                // The cast requires the image's parent to be a LinearLayout, or it
                                // throws.
                                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mSdvImage.getLayoutParams();
                                lp.height = (int) (DisplayUtils.getInstance(this).getScreenWidth() / ratio);
                                mSdvImage.setLayoutParams(lp);
                            }
                        }
                    }
                    // Shown even when w or h is 0, in which case its current layout height is
                    // kept.
                    mSdvImage.setVisibility(View.VISIBLE);
                    FrescoUtils.loadImage(mSdvImage, newImage);
                } else {
                    mSdvImage.setVisibility(View.GONE);
                }
            }

            // A non-empty page builds a new adapter instead of updating the old one, and takes its
            // end flag and cursor from this response.
            if (entity.getItems() != null && entity.getItems().size() > 0) {
                tabLayout.setVisibility(View.VISIBLE);
                mCoordinatorLayout.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
                this.adapter = new WphListAdapter(this, null);
                adapter.setItems(entity.getItems());
                adapter.setEnd(entity.isEnd());
                end = entity.isEnd();
                pageCursor = entity.getWp();
                mRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                // An empty result hides the tabs as well as the list.
                showEmpty();
                tabLayout.setVisibility(View.GONE);
            }

            // Ends a running pull-to-refresh for both non-empty and empty pages.
            if (ptrFrameLayout != null) {
                ptrFrameLayout.refreshComplete();
            }
        }
    }

    @Override
    public void appendList(VipShopEntity entity) {
        // Pages arriving before any showList built an adapter are dropped; otherwise items are
        // appended and end and cursor are overwritten with this page's values.
        if (entity != null && adapter != null) {
            adapter.appendItems(entity.getItems());
            adapter.setEnd(entity.isEnd());
            end = entity.isEnd();
            pageCursor = entity.getWp();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base teardown has run.
        if (presenter != null) {
            presenter.release();
        }
    }
}
