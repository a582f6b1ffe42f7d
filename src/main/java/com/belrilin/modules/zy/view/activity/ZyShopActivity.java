package com.belrilin.modules.zy.view.activity;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.belrilin.modules.zy.entity.CountBean;
import com.belrilin.modules.zy.entity.HotTopSaleItemEntity;
import com.belrilin.modules.zy.view.adapter.ZyGoodsHorAdapter;
import com.belrilin.modules.zy.view.ui.ZyShopOverviewView;
import com.belrilin.modules.zy.view.ui.ZyShopTopView;
import com.belrilin.utils.AppHelper;
import com.velvovan.bean.IndexItemBean;
import com.velvovan.bean.UnicornUserInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.UserInfo;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.ui.widget.DrawableCenterTextView;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class ZyShopActivity extends BaseActivity {
    /**
     * Robust hot-patch hook. Each method starts with a PatchProxy.proxy check, and when the result
     * isSupported the patched code has already run, so the original body is skipped. Each call
     * passes its own numeric id and exact parameter types, so these must keep matching the
     * signature.
     */
    public static ChangeQuickRedirect patchRedirect;

    @BindView(R.id.iv_to_top)
    ImageView ivTop;
    @BindView(R.id.sale_top_view)
    ZyShopTopView saleTopView;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_sale_num)
    DrawableCenterTextView tvSaleNum;
    @BindView(R.id.tv_sort_price)
    DrawableCenterTextView tvSortPrice;
    @BindView(R.id.tv_share)
    ImageView tvShare;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.shop_overview)
    ZyShopOverviewView shopOverview;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.fl_cart)
    FrameLayout flCart;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_server_num)
    TextView tvServerNum;
    @BindView(R.id.tv_cart_num)
    TextView tvCart;
    @BindView(R.id.ll_shad)
    LinearLayout llShad;

    TranslateAnimation cartAnimation;
    private boolean loading;
    /**
     * Incremented by each first-page request so that responses to earlier requests are ignored.
     */
    private int requestSeq;
    private ZyGoodsHorAdapter goodsAdapter;
    private GridLayoutManager gridLayoutManager;
    private Unbinder unbinder;
    private String pageCursor;
    private String activityId;
    private String fromType;
    private final String saleSortKey = "computeSales";
    private final String priceSortKey = "price";
    private final String ascValue = "asc";
    private final String descValue = "desc";
    private String priceSortOrder = "asc";
    private String sortOrder = "desc";
    private String sortBy = "computeSales";
    /**
     * Registered in onCreate so the customer-service unread count drives tvServerNum.
     */
    private UnreadCountChangeListener unreadListener = new ZyShopUnreadListener(this);

    /**
     * Package-visible hook that forwards an unread message count to the service badge.
     */
    final void refreshServerCount(int count) {
        updateServerBadge(count);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 4555, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            unbinder = ButterKnife.bind(this);
            this.setPageId("1009");
            // The intent extra wins. URI params are read only when the extra is missing or empty,
            // and fromType comes only from the URI.
            if (getIntent() != null) {
                this.activityId = getIntent().getStringExtra("activity_id");
            }

            if (this.mUriParams != null && TextUtils.isEmpty(this.activityId)) {
                this.activityId = this.mUriParams.get("activityId");
                this.fromType = this.mUriParams.get("fromType");
            }

            if (this.statusBar != null) {
                this.statusBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f8f8f8));
            }

            // The list must be set up before any load, because bindActivity writes into
            // goodsAdapter.
            this.setupRecyclerView();

            Unicorn.addUnreadCountChangeListener(this.unreadListener, true);
            // With no activity id no request is made, and the page stays without data.
            if (!TextUtils.isEmpty(this.activityId)) {
                this.loadActivityData();
            }

        }
    }

    /**
     * Builds a two-column grid with paging, a back-to-top button and a cart button that slides
     * while scrolling. The sales tab starts selected to match the default sortBy.
     */
    private void setupRecyclerView() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4556, new Class[0], Void.TYPE).isSupported) {
            this.goodsAdapter = new ZyGoodsHorAdapter(this);
            this.goodsAdapter.setOnLoadMoreListener(new ZyShopLoadMoreListener(this));
            this.gridLayoutManager = new GridLayoutManager(this, 2);
            this.gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public int getSpanSize(int position) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, patchRedirect, false, 4574, new Class[]{Integer.TYPE}, Integer.TYPE);
                    int spanCount;
                    if (result.isSupported) {
                        spanCount = (Integer) result.result;
                    } else {
                        // The footer type spans both columns. Every other type takes one of the
                        // two columns.
                        switch (ZyShopActivity.this.goodsAdapter.getItemViewType(position)) {
                            case ZyGoodsHorAdapter.TYPE_FOOTER:
                                spanCount = 2;
                                break;
                            default:
                                spanCount = 1;
                                break;
                        }
                    }

                    return spanCount;
                }
            });
            this.ivTop.setOnClickListener(new ZyShopClickListener(this));
            this.recyclerView.setLayoutManager(this.gridLayoutManager);
            // Adds only one decoration, even if the list already has one, so column gaps do not
            // stack.
            if (this.recyclerView.getItemDecorationCount() <= 0) {
                this.recyclerView.addItemDecoration(new ZyShopActivity.MyItemDecoration());
            }

            this.recyclerView.setAdapter(this.goodsAdapter);
            this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (!PatchProxy.proxy(new Object[]{recyclerView, newState}, this, patchRedirect, false, 4575, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        super.onScrollStateChanged(recyclerView, newState);
                        animateCart(newState);
                    }

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (!PatchProxy.proxy(new Object[]{recyclerView, dx, dy}, this, patchRedirect, false, 4576, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        super.onScrolled(recyclerView, dx, dy);
                        AppHelper.updateBackToTopVisibility(ZyShopActivity.this.ivTop, recyclerView);
                    }
                }
            });
            this.tvSaleNum.setSelected(true);
        }
    }

    /**
     * Also expands the app bar, so the header shows again along with the first item.
     */
    final void scrollToTop(View view) {

        this.recyclerView.scrollToPosition(0);
        this.appBarLayout.setExpanded(true);
    }


    /**
     * Loads the first page for the current sort and replaces the list. While any request is in
     * flight, the call returns at once; a sort tap clears the flag first, so its load always runs.
     */
    private void loadActivityData() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4557, new Class[0], Void.TYPE).isSupported) {
            if (!this.loading) {
                this.loading = true;
                this.showProgress();
                final int seq = ++this.requestSeq;
                // No "wp" is sent, so the server starts from the first page. The returned wp
                // becomes the cursor for loadMoreData.
                NetworkClient.getInstance().get(510, IndexItemBean.class, new NetworkCallback() {
                    public static ChangeQuickRedirect patchRedirect;

                    @Override
                    public void onResponse(boolean success, Object object) {
                        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), object}, this, patchRedirect, false, 4577, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                            if (seq != ZyShopActivity.this.requestSeq) return;
                            // After destroy the response is dropped, and loading stays true.
                            if (!ZyShopActivity.this.mIsDestroy) {
                                if (success) {
                                    IndexItemBean indexItemBean = (IndexItemBean) object;
                                    ZyShopActivity.this.pageCursor = indexItemBean.getWp();
                                    ZyShopActivity.this.bindActivity(indexItemBean);
                                    llShad.setVisibility(View.GONE);
                                } else {
                                    // On failure the shade and empty views are shown and the
                                    // server message is toasted.
                                    llShad.setVisibility(View.VISIBLE);
                                    llEmpty.setVisibility(View.VISIBLE);
                                    ZyShopActivity.this.showToast(object.toString());
                                }

                                ZyShopActivity.this.hideProgress();
                                ZyShopActivity.this.loading = false;
                            }
                        }
                    }
                }, new NameValue[]{new NameValue("activityId", this.activityId), new NameValue("sort", this.sortOrder), new NameValue("sortBy", this.sortBy)});
            }
        }
    }

    /**
     * Fetches the next page with the saved cursor and the same sort, then appends to the current
     * items. Shares the loading flag with loadActivityData; a sort tap meanwhile drops this response.
     */
    private void loadMoreData() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4558, new Class[0], Void.TYPE).isSupported) {
            if (!this.loading) {
                this.loading = true;
                final int seq = this.requestSeq;
                NetworkClient.getInstance().get(510, IndexItemBean.class, new NetworkCallback() {
                    public static ChangeQuickRedirect patchRedirect;

                    @Override
                    public void onResponse(boolean success, Object object) {
                        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), object}, this, patchRedirect, false, 4578, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                            if (seq != ZyShopActivity.this.requestSeq) return;
                            if (success) {
                                IndexItemBean indexItemBean = (IndexItemBean) object;
                                ZyShopActivity.this.pageCursor = indexItemBean.getWp();
                                ZyShopActivity.this.goodsAdapter.appendItems(indexItemBean.getItemBeans());
                                ZyShopActivity.this.goodsAdapter.setEnd(indexItemBean.isEnd());
                                ZyShopActivity.this.goodsAdapter.notifyDataSetChanged();
                            } else {
                                ZyShopActivity.this.showToast(object.toString());
                            }

                            ZyShopActivity.this.hideProgress();
                            ZyShopActivity.this.loading = false;
                        }
                    }
                }, new NameValue[]{new NameValue("activityId", this.activityId), new NameValue("wp", this.pageCursor), new NameValue("sort", this.sortOrder), new NameValue("sortBy", this.sortBy)});
            }
        }
    }

    /**
     * Fills the header, the top-sale strip and the first page of goods. The top-sale view is
     * hidden when its list is null or empty.
     */
    private void bindActivity(final IndexItemBean indexItemBean) {
        if (!PatchProxy.proxy(new Object[]{indexItemBean}, this, patchRedirect, false, 4559, new Class[]{IndexItemBean.class}, Void.TYPE).isSupported) {
            this.tvShare.setOnClickListener(new ZyShopItemClickListener(this, indexItemBean));
            this.tvGoodsCount.setText(String.format(getString(R.string.zy_shop_goods_num_count), indexItemBean.getTotal()));
            this.shopOverview.setDataView(indexItemBean);
            List<HotTopSaleItemEntity> list = indexItemBean.getTopSaleList();
            if (list != null && list.size() > 0) {
                this.saleTopView.setVisibility(View.VISIBLE);
                this.saleTopView.bindData(list);
            } else {
                this.saleTopView.setVisibility(View.GONE);
            }

            // setItems replaces rather than appends, so a new sort starts the list over.
            this.goodsAdapter.setEnd(indexItemBean.isEnd());
            this.goodsAdapter.setItems(indexItemBean.getItemBeans());
            this.goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The bean travels to the share screen under "bean", and the tap is tracked with the activity
     * id.
     */
    final void shareActivity(IndexItemBean indexActivityBean,View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", indexActivityBean);
        UiHelper.sendShareBundle(this.getBaseContext(), bundle);
        EventTracker.reportSingleValueEvent(XsjApp.getContext(), "ziying_hall_share_click", "ziying_activity_id", this.activityId);
    }

    /**
     * Shows the unread count capped at 99, so 150 shows "99". Zero or less hides it with
     * INVISIBLE, which keeps its layout space.
     */
    private void updateServerBadge(int count) {
        if (!PatchProxy.proxy(new Object[]{count}, this, patchRedirect, false, 4560, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            if (this.tvServerNum != null) {
                int msgCount;
                if (count > 0) {
                    this.tvServerNum.setVisibility(View.VISIBLE);
                    msgCount = count>99?99:count;
                    this.tvServerNum.setText(String.valueOf(msgCount));
                } else {
                    this.tvServerNum.setVisibility(View.INVISIBLE);
                }

            }
        }
    }

    /**
     * Last RecyclerView scroll state seen. 0 is SCROLL_STATE_IDLE.
     */
    int slideState = 0;

    // Slides the cart button aside while the list scrolls and back once it is idle.
    public void animateCart(int newState) {
        if (!PatchProxy.proxy(new Object[]{newState}, this, patchRedirect, false, 4561, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            if (this.flCart != null && this.flCart.getVisibility() == View.VISIBLE) {
                // Moving from one non-idle state to another, such as dragging to settling, only
                // records the state, so the cart slides out once per gesture.
                if (slideState != 0 && newState != 0) {
                    slideState = newState;
                } else {
                    slideState = newState;
                    if (newState == 0) {
                        // Idle: slides back from 50dp right of its place to 0. Otherwise it slides
                        // 50dp out to the right.
                        this.cartAnimation = new TranslateAnimation((float) DisplayUtils.getInstance(this).dp2px(50), 0.0F, 0.0F, 0.0F);
                    } else {
                        this.cartAnimation = new TranslateAnimation(0.0F, (float) DisplayUtils.getInstance(this).dp2px(50), 0.0F, 0.0F);
                    }

                    this.cartAnimation.getStartOffset();
                    // fillAfter keeps the cart at the end offset once the animation finishes.
                    this.cartAnimation.setFillAfter(true);
                    this.flCart.startAnimation(this.cartAnimation);
                    this.cartAnimation.setDuration(200L);
                    this.cartAnimation.start();
                }
            }

        }
    }

    /**
     * iv_back and tv_again both close the screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_again, R.id.tv_sale_num, R.id.tv_sort_price, R.id.fl_cart, R.id.rl_server, R.id.iv_search})
    public void onViewClicked(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 4562, new Class[]{View.class}, Void.TYPE).isSupported) {
            switch (view.getId()) {
                case R.id.fl_cart:
                    UiHelper.openZyCart(this, "zy_index", (Bundle) null);
                    break;
                case R.id.iv_back:
                case R.id.tv_again:
                    this.scrollToFinishActivity();
                    break;
                case R.id.iv_search:
                    Bundle bundle = new Bundle();
                    // The search page receives the activity id under "bundle_activity_id".
                    bundle.putString("bundle_activity_id", this.activityId);
                    UiHelper.openUrlWithBundle(this.getBaseContext(), "xsj://zy_search", bundle);
                    break;
                case R.id.rl_server:
                    openCustomerService(this);
                    break;
                case R.id.tv_sale_num:
                    applySort("computeSales");
                    break;
                case R.id.tv_sort_price:
                    if (this.priceSortOrder.equals("asc")) {
                        applySort("desc");
                        this.priceSortOrder = "desc";
                    } else {
                        applySort("asc");
                        this.priceSortOrder = "asc";
                    }
            }

        }
    }

    /**
     * The cart count is refetched every time the screen returns to the front, so changes made
     * elsewhere show up.
     */
    @Override
    public void onResume() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4563, new Class[0], Void.TYPE).isSupported) {
            super.onResume();
            loadCartCount();
            // Turns Unicorn notifications off while this screen is in front.
            Unicorn.toggleNotification(false);
        }
    }

    private void loadCartCount() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4564, new Class[0], Void.TYPE).isSupported) {
            NetworkClient.getInstance().get(461, CountBean.class, new ZyShopNetworkCallback(this));
        }
    }

    /**
     * Ignores failures and responses that arrive after destroy.
     */
    final void onCartCountResponse(boolean success, Object object) {
        if (!this.mIsDestroy && success) {
            updateCartBadge(((CountBean) object).getCount());
        }
    }

    /**
     * Same rule as the service badge: capped at 99, hidden when zero or less.
     */
    private void updateCartBadge(int count) {
        if (!PatchProxy.proxy(new Object[]{count}, this, patchRedirect, false, 4565, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            if (!this.mIsDestroy) {
                if (this.tvCart != null) {
                    if (count > 0) {
                        this.tvCart.setVisibility(View.VISIBLE);
                        count = count>99?99:count;
                        this.tvCart.setText(String.valueOf(count));
                    } else {
                        this.tvCart.setVisibility(View.INVISIBLE);
                    }

                }
            }
        }
    }

    /**
     * Sales sort always uses "desc" and resets the price arrow to its neutral drawable. Any other
     * argument selects price sort, using priceSortOrder for both the arrow and the request order.
     * Either way the first page is reloaded.
     */
    private void applySort(String sortBy) {
        if (!PatchProxy.proxy(new Object[]{sortBy}, this, patchRedirect, false, 4566, new Class[]{String.class}, Void.TYPE).isSupported) {
            if (sortBy.equals("computeSales")) {
                this.tvSortPrice.setSelected(false);
                this.tvSaleNum.setSelected(true);
                this.sortOrder = "desc";
                this.sortBy = "computeSales";
                Drawable bjDrawable = this.getResources().getDrawable(R.drawable.shop_sort_def);
                this.tvSortPrice.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, bjDrawable, (Drawable) null);
            } else {
                this.sortBy = "price";
                this.tvSortPrice.setSelected(true);
                this.tvSaleNum.setSelected(false);
                if (this.priceSortOrder.equals("asc")) {
                    Drawable bjDrawable = this.getResources().getDrawable(R.drawable.shop_sort_asc);
                    this.tvSortPrice.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, bjDrawable, (Drawable) null);
                } else {
                    Drawable bjDrawable = this.getResources().getDrawable(R.drawable.shop_sort_desc);
                    this.tvSortPrice.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, bjDrawable, (Drawable) null);
                }

                this.sortOrder = this.priceSortOrder;
            }

            this.loading = false;
            this.loadActivityData();
        }
    }

    /**
     * Does nothing when no user is logged in. Otherwise it sends the user's name, phone and avatar
     * to Unicorn as a JSON list, and opens the consult page only after that call succeeds.
     * Failures and exceptions are silent.
     */
    private static void openCustomerService(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, (Object) null, patchRedirect, true, 4567, new Class[]{Context.class}, Void.TYPE).isSupported) {
            UserInfo userInfo = XsjApp.getInstance().getUserInfo();
            if (userInfo != null) {
                YSFUserInfo ysfUserInfo = new YSFUserInfo();
                ysfUserInfo.userId = userInfo.getUserId();
                List<UnicornUserInfo> unicornUserInfoList = new ArrayList<>();
                unicornUserInfoList.add(new UnicornUserInfo("real_name", userInfo.getName(), "用户名"));
                unicornUserInfoList.add(new UnicornUserInfo("mobile_phone", userInfo.getMobile(), "手机号"));
                unicornUserInfoList.add(new UnicornUserInfo("avatar", userInfo.getAvatar(), "头像"));
                unicornUserInfoList.add(new UnicornUserInfo("home_title", "首页", "页面标题"));
                ysfUserInfo.data = JSON.toJSONString(unicornUserInfoList);
                Unicorn.setUserInfo(ysfUserInfo, new RequestCallback<Void>() {
                    public static ChangeQuickRedirect patchRedirect;

                    @Override
                    public void onSuccess(Void callBack) {
                        if (!PatchProxy.proxy(new Object[]{callBack}, this, patchRedirect, false, 4579, new Class[]{Void.class}, Void.TYPE).isSupported) {
                            UiHelper.openConsult(context, "ZyIndexFragment", "首页", (ProductDetail) null);
                        }

                    }

                    @Override
                    public void onFailed(int i) {
                    }

                    @Override
                    public void onException(Throwable throwable) {
                    }
                });
            }

        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.zy_activity_shop;
    }

    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4568, new Class[0], Void.TYPE).isSupported) {
            // Views are unbound after super.onDestroy. The mIsDestroy checks in callbacks keep
            // late responses away from them.
            super.onDestroy();
            Unicorn.addUnreadCountChangeListener(this.unreadListener, false);
            if (this.unbinder != null) {
                this.unbinder.unbind();
            }
            if (this.shopOverview != null) {
                this.shopOverview.destoryView();
            }
        }
    }


    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    @Override
    public void initReqAction() {
    }

    final void onLoadMore() {
        loadMoreData();
    }

    class MyItemDecoration extends RecyclerView.ItemDecoration {
        public static ChangeQuickRedirect patchRedirect;

        MyItemDecoration() {
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (!PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, patchRedirect, false, 4580, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                super.getItemOffsets(outRect, view, parent, state);
                GridLayoutManager.LayoutParams viewLayoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                if (viewLayoutParams.getSpanIndex() == 0) {
                    outRect.right = ZyShopActivity.this.getResources().getDimensionPixelOffset(R.dimen.space_08px);
                } else {
                    outRect.left = ZyShopActivity.this.getResources().getDimensionPixelOffset(R.dimen.space_08px);
                }

            }
        }
    }
}
