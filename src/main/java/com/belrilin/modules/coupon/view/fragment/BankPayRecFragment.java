/*
 * Shows a pull-to-refresh, paged list of records from BankPayRecPresenter on top of
 * BaseListFragment. The base class provides the list, the layout manager llm, the empty views and
 * the paging state isEnd and wp. getInstance stores a BankCardOverviewEntity, which is passed to
 * every adapter this fragment builds. onCreate injects the presenter and attaches this view.
 * initView sets up pull-to-refresh and scroll paging, then loads the first page. setDataView
 * installs a new adapter for each first-page result, and setMoreDataView appends later pages; both
 * record isEnd and wp for the next request. onDestroy calls unsubscribe on the presenter.
 */
package com.belrilin.modules.coupon.view.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.modules.coupon.entity.BankCardOverviewEntity;
import com.belrilin.modules.coupon.entity.BankPayRecListEntity;
import com.belrilin.modules.coupon.interactor.BanPayRecView;
import com.belrilin.modules.coupon.presenter.BankPayRecPresenter;
import com.belrilin.modules.coupon.view.adapter.BankPayRecAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import javax.inject.Inject;

/**
 * 金融打款申请记录
 */
public class BankPayRecFragment extends BaseListFragment implements BanPayRecView {
    /**
     * When PatchProxy.isSupport finds an installed redirect through this field, each method passes
     * its call there and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until a non-empty first page arrives, and rebuilt on each non-empty refresh.
     */
    private BankPayRecAdapter adapter;
    /**
     * Set by getInstance and handed to every BankPayRecAdapter created in setDataView. It is null
     * when the fragment was built with the plain constructor.
     */
    private BankCardOverviewEntity bankCardOverviewEntity;

    @Inject
    BankPayRecPresenter present;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2958, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2958, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // With no ViewComponent, present is never injected, so loadData and loadMore quietly skip
        // their requests.
        if (getComponent(ViewComponent.class) != null) {
            getComponent(ViewComponent.class).inject(this);
            present.setView(this);
        }
    }

    public static BankPayRecFragment getInstance(BankCardOverviewEntity bankCardOverviewEntity) {
        if (PatchProxy.isSupport(new Object[]{bankCardOverviewEntity}, null, changeQuickRedirect, true, 2959, new Class[]{BankCardOverviewEntity.class}, BankPayRecFragment.class)) {
            return (BankPayRecFragment) PatchProxy.accessDispatch(new Object[]{bankCardOverviewEntity}, null, changeQuickRedirect, true, 2959, new Class[]{BankCardOverviewEntity.class}, BankPayRecFragment.class);
        }
        // The entity is written straight into the field of the new instance.
        BankPayRecFragment inst = new BankPayRecFragment();
        inst.bankCardOverviewEntity = bankCardOverviewEntity;
        return inst;
    }

    @Override
    public void initView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2960, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 2960, new Class[0], Void.TYPE);
            return;
        }
        // The base initView runs first, before tvEmpty, ptrFrameLayout and recyclerView are used
        // below.
        super.initView();
        tvEmpty.setText("没有打款记录");
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                if (PatchProxy.isSupport(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 2967, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE)) {
                    return ((Boolean) PatchProxy.accessDispatch(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 2967, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE)).booleanValue();
                }
                // Because && is evaluated before ||, a pull is accepted either when nothing has
                // loaded yet (adapter null) or when item 0 is the first visible row with its top
                // at exactly 0. Example: first visible position 1 returns false, so the gesture
                // scrolls the list.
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
                if (PatchProxy.isSupport(new Object[]{ptrFrameLayout}, this, changeQuickRedirect, false, 2968, new Class[]{PtrFrameLayout.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{ptrFrameLayout}, this, changeQuickRedirect, false, 2968, new Class[]{PtrFrameLayout.class}, Void.TYPE);
                    return;
                }
                // Pulling reloads from the first page, and the header closes when setDataView
                // calls refreshComplete.
                loadData();
            }
        });
        //滚动加载更多
        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.isSupport(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 2969, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 2969, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 15 items, a last visible position of 13 or 14 requests the next
                // page unless isEnd is true. More than two items must be loaded before any paging
                // happens.
                if (!isEnd && adapter != null && adapter.getItemCount() > 2 && llm.findLastVisibleItemPosition() > (llm.getItemCount() - 3)) {
                    loadMore();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.isSupport(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 2970, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 2970, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        };
        recyclerView.addOnScrollListener(onScrollListener);
        // The first page is loaded during setup, separately from any initReqAction call.
        loadData();

    }

    /**
     * 触发更新数据
     */
    @Override
    public void initReqAction() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2961, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 2961, new Class[0], Void.TYPE);
            return;
        }
        loadData();
    }

    private void loadData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2962, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 2962, new Class[0], Void.TYPE);
            return;
        }
        // Guards against a presenter that was never injected.
        if (present != null) {
            present.refresh();
        }
    }

    private void loadMore() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2963, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 2963, new Class[0], Void.TYPE);
            return;
        }
        if (present != null) {
            // The cursor comes from the last response handled by setDataView or setMoreDataView.
            present.loadMore(wp);
        }
    }

    @Override
    public void setDataView(BankPayRecListEntity result) {
        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 2964, new Class[]{BankPayRecListEntity.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{result}, this, changeQuickRedirect, false, 2964, new Class[]{BankPayRecListEntity.class}, Void.TYPE);
            return;
        }
        // Runs before the emptiness check, so the refresh header closes whatever the result.
        ptrFrameLayout.refreshComplete();
        // A null response, a null list or an empty list all lead to the empty view.
        if (result != null && result.getList() != null && result.getList().size() >= 1) {
            llempty.setVisibility(View.GONE);
            // Each non-empty refresh builds a new adapter with the stored entity, discarding
            // earlier pages, and installs it on recyclerView.
            adapter = new BankPayRecAdapter(context, bankCardOverviewEntity);
            adapter.setRecords(result.getList());
            isEnd = result.isEnd();
            wp = result.getWp();
            adapter.setEnd(isEnd);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            // Only the empty view is shown; the adapter, isEnd and wp keep their previous values.
            llempty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setMoreDataView(BankPayRecListEntity result) {
        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 2965, new Class[]{BankPayRecListEntity.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{result}, this, changeQuickRedirect, false, 2965, new Class[]{BankPayRecListEntity.class}, Void.TYPE);
            return;
        }
        // A null response is ignored. Otherwise the list is appended to the adapter created by
        // setDataView, and isEnd and wp advance to this page.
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
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2966, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 2966, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        if (present != null) {
            present.unsubscribe();
        }
    }
}
