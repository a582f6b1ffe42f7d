/*
 * Shows a paged list of cash withdrawal records, with applied and not-yet-applied totals, fetched
 * through request 561. onCreateView inflates the layout once and reuses it, and initView wires
 * pull-to-refresh and a scroll listener before starting the first load. loadData rebuilds the
 * adapter from the first page, while loadMore appends the next page by sending back the wp cursor
 * from the previous response. Both paths share the isLoading flag to keep a second request from
 * starting while one is pending, and isEnd stops further paging.
 */
package com.lorridor.fragment.fx;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.adapter.CashDeatilAdapter;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.ApplyDetailResp;
import com.lorridor.ui.widget.EmptyFrameLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class CashDetailFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private CashDeatilAdapter adapter;
    private View rootView;
    /**
     * Set true once a first response arrives, so later onResume calls refresh the list.
     */
    private boolean isDataLoad = false;
    private boolean isLoading;
    private boolean isEnd;
    private PtrClassicFrameLayout ptrFrameLayout;
    /**
     * Paging cursor from the last response, sent back as the "wp" parameter by loadMore.
     */
    private String wp;
    private LinearLayout llempty;
    private TextView tvEmpty;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        // The inflated view is cached across view recreation, so on reuse it must be removed from
        // its old parent, or adding it to the new container would throw IllegalStateException.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_cash_detail, container, false);
            setEmptyLayout((EmptyFrameLayout) rootView.findViewById(R.id.empty_layout));
            initView();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Skips the first resume, because initView already started a load.
        if (isDataLoad) {
            loadData(true);
        }
    }

    private void initView() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        ptrFrameLayout = (PtrClassicFrameLayout) rootView.findViewById(R.id.ptr_frame_layout);
        llempty = (LinearLayout) rootView.findViewById(R.id.ll_empty);
        tvEmpty = (TextView) rootView.findViewById(R.id.tv_empty);
        tvEmpty.setText("没有提现记录");
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ptrFrameLayout.setLastUpdateTimeRelateObject(this);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed before any data has loaded, or when the first item is visible
                // with its top edge at 0, so a partly scrolled first row does not trigger it.
                return adapter == null || (layoutManager.findFirstVisibleItemPosition() == 0 && layoutManager.getChildCount()>0 && layoutManager.getChildAt(0).getTop() == 0);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData(true);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires when the last visible position falls within the final two items, e.g. 10
                // items and last visible 8 > 7. onScrolled repeats often, so loadMore's isLoading
                // check prevents duplicate requests.
                if (!isEnd && adapter != null && adapter.getItemCount() > 2 && layoutManager.findLastVisibleItemPosition() > layoutManager.getItemCount() - 3) {
                    loadMore();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        loadData();
    }

    @Override
    public void initReqAction() {
        loadData();
    }

    private void loadData() {
        loadData(false);
    }

    /**
     * When a request is already pending, a refresh closes its header at once instead of spinning,
     * and the pending result is kept.
     */
    private void loadData(boolean isRefresh) {
        if (isLoading) {
            if (isRefresh) {
                ptrFrameLayout.refreshComplete();
            }
            return;
        }
        isLoading = true;
        // Pull-to-refresh shows its own header, so the progress indicator is used only for other
        // loads.
        if (!isRefresh) {
            showProgress();
        }
        // 561: request id of the apply detail list
        NetworkClient.getInstance().get(561, ApplyDetailResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean result, Object object) {
                // Returns before touching views once the fragment is detached.
                if (isDetached()) return;
                isDataLoad = true;
                if (result) {
                    hideNetErrorCover();
                    ApplyDetailResp bean = (ApplyDetailResp) object;
                    if (bean != null) {
                        // A new adapter on each full load drops earlier appended pages, so a
                        // refresh restarts from the first page.
                        adapter = new CashDeatilAdapter(getContext());
                        adapter.setMoneyInfo(bean.getApplyTotal(),bean.getNoApplyTotal());
                        // The empty view shows for a null or empty list, while the totals are
                        // still set on the adapter.
                        if (bean.getList()==null || bean.getList().size()<1){
                            llempty.setVisibility(View.VISIBLE);
                        }else {
                            llempty.setVisibility(View.GONE);
                        }
                        adapter.setDetails(bean.getList());
                        isEnd=bean.isEnd();
                        wp=bean.getWp();
                        adapter.setEnd(isEnd);
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    showNetErrorCover();
                    showToast(object.toString());
                }
                hideProgress();
                isLoading = false;
                // Also closes the refresh header after non-refresh loads.
                ptrFrameLayout.refreshComplete();
            }
        });
    }

    private void loadMore() {
        if (isLoading) return;
        isLoading = true;
        showProgress();
        // adapter is non-null here because the scroll listener calls loadMore only after checking
        // it.
        NetworkClient.getInstance().get(561, ApplyDetailResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean result, Object object) {
                if (result) {
                    ApplyDetailResp bean = (ApplyDetailResp) object;
                    if (bean != null) {
                        adapter.setMoneyInfo(bean.getApplyTotal(),bean.getNoApplyTotal());
                        // Rows are added after the existing ones, and the new isEnd value can stop
                        // further paging.
                        adapter.appendDetails(bean.getList());
                        isEnd=bean.isEnd();
                        wp=bean.getWp();
                        adapter.setEnd(isEnd);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // On failure isEnd and wp are left unchanged, so a later scroll retries the
                    // same page.
                    showToast(object.toString());
                }
                hideProgress(
                );
                isLoading = false;
            }
        }, new NameValue("wp", wp));
    }
}
