/*
 * Shows a paginated three-column grid of activity categories for one cid, loading through an
 * injected ActCatListPresenter. setActList replaces the grid's items and addActList appends to
 * them. The first page is requested lazily: tryLoadData is called from setUserVisibleHint,
 * onActivityCreated and onCreateView, and it proceeds only after both visibility and activity
 * creation have been reported. Each response stores the wp cursor and the end flag, and scrolling
 * near the bottom calls loadMore with that cursor until isEnd is true. The root view is inflated
 * once and reused across view recreation.
 */
package com.belrilin.modules.zy.view.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.modules.zy.entity.ActCatListEntity;
import com.belrilin.modules.zy.interactor.ZyActCatListView;
import com.belrilin.modules.zy.presenter.ActCatListPresenter;
import com.belrilin.modules.zy.view.adapter.ActCatAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.network.request.ApiEndpoints;

import javax.inject.Inject;

/**
 * 自营 活动类目列表
 */
public class ZyActCatFragment extends BaseFragment implements ZyActCatListView {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Injected in onCreate; it stays null when no ViewComponent is available, which onDestroy
     * checks for.
     */
    @Inject
    ActCatListPresenter present;

    private View rootView;

    private ActCatAdapter adapter;

    /**
     * Category id read from the bundle_cid argument and sent with every list request.
     */
    private String cid;

    /**
     * Paging cursor from the last response, passed back by loadMore.
     */
    private String wp;

    /**
     * True once a response reports no further pages; it stops scroll-triggered loading.
     */
    private boolean isEnd;

    private boolean isVisibleToUser;

    private boolean isActivityCreated;

    //判断当前是否已经加载数据
    private boolean isDataLoad;

    public ZyActCatFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // When a Robust patch handles the call, the original body is skipped.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4727, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Injection, presenter binding and reading cid all depend on the component; without it the
        // fragment has neither a presenter nor a cid.
        if (this.getComponent(ViewComponent.class) != null) {
            this.getComponent(ViewComponent.class).inject(this);
            this.present.setView(this);
            if(this.getArguments() != null){
                this.cid = this.getArguments().getString("bundle_cid");
            }
        }
    }


    /**
     * Stores cid under bundle_cid so that onCreate can read it back, including when the framework
     * recreates the fragment from its arguments.
     */
    public static ZyActCatFragment getInstance(String cid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cid}, null, changeQuickRedirect, true, 4728, new Class[]{String.class}, ZyActCatFragment.class);
        if (result.isSupported) {
            return (ZyActCatFragment) result.result;
        }
        ZyActCatFragment fragment = new ZyActCatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundle_cid", cid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4729, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        // Recorded so that tryLoadData can wait for both visibility and activity creation, in
        // whichever order they arrive.
        this.isVisibleToUser = isVisibleToUser;
        this.tryLoadData();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4730, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        this.isActivityCreated = true;
        this.tryLoadData();
    }

    private void tryLoadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4731, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Loads only once, only while visible, and only after onActivityCreated. Example: a
        // visibility hint of true before the activity exists does nothing; the later
        // onActivityCreated call then loads and sets isDataLoad.
        if (isDataLoad || !isVisibleToUser || !isActivityCreated) {
            return;
        }
        loadList();
        // isDataLoad is never cleared in this class, so the first page is requested at most once
        // per instance.
        isDataLoad = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4732, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The first creation inflates the view, builds the grid and tries loading; later calls
        // detach the kept view from its old parent before returning it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.zy_fragment_act_cat, container, false);
            initView();
            tryLoadData();
        } else {
            ViewGroup vp = (ViewGroup) rootView.getParent();
            if (vp != null) {
                vp.removeView(rootView);
            }
        }
        return rootView;
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4733, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        // Three columns; the layout manager is final so that the scroll listener can read
        // positions from it.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ActCatAdapter(getContext());
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 4739, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                // Asks for the next page when more than two items exist and the last visible
                // position is past the item count minus 3. Example: 30 items with position 28
                // visible satisfies 28 > 27.
                if (!isEnd && adapter != null && adapter.getItemCount() > 2
                        && layoutManager.findLastVisibleItemPosition() > layoutManager.getItemCount() - 3) {
                    loadMore();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 4740, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public void setActList(ActCatListEntity result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 4734, new Class[]{ActCatListEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if(result != null){
            // The first page replaces the adapter's items; the cursor and end flag are updated for
            // the next loadMore.
            this.adapter.setItems(result.getList());
            this.wp = result.getWp();
            this.isEnd = result.isEnd();
            this.adapter.setEnd(result.isEnd());
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addActList(ActCatListEntity result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 4735, new Class[]{ActCatListEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if(result != null){
            // Later pages are appended, with the same cursor and end bookkeeping as setActList; a
            // null result changes nothing.
            this.adapter.appendItems(result.getList());
            this.wp = result.getWp();
            this.isEnd = result.isEnd();
            this.adapter.setEnd(result.isEnd());
            this.adapter.notifyDataSetChanged();
        }
    }

    private void loadList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4736, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Requests the first page for cid without a cursor, using the endpoint prefix from
        // ApiEndpoints.
        this.present.loadActList(ApiEndpoints.getApiPrefix(438), this.cid);
    }

    private void loadMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4737, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Passes the stored wp so that the request continues after the last page received.
        this.present.loadMoreActList(ApiEndpoints.getApiPrefix(438), this.cid, this.wp);
    }

    /**
     * Left empty because loading is driven by tryLoadData.
     */
    @Override
    public void initReqAction() {
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4738, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // present is null when onCreate found no ViewComponent.
        if (present != null) {
            this.present.clearCache();
        }
    }
}
