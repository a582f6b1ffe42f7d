/*
 * Shows a paged list of bill records with pull-to-refresh and load-more on scroll. Opening the
 * screen or pulling down calls presenter.loadBills; that page arrives in showBills and replaces
 * the list. Scrolling near the end calls presenter.searchBills with the stored cursor; that page
 * arrives in showMoreBills and is appended. Both callbacks update the shared isEnd and cursor
 * fields, which gate and drive the next load.
 */
package com.belrilin.modules.cloud.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.cloud.interactor.CloudRecordView;
import com.belrilin.modules.cloud.presenter.CloudRecordPresenter;
import com.belrilin.modules.cloud.view.adapter.CloudRecordListAdapter;
import com.lorridor.R;
import com.lorridor.network.bean.cloud.BillResp;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import javax.inject.Inject;

public class ChargeRecordActivity extends MVPBaseActivity implements CloudRecordView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @Inject
    CloudRecordPresenter presenter;

    private CloudRecordListAdapter adapter;

    /**
     * Paging state from the latest response. Once isEnd is true no further pages are requested,
     * and cursor holds the response's wp value for the next searchBills.
     */
    private boolean isEnd;
    private String cursor;


    @Override
    public void initViews() {
        super.initViews();
        setTextTitle("消费记录");
        presenter.setView(this);
        llEmpty.setVisibility(View.GONE);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
               // Refresh is allowed while no adapter exists, or when item 0 is the first visible
               // item and sits flush with the top. If the list is scrolled so that item 3 is
               // first, this returns false.
               if (adapter == null) {
                   return true;
               } else if (layoutManager.findFirstVisibleItemPosition() == 0 && layoutManager.getChildCount() > 0 && layoutManager.getChildAt(0).getTop() == 0){
                   return true;
               } else {
                   return false;
               }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                presenter.loadBills();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads more only when the end has not been reached and the list has more than two
                // items. For example, with 10 items a last visible position of 8 exceeds 7 and
                // triggers a load, while 7 does not.
                if (!isEnd && adapter != null && adapter.getItemCount() > 2 && layoutManager.findLastVisibleItemPosition() > (layoutManager.getItemCount() - 3)){
                    presenter.searchBills(cursor);
                }
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        adapter = new CloudRecordListAdapter(getBaseContext());
        recyclerView.setAdapter(adapter);

        // The first page is requested right away, and initReqAction issues the same request.
        presenter.loadBills();

    }

    @Override
    public void initReqAction() {
        presenter.loadBills();
    }

    @Override
    public void initializeInjector() {
        super.initializeInjector();
        getViewComponent().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.cloud_activity_charge_record;
    }

    @Override
    public void showBills(BillResp resp) {
        // A null response changes nothing. An empty list shows the empty view but leaves the
        // adapter's earlier records in place.
        if (resp != null){
            if (resp.getList() == null || resp.getList().size() <= 0){

                llEmpty.setVisibility(View.VISIBLE);

            }else {

                llEmpty.setVisibility(View.GONE);
                adapter.setRecords(resp.getList());
            }

            isEnd = resp.isEnd();
            cursor = resp.getWp();
            adapter.setEnd(isEnd);
            adapter.notifyDataSetChanged();
            // Ends the pull-to-refresh header's refreshing state.
            ptrFrameLayout.refreshComplete();
        }
    }


    @Override
    public void showMoreBills(BillResp resp) {
        // Expects a non-null response. Records are appended, and the empty view and refresh header
        // are left alone.
        adapter.addRecords(resp.getList());

        isEnd = resp.isEnd();
        cursor = resp.getWp();
        adapter.setEnd(isEnd);
        adapter.notifyDataSetChanged();

    }
}
