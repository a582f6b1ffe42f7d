/*
 * Shows a pull-to-refresh, paged list of records from BankFeeRecPresenter on top of
 * BaseListFragment. The base class supplies the list, the layout manager llm, the empty views and
 * the paging state isEnd and wp. onCreate injects the presenter and registers this fragment as its
 * view. initView wires pull-to-refresh and scroll paging, then asks for the first page.
 * setDataView handles a first-page result by building a new adapter, while setMoreDataView appends
 * to the current one; both store isEnd and wp for the next loadMore. onDestroy cancels the
 * presenter's request.
 */
package com.belrilin.modules.coupon.view.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.modules.coupon.entity.BankFeeRecListEntity;
import com.belrilin.modules.coupon.interactor.BanFeeRecView;
import com.belrilin.modules.coupon.presenter.BankFeeRecPresenter;
import com.belrilin.modules.coupon.view.adapter.BankFeeRecAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import javax.inject.Inject;

/**
 * 核卡返佣记录
 */

public class BankFeeRecFragment extends BaseListFragment implements BanFeeRecView {
    /**
     * Same hot-fix hook as the other fragments: when PatchProxy.isSupport reports a redirect, each
     * method hands over its call and returns early.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until the first non-empty page arrives; each non-empty refresh replaces it with a new
     * instance.
     */
    private BankFeeRecAdapter adapter;

    @Inject
    BankFeeRecPresenter present;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2944, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2944, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // Without a ViewComponent the presenter stays null, and loadData and loadMore then do
        // nothing.
        if (getComponent(ViewComponent.class) != null) {
            getComponent(ViewComponent.class).inject(this);
            present.setBankFeeRecView(this);
        }
    }

    @Override
    public void initView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2945, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 2945, new Class[0], Void.TYPE);
            return;
        }
        // The base setup runs before this class touches tvEmpty, ptrFrameLayout and recyclerView.
        super.initView();
        tvEmpty.setText("没有核卡返佣记录");
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                if (PatchProxy.isSupport(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 2952, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE)) {
                    return ((Boolean) PatchProxy.accessDispatch(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 2952, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE)).booleanValue();
                }
                // && binds tighter than ||, so a pull is allowed when no adapter exists yet, or
                // when position 0 is the first visible item and its top edge is at 0. Example:
                // first visible position 0 with a top of -12 px returns false, and the list
                // scrolls instead of refreshing.
                if (adapter == null
                        || llm.findFirstVisibleItemPosition() == 0
                        && (llm.getChildCount() > 0 && llm.getChildAt(0).getTop() == 0)) {
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                if (PatchProxy.isSupport(new Object[]{ptrFrameLayout}, this, changeQuickRedirect, false, 2953, new Class[]{PtrFrameLayout.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{ptrFrameLayout}, this, changeQuickRedirect, false, 2953, new Class[]{PtrFrameLayout.class}, Void.TYPE);
                    return;
                }
                // A pull asks for the first page again, and setDataView closes the header by
                // calling refreshComplete.
                loadData();
            }
        });
        //滚动加载更多
        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.isSupport(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 2954, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 2954, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 10 items, a last visible position of 8 or 9 calls loadMore unless
                // isEnd is set. A list of two or fewer items never asks for more.
                if (!isEnd && adapter != null && adapter.getItemCount() > 2 && llm.findLastVisibleItemPosition() > (llm.getItemCount() - 3)) {
                    loadMore();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.isSupport(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 2955, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 2955, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        };
        recyclerView.addOnScrollListener(onScrollListener);
        // The first page is requested here as part of setup, and again whenever initReqAction is
        // called.
        loadData();

    }

    /**
     * 触发更新数据
     */
    @Override
    public void initReqAction() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2946, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 2946, new Class[0], Void.TYPE);
            return;
        }
        loadData();
    }

    private void loadData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2947, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 2947, new Class[0], Void.TYPE);
            return;
        }
        // present is null when injection was skipped in onCreate.
        if (present != null) {
            present.loadBankFeeRecs();
        }
    }

    private void loadMore() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2948, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 2948, new Class[0], Void.TYPE);
            return;
        }
        if (present != null) {
            // wp is the cursor from the most recent response, whether that was the first page or a
            // later one.
            present.loadMoreBankFeeRecs(wp);
        }
    }

    @Override
    public void setDataView(BankFeeRecListEntity result) {
        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 2949, new Class[]{BankFeeRecListEntity.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{result}, this, changeQuickRedirect, false, 2949, new Class[]{BankFeeRecListEntity.class}, Void.TYPE);
            return;
        }
        // This runs before the emptiness check, so the pull-to-refresh header also closes for an
        // empty result.
        ptrFrameLayout.refreshComplete();
        // A null response, a null list and an empty list all count as empty.
        if (result != null && result.getList() != null && result.getList().size() >= 1) {
            llempty.setVisibility(View.GONE);
            // Each refresh gets a fresh adapter, so earlier pages are dropped rather than added
            // to. Setting it on recyclerView replaces the previous adapter.
            adapter = new BankFeeRecAdapter(context);
            adapter.setRecords(result.getList());
            isEnd = result.isEnd();
            wp = result.getWp();
            adapter.setEnd(isEnd);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            // Only the empty view changes; the previous adapter, isEnd and wp are left as they
            // were.
            llempty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setMoreDataView(BankFeeRecListEntity result) {
        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 2950, new Class[]{BankFeeRecListEntity.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{result}, this, changeQuickRedirect, false, 2950, new Class[]{BankFeeRecListEntity.class}, Void.TYPE);
            return;
        }
        // A null response changes nothing. A non-null one appends its list to the adapter built by
        // setDataView.
        if (result != null) {
            adapter.appendRecords(result.getList());
            isEnd = result.isEnd();
            wp = result.getWp();
            adapter.setEnd(isEnd);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2951, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 2951, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        if (present != null) {
            present.cancelBankFeeRecRequest();
        }
    }
}
