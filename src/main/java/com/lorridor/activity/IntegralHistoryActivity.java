/*
 * Shows the paged history of point exchanges, with pull-to-refresh and further pages loaded while
 * scrolling. loadList swaps in a new IntegralAdapter filled with the first page through
 * setHistories, and loadMore appends later pages through addHistories, sending back the wp cursor
 * stored from the last response. The isEnd flag, read through getIsEnd, stops further paging until
 * the next full reload, and loadingMore keeps scroll events from starting overlapping page
 * requests.
 */
package com.lorridor.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.lorridor.adapter.IntegralAdapter;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.bean.NameValue;
import com.lorridor.network.bean.IntegralHistoryListResp;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class IntegralHistoryActivity extends BaseActivity {

    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrClassicFrameLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_message_tip)
    LinearLayout noneTip;

    /**
     * Stays null until the first page arrives; both the pull check and loadMore test for that.
     */
    private IntegralAdapter adapter;
    private LinearLayoutManager layoutManager;
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * Cursor returned with each page and sent as wp on the following page request.
     */
    private String wpCursor;
    /**
     * End-of-list flag from the latest response; a full reload overwrites it.
     */
    private boolean isEnd;

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_integral_history;
    }

    @Override
    protected BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTextTitle("积分兑换记录");
        initViews();
    }

    @Override
    protected void initReqAction() {
        loadList();
    }

    private void initViews(){
        // The first-page request is started here, before the pull handler and scroll listener are
        // attached.
        loadList();
        layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh starts only before any page has loaded or when the first row's
                // top is flush with the list top.
                return adapter==null ||(layoutManager != null && layoutManager.findFirstVisibleItemPosition() == 0 &&
                        layoutManager.getChildCount() > 0 && layoutManager.getChildAt(0).getTop() == 0);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshing = true;
                loadList();
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires when the last visible position is one of the final two: with 6 items,
                // positions 4 and 5 load more. Lists of two items or fewer never page.
                if(!isEnd&&adapter!=null&&adapter.getItemCount()>2&&layoutManager.findLastVisibleItemPosition()>(layoutManager.getItemCount()-3)){
                    //加载更多
                    loadMore();
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }


    private void loadList(){
        refreshing = true;
        // A fresh adapter per reload; it replaces the shown one only when the request succeeds.
        final IntegralAdapter newAdapter = new IntegralAdapter(this);
        showProgress();
        // Sent without a cursor, so the server returns the first page.
        NetworkClient.getInstance().request(673,
                IntegralHistoryListResp.class, new NetworkCallback() {
                    @Override
                    public void onResponse(boolean success, Object result) {
                        if(success){
                            hideNetErrorCover();
                            IntegralHistoryListResp resp =(IntegralHistoryListResp) result;
                            adapter = newAdapter;
                            // An empty first page swaps the list for the empty tip. A
                            // non-empty page shows the list and hides the tip.
                            if(resp.getList().size()<1){
                                ptrClassicFrameLayout.setVisibility(View.GONE);
                                noneTip.setVisibility(View.VISIBLE);
                            }else{
                                ptrClassicFrameLayout.setVisibility(View.VISIBLE);
                                noneTip.setVisibility(View.GONE);
                            }
                            // Data and the end flag go into the adapter before it is attached and
                            // redrawn.
                            adapter.setHistories(resp.getList());
                            wpCursor = resp.getWp();
                            isEnd = resp.getIsEnd();
                            adapter.setNoMore(isEnd);
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            refreshing = false;
                            hideProgress();
                        }else{
                            showNetErrorCover();
                            showToast(result.toString());
                            refreshing=false;
                        }
                        // Ends the pull-to-refresh animation whether the load succeeded or failed.
                        ptrClassicFrameLayout.refreshComplete();
                    }
                });
    }

    private void loadMore(){
        // Drops the call while another page is loading or before the first page exists.
        if (loadingMore||adapter==null){
            return;
        }
        loadingMore=true;
        refreshing = true;
        showProgress();
        NetworkClient.getInstance().request(673,
                IntegralHistoryListResp.class, new NetworkCallback() {
                    @Override
                    public void onResponse(boolean success, Object result) {
                        if(success){
                            IntegralHistoryListResp resp =(IntegralHistoryListResp) result;
                            wpCursor = resp.getWp();
                            isEnd = resp.getIsEnd();
                            adapter.setNoMore(isEnd);
                            // New rows are added after the existing ones; on failure the cursor is
                            // kept, so the next scroll retries it.
                            adapter.addHistories(resp.getList());
                            adapter.notifyDataSetChanged();
                            hideProgress();
                        }else{
                            showToast(result.toString());
                            hideProgress();
                        }
                        // Reset after either outcome, which lets the scroll listener trigger the
                        // next page.
                        loadingMore=false;
                        refreshing = false;
                    }
                },new NameValue[]{new NameValue("wp",wpCursor)});
    }
}
