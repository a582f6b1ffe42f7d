/*
 * Shows the top list for one cid in a pull-to-refresh RecyclerView, loading pages through an
 * injected TopListPresenter that answers with setTopList for a first page and addTopList for each
 * following one. onCreate injects the presenter and binds this view; initView attaches the refresh
 * handler and scroll listener, then sends the first request. isEnd and wp, taken from each
 * non-empty page, decide whether scrolling asks for more and which page token loadMore sends.
 * Every method first offers its call to PatchProxy and returns early if it is reported supported.
 */
package com.belrilin.modules.zy.view.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.modules.coupon.view.fragment.BaseListFragment;
import com.belrilin.modules.zy.entity.TopListEntity;
import com.belrilin.modules.zy.interactor.ZyTopListView;
import com.belrilin.modules.zy.presenter.TopListPresenter;
import com.belrilin.modules.zy.view.adapter.ZyTopListAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.common.network.request.ApiEndpoints;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import javax.inject.Inject;

public class ZyTopListFragment extends BaseListFragment implements ZyTopListView {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Filled by ViewComponent injection in onCreate; stays null when no component is found, which
     * loadData, loadMore and onDestroy each check.
     */
    @Inject
    TopListPresenter present;

    /**
     * Created by the first setTopList that carries items and reused for every later refresh and
     * page.
     */
    private ZyTopListAdapter adapter;
    /**
     * Set only through getInstance and sent unchanged with every list request.
     */
    private String cid;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4833, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Without a ViewComponent the fragment is neither injected nor bound as the presenter's
        // view, and the load methods below then do nothing.
        if (getComponent(ViewComponent.class) != null) {
            getComponent(ViewComponent.class).inject(this);
            present.setView(this);
            // Starts as end-of-list so the scroll listener cannot call loadMore before the first
            // page supplies the real value.
            isEnd = true;
        }
    }


    public static ZyTopListFragment getInstance(String cid) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cid}, null, changeQuickRedirect, true, 4834, new Class[]{String.class}, ZyTopListFragment.class);
        if (proxyResult.isSupported) {
            return (ZyTopListFragment) proxyResult.result;
        }
        ZyTopListFragment fragment = new ZyTopListFragment();
        fragment.cid = cid;
        return fragment;
    }

    @Override
    public void setTopList(TopListEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 4835, new Class[]{TopListEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null entity, a null list and an empty list all show the empty view; isEnd and wp then
        // keep their earlier values.
        if (entity == null || entity.getList() == null || entity.getList().size() < 1) {
            llempty.setVisibility(View.VISIBLE);
            showEmpty();
            // The refresh is ended in this branch too, so a pull that returns nothing still stops
            // the refresh indicator.
            ptrFrameLayout.refreshComplete();
        } else {
            llempty.setVisibility(View.GONE);
            if (adapter == null) {
                adapter = new ZyTopListAdapter(context);
            }
            // A first page or a refresh goes through setItems, while later pages go through
            // appendItems in addTopList.
            adapter.setItems(entity.getList());
            // isEnd gates the scroll listener's loadMore, and wp is the token that the next
            // loadMore sends.
            isEnd = entity.isEnd();
            wp = entity.getWp();
            adapter.setEnd(isEnd);
            // The adapter is set on the list again for every non-empty page, including refreshes
            // where it is already attached.
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            ptrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void addTopList(TopListEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 4836, new Class[]{TopListEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A page with no items changes nothing, not even isEnd. adapter must already exist here,
        // so a non-empty setTopList has to arrive first.
        if (entity != null && entity.getList() != null && entity.getList().size() >= 1) {
            adapter.appendItems(entity.getList());
            isEnd = entity.isEnd();
            wp = entity.getWp();
            adapter.setEnd(isEnd);
            adapter.notifyDataSetChanged();
        }
    }

    private void showEmpty() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4837, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Sets the empty texts again, this time from string resources, and gives the main line a
        // fixed colour.
        tvEmpty.setText(getString(R.string.sorry_no_find_about_goods));
        tvEmpty.setTextColor(ContextCompat.getColor(context, R.color.color_141414));
        tvSubEmpty.setVisibility(View.VISIBLE);
        tvSubEmpty.setText(getString(R.string.to_see_another));
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4838, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Runs before any view below is touched or any listener attached.
        super.initView();
        if (rlMain != null) {
            rlMain.setBackgroundColor(ContextCompat.getColor(context, R.color.translate));
        }
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 4843, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
                // Refresh is allowed when nothing has been shown yet, or when the list sits at its
                // very top: position 0 visible, at least one child, and that child's top at 0.
                // Scrolled down by 10 pixels, the first child's top is -10, so false is returned
                // and the gesture stays with the list.
                if (adapter == null || (llm.findFirstVisibleItemPosition() == 0 && llm.getChildCount() > 0 && llm.getChildAt(0).getTop() == 0)) {
                    return true;
                }
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 4844, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A pull always reloads from the first page through loadData, never through
                // loadMore.
                loadData();
            }

        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 4845, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                // Needs more than two items and a last visible position above itemCount minus 3:
                // with 20 items the bound is 17, so loadMore runs once position 18 or 19 shows,
                // and again on each scroll callback while that holds and isEnd is false.
                if (!isEnd && adapter != null && adapter.getItemCount() > 2 && llm.findLastVisibleItemPosition() > llm.getItemCount() - 3) {//滑动到底部加载更多
                    loadMore();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 4846, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Only passes the event on to the base class.
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // The empty view is styled and filled before any data arrives; showEmpty sets its texts
        // again when a page comes back empty.
        ivEmpty.setImageResource(R.drawable.empty_error);
        llempty.setBackgroundColor(ContextCompat.getColor(context, R.color.translate));
        tvEmpty.setText("抱歉，没有相关商品");
        tvSubEmpty.setVisibility(View.VISIBLE);
        tvSubEmpty.setText("去看看其他吧");
        // Sends the first request once the listeners are in place.
        loadData();
    }


    @Override
    public void initReqAction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4839, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reloads the first page in the same way a pull-to-refresh does.
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4840, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Null when onCreate found no ViewComponent, in which case no request is sent.
        if (present == null) {
            return;
        }
        // loadMore passes the same prefix argument, so both requests go to the same endpoint
        // prefix.
        present.loadTopList(cid, ApiEndpoints.getApiPrefix(446));
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4841, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (present == null) {
            return;
        }
        // wp is the value from the latest non-empty page, whether it came from setTopList or
        // addTopList.
        present.loadMoreTopList(cid, wp, ApiEndpoints.getApiPrefix(446));
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4842, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Guarded because present stays null when injection never ran.
        if (present != null) {
            present.cancelRequest();
        }
    }
}
