/*
 * Shows a paged list of wallet bill records under a balance header. Pull-to-refresh reloads the
 * first page, and scrolling near the bottom asks for the next page. Dagger injection in
 * onCreateView supplies the presenter and registers this fragment as its view. The presenter then
 * calls setRecordList with a first page or setMoreRecordList with a later one. The cursor and end
 * flag from each response are kept in fields and passed to the next load-more request.
 */
package com.belrilin.modules.cloud.view.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.modules.cloud.presenter.CloudWalletPresenter;
import com.belrilin.modules.cloud.interactor.CloudWalletView;
import com.belrilin.modules.cloud.view.adapter.CloudWalletAdapter;
import com.lorridor.R;
import com.lorridor.base.BaseFragment;
import com.lorridor.network.bean.cloud.BillResp;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import javax.inject.Inject;

public class CloudWalletFragment extends BaseFragment implements CloudWalletView {

    @Inject
    CloudWalletPresenter present;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;
    Unbinder unbinder;

    /**
     * Cached so that the layout is inflated, bound and initialised only once, even if onCreateView
     * runs again.
     */
    private View rootView;
    /**
     * Paging cursor taken from the last response's getWp and sent with the next load-more request.
     */
    private String nextCursor;
    private boolean isEnd;
    private CloudWalletAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When no ViewComponent is available, injection and setView are skipped.
        if (getComponent(ViewComponent.class) != null) {
            getComponent(ViewComponent.class).inject(this);
            present.setView(this);
        }
        // Only the first call inflates and binds the layout, sets up the listeners and starts the
        // initial load; later calls return the same view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.cloud_fragment_wallet, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initView();
        }
        return rootView;
    }

    private void initView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is always allowed before the first page has created the adapter. After
                // that it is allowed only when item 0 is the first visible item and its top sits
                // exactly at 0, so a list scrolled down a few pixels scrolls up instead of
                // refreshing.
                return adapter == null || (layoutManager.findFirstVisibleItemPosition() == 0 &&
                        layoutManager.getChildCount() > 0 &&
                        layoutManager.getChildAt(0).getTop() == 0);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                present.loadRecords();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //触发加载更多
                if (!isEnd && adapter != null && adapter.getItemCount() > 2 && layoutManager.findLastVisibleItemPosition() > (layoutManager.getItemCount() - 3)) {
                    present.loadMoreRecords(nextCursor);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // Starts the first-page load as soon as the list is set up.
        present.loadRecords();
    }

    @Override
    public void initReqAction() {
        present.loadRecords();
    }

    @Override
    public void setRecordList(BillResp resp) {
        // Closes the refresh header first, so it also closes when the response is null.
        ptrFrameLayout.refreshComplete();
        if (resp != null) {
            // The adapter is created lazily on the first non-null page, and the refresh check and
            // load-more check both depend on it being null until then.
            if (adapter == null) {
                adapter = new CloudWalletAdapter(context);
                recyclerView.setAdapter(adapter);
            }
            adapter.setBalanceText(resp.getBalance());
            adapter.setRecords(resp.getList());
            // A first-page response replaces the cursor and end flag rather than merging them.
            nextCursor = resp.getWp();
            isEnd = resp.isEnd();
            adapter.setEnd(isEnd);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void setMoreRecordList(BillResp resp) {
        // Appends to the existing adapter, which the scroll listener requires to be non-null
        // before it asks for more.
        adapter.addRecords(resp.getList());
        nextCursor = resp.getWp();
        isEnd = resp.isEnd();
        adapter.setEnd(isEnd);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null if the view was never inflated, so it is checked before unbinding.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
