/*
 * Shows a pull-to-refresh two-column grid of coupon items fetched from the server, paging in
 * further items as the list reaches its end. onCreate picks the request code and parameters from
 * the intent and URI, sets up the grid, its spacing and scroll handling, then calls initData for
 * the first page. initData and the pull-to-refresh load the first page and hand its items to
 * setCoupons, while onLoadMore requests the page named by the stored nextPage cursor and passes it
 * to appendCoupons. The shared loading flag keeps these two requests from running at the same
 * time. A back-to-top button and a history button appear only while scrolling up far down the
 * list.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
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

public class CouponWallItemActivity extends BaseActivity implements OnLoadMoreListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.iv_feedback)
    ImageView ivHistory;


    /**
     * 521 is the default request code; onCreate switches it to 548 when a non-empty
     * bundle_youxuan_id extra is present, and every request of this screen uses it.
     */
    private int apiCode = 521;
    private CouponWallAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * Page cursor from the last response's wp value; onLoadMore sends it back as wp, and an empty
     * value means no further page.
     */
    private String nextPage;
    private String id,title;
    /**
     * True from the moment a request is sent until its response is handled; initData and
     * onLoadMore both skip sending while it is set.
     */
    private boolean loading;
    private String itemId;
    private String youxuanId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6297, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }



        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // The title and optional youxuan id come from intent extras, while id and itemId come from
        // URI parameters; each stays null when its source is absent.
        if(getIntent()!=null&&getIntent().getExtras()!=null) {
            title = getIntent().getExtras().getString("bundle_title");
            if(!TextUtils.isEmpty(getIntent().getExtras().getString("bundle_youxuan_id"))){
                youxuanId = getIntent().getExtras().getString("bundle_youxuan_id");
            }

        }

        if (getUri() != null) {
            apiCode = 521;
            if (mUriParams != null) {
                id = mUriParams.get("id");
                itemId = mUriParams.get("itemId");
            }
        }

        // Applied after the URI branch so a youxuan id always wins; for example a URI launch with
        // a youxuan extra still requests 548.
        if(!TextUtils.isEmpty(youxuanId)){
            apiCode = 548;
        }

        setPageId("1067");

        // An empty extra title falls back to a fixed title text.
        if (TextUtils.isEmpty(title)) {
            setTextTitle("同类商品推荐");
        }else{
            setTextTitle(title);
        }

        ptrFrameLayout.setLastUpdateTimeRelateObject(this);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
        public static ChangeQuickRedirect changeQuickRedirect = null;

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 6304, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                boolean res;
                // Pull-down is allowed when the adapter holds no items, or when the first row is
                // both the first visible position and flush with the top edge; a list scrolled
                // even one pixel down refuses the refresh.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                res = adapter.getCustomItemCount() == 0 ||
                        (firstVisibleItemPosition == 0 && layoutManager.getChildAt(0).getTop() == 0);
                return res;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 6305, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A pull reloads the first page through initData, which ends the pull header once
                // the response arrives.
                initData();
            }
        });


        adapter = new CouponWallAdapter(this);
        layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
        public static ChangeQuickRedirect changeQuickRedirect = null;

            @Override
            public int getSpanSize(int position) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 6306, new Class[]{Integer.TYPE}, Integer.TYPE);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
                // Items of view type 1 or 65537 take both of the two columns; type 2 and every
                // other type take one, so they sit two to a row.
                switch (adapter.getItemViewType(position)) {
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
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutAnimation(null);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        public static ChangeQuickRedirect changeQuickRedirect = null;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 6307, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                updateBackTopVisibility(firstVisibleItemPosition, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 6308, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        adapter.setOnLoadMoreListener(this);

        initData();
    }

    public void updateBackTopVisibility(int firstVisibleItemPosition, int dy) {
        if (PatchProxy.proxy(new Object[]{new Integer(firstVisibleItemPosition), new Integer(dy)}, this, changeQuickRedirect, false, 6299, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Both buttons show only while scrolling upward past the third position; for example dy
        // -12 at position 5 shows them, while dy 0, any downward scroll, or position 2 or less
        // hides them.
        if (dy < 0 && firstVisibleItemPosition > 2) {
            ivBackTop.setVisibility(View.VISIBLE);
            ivHistory.setVisibility(View.VISIBLE);
        } else {
            ivBackTop.setVisibility(View.GONE);
            ivHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void initReqAction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6298, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        initData();
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6300, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // The null checks cover a pause before the views are bound; hiding the buttons here means
        // they stay hidden after returning until the next upward scroll.
        if (ivBackTop != null) {
            ivBackTop.setVisibility(View.GONE);
        }
        if (ivHistory != null) {
            ivHistory.setVisibility(View.GONE);
        }
        if (adapter != null) {
            adapter.resetCache();
        }
    }

    @OnClick({R.id.iv_back_top, R.id.iv_feedback})
    public void onViewClick(final View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6301, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back_top: {
                ivBackTop.setVisibility(View.GONE);
                ivHistory.setVisibility(View.GONE);
                // The smooth scroll is followed 600 ms later by a direct scrollToPosition so the
                // list ends exactly at the top even if the animation stops short of it.
                recyclerView.smoothScrollToPosition(0);
                recyclerView.postDelayed(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect = null;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6309, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        recyclerView.scrollToPosition(0);
                    }
                }, 600);
                break;
            }
            case R.id.iv_feedback:
                // The feedback-id button is the one stored as ivHistory, and its click hands off
                // to UiHelper.openHistory.
                UiHelper.openHistory(CouponWallItemActivity.this);
                break;
        }
    }

    @Override
    public void initData() {
        // While a request is in flight the loading flag drops new calls and closes the pull
        // header, so a refresh cannot overlap another load; onLoadMore checks the same flag.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6302, new Class[0], Void.TYPE).isSupported && !loading) {
            // The full-screen progress shows only for an empty list, so a pull-to-refresh on
            // existing items relies on the pull header alone.
            if (adapter.getCustomItemCount() == 0) {
                showProgress();
            }
            loading = true;
            // This first-page request sends id and itemId but no wp, so it always starts from the
            // beginning rather than from nextPage.
            NetworkClient.getInstance().get(apiCode, CouponItemResp.class, new NetworkCallback() {
            public static ChangeQuickRedirect changeQuickRedirect = null;

                @Override
                public void onResponse(boolean success, Object result) {
                    if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, changeQuickRedirect, false, 6310, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A response arriving after the activity is destroyed is dropped without
                    // touching any views.
                    if (mIsDestroy) {
                        return;
                    }
                    if (success) {
                        hideNetErrorCover();
                        CouponItemResp couponItemResp = (CouponItemResp) result;
                        CouponWallItemActivity.this.nextPage = couponItemResp.getWp();
                        // An empty or missing item list leaves the adapter's current items in
                        // place, but nextPage and the end flag are still updated from the
                        // response.
                        if (couponItemResp.getCouponItems() != null && couponItemResp.getCouponItems().size() > 0) {
                            adapter.setCoupons(couponItemResp.getCouponItems());
                            if(TextUtils.isEmpty(youxuanId)) {
                                // The keyword is set only on the plain request, not when a youxuan
                                // id selected code 548.
                                adapter.setKeyword("set");
                            }
                        }
                        adapter.setEnd(couponItemResp.isEnd());
                        adapter.notifyDataSetChanged();
                    } else {
                        // Failure shows the error cover and the result's text; the cleanup below
                        // runs on both paths so the spinner, the pull header and the loading flag
                        // are released either way.
                        showNetErrorCover();
                        showToast(result.toString());
                    }
                    hideProgress();
                    ptrFrameLayout.refreshComplete();
                    loading = false;
                }
            }, new NameValue("id", id),new NameValue("itemId", itemId));
        } else if (loading) {
            ptrFrameLayout.refreshComplete();
        }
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6303, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // No cursor means the last page was already loaded, so the adapter is marked ended and no
        // request is sent.
        if (TextUtils.isEmpty(nextPage)) {
            adapter.setEnd(true);
            // The notify is posted rather than called here because RecyclerView rejects change
            // notifications issued while it is computing a layout or scrolling.
            recyclerView.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect = null;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6311, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            return;
        }
        // Checked after the cursor test so an exhausted list still gets marked ended while another
        // request is in flight.
        if (loading) {
            return;
        }
        loading = true;
        NetworkClient.getInstance().get(apiCode, CouponItemResp.class, new NetworkCallback() {
            public static ChangeQuickRedirect changeQuickRedirect = null;

            @Override
            public void onResponse(boolean success, Object result) {
                if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, changeQuickRedirect, false, 6312, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (mIsDestroy) {
                    return;
                }
                // The flag is cleared before the result is checked, so a failed page can be
                // retried by the next onLoadMore with the same nextPage, which is left unchanged
                // on failure.
                loading = false;
                if (success) {
                    CouponItemResp postResp = (CouponItemResp) result;
                    CouponWallItemActivity.this.nextPage = postResp.getWp();
                    // Unlike initData, the end flag is set before the items are appended, and an
                    // empty page still updates the cursor and end flag.
                    adapter.setEnd(postResp.isEnd());
                    if (postResp.getCouponItems() != null && postResp.getCouponItems().size() > 0) {
                        adapter.appendCoupons(postResp.getCouponItems());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(result.toString());
                }
            }
        }, new NameValue("id", id),new NameValue("itemId", itemId), new NameValue("wp", nextPage));
    }

    /**
     * Adds spacing only around type 2 grid items; other types keep the zero offsets set by the
     * base call.
     */
    class CouponItemDecoration extends RecyclerView.ItemDecoration {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 6313, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                return;
            }
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            int spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            if (adapter.getItemViewType(position) == 2) {
                // Column 0 gets the wide space_25px gap on its outer left and the narrow
                // space_08px gap toward the middle; column 1 mirrors this, so two narrow gaps meet
                // between the cards and the wide gaps sit at the screen edges.
                if (spanIndex == 0) {
                    outRect.right = getResources().getDimensionPixelOffset(R.dimen.space_08px);
                    outRect.left = getResources().getDimensionPixelOffset(R.dimen.space_25px);
                } else {
                    outRect.left = getResources().getDimensionPixelOffset(R.dimen.space_08px);
                    outRect.right = getResources().getDimensionPixelOffset(R.dimen.space_25px);
                }

                outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.space_16px);
            }
        }
    }
}
