/*
 * Shows a vertical, paged list of shops with pull-to-refresh and scroll-triggered loading of
 * further pages. initData2 requests the first page; it runs from initReqAction and again on every
 * pull. The presenter answers through setShopList, which builds a fresh adapter and stores the
 * cursor and end flag. Scrolling near the bottom calls loadMore with that cursor, and the answer
 * arrives in addShopList, which appends to the existing adapter. initializeInjector must supply
 * the presenter and initViews must hand it this view before any request.
 */
package com.belrilin.modules.zy.view.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.zy.entity.FilterListEntity;
import com.belrilin.modules.zy.interactor.ZyShopListView;
import com.belrilin.modules.zy.presenter.ZyShopListPresenter2;
import com.belrilin.modules.zy.view.adapter.ZyShopListAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.network.request.ApiEndpoints;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import javax.inject.Inject;

public class ZyShopListActivity extends MVPBaseActivity implements ZyShopListView {
    public static ChangeQuickRedirect patchRedirect;

    @Inject
    ZyShopListPresenter2 presenter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;

    /**
     * Null until the first non-empty page arrives; the refresh check and the scroll listener both
     * test for null before using it.
     */
    private ZyShopListAdapter adapter;
    /**
     * Cursor taken from the last page's getWp and sent back by loadMore to ask for what follows;
     * null before any page.
     */
    private String pageCursor;
    /**
     * Set from each page's isEnd; while true the scroll listener requests nothing more, until a
     * later page sets it back to false.
     */
    private boolean end;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 4589, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4590, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initViews();

        // Must come before any request so the presenter has somewhere to deliver results.
        presenter.setView(this);
        setPageId("1010");
        setTextTitle("品牌列表");
        // getBaseContext is passed rather than the activity itself.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Decides when a pull may start and reloads the first page when it does.
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{frame, content, header}, this, patchRedirect, false, 4598, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // With no adapter yet there is nothing to scroll, so a pull is always allowed.
                if (adapter == null) {
                    return true;
                } else {
                    // Otherwise a pull starts only when the first item is visible and its top edge
                    // is flush with the list top. For example, a first item scrolled up by 5 px
                    // has top -5 and blocks the pull.
                    return layoutManager.findFirstVisibleItemPosition() == 0 && layoutManager.getChildAt(0).getTop() == 0;
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (PatchProxy.proxy(new Object[]{frame}, this, patchRedirect, false, 4599, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Reloads from the start; setShopList then calls refreshComplete to end the pull
                // animation.
                initData2();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, patchRedirect, false, 4600, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                // Stops once the last page has arrived, or before any list exists.
                if (end || adapter == null) {
                    return;
                }
                // Load the next page once the last few items come into view
                if (adapter.getItemCount() > 2
                        && layoutManager.findLastVisibleItemPosition() > (layoutManager.getItemCount() - 3)) {
                    // The item count must be at least 3. With 20 items the threshold is 17, so
                    // this fires on each scroll event while position 18 or later is the last
                    // visible item.
                    loadMore();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, patchRedirect, false, 4601, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public void initReqAction() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4591, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The first load takes the same path as a pull-to-refresh.
        initData2();
    }

    @Override
    public void initData2() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4592, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initData2();
        // Sends no cursor, so the reply replaces the whole list through setShopList.
        presenter.loadShopList(ApiEndpoints.getApiPrefix(466));
    }


    private void loadMore() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4593, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Passes the stored cursor; the reply arrives in addShopList rather than setShopList.
        presenter.loadFilteredList(ApiEndpoints.getApiPrefix(466), pageCursor);
    }

    @Override
    public void setShopList(FilterListEntity entity) {

        if (PatchProxy.proxy(new Object[]{entity}, this, patchRedirect, false, 4594, new Class[]{FilterListEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty or missing page keeps the current adapter, cursor and end flag, and only stops
        // the refresh animation.
        if (entity == null || entity.getList() == null || entity.getList().size() <= 0) {
            ptrFrameLayout.refreshComplete();
            return;
        }
        // A new adapter for each first page discards any pages appended earlier instead of merging
        // with them.
        adapter = new ZyShopListAdapter(getBaseContext());
        adapter.setShops(entity.getList());
        // The adapter and the activity take their end flags from the same value, so the adapter
        // and the scroll guard agree.
        adapter.setEnd(entity.isEnd());
        end = entity.isEnd();
        recyclerView.setAdapter(adapter);
        // The cursor is replaced, so the next loadMore continues from this page rather than from
        // older data.
        pageCursor = entity.getWp();
        adapter.notifyDataSetChanged();
        ptrFrameLayout.refreshComplete();
    }

    @Override
    public void addShopList(FilterListEntity entity) {

        if (PatchProxy.proxy(new Object[]{entity}, this, patchRedirect, false, 4595, new Class[]{FilterListEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty or missing page changes nothing, so cursor and end stay as the previous page
        // left them.
        if (entity == null || entity.getList() == null || entity.getList().size() <= 0) {
            return;
        }
        // Relies on setShopList having created the adapter; loadMore is only reached from the
        // scroll listener after its null check.
        adapter.appendShops(entity.getList());
        adapter.setEnd(entity.isEnd());
        pageCursor = entity.getWp();
        end = entity.isEnd();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4596, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Runs after the base teardown has finished.
        presenter.refresh();
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DACKNEW;
    }


    @Override
    public void initializeInjector() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4597, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initializeInjector();
        // Builds the component from the base activity's modules and fills presenter; presenter
        // stays null until this runs, and initViews uses it.
        ViewComponentImpl.builder()
                .appComponent(getAppComponent())
                .viewModule(getViewModule())
                .apiModule(getApiModule())
                .build()
                .inject(this);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.zy_activity_shop_list;
    }
}
