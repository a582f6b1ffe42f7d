/*
 * Shows a pull-to-refresh list of coupon items that SuperHotPresenter loads page by page, with
 * banner goods taken from cached banner data. Injection builds the component and fills presenter,
 * and initViews registers this activity as the presenter's view. The presenter answers through
 * showCouponItems for a first page and appendCouponItems for later pages. Those callbacks hold the
 * shared paging state: nextCursor, which is passed back for the next page, and isEnd, which stops
 * scroll-triggered loading. The scroll listener does nothing until showCouponItems has created an
 * adapter, while refresh is allowed freely until then.
 */
package com.belrilin.modules.coupon.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belrilin.di.dagger.HasComponent;
import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.coupon.presenter.SuperHotPresenter;
import com.belrilin.modules.coupon.interactor.SuperHotView;
import com.belrilin.modules.coupon.view.adapter.SuperHotAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.utils.CacheManager;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.network.bean.CouponItemResp;
import com.lorridor.network.bean.MiddleBannerResp;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.utils.BannerHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

import javax.inject.Inject;

public class SuperHotActivity extends MVPBaseActivity implements HasComponent, SuperHotView {
    public static ChangeQuickRedirect patchRedirect;
    @Inject
    SuperHotPresenter presenter;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;
    @BindView(R.id.tv_text)
    TextView tvText;
    private ViewComponent component;
    private LinearLayoutManager layoutManager;
    private SuperHotAdapter adapter;
    /**
     * Paging cursor copied from each response's getWp(). It is null until the first page arrives
     * and is passed unchanged to presenter.search by loadNextPage.
     */
    private String nextCursor;
    /**
     * Set from every response. While true, the scroll listener stops calling loadNextPage. A
     * refresh that returns a new first page sets it again from that response.
     */
    private boolean isEnd;
    /**
     * Read from the cache only in initData2, so it stays null on a cache miss. It is handed to
     * each new adapter and decides the expected top offset in the refresh check.
     */
    private List<MiddleDetialResp> superGoods;

    public SuperHotActivity() {
    }

    @Override
    public Object getComponent() {
        // Returns the view component, which is null if initializeInjector has not run yet.
        return getViewComponent();
    }

    @Override
    public void initializeInjector() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2769, new Class[0], Void.TYPE).isSupported) {
            super.initializeInjector();
            // Built from the app component and the base class's view and api modules. Inject then
            // fills presenter, which initViews dereferences without a null check, so injection
            // must come before initViews.
            this.component = ViewComponentImpl.builder().appComponent(this.getAppComponent()).viewModule(this.getViewModule()).apiModule(this.getApiModule()).build();
            this.component.inject(this);
        }
    }

    public ViewComponent getViewComponent() {
        return this.component;
    }

    @Override
    public void initViews() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2770, new Class[0], Void.TYPE).isSupported) {
            super.initViews();
            // Registers this activity as the presenter's view, so results arrive in
            // showCouponItems and appendCouponItems.
            this.presenter.setView(this);
            this.setPageId("1070");
            this.setTextTitle("超级爆款");
        }
    }

    @Override
    public void initReqAction() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2771, new Class[0], Void.TYPE).isSupported) {
            // If presenter has not been injected, no request is made.
            if (this.presenter != null) {
                this.presenter.loadFirstPage();
            }

        }
    }

    @Override
    public void initData2() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2772, new Class[0], Void.TYPE).isSupported) {
            // Reuses banner data cached under "save_banner_data". On a miss the banner is
            // requested instead, but superGoods is not read again here, so this screen keeps a
            // null superGoods.
            MiddleBannerResp resp = (MiddleBannerResp) CacheManager.getInstance(this).getObject("save_banner_data");
            if (resp != null) {
                this.superGoods = resp.getSuperGoods();
            } else {
                BannerHelper.loadMiddleBanner(this.getApplicationContext());
            }

            // The first page is requested before the refresh and scroll handlers are installed.
            // Its result arrives through showCouponItems.
            this.loadFirstPage();
            this.ptrFrameLayout.setPtrHandler(new PtrHandler() {
                public static ChangeQuickRedirect patchRedirect;

                // Pull to refresh only while the list is scrolled to its top
                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{frame, content, header}, this, patchRedirect, false, 2778, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                    if (proxyResult.isSupported) {
                        return (Boolean) proxyResult.result;
                    } else {
                        // With no adapter yet the method returns true, so refresh is allowed
                        // before any page is shown.
                        boolean firstItemVisible = true;
                        // The expected top of the first child is 0 when superGoods has entries,
                        // and otherwise the DisplayUtils conversion of 8.
                        int top = SuperHotActivity.this.superGoods != null && SuperHotActivity.this.superGoods.size() > 0 ? 0 : DisplayUtils.getInstance(SuperHotActivity.this).dp2px(8);
                        if (SuperHotActivity.this.adapter != null) {
                            // Refresh requires item 0 to be the first visible one and its top to
                            // equal top exactly. For example, with superGoods empty and the first
                            // child scrolled a few pixels up, the tops differ and refresh is
                            // refused.
                            firstItemVisible = SuperHotActivity.this.layoutManager.findFirstVisibleItemPosition() == 0 && SuperHotActivity.this.layoutManager.getChildCount() > 0 && SuperHotActivity.this.layoutManager.getChildAt(0).getTop() == top;
                        }

                        return firstItemVisible;
                    }
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    if (!PatchProxy.proxy(new Object[]{frame}, this, patchRedirect, false, 2779, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                        // A refresh reloads the first page, and showCouponItems then calls
                        // refreshComplete to close the header.
                        SuperHotActivity.this.loadFirstPage();
                    }
                }
            });
            this.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (!PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, patchRedirect, false, 2780, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Load the next page when nearing the end of the list
                        if (!SuperHotActivity.this.isEnd && SuperHotActivity.this.adapter != null && SuperHotActivity.this.adapter.getItemCount() > 2 && SuperHotActivity.this.layoutManager.findLastVisibleItemPosition() > SuperHotActivity.this.layoutManager.getItemCount() - 3) {
                            SuperHotActivity.this.loadNextPage();
                        }

                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (!PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, patchRedirect, false, 2781, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }
                }
            });
            // The layout manager is created after both listeners are registered. Both read it only
            // once adapter is non-null, and adapter is set later in showCouponItems.
            this.layoutManager = new LinearLayoutManager(this);
            this.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            this.mRecyclerView.setLayoutManager(this.layoutManager);
        }
    }

    private void loadFirstPage() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2773, new Class[0], Void.TYPE).isSupported) {
            if (this.presenter != null) {
                this.presenter.loadFirstPage();
            }

        }
    }

    private void loadNextPage() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2774, new Class[0], Void.TYPE).isSupported) {
            if (this.presenter != null) {
                // Before any page has loaded, nextCursor is null and is passed as is.
                this.presenter.search(this.nextCursor);
            }

        }
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DARK;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_super_hot;
    }

    private void showEmptyView() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2775, new Class[0], Void.TYPE).isSupported) {
            // Swaps the list for the empty layout and sets its message text.
            this.mRecyclerView.setVisibility(View.GONE);
            this.llEmpty.setVisibility(View.VISIBLE);
            this.tvText.setText("暂无商品");
        }
    }

    @Override
    public void showCouponItems(CouponItemResp response) {
        // A null response changes nothing, including the refresh header.
        if (!PatchProxy.proxy(new Object[]{response}, this, patchRedirect, false, 2776, new Class[]{CouponItemResp.class}, Void.TYPE).isSupported && response != null) {
            if (response.getCouponItems() != null && response.getCouponItems().size() > 0) {
                this.mRecyclerView.setVisibility(View.VISIBLE);
                this.llEmpty.setVisibility(View.GONE);
                // A fresh adapter is built on every non-empty first-page response, so a refresh
                // replaces the whole list rather than merging into it. It receives whatever
                // superGoods holds at that moment.
                this.adapter = new SuperHotAdapter(this, this.superGoods);
                this.adapter.setShowBanner(true);
                this.adapter.setItems(response.getCouponItems());
                this.adapter.setEnd(response.isEnd());
                this.adapter.setSourceType("2");
                this.isEnd = response.isEnd();
                // Storing the cursor and end flag lets the scroll listener and loadNextPage
                // continue from this page.
                this.nextCursor = response.getWp();
                this.mRecyclerView.setAdapter(this.adapter);
                this.adapter.notifyDataSetChanged();
                this.ptrFrameLayout.refreshComplete();
                // The browse event fires only for the first non-empty first page, because the flag
                // is set right after and later refreshes find it true.
                if (!this.isFirstPageLoadingFinish()) {
                    EventTracker.reportEventWithParams(this, "browse_app_superragelist", new NameValuePair[0]);
                }

                this.setFirstPageLoadingFinish(true);
            } else {
                // An empty or null item list shows the empty layout. The adapter field keeps any
                // earlier adapter.
                this.showEmptyView();
                this.ptrFrameLayout.refreshComplete();
            }

        }
    }

    @Override
    public void appendCouponItems(CouponItemResp response) {
        // Appends are dropped when no adapter exists, which is the case until a non-empty first
        // page has been shown.
        if (!PatchProxy.proxy(new Object[]{response}, this, patchRedirect, false, 2777, new Class[]{CouponItemResp.class}, Void.TYPE).isSupported && response != null && this.adapter != null) {
            this.adapter.addItems(response.getCouponItems());
            this.adapter.setEnd(response.isEnd());
            // Updating isEnd and nextCursor advances paging. Once isEnd is true, the scroll
            // listener stops asking for more.
            this.isEnd = response.isEnd();
            this.nextCursor = response.getWp();
            this.adapter.notifyDataSetChanged();
        }
    }
}
