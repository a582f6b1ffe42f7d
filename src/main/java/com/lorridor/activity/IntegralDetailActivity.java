/*
 * Shows a paged list of point records with pull-to-refresh and further pages loaded while
 * scrolling. loadList fetches the first page into a fresh IntegralAdapter and swaps it in, while
 * loadMore appends the next page using the wp cursor saved from the previous response. The fields
 * adapter, wpCursor, isEnd and loadingMore are shared between the two loaders and the pull and
 * scroll handlers, and decide when another page may be requested.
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
import com.lorridor.network.bean.IntegralDetailListResp;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class IntegralDetailActivity extends BaseActivity {
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrClassicFrameLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_message_tip)
    LinearLayout noneTip;

    /**
     * Null until the first successful load; the pull check and loadMore both depend on that.
     */
    private IntegralAdapter adapter;
    private LinearLayoutManager layoutManager;
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * Paging cursor from the latest response; loadMore sends it back as the wp parameter.
     */
    private String wpCursor;
    /**
     * Copied from the server's end flag; once true, scrolling requests no more pages until a
     * reload resets it.
     */
    private boolean isEnd;

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_integral_detail;
    }

    @Override
    protected BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTextTitle("积分记录");
        initViews();
    }

    @Override
    protected void initReqAction() {
        loadList();
    }

    private void initViews(){
        // Starts the first-page request while the list views are still being set up.
        loadList();
        loadingMore=false;
        layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed while no page has loaded, or when the first row sits exactly
                // at the top edge, so a pull in mid-list scrolls instead of refreshing.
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
                // Requests the next page when one of the last two rows becomes visible: with 10
                // items, last-visible positions 8 and 9 trigger it. The list must hold more than
                // two items.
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
        // Each reload builds a new adapter and installs it only on success, so a failed refresh
        // leaves the current rows in place.
        final IntegralAdapter newAdapter = new IntegralAdapter(this);
        showProgress();
        // No wp parameter is sent, so this asks for the first page.
        NetworkClient.getInstance().request(672,
                IntegralDetailListResp.class, new NetworkCallback() {
                    @Override
                    public void onResponse(boolean success, Object result) {
                        if(success){
                            hideNetErrorCover();
                            IntegralDetailListResp resp =(IntegralDetailListResp) result;
                            adapter = newAdapter;
                            // An empty first page hides the list and shows the empty tip. A
                            // non-empty page shows the list and hides the tip.
                            if(resp.getList().size()<1){
                                ptrClassicFrameLayout.setVisibility(View.GONE);
                                noneTip.setVisibility(View.VISIBLE);
                            }else{
                                ptrClassicFrameLayout.setVisibility(View.VISIBLE);
                                noneTip.setVisibility(View.GONE);
                            }
                            // Rows, cursor and end flag are stored before setAdapter, so the new
                            // adapter is complete when attached.
                            adapter.setDetails(resp.getList());
                            wpCursor = resp.getWp();
                            isEnd = resp.isEnd();
                            adapter.setNoMore(resp.isEnd());
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            refreshing = false;
                            hideProgress();
                        }else{
                            showNetErrorCover();
                            showToast(result.toString());
                            refreshing=false;
                        }
                        // Runs after both outcomes to stop the pull-to-refresh header.
                        ptrClassicFrameLayout.refreshComplete();
                    }
                });
    }

    private void loadMore(){
        // Ignores scroll events while a page is in flight, and before any first page exists.
        if (loadingMore||adapter==null){
            return;
        }
        refreshing = true;
        loadingMore=true;
        showProgress();
        NetworkClient.getInstance().request(672,
                IntegralDetailListResp.class, new NetworkCallback() {
                    @Override
                    public void onResponse(boolean success, Object result) {
                        if(success){
                            IntegralDetailListResp resp =(IntegralDetailListResp) result;
                            wpCursor = resp.getWp();
                            adapter.setNoMore(resp.isEnd());
                            isEnd = resp.isEnd();
                            // Appends to the current rows; a failed page leaves wpCursor
                            // unchanged, so the next scroll asks for the same page again.
                            adapter.addDetails(resp.getList());
                            adapter.notifyDataSetChanged();
                            hideProgress();
                        }else{
                            showToast(result.toString());
                            hideProgress();
                        }
                        refreshing=false;
                        // Cleared after both outcomes so a later scroll can request again.
                        loadingMore = false;
                    }
                },new NameValue[]{new NameValue("wp",wpCursor)});
    }

}
