/*
 * A pull-to-refresh list of red packets built on BaseListFragment, with loading delegated to an
 * injected ZyRedListPresenter that reports back through setZyRedList. The three filter strings
 * from getInstance are passed unchanged to loadRedList, together with
 * ApiEndpoints.getApiPrefix(463). Each non-empty result builds a new adapter and marks the list as
 * ended, so the data is shown as a single page; an empty result shows the empty state instead.
 * onDestroy unsubscribes the presenter and stops the current adapter's timers.
 */
package com.belrilin.modules.zy.view.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.modules.coupon.view.fragment.BaseListFragment;
import com.belrilin.modules.zy.entity.ZyRedListEntity;
import com.belrilin.modules.zy.interactor.ZyRedListView;
import com.belrilin.modules.zy.presenter.ZyRedListPresenter;
import com.belrilin.modules.zy.view.adapter.ZyAllRedpackAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.request.ApiEndpoints;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import javax.inject.Inject;

public class ZyRedListFragment extends BaseListFragment implements ZyRedListView {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Injected in onCreate; it stays null when no ViewComponent is available, in which case
     * loadData does nothing.
     */
    @Inject
    ZyRedListPresenter present;
    /**
     * Null until the first non-empty result, then replaced by a new instance on each one;
     * checkCanDoRefresh and onDestroy both depend on that null state.
     */
    private ZyAllRedpackAdapter adapter;
    /**
     * These filters are set only by getInstance and passed to the presenter as given; they are not
     * in the arguments, so an instance created another way sends nulls.
     */
    private String isValid;
    private String activityId;
    private String formType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4794, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4794, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        if (getComponent(ViewComponent.class) != null) {
            getComponent(ViewComponent.class).inject(this);
            // Linking the presenter back to this view is what routes its results into
            // setZyRedList.
            present.setView(this);
        }
    }

    public static ZyRedListFragment getInstance(String isValid, String activityId, String formType) {
        if (PatchProxy.isSupport(new Object[]{isValid, activityId, formType}, null, changeQuickRedirect, true, 4795, new Class[]{String.class, String.class, String.class}, ZyRedListFragment.class)) {
            return (ZyRedListFragment) PatchProxy.accessDispatch(new Object[]{isValid, activityId, formType}, null, changeQuickRedirect, true, 4795, new Class[]{String.class, String.class, String.class}, ZyRedListFragment.class);
        }
        ZyRedListFragment fragment = new ZyRedListFragment();
        fragment.isValid = isValid;
        fragment.activityId = activityId;
        fragment.formType = formType;
        return fragment;
    }

    @Override
    public void initView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4796, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 4796, new Class[0], Void.TYPE);
            return;
        }
        super.initView();
        setEmptyLayout(emptyFrameLayout);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                if (PatchProxy.isSupport(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 4801, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE)) {
                    return (boolean) PatchProxy.accessDispatch(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 4801, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                }
                // Before any data arrives, pull is always allowed. Afterwards it is allowed only
                // when the first item is at position 0 with its top flush, and not when no rows
                // are laid out.
                if (adapter == null) {
                    return true;
                }
                if (llm.findFirstVisibleItemPosition() != 0) {
                    return false;
                } else {
                    if (llm.getChildCount() > 0) {
                        return llm.getChildAt(0).getTop() == 0;
                    } else {
                        return false;
                    }
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (PatchProxy.isSupport(new Object[]{frame}, this, changeQuickRedirect, false, 4802, new Class[]{PtrFrameLayout.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{frame}, this, changeQuickRedirect, false, 4802, new Class[]{PtrFrameLayout.class}, Void.TYPE);
                    return;
                }
                loadData();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.isSupport(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 4803, new Class[]{RecyclerView.class, int.class, int.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 4803, new Class[]{RecyclerView.class, int.class, int.class}, Void.TYPE);
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.isSupport(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 4804, new Class[]{RecyclerView.class, int.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 4804, new Class[]{RecyclerView.class, int.class}, Void.TYPE);
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // The first load starts as soon as the view is set up; initReqAction issues the same
        // request.
        loadData();
    }

    @Override
    public void initReqAction() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4797, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 4797, new Class[0], Void.TYPE);
            return;
        }
        loadData();
    }

    private void loadData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4798, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 4798, new Class[0], Void.TYPE);
            return;
        }
        if (present != null) {
            present.loadRedList(ApiEndpoints.getApiPrefix(463), isValid, activityId, formType);
        }
    }

    @Override
    public void setZyRedList(ZyRedListEntity entity) {
        if (PatchProxy.isSupport(new Object[]{entity}, this, changeQuickRedirect, false, 4799, new Class[]{ZyRedListEntity.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{entity}, this, changeQuickRedirect, false, 4799, new Class[]{ZyRedListEntity.class}, Void.TYPE);
            return;
        }
        // The refresh header is closed before either branch, so it ends for empty and non-empty
        // results alike.
        ptrFrameLayout.refreshComplete();
        // A null entity, a null list and an empty list all count as no data.
        if (entity == null || entity.getList() == null || entity.getList().size() < 1) {
            llempty.setVisibility(View.VISIBLE);
            tvEmpty.setText("没有红包");
        } else {
            llempty.setVisibility(View.GONE);
            // A fresh adapter is set on each result rather than updating the old one.
            adapter = new ZyAllRedpackAdapter(context, entity.getList());
            // Marked as ended, so every result is treated as the last page, although the cursor is
            // still stored.
            isEnd = true;
            wp = entity.getWp();
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void setZyRedMoreList(ZyRedListEntity entity) {

    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4800, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 4800, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        // The presenter and adapter are each null-checked because injection or the first non-empty
        // result may never have happened.
        if (present != null) {
            present.unsubscribe();
        }
        if (adapter != null) {
            adapter.cancelAllTimers();
        }
    }
}
