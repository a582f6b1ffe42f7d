/*
 * Shows a paged list of bill records in a RecyclerView, with pull-to-refresh and loading of
 * further pages as the user scrolls. requestBills fetches the first page and replaces the
 * adapter's records. loadMoreBills sends the stored page cursor and appends the next page. Both
 * share the loading flag, so a refresh and a load-more never run at once. Both end by clearing
 * that flag and finishing the pull-to-refresh animation, and each response updates reachedEnd and
 * pageCursor, which the scroll listener and the next load-more read.
 */
package com.lorridor.activity.cloud;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.lorridor.adapter.cloud.PayRecordAdapter;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.bean.NameValue;
import com.lorridor.network.bean.cloud.BillResp;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class PayDetailActivity extends BaseActivity {

    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Created in initView before onCreate sends the first request, so the response callbacks use
     * it without a null check.
     */
    private PayRecordAdapter adapter;

    /**
     * Cursor from the last response; loadMoreBills sends it as the "wp" parameter to ask for the
     * following page, while requestBills sends no cursor, so a refresh asks for the first page
     * again.
     */
    private String pageCursor;

    /**
     * Copies the isEnd flag of the latest response; while it is true the scroll listener stops
     * asking for more pages.
     */
    private boolean reachedEnd;
    /**
     * True while a bill request is in flight; both request methods check it, so a pull, scroll or
     * initReqAction call arriving meanwhile sends nothing.
     */
    private boolean loading;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pay_record;
    }

    @Override
    protected BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        // initReqAction sends the same request; if it is called while this one is pending, the
        // loading flag skips it.
        requestBills();
    }

    @Override
    protected void initReqAction() {
        requestBills();
    }

    private void initView() {
        setTextTitle("消费记录");
        llEmpty.setVisibility(View.GONE);
        // Final so that the refresh and scroll callbacks below can query its positions.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh is allowed before the adapter exists, and otherwise only when
                // the first item is shown with its top edge flush against the list's top, that is,
                // when the list is scrolled fully up.
                return adapter == null || (layoutManager.findFirstVisibleItemPosition() == 0 &&
                        layoutManager.getChildCount() > 0 &&
                        layoutManager.getChildAt(0).getTop() == 0);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestBills();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 20 items, the next page is requested once the last visible index
                // exceeds 17, so when item 18 or 19 comes into view. This runs on every scroll
                // event, and loadMoreBills ignores the extra calls while loading is set.
                if (!reachedEnd && adapter != null && adapter.getItemCount() > 2) {
                    int last = layoutManager.findLastVisibleItemPosition();
                    if (last > layoutManager.getItemCount() - 3) {
                        loadMoreBills();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PayRecordAdapter(getBaseContext());
        recyclerView.setAdapter(adapter);
    }

    private void requestBills() {
        if (!loading) {
            loading = true;
            showProgress();
            // 746: bill list request
            NetworkClient.getInstance().sendRequest(746, BillResp.class, new NetworkCallback() {
                @Override
                public void onResponse(boolean isSuccess, Object bean) {
                    if (isSuccess) {
                        hideNetErrorCover();
                        BillResp resp = (BillResp) bean;
                        // A null response or list leaves the screen as it was, but the request is
                        // still ended below.
                        if (null != resp && null != resp.getList()) {
                            // A non-empty first page replaces the adapter's records and hides the
                            // placeholder; an empty one shows the placeholder text.
                            if (resp.getList().size() > 0) {
                                adapter.setRecords(resp.getList());
                                llEmpty.setVisibility(View.GONE);
                            } else {
                                llEmpty.setVisibility(View.VISIBLE);
                                tvEmpty.setText("你还没有消费记录");
                            }
                            adapter.setEnd(resp.isEnd());
                            reachedEnd = resp.isEnd();
                            pageCursor = resp.getWp();
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // Only the first-page request covers the screen with the network error
                        // view; a failed load-more just shows the message.
                        showNetErrorCover();
                        showToast(bean.toString());
                    }
                    // Runs on success and on failure, so the flag is released and the refresh
                    // header stops even when the response was empty or failed.
                    hideProgress();
                    loading = false;
                    ptrFrameLayout.refreshComplete();
                }
            });
        }
    }

    private void loadMoreBills() {
        if (!loading) {
            loading = true;
            showProgress();
            NetworkClient.getInstance().sendRequest(746, BillResp.class, new NetworkCallback() {
                @Override
                public void onResponse(boolean isSuccess, Object bean) {
                    if (isSuccess) {
                        BillResp resp = (BillResp) bean;
                        if (null != resp && null != resp.getList()) {
                            // Appends rather than replaces, so earlier pages stay in the list.
                            adapter.appendRecords(resp.getList());
                            adapter.setEnd(resp.isEnd());
                            reachedEnd = resp.isEnd();
                            pageCursor = resp.getWp();
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        showToast(bean.toString());
                    }
                    hideProgress();
                    loading = false;
                    ptrFrameLayout.refreshComplete();
                }
            }, new NameValue("wp", pageCursor));
        }
    }

}
