/*
 * Shows a two-column grid of coupons for one selection id, loaded page by page from the network.
 * onCreate reads the id from the extras, wires pull-to-refresh, the span rules, spacing, scroll
 * listener and load-more callback, then calls initData for the first page. initData replaces the
 * adapter's items and stores the next-page key, and onLoadMore sends that key to append a page.
 * Both requests share the loading flag so only one runs at a time, and both ignore replies after
 * the activity is destroyed.
 */
package com.lorridor.activity;

import android.graphics.Rect;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorridor.R;
import com.lorridor.adapter.CouponWallAdapter;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.listener.OnLoadMoreListener;
import com.lorridor.network.bean.CouponItemResp;
import com.lorridor.utils.UiHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class YouXuanItemActivity extends BaseActivity implements OnLoadMoreListener {
    private int requestId = 548;
    /**
     * True while a list request is in flight; checked and set by initData and onLoadMore so a
     * refresh and a load-more never overlap.
     */
    private boolean loading;
    /**
     * Page key from the last response's wp field, sent back as wp for the next page; empty or null
     * means no more pages.
     */
    private String nextPageKey;
    private CouponWallAdapter couponAdapter;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.iv_feedback)
    ImageView ivHistory;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;
    private GridLayoutManager layoutManager;
    private String bundleTitle;
    private String youxuanId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            getIntent().getExtras().getString("bundle_title");
            setTextTitle("每日优选");
            // Without bundle_youxuan_id, youxuanId stays null and is still sent as the id
            // parameter.
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("bundle_youxuan_id"))) {
                youxuanId = getIntent().getExtras().getString("bundle_youxuan_id");
            }

        }
        ptrFrameLayout.setLastUpdateTimeRelateObject(this);
        ptrFrameLayout.setPtrHandler(
                new PtrHandler() {
                    @Override
                    public void onRefreshBegin(PtrFrameLayout frame) {
                        initData();
                    }

                    @Override
                    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                        int firstItem = layoutManager.findFirstVisibleItemPosition();
                        return (couponAdapter.getCustomItemCount() == 0) || (firstItem == 0 && layoutManager.getChildAt(0).getTop() == 0);
                    }
                }
        );
        couponAdapter = new CouponWallAdapter(this);
        layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View types 1 and 65537 fill both columns, while type 2 and any other type take
                // one, so two type-2 cards sit side by side.
                switch (couponAdapter.getItemViewType(position)) {
                    case 1:
                    case 65537:
                        return 2;
                    case 2:
                        return 1;
                    default:
                        return 1;
                }
            }
        });
        recyclerView.addItemDecoration(new CouponItemDecoration());
        recyclerView.setAdapter(couponAdapter);
        recyclerView.setLayoutAnimation(null);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateBackTopVisibility(layoutManager.findFirstVisibleItemPosition(), dy);
            }
        });
        couponAdapter.setOnLoadMoreListener(this);
        initData();
    }

    @Override
    public void initReqAction() {
        initData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.list_item_layout;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public void onLoadMore() {
        if (TextUtils.isEmpty(nextPageKey)) {
            couponAdapter.setEnd(true);
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    couponAdapter.notifyDataSetChanged();
                }
            });
            return;
        }
        if (loading) return;
        loading = true;
        NetworkClient.getInstance().get(requestId, CouponItemResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object responseData) {
                if (mIsDestroy) return;
                // Cleared on success and failure alike, so the next load-more can try again.
                loading = false;
                if (success) {
                    CouponItemResp resp = (CouponItemResp) responseData;
                    nextPageKey = resp.getWp();
                    couponAdapter.setEnd(true);
                    if (resp.getCouponItems() != null && resp.getCouponItems().size() > 0) {
                        couponAdapter.appendCoupons(resp.getCouponItems());
                    }
                    couponAdapter.notifyDataSetChanged();
                } else {
                    showToast(responseData.toString());
                }
            }
        }, new NameValue("id", youxuanId), new NameValue("wp", nextPageKey));
    }

    /**
     * Buttons show only while scrolling up past position 2: dy = -15 with position 6 shows them,
     * while any zero or downward scroll hides them.
     */
    public void updateBackTopVisibility(int firstPosition, int dy) {
        if (dy < 0 && firstPosition > 2) {
            ivBackTop.setVisibility(View.VISIBLE);
            ivHistory.setVisibility(View.VISIBLE);
        } else {
            ivBackTop.setVisibility(View.GONE);
            ivHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (ivBackTop != null) {
            ivBackTop.setVisibility(View.GONE);
        }
        if (ivHistory != null) {
            ivHistory.setVisibility(View.GONE);
        }
        // The null checks keep the pause handling from touching fields that are not set.
        if (couponAdapter != null) {
            couponAdapter.resetCache();
        }
    }

    @OnClick({R.id.iv_back_top, R.id.iv_feedback})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_top:
                ivBackTop.setVisibility(View.GONE);
                ivHistory.setVisibility(View.GONE);
                // Smooth-scrolls up, then after 600 ms jumps to position 0 so the list ends at the
                // top even if the smooth scroll has not arrived.
                recyclerView.smoothScrollToPosition(0);
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.scrollToPosition(0);
                    }
                }, 600);
                break;
            case R.id.iv_feedback:
                UiHelper.openHistory(this);
                break;
        }
    }

    /**
     * Loads the first page for initial load, pull-to-refresh and initReqAction. Progress shows
     * only over an empty list, since a refresh over existing items already has the pull header.
     */
    @Override
    public void initData() {
        //每日优选列表接入数据
        if (loading) return;
        if (couponAdapter.getCustomItemCount() == 0) {
            showProgress();
        }
        loading = true;
        NetworkClient.getInstance().get(requestId, CouponItemResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object responseData) {
                if (mIsDestroy) return;

                if (success) {
                    hideNetErrorCover();
                    CouponItemResp resp = (CouponItemResp) responseData;
                    nextPageKey = resp.getWp();
                    // Only a non-empty list replaces the items, so an empty reply keeps what is
                    // shown. Whatever the outcome, progress and the pull header close and loading
                    // is cleared below.
                    if (resp.getCouponItems() != null && resp.getCouponItems().size() > 0) {
                        couponAdapter.setCoupons(resp.getCouponItems());
                    }
                    couponAdapter.setEnd(true);
                    couponAdapter.notifyDataSetChanged();
                } else {
                    //处理错误
                    showNetErrorCover();
                    showToast(responseData.toString());
                }
                hideProgress();
                ptrFrameLayout.refreshComplete();
                loading = false;
            }
        }, new NameValue("id", youxuanId));
    }

    /**
     * A type-2 card in column 0 gets a right inset and one in column 1 a left inset of
     * space_025px, making the column gap, plus a space_10px top margin; full-width rows get no
     * offset.
     */
    class CouponItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            int spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            if (couponAdapter.getItemViewType(position) == 2) {
                if (spanIndex == 0) {
                    outRect.right = getResources().getDimensionPixelOffset(R.dimen.space_025px);
                } else {
                    outRect.left = getResources().getDimensionPixelOffset(R.dimen.space_025px);
                }
                outRect.top = getResources().getDimensionPixelOffset(R.dimen.space_10px);
            }
        }
    }
}
