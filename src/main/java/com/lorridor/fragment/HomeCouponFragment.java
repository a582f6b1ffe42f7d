/*
 * Shows one category's coupons as a two-column grid with a sort bar, loading pages through
 * NetworkClient and handing them to DoubleItemAdapter. getInstance stores the category id in the
 * arguments, onCreate reads it into catId, and tryLoadData starts the first request only once the
 * activity is created and the page is visible. loadData, reloadData and loadMore share isLoading,
 * the page cursor wp, isEnd and the requestSeq counter, so only the newest response reaches
 * setDataView or the append path. Sort tab taps, EventBus events and two broadcasts all lead back
 * to these three loaders.
 */
package com.lorridor.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrilin.event.CodeMessageEvent;
import com.belrilin.event.StringEvent;
import com.belrilin.event.UserVisibleEvent;
import com.belrilin.listener.OnRecyclerViewScrollStateChange;
import com.belrilin.modules.coupon.view.adapter.DoubleItemAdapter;
import com.belrilin.ui.dialog.MainSortBarView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.bean.CouponItem;
import com.lorridor.bean.MoreMenu;
import com.lorridor.bean.TagBar;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.CouponItemResp;
import com.lorridor.ui.widget.DrawableCenterTextView;
import com.lorridor.ui.widget.EmptyFrameLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页--优惠券 列表页 豆腐格式的
 * <p>
 * 如果此页作为 VP 的 item 则通过 getInstance 创建
 */
public class HomeCouponFragment extends BaseListFragment {
    /**
     * Category id of the like list; isLike and setDataView compare catId against the same value
     * written as a literal.
     */
    public static final String ITEM_LIKE_TYPE = "-2";
    /**
     * Same value as SORT_JX; checkSortStatus maps this value to clearing the tab's indicator icon.
     */
    public static final String SORT_STATUS_NONE = "6";
    public static final String SORT_STATUS_DISCOUNT_ASC = "5"; //折扣升序
    public static final String SORT_STATUS_DISCOUNT_DESC = "1";//折扣降序
    public static final String SORT_STATUS_PRICE_ASC = "2";//券后价升序
    public static final String SORT_STATUS_PRICE_DESC = "3";//券后价降序
    /**
     * Never sent as a sort parameter; checkSortStatus uses it only to show the neutral sort icon.
     */
    public static final String SORT_STATUS_DEF = "def";//默认
    public static final String SORT_HOT = "8";//最热
    public static final String SORT_JX = "6";//精选(综合排序)
    public static final String SORT_NEW = "7";//新品
    /**
     * Checked by PatchProxy.proxy at the top of most methods; when the proxy reports a call as
     * supported, the method returns the proxy's result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private DrawableCenterTextView dtvDiscount; //折扣

    private DrawableCenterTextView dtvPrice;//价格

    private DrawableCenterTextView dtvNew;//最新

    /**
     * Two-span grid built in initViews; onScrolled reads its last visible position to decide
     * whether to load more.
     */
    private GridLayoutManager llm;

    private DoubleItemAdapter adapter;

    /**
     * Set from each response and passed to the adapter; while true, scrolling no longer triggers
     * loadMore.
     */
    private boolean isEnd;//已加载到底

    /**
     * Cleared in setDataView and in the loadMore callback; loadData and loadMore do nothing while
     * it is set, whereas reloadData sets it without checking.
     */
    private boolean isLoading;//是否正在加载数据
    /**
     * Set by the broadcast receiver; onResume then runs doRefresh once and clears it.
     */
    private boolean needRefresh;
    /**
     * Paging cursor taken from the latest response and sent back as the wp parameter by loadMore.
     */
    private String wp;
    /**
     * Category id read from the "cat" argument in onCreate; sent as cid with every request and
     * compared with incoming EventBus messages.
     */
    private String catId;

    /**
     * Given by getInstance; every scroll state change is forwarded to it when it is not null.
     */
    private OnRecyclerViewScrollStateChange onScrollListener;

    private boolean isVisibleToUser;//当前fragment 是不是可见
    private boolean isActivityCreated;//fragment 是否执行到 onActivityCreate, 用于判断 setUserVisibleHint 何时调用loadData
    /**
     * Set whenever a loadData response arrives, even an outdated or failed one, so tryLoadData
     * does not start the first load again after that.
     */
    private boolean isDataLoad;//数据是否开始加载标志 防止重复加载数据

    /**
     * Menu list taken from the TagBar and handed to the adapter on every successful full load.
     */
    private List<MoreMenu> listDatas;

    /**
     * Page position from getInstance; a matching StringEvent passes it to reloadData as the sort
     * type id.
     */
    private int position;

    /**
     * Next discount sort value to request; each tap on the discount tab flips it between "2" and
     * "3" before sending.
     */
    private String discountSortType = SORT_STATUS_PRICE_ASC;//默认

    /**
     * Set to SORT_HOT by the price and new tabs; doRefresh resends it when the price tab is
     * selected.
     */
    private String priceSortType = SORT_STATUS_PRICE_ASC;//默认

    /**
     * Registered on the first inflate in onCreateView and unregistered in onDestroy.
     */
    private HomeCouponReceiver receiver;//广播接收器

    /**
     * Pinned sort row outside the list; it starts hidden and onScrolled toggles it as the in-list
     * sort row moves.
     */
    private View sortBar;//排序栏

    private TextView tvIntegrated;//综合排序

    /**
     * Tab index 0 to 3 last chosen by resortRecyclerView; doRefresh picks the request to repeat
     * from it.
     */
    private int currentSelectPosition;//当前选择排序项

    /**
     * Set by doRefresh and cleared by loadData and reloadData before they send.
     */
    private boolean isRefresh;

    /**
     * Sort tab last chosen; every full-load response passes it to the adapter as the sort id.
     */
    private int currentSortId;

    /**
     * Incremented before every request; each callback keeps its own number and ignores its
     * response once a newer request has started.
     */
    private int requestSeq;

    /**
     * Request code handed to NetworkClient by all three loaders; getInstance assigns the same
     * value again.
     */
    private int requestUrl = 513;

    /**
     * Sort string of the selected tab, resent when a StringEvent for this category asks for a
     * refresh.
     */
    private String currentSortStr = HomeCouponFragment.SORT_JX;


    public HomeCouponFragment() {
    }

    /**
     * @param tagBar           bean     持有当前列表的id
     * @param position         位置
     * @param onScrollListener 滑动回调
     * @return 本fragment
     */
    public static HomeCouponFragment getInstance(TagBar tagBar, int position, OnRecyclerViewScrollStateChange onScrollListener) {
        // Only the category id goes into the arguments; the menu list, position and scroll
        // listener are assigned straight to the fields of the new instance.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tagBar, new Integer(position), onScrollListener}, null, changeQuickRedirect, true, 8674, new Class[]{TagBar.class, Integer.TYPE, OnRecyclerViewScrollStateChange.class}, HomeCouponFragment.class);
        if (result.isSupported) {
            return (HomeCouponFragment) result.result;
        }
        HomeCouponFragment fragment = new HomeCouponFragment();
        fragment.listDatas = tagBar.getList();
        fragment.position = position;
        fragment.onScrollListener = onScrollListener;
        Bundle bundle = new Bundle();
        bundle.putString("cat", tagBar.getId());
        fragment.requestUrl = 513;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8675, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Without arguments, catId stays null.
        if (getArguments() != null) {
            catId = getArguments().getString("cat");
            //此处可以得到当前fragment的 catId (id)
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8676, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility is recorded before tryLoadData, which needs it together with
        // isActivityCreated.
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8677, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        //标志 到 onActivityCreate
        isActivityCreated = true;
        tryLoadData();
    }

    @Override
    public void initReqAction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8678, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        loadData();
    }

    private void tryLoadData() {
        // Starts the first load only when the activity is created, the page is visible and no
        // loadData response has arrived yet; it is called from setUserVisibleHint,
        // onActivityCreated and onCreateView, and whichever call completes these conditions
        // triggers the load.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8679, new Class[0], Void.TYPE).isSupported && isActivityCreated && isVisibleToUser && !isDataLoad) {
            loadData();
        }
    }


    /**
     * view 只生成一次, 之后复用 rootView
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 8680, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Registered on each view creation and paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        // The layout, views and receiver are built only on the first call; later calls reuse
        // rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home_coupon, container, false);
            ButterKnife.bind(this, rootView);
            //空视图
            setEmptyLayout((EmptyFrameLayout) rootView.findViewById(R.id.empty_layout));
            initViews(rootView);
            receiver = new HomeCouponReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("refresh_main_item_action");
            intentFilter.addAction("refresh_index_list_action");
            // App-internal broadcasts: not exported (Android 13+ wants the flag stated).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getContext().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getContext().registerReceiver(receiver, intentFilter);
            }
        } else {
            // A reused view may still sit in its old container; it is detached first because a
            // view can have only one parent.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // The adapter is created once, and the first load is tried right after it is attached,
        // because setDataView does nothing while adapter is null.
        if (adapter == null) {
            adapter = new DoubleItemAdapter(context);
            recyclerView.setAdapter(adapter);
            //设置完 adapter 刷新数据
            tryLoadData();
        }
        return rootView;
    }

    /**
     * Applies a full-load response and replaces the list; sortType becomes the adapter's sort id.
     */
    private void setDataView(boolean isSucc, Object data, int sortType) {
        if (!PatchProxy.proxy(new Object[]{new Byte(isSucc ? (byte) 1 : (byte) 0), data, new Integer(sortType)}, this, changeQuickRedirect, false, 8681, new Class[]{Boolean.TYPE, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // Responses that arrive after the fragment is detached, removed or stopped are
            // dropped, but they still clear isLoading so that later loads can start.
            if (isAdded() && !isDetached() && !isStop() && adapter != null) {
                if (isSucc) {
                    hideNetErrorCover();
                    CouponItemResp couponItemResp = (CouponItemResp) data;
                    // isEnd and wp are taken from every successful response, even an empty one, so
                    // that loadMore continues from this page.
                    isEnd = couponItemResp.isEnd();
                    wp = couponItemResp.getWp();
                    adapter.setMenuList(listDatas);
                    if (couponItemResp.getCouponItems() != null && couponItemResp.getCouponItems().size() > 0) {
                        List<CouponItem> items = couponItemResp.getCouponItems();
                        adapter.setSortId(sortType, catId);
                        // catId "-2" (ITEM_LIKE_TYPE) is the like list: sort type -1 overrides
                        // the sort type set just above, so it has no sort row.
                        if (!TextUtils.isEmpty(catId) && catId.equals("-2")) {
                            //猜你喜欢
                            adapter.setSortId(-1, catId);
                        }
                        adapter.setCouponList(items);
                        adapter.setEnd(isEnd);
                    } else {
                        // With no items the adapter gets sort id -1 and the pinned sort bar is
                        // hidden.
                        adapter.setSortId(-1, catId);
                        sortBar.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    scrollToTopAndRefresh();
                } else {
                    // On failure, the toast shows data's toString() text.
                    showNetErrorCover();
                    showToast(data.toString());
                }
                hideProgress();
                isLoading = false;
            } else {
                isLoading = false;
                hideProgress();
            }
        }
    }

    /**
     * 初始化布局, 点击事件
     */
    private void initViews(View rootView) {
        // Builds the two-column grid, its scroll handling and the sort tab clicks; runs once from
        // onCreateView, before the adapter is attached.
        if (!PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 8682, new Class[]{View.class}, Void.TYPE).isSupported) {
            ivBackTop = (ImageView) rootView.findViewById(R.id.iv_back_top);
            ivBackTop.setOnClickListener(this::onBackTopClick);
            sortBar = rootView.findViewById(R.id.ll_sort_bar);
            tvIntegrated = (TextView) rootView.findViewById(R.id.tv_integrated);
            // The combined tab starts selected, which matches currentSelectPosition 0 and
            // currentSortStr SORT_JX.
            tvIntegrated.setSelected(true);
            currentSelectPosition = 0;
            dtvDiscount = (DrawableCenterTextView) rootView.findViewById(R.id.tv_discount);
            dtvPrice = (DrawableCenterTextView) rootView.findViewById(R.id.tv_price);
            dtvNew = (DrawableCenterTextView) rootView.findViewById(R.id.tv_new);
            llm = new GridLayoutManager(getActivity(), 2);
            llm.setOrientation(GridLayoutManager.VERTICAL);
            llm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public int getSpanSize(int position) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 8702, new Class[]{Integer.TYPE}, Integer.TYPE);
                    if (result.isSupported) {
                        return ((Integer) result.result).intValue();
                    }
                    // 这些类型占满整行
                    if (65537 == adapter.getItemViewType(position) || 65539 == adapter.getItemViewType(position) || 65540 == adapter.getItemViewType(position)) {
                        return 2;
                    }
                    return 1;
                }
            });
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
            // Adds side and top spacing to coupon cells depending on their column; see
            // CouponItemDecoration.
            recyclerView.addItemDecoration(new CouponItemDecoration());
            recyclerView.setLayoutManager(llm);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 8703, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onScrolled(recyclerView, dx, dy);
                    HomeCouponFragment.this.checkBackTop();
                    // Loads more when the list is not at its end, has more than two rows and the
                    // last visible row is one of the final two: with 20 rows only positions 18 and
                    // 19 qualify, since they exceed 20 - 3 = 17.
                    if (!HomeCouponFragment.this.isEnd && HomeCouponFragment.this.adapter != null && HomeCouponFragment.this.adapter.getItemCount() > 2 && HomeCouponFragment.this.llm.findLastVisibleItemPosition() > HomeCouponFragment.this.llm.getItemCount() - 3) {
                        HomeCouponFragment.this.loadMore();
                    }
                    if (recyclerView == null) {
                        return;
                    }
                    // When the first laid-out child is the in-list sort row and this is not the
                    // like list, the pinned bar is shown; when that row is the second child
                    // instead, a visible pinned bar is hidden again.
                    if (recyclerView.getChildAt(0) != null && (recyclerView.getChildAt(0) instanceof MainSortBarView) && !HomeCouponFragment.this.isLike()) {
                        HomeCouponFragment.this.sortBar.setVisibility(View.VISIBLE);
                    } else if (recyclerView.getChildAt(1) != null && (recyclerView.getChildAt(1) instanceof MainSortBarView) && HomeCouponFragment.this.sortBar.getVisibility() == View.VISIBLE) {
                        HomeCouponFragment.this.sortBar.setVisibility(View.GONE);
                    }
                }

                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 8704, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onScrollStateChanged(recyclerView, newState);
                    if (HomeCouponFragment.this.onScrollListener != null) {
                        HomeCouponFragment.this.onScrollListener.setScrollState(newState);
                    }
                }
            });
            // The pinned bar starts hidden; onScrolled and setDataView change it afterwards.
            sortBar.setVisibility(View.GONE);
            tvIntegrated.setOnClickListener(this::onIntegratedClick);
            dtvPrice.setOnClickListener(this::onPriceClick);
            dtvDiscount.setOnClickListener(this::onDiscountClick);
            dtvNew.setOnClickListener(this::onNewClick);
        }
    }

    final void onBackTopClick(View v) {
        recyclerView.scrollToPosition(0);
        // Besides scrolling to the top, this sends the "action_expand_index_page" broadcast
        // through context.
        context.sendBroadcast(new Intent("action_expand_index_page"));
    }

    /**
     * 列表回到顶部（首页切到本页时调用）
     */
    public void slideToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Tab indices: 0 is combined, 1 discount, 2 price and 3 new; resortRecyclerView switches on
     * these values.
     */
    final void onIntegratedClick(View v) {
        //综合排序
        resortRecyclerView(0);
    }

    final void onPriceClick(View v) {
        resortRecyclerView(2);
    }

    final void onDiscountClick(View v) {
        resortRecyclerView(1);
    }

    final void onNewClick(View v) {
        resortRecyclerView(3);
    }

    private boolean isLike() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8683, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // True only when catId is "-2"; a null or empty catId gives false.
        return !TextUtils.isEmpty(catId) && catId.equals("-2");
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8684, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
    }

    public void loadData() {
        // Full load with the combined sort SORT_JX and no wp, so it starts again from the first
        // page; it is skipped while another load is running.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8685, new Class[0], Void.TYPE).isSupported && !isLoading) {
            isRefresh = false;
            isLoading = true;
            final int seq = ++requestSeq;
            NameValue cid = new NameValue("cid", catId);
            NetworkClient.getInstance().sendRequest(requestUrl, CouponItemResp.class, new NetworkCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResponse(boolean isSucc, Object data) {
                    if (!PatchProxy.proxy(new Object[]{new Byte(isSucc ? (byte) 1 : (byte) 0), data}, this, changeQuickRedirect, false, 8705, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                        // isDataLoad is set before the sequence check, so even an outdated
                        // response stops tryLoadData from loading again.
                        isDataLoad = true;
                        if (seq != requestSeq) return;
                        // currentSortId is read when the response arrives, not when the request
                        // was sent.
                        setDataView(isSucc, data, currentSortId);
                    }
                }
            }, cid, new NameValue("sort", SORT_JX));
        }
    }

    /**
     * Unlike loadData and loadMore, this does not check isLoading, so every sort change sends its
     * request. Answers to the requests sent before it are dropped.
     */
    private void reloadData(int sortTypeId, String sortType) {
        if (!PatchProxy.proxy(new Object[]{new Integer(sortTypeId), sortType}, this, changeQuickRedirect, false, 8686, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            isLoading = true;
            if (!isRefresh) {
            }
            isRefresh = false;
            // Taking a new sequence number makes the callback of any earlier loadData, reloadData
            // or loadMore request ignore its response.
            final int seq = ++requestSeq;
            NameValue[] nameValues = new NameValue[2];
            nameValues[0] = new NameValue("cid", catId);
            // Sort value from the chosen tab, for example "3" after the first tap on the discount
            // tab.
            nameValues[1] = new NameValue("sort", sortType);
            NetworkClient.getInstance().sendRequest(requestUrl, CouponItemResp.class, new NetworkCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResponse(boolean isSucc, Object data) {
                    if (!PatchProxy.proxy(new Object[]{new Byte(isSucc ? (byte) 1 : (byte) 0), data}, this, changeQuickRedirect, false, 8706, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                        if (seq != requestSeq) return;
                        setDataView(isSucc, data, currentSortId);
                    }
                }
            }, nameValues);
        }
    }

    private void loadMore() {
        // Next-page request that sends only cid and wp; it is skipped while any load is running or
        // before the adapter exists.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8687, new Class[0], Void.TYPE).isSupported && !isLoading && adapter != null) {
            isLoading = true;
            final int seq = ++requestSeq;
            NameValue cid = new NameValue("cid", catId);
            NameValue wpNV = new NameValue("wp", wp);
            NetworkClient.getInstance().sendRequest(requestUrl, CouponItemResp.class, new NetworkCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResponse(boolean isSucc, Object data) {
                    if (!PatchProxy.proxy(new Object[]{new Byte(isSucc ? (byte) 1 : (byte) 0), data}, this, changeQuickRedirect, false, 8707, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                        if (seq != requestSeq) return;
                        // Same fragment-state check as setDataView; both branches clear isLoading
                        // so that scrolling can trigger the next page.
                        if (isAdded() && !isDetached() && !isStop()) {
                            if (isSucc && isAdded()) {
                                CouponItemResp couponItemResp = (CouponItemResp) data;
                                isEnd = couponItemResp.isEnd();
                                wp = couponItemResp.getWp();
                                // isEnd reaches the adapter even when no items arrive, so an empty
                                // final page still ends paging.
                                adapter.setEnd(isEnd);
                                if (couponItemResp.getCouponItems() != null && couponItemResp.getCouponItems().size() > 0) {
                                    // Items are appended here, whereas setDataView replaces the
                                    // whole list.
                                    adapter.appendCoupons(couponItemResp.getCouponItems());
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                showToast(data.toString());
                            }
                            hideProgress();
                            isLoading = false;
                            return;
                        }
                        isLoading = false;
                        hideProgress();
                    }
                }
            }, cid, wpNV);
        }
    }

    @Override
    public void onResume() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8688, new Class[0], Void.TYPE).isSupported) {
            super.onResume();
            // A refresh broadcast received while the page was away runs only once on return, then
            // the flag is cleared.
            if (needRefresh) {
                doRefresh();
                needRefresh = false;
            }
            checkBackTop();
        }
    }

    private void checkBackTop() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8689, new Class[0], Void.TYPE).isSupported) {
            // The back-to-top button appears only after the vertical scroll offset exceeds the
            // value returned by XsjApp.getThreadPoolSize(); it is rechecked on every scroll and on
            // resume.
            ivBackTop.setVisibility(recyclerView.computeVerticalScrollOffset() <= XsjApp.getInstance().getThreadPoolSize() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * EventBus handler for any posted object; each event type is matched with instanceof and acts
     * only when its text equals this page's catId.
     */
    @Subscribe
    public void onReceive(Object item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 8690, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        } else if (item == null) {
            return;
        }
        if (item instanceof CodeMessageEvent) {
            CodeMessageEvent messageEvent = (CodeMessageEvent) item;
            if (catId.equals(messageEvent.getMessage())) {
                // The event code is used as the tab index, 0 to 3, in the same way the click
                // handlers use it.
                resortRecyclerView(messageEvent.getCode());
            }
        }
        if (item instanceof StringEvent) {
            String msg = ((StringEvent) item).getValue();
            if (!TextUtils.isEmpty(msg) && catId.equals(msg)) {//刷新
                // The refresh keeps the current sort by resending currentSortStr.
                reloadData(position, currentSortStr);
            }
        }
        if (item instanceof UserVisibleEvent) {//是否可见
            if (getUserVisibleHint()) {
            }
        }
    }

    @Override
    public void onPause() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8691, new Class[0], Void.TYPE).isSupported) {
            super.onPause();
            // Hidden on pause; onResume recomputes it through checkBackTop.
            if (ivBackTop != null) {
                ivBackTop.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8692, new Class[0], Void.TYPE).isSupported) {
            super.onDestroyView();
            EventBus.getDefault().unregister(this);
        }
    }

    private void doRefresh() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8693, new Class[0], Void.TYPE).isSupported) {
            isRefresh = true;
            // Repeats the request for the selected tab: 0 reloads with the combined sort, 1 and 2
            // resend the stored discount or price value, and any other index sends nothing.
            switch (currentSelectPosition) {
                case 0:
                    loadData();
                    return;
                case 1:
                    reloadData(1, discountSortType);
                    return;
                case 2:
                    reloadData(2, priceSortType);
                    return;
                default:
                    return;
            }
        }
    }

    private void resortRecyclerView(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 8694, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before the request below is sent, so its response is applied with this sort id.
        this.currentSortId = position;
        if (adapter != null) {
            adapter.setSortId(position, catId);
            adapter.notifyDataSetChanged();
        }
        switch (position) {
            case 0:
                tvIntegrated.setSelected(true);
                dtvDiscount.setSelected(false);
                dtvNew.setSelected(false);
                dtvPrice.setSelected(false);
                // The discount tab icon is reset to neutral for every tab except discount itself.
                checkSortStatus(dtvDiscount, SORT_STATUS_DEF);
                currentSortStr = SORT_JX;
                reloadData(0, currentSortStr);
                break;
            case 1:
                tvIntegrated.setSelected(false);
                dtvDiscount.setSelected(true);
                dtvNew.setSelected(false);
                dtvPrice.setSelected(false);
                // The icon is drawn from the value before it flips: the first tap shows "2" (desc
                // icon, tag "2"), flips to "3" and requests "3"; the next tap shows "3" (asc icon,
                // tag "3"), flips back and requests "2".
                checkSortStatus(dtvDiscount, discountSortType);
                if (discountSortType.equals(SORT_STATUS_PRICE_ASC)) {
                    discountSortType = SORT_STATUS_PRICE_DESC;
                } else {
                    discountSortType = SORT_STATUS_PRICE_ASC;
                }
                currentSortStr = discountSortType;
                reloadData(1, discountSortType);
                break;
            case 2:
                tvIntegrated.setSelected(false);
                dtvDiscount.setSelected(false);
                dtvNew.setSelected(false);
                dtvPrice.setSelected(true);
                // The price tab always requests SORT_HOT ("8") and stores it for doRefresh.
                priceSortType = SORT_HOT;
                checkSortStatus(dtvDiscount, SORT_STATUS_DEF);
                currentSortStr = priceSortType;
                reloadData(2, priceSortType);
                break;
            case 3:
                tvIntegrated.setSelected(false);
                dtvDiscount.setSelected(false);
                dtvPrice.setSelected(false);
                dtvNew.setSelected(true);
                priceSortType = SORT_HOT;
                checkSortStatus(dtvDiscount, SORT_STATUS_DEF);
                // The new tab requests SORT_NEW ("7"); priceSortType is set the same way as in the
                // price case.
                currentSortStr = SORT_NEW;
                reloadData(3, currentSortStr);
                break;
        }
        // Every sort change sends the list back to the top while the new request is pending.
        recyclerView.scrollToPosition(0);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Stored last, after the request has been sent, for use by doRefresh.
        currentSelectPosition = position;
    }

    private void checkSortStatus(TextView textView, String currentStatus) {
        Drawable normal;
        int i = 0;
        if (PatchProxy.proxy(new Object[]{textView, currentStatus}, this, changeQuickRedirect, false, 8695, new Class[]{TextView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Maps a sort value to the tab's right-hand icon and tag in two steps, value to index and
        // then index to drawable: "5" leaves i at 0, giving the asc icon and tag "5"; "def" gives
        // 2, the neutral icon with the tag unchanged; "6" removes the icon; any other value
        // changes nothing.
        switch (currentStatus) {
            case "1":
                i = 3;
                break;
            case "2":
                i = 1;
                break;
            case "3":
                i = 4;
                break;
            case "5":
                break;
            case "6":
                i = 5;
                break;
            case SORT_STATUS_DEF:
                i = 2;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
                normal = getResources().getDrawable(R.drawable.shop_sort_asc);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, normal, null);
                textView.setTag("5");
                return;
            case 1:
                normal = getResources().getDrawable(R.drawable.shop_sort_desc);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, normal, null);
                textView.setTag(SORT_STATUS_PRICE_ASC);
                return;
            case 2:
                normal = getResources().getDrawable(R.drawable.shop_sort_def);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, normal, null);
                return;
            case 3:
                normal = getResources().getDrawable(R.drawable.shop_sort_desc);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, normal, null);
                textView.setTag("1");
                return;
            case 4:
                normal = getResources().getDrawable(R.drawable.shop_sort_asc);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, normal, null);
                textView.setTag("3");
                return;
            case 5:
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                return;
            default:
                return;
        }
    }

    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8696, new Class[0], Void.TYPE).isSupported) {
            super.onDestroy();
            // Unregisters the receiver registered in onCreateView; this is skipped when the
            // receiver was never created or the fragment has no context.
            if (receiver != null && getContext() != null) {
                getContext().unregisterReceiver(receiver);
            }
        }
    }

    /**
     * Spacing for coupon cells only: view types 65538 and 65541 get an outer margin of space_30px,
     * an inner margin of space_08px and space_16px on top, while all other rows get no offset.
     */
    class CouponItemDecoration extends RecyclerView.ItemDecoration {
        public static ChangeQuickRedirect changeQuickRedirect;

        CouponItemDecoration() {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 8708, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                return;
            }
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            // Span index 0 is the left column, so its wide margin goes on the left; the right
            // column mirrors it.
            int index = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            switch (HomeCouponFragment.this.adapter.getItemViewType(position)) {
                case 65538:
                case 65541:
                    if (index == 0) {
                        outRect.right = HomeCouponFragment.this.getResources().getDimensionPixelOffset(R.dimen.space_08px);
                        outRect.left = HomeCouponFragment.this.getResources().getDimensionPixelOffset(R.dimen.space_30px);
                    } else {
                        outRect.left = HomeCouponFragment.this.getResources().getDimensionPixelOffset(R.dimen.space_08px);
                        outRect.right = HomeCouponFragment.this.getResources().getDimensionPixelOffset(R.dimen.space_30px);
                    }
                    outRect.top = HomeCouponFragment.this.getResources().getDimensionPixelOffset(R.dimen.space_16px);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Handles two app broadcasts: one reloads at once, the other defers a refresh until onResume.
     */
    class HomeCouponReceiver extends BroadcastReceiver {
        public static ChangeQuickRedirect changeQuickRedirect;

        HomeCouponReceiver() {
        }

        public void onReceive(Context context, Intent intent) {
            if (!PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 8709, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported && intent != null && intent.getAction() != null) {
                if (intent.getAction().equals("refresh_main_item_action")) {
                    // Reloads immediately only once the adapter already has a coupon list;
                    // loadData itself still skips the call while a load is running.
                    if (HomeCouponFragment.this.adapter != null && HomeCouponFragment.this.adapter.getCouponList() != null) {
                        HomeCouponFragment.this.loadData();
                    }
                } else if (intent.getAction().equals("refresh_index_list_action")) {
                    HomeCouponFragment.this.needRefresh = true;
                }
            }
        }
    }
}
