/*
 * Shows a two-column grid of coupons for the category id taken from the fragment arguments, with a
 * sort bar, pull-to-refresh, paging on scroll and back-to-top and history buttons. loadData (first
 * show, visibility and pull-to-refresh) and reloadData (sort bar taps) each fetch a first page and
 * replace the adapter with a new one. Both store the wp cursor and the isEnd flag, which the
 * scroll listener then uses to call loadMore and append further pages. The isLoading flag is
 * shared by all three request paths, so only one request runs at a time. initViews must have run
 * before any response arrives, because the callbacks use recyclerView, sortBar, noneTip and the
 * refresh layout. Each method first calls PatchProxy.proxy, and its normal body is skipped
 * whenever that call reports isSupported.
 */
package com.lorridor.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.adapter.CouponWallAdapter;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.CouponItemResp;
import com.lorridor.ui.widget.DrawableCenterTextView;
import com.lorridor.utils.UiHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 性别
 */

public class GenderFragment extends BaseListFragment {
	
	/**
     * 汇总
     */
    public static final String SORT_STATUS_DEF = "def";

    /**
     * SORT_STATUS_DEF and SORT_STATUS_NONE are only icon states for checkSortStatus. The codes
     * this class sends as the sort parameter are SORT_JX, SORT_HOT, SORT_NEW and the two price
     * codes that discountSortType alternates between.
     */
    public static final String SORT_STATUS_NONE = "0";

    public static final String SORT_STATUS_DISCOUNT_DESC = "1";

    public static final String SORT_STATUS_DISCOUNT_ASC = "5";

    public static final String SORT_STATUS_PRICE_DESC = "3";

    public static final String SORT_STATUS_PRICE_ASC = "2";

    public static final String SORT_HOT = "8";
	
    public static final String SORT_NEW = "7";
    
    public static final String SORT_JX = "6";

    /**
     * PatchProxy.proxy reads this static field on every call, and each method passes it together
     * with its own numeric id. Each anonymous class below declares its own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Vertical grid with two spans, built in initViews. The refresh check and the scroll listener
     * also read it, so they rely on initViews having run first.
     */
    private GridLayoutManager layoutManager;

    /**
     * Set just before a request is sent and cleared on every handled callback path. While it is
     * true, loadData, reloadData and loadMore return without sending anything.
     */
    private boolean isLoading;

    /**
     * Read by the scroll listener. Paging continues only while this is false.
     */
    private boolean isEnd;

    /**
     * Null until the first page with items arrives, and replaced by a new instance on every later
     * first page. setUserVisibleHint and onCreateView load when it is null, and checkCanDoRefresh
     * always allows a pull while it is null.
     */
    private CouponWallAdapter adapter;

    /**
     * Empty-list tip. It is shown when a first page comes back with no items and hidden when one
     * comes back with items.
     */
    private View noneTip;

    /**
     * wp value from the latest response, sent back by loadMore to fetch the next page. It is
     * updated even when the returned list is empty, and it stays null before the first response.
     */
    private String pageCursor;

    /**
     * Hidden in initViews and made visible only once a first page with items has been shown.
     */
    private View sortBar;

    /**
     * Category id sent as the cid parameter on every request. It stays the empty string when the
     * fragment has no arguments, as with getInstance.
     */
    private String type = "";

    private TextView tvIntegrated;

    private DrawableCenterTextView dtvNew, dtvDiscount, dtvPrice;

    /**
     * Next code the discount header will request, swapped after each tap. It starts at "3", so
     * taps send "3", "2", "3", and so on.
     */
    private String discountSortType = SORT_STATUS_PRICE_DESC;

    private String priceSortType = SORT_STATUS_PRICE_ASC;

    private boolean isPin;
    
    /**
     * The request id passed to NetworkClient; onCreateView sets the same value again whenever
     * arguments exist.
     */
    private int requestUrl = 514;
    
    
    /**
     * Creates the fragment without arguments, so onCreateView leaves type as the empty string.
     */
    public static GenderFragment getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect,
                true, 8644, new Class[0],
                GenderFragment.class);
        if (result.isSupported) {
            return (GenderFragment) result.result;
        }
        GenderFragment fragment = new GenderFragment();
        return fragment;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState},
                this, changeQuickRedirect, false, 8645,
                new Class[]{Bundle.class}, void.class).isSupported) {
            super.onCreate(savedInstanceState);
        }
    }
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (!PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)},
                this, changeQuickRedirect, false, 8646,
                new Class[]{boolean.class}, void.class).isSupported) {
            super.setUserVisibleHint(isVisibleToUser);
            // Loads when the page becomes visible and nothing has been shown yet. Because an empty
            // first page leaves adapter null, each later show retries. The isLoading guard keeps
            // this from doubling a request already started by onCreateView.
            if (isVisibleToUser && adapter == null) {
                loadData();
            }
        }
    }
    
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container,
                savedInstanceState}, this, changeQuickRedirect, false,
                8647, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            Bundle b = getArguments();
            // When arguments exist they must contain "cid". Otherwise Bundle.get returns null and
            // the toString call throws.
            if (b != null) {
                type = b.get("cid").toString();
                requestUrl = 514;
            }
            // rootView outlives view recreation. It is inflated and wired only once, and later
            // passes reuse it.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_other_coupon, container, false);
                initViews(rootView);
            } else {
                // A View that still has a parent cannot be added to the new container, so the
                // reused root is first removed from its old parent.
                ViewGroup parent = (ViewGroup) rootView.getParent();
                if (parent != null) {
                    parent.removeView(rootView);
                }
            }
            if (adapter == null) {
                loadData();
            }
            return rootView;
        }
    }

    /**
     * 重新排序
     */
    private void resortRecyclerView(int idx) {
        if (!PatchProxy.proxy(new Object[]{idx},
                this, changeQuickRedirect, false, 8648,
                new Class[]{int.class}, void.class).isSupported) {
            // idx is the tapped header as wired in initViews: 0 for integrated, 1 for discount, 2
            // for price and 3 for new. Each case marks only that header as selected and reloads
            // with its sort code.
            switch (idx) {
                case 0:
                    tvIntegrated.setSelected(true);
                    dtvDiscount.setSelected(false);
                    dtvNew.setSelected(false);
                    dtvPrice.setSelected(false);
                    // The sort icon is always drawn on dtvDiscount. Cases 0, 2 and 3 reset it to
                    // the default icon, which sets no tag, so the previous tag stays on the view.
                    checkSortStatus(dtvDiscount, GenderFragment.SORT_STATUS_DEF);
                    //加载推荐商品
                    reloadData(SORT_JX);
                    break;
                case 1:
                    tvIntegrated.setSelected(false);
                    dtvDiscount.setSelected(true);
                    dtvPrice.setSelected(false);
                    dtvNew.setSelected(false);
                    // Worked example: on the first tap discountSortType is "3", so sort=3 is
                    // requested and the desc icon is shown with tag "3", then the field becomes
                    // "2". The next tap requests sort=2 and shows the asc icon, then the field
                    // goes back to "3". If a request is already running, reloadData drops the
                    // request, but the selection, the icon and the toggle still change.
                    reloadData(discountSortType);
                    checkSortStatus(dtvDiscount, discountSortType);
                    if (discountSortType.equals(GenderFragment.SORT_STATUS_PRICE_DESC)) {
                        discountSortType = GenderFragment.SORT_STATUS_PRICE_ASC;
                    } else {
                        discountSortType = GenderFragment.SORT_STATUS_PRICE_DESC;
                    }
                    break;
                case 2:
                    tvIntegrated.setSelected(false);
                    dtvDiscount.setSelected(false);
                    dtvPrice.setSelected(true);
                    dtvNew.setSelected(false);
                    priceSortType = GenderFragment.SORT_HOT;
                    checkSortStatus(dtvDiscount, GenderFragment.SORT_STATUS_DEF);
                    reloadData(SORT_HOT);
                    break;
                case 3:
                    tvIntegrated.setSelected(false);
                    dtvDiscount.setSelected(false);
                    dtvPrice.setSelected(false);
                    dtvNew.setSelected(true);
                    reloadData(SORT_NEW);
                    checkSortStatus(dtvDiscount, GenderFragment.SORT_STATUS_DEF);
                    break;

            }

            // These run right away, before the new page arrives. They scroll to the top and
            // refresh whatever adapter is attached now. The response later attaches a fresh
            // adapter.
            recyclerView.scrollToPosition(0);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Sets the right-hand compound drawable for status and, for four of the codes, stores that
     * code as the view tag. SORT_STATUS_NONE removes all drawables, and an unknown code leaves the
     * view untouched.
     */
    private void checkSortStatus(TextView tv, String status) {
        if (!PatchProxy.proxy(new Object[]{tv, status},
                this, changeQuickRedirect, false, 8649,
                new Class[]{TextView.class, String.class}, void.class).isSupported) {
            // The icon does not follow the code's name: "1" and "2" both show shop_sort_asc, while
            // "5" and "3" both show shop_sort_desc.
            switch (status) {
                case SORT_STATUS_NONE:
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    break;
                case SORT_STATUS_DISCOUNT_ASC:
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shop_sort_desc), null);
                    tv.setTag(SORT_STATUS_DISCOUNT_ASC);
                    break;
                case SORT_STATUS_PRICE_ASC:
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shop_sort_asc), null);
                    tv.setTag(SORT_STATUS_PRICE_ASC);
                    break;
                case SORT_STATUS_DEF:
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shop_sort_def), null);
                    break;
                case SORT_STATUS_DISCOUNT_DESC:
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shop_sort_asc), null);
                    tv.setTag(SORT_STATUS_DISCOUNT_DESC);
                    break;
                case SORT_STATUS_PRICE_DESC:
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shop_sort_desc), null);
                    tv.setTag(SORT_STATUS_PRICE_DESC);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void initReqAction() {
        if (!PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 8650, new Class[0],
                void.class).isSupported) {
            // The request goes through loadData, so the same isLoading guard and SORT_JX sort
            // apply.
            loadData();
        }
    }

    private void loadData() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8651, new Class[0], void.class).isSupported) {
            // Dropped while another request is pending. The caller gets no retry later.
            if (isLoading) {
                return;
            }
            showProgress();
            isLoading = true;
            // Always asks for SORT_JX together with the current cid, whichever sort header is
            // selected. A pull-to-refresh therefore brings back the SORT_JX order.
            NameValue[] params = {new NameValue("sort", SORT_JX), new NameValue("cid", type)};
            NetworkClient.getInstance().get(requestUrl, CouponItemResp.class, new NetworkCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResponse(boolean success, Object object) {
                    if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), object}, this,
                            changeQuickRedirect, false, 8658,
                            new Class[]{boolean.class, Object.class}, void.class).isSupported) {
                        // The response may arrive after the fragment has left its activity or
                        // stopped. In that case the views are left alone apart from clearing the
                        // loading state.
                        if (isAdded() && !isDetached() && !isStop()) {
                            if (success) {
                                hideNetErrorCover();
                                CouponItemResp resp = (CouponItemResp) object;
                                // Stored before the emptiness check, so an empty page still
                                // replaces the cursor.
                                pageCursor = resp.getWp();
                                if (resp.getCouponItems() != null && resp.getCouponItems().size() > 0) {
                                    // A new adapter per first page discards all earlier items and
                                    // paging state in one step, instead of clearing the old
                                    // adapter.
                                    adapter = new CouponWallAdapter(context);
                                    recyclerView.setAdapter(adapter);
                                    adapter.setCoupons(resp.getCouponItems());
                                    // isEnd is taken from this first page, replacing whatever the
                                    // last loadMore stored.
                                    isEnd = resp.isEnd();
                                    adapter.setEnd(isEnd);
                                    sortBar.setVisibility(View.VISIBLE);
                                    adapter.notifyDataSetChanged();
                                    noneTip.setVisibility(View.GONE);
                                } else {
                                    // The old adapter and its items, if any, stay attached under
                                    // the tip.
                                    noneTip.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // The error cover is shown only on this path. reloadData failures
                                // only show the toast.
                                showNetErrorCover();
                                // On failure, object is expected to carry the message to show.
                                showToast(object.toString());
                            }
                            // Called on every handled result, because this callback also ends a
                            // pull-to-refresh started by onRefreshBegin.
                            ptrClassicFrameLayout.refreshComplete();
                            hideProgress();
                            isLoading = false;
                        } else {
                            // The null check is needed on this path because the views may not
                            // exist.
                            isLoading = false;
                            hideProgress();
                            if (ptrClassicFrameLayout != null) {
                                ptrClassicFrameLayout.refreshComplete();
                            }
                        }
                    }
                }
            }, params);
        }

    }

    private void reloadData(String sort) {
        if (!PatchProxy.proxy(new Object[]{sort}, this,
                changeQuickRedirect, false, 8652,
                new Class[]{String.class}, void.class).isSupported) {
            // Same single-request guard as loadData. A sort tap during another request sends
            // nothing.
            if (isLoading) {
                return;
            }
            showProgress();
            isLoading = true;
            // Unlike loadData, this uses the tapped sort code.
            NameValue[] params = {new NameValue("sort", sort), new NameValue("cid", type)};
            NetworkClient.getInstance().get(requestUrl, CouponItemResp.class, new NetworkCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResponse(boolean success, Object object) {
                    if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), object}, this,
                            changeQuickRedirect, false, 8664,
                            new Class[]{boolean.class, Object.class}, void.class).isSupported) {
                        if (isAdded() && !isDetached() && !isStop()) {
                            if (success) {
                                // Unlike loadData, a success here does not hide the network error
                                // cover.
                                CouponItemResp resp = (CouponItemResp) object;
                                pageCursor = resp.getWp();
                                if (resp.getCouponItems() != null && resp.getCouponItems().size() > 0) {
                                    // Each sort result replaces the adapter, so the grid shows
                                    // only the newly sorted first page.
                                    adapter = new CouponWallAdapter(context);
                                    recyclerView.setAdapter(adapter);
                                    adapter.setCoupons(resp.getCouponItems());
                                    isEnd = resp.isEnd();
                                    adapter.setEnd(isEnd);
                                    sortBar.setVisibility(View.VISIBLE);
                                    adapter.notifyDataSetChanged();
                                    noneTip.setVisibility(View.GONE);
                                } else {
                                    noneTip.setVisibility(View.VISIBLE);
                                }

                            } else {
                                showToast(object.toString());
                            }
                            // Ends any pull-to-refresh still showing, as in loadData.
                            ptrClassicFrameLayout.refreshComplete();
                            hideProgress();
                            isLoading = false;
                        } else {
                            isLoading = false;
                            hideProgress();
                            if (ptrClassicFrameLayout != null) {
                                ptrClassicFrameLayout.refreshComplete();
                            }
                        }
                    }
                }
            }, params);
        }
    }

    @Override
    public void onResume() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8653, new Class[0],
                void.class).isSupported) {
            super.onResume();
            // Clears any progress indicator still showing when the page returns. A request still
            // running keeps isLoading set until its callback.
            hideProgress();
        }

    }

    @Override
    public void onPause() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8654, new Class[0],
                void.class).isSupported) {
            super.onPause();

            // Both floating buttons are hidden on pause. onScroll shows them again only on the
            // next upward scroll.
            if (ivBackTop != null) {
                ivBackTop.setVisibility(View.GONE);
            }
            if (ivHistory != null) {
                ivHistory.setVisibility(View.GONE);
            }
        }
    }

    private void initViews(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8655, new Class[]{View.class},
                void.class).isSupported) {
            // Every view and listener the network callbacks and scroll handlers use is looked up
            // and wired here, once per rootView.
            ivHistory = (ImageView) v.findViewById(R.id.iv_history);
            ivHistory.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (!PatchProxy.proxy(new Object[]{v}, this,
                            changeQuickRedirect, false, 8665,
                            new Class[]{View.class}, void.class).isSupported) {
                        // Opens the history screen through UiHelper with the host activity.
                        UiHelper.openHistory(getActivity());
                    }
                }
            });

            ivBackTop = (ImageView) v.findViewById(R.id.iv_back_top);
            ivBackTop.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (!PatchProxy.proxy(new Object[]{v},
                            this, changeQuickRedirect, false, 8666,
                            new Class[]{View.class}, void.class).isSupported) {
                        // Hides both buttons and scrolls smoothly to the top. After 600 ms it
                        // jumps to position 0, so the list ends at the top even if the smooth
                        // scroll stopped short.
                        ivBackTop.setVisibility(View.GONE);
                        ivHistory.setVisibility(View.GONE);//隐藏历史记录
                        recyclerView.smoothScrollToPosition(0);
                        recyclerView.postDelayed(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void run() {
                                if (!PatchProxy.proxy(new Object[0], this,
                                        changeQuickRedirect, false, 8667,
                                        new Class[]{}, void.class).isSupported) {
                                    recyclerView.scrollToPosition(0);
                                }
                            }
                        }, 600);
                    }
                }
            });

            /******************** 商品列表 ********************/

            sortBar = v.findViewById(R.id.ll_sort_bar);
            // Stays hidden until a first page with items is shown.
            sortBar.setVisibility(View.GONE);

            tvIntegrated = (TextView) v.findViewById(R.id.tv_integrated);
            tvIntegrated.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (!PatchProxy.proxy(new Object[]{v}, this,
                            changeQuickRedirect, false, 8668,
                            new Class[]{View.class}, void.class).isSupported) {
                        // The integrated header maps to case 0, which requests SORT_JX.
                        resortRecyclerView(0);
                    }

                }
            });

            dtvDiscount = (DrawableCenterTextView) v.findViewById(R.id.tv_discount);
            dtvPrice = (DrawableCenterTextView) v.findViewById(R.id.tv_price);
            dtvDiscount.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (!PatchProxy.proxy(new Object[]{v},
                            this, changeQuickRedirect, false, 8669,
                            new Class[]{View.class}, void.class).isSupported) {
                        resortRecyclerView(1);
                    }
                }
            });
            dtvPrice.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (!PatchProxy.proxy(new Object[]{v}, this,
                            changeQuickRedirect, false, 8670,
                            new Class[]{View.class}, void.class).isSupported) {
                        resortRecyclerView(2);
                    }
                }
            });
            dtvNew = (DrawableCenterTextView) v.findViewById(R.id.tv_new);
            dtvNew.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (!PatchProxy.proxy(new Object[]{v}, this,
                            changeQuickRedirect, false, 8671,
                            new Class[]{View.class}, void.class).isSupported) {
                        resortRecyclerView(3);
                    }

                }
            });

            // Matches the SORT_JX order that loadData requests on first load.
            tvIntegrated.setSelected(true);
            layoutManager = new GridLayoutManager(getActivity(), 2);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public int getSpanSize(int position) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this,
                            changeQuickRedirect, false, 8672,
                            new Class[]{int.class}, int.class);
                    if (result.isSupported) {
                        return (Integer) result.result;
                    } else {
                        // Layout only asks for span sizes once an adapter is attached, so adapter
                        // is set here. View types 1 and 65537 take both columns, and type 2 and
                        // any other type take one.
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
                }
            });

            recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
            // Adds side and bottom spacing to half-width cards, as CouponItemDecoration computes.
            recyclerView.addItemDecoration(new CouponItemDecoration());

            noneTip = v.findViewById(R.id.ll_no_message_tip);
            ptrClassicFrameLayout = (PtrClassicFrameLayout) v.findViewById(R.id.ptr_frame_layout);

            ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{frame, content, header},
                            this, changeQuickRedirect, false, 8659,
                            new Class[]{PtrFrameLayout.class, View.class, View.class}, boolean.class);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    } else {
                        // A pull is allowed when no list is shown yet, or when item 0 is the first
                        // visible item and its top is exactly at 0. For example, item 0 visible
                        // with its top at -12 px refuses the pull.
                        return adapter == null || (layoutManager != null && layoutManager.findFirstVisibleItemPosition() == 0
                                && layoutManager.getChildCount() > 0
                                && layoutManager.getChildAt(0).getTop() == 0);
                    }
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    if (!PatchProxy.proxy(new Object[]{frame},
                            this, changeQuickRedirect, false, 8660,
                            new Class[]{PtrFrameLayout.class}, void.class).isSupported) {
                        // Refresh reloads through loadData, so it uses SORT_JX. If another request
                        // is pending, the header is not completed here.
                        loadData();
                    }
                }
            });

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx,
                        int dy) {
                    if (!PatchProxy.proxy(new Object[]{recyclerView, dx, dy},
                            this, changeQuickRedirect, false, 8661,
                            new Class[]{RecyclerView.class, int.class, int.class}, void.class).isSupported) {
                        super.onScrolled(recyclerView, dx, dy);
                        // The first visible position and the vertical delta drive the floating
                        // buttons.
                        onScroll(layoutManager.findFirstVisibleItemPosition(), dy);
                        // Loads more near the bottom. With 20 items and the last visible item at
                        // 18, 18 > 20 - 3 holds, so loadMore runs. Fewer than three adapter items
                        // never page.
                        if (!isEnd && adapter != null && adapter.getItemCount() > 2
                                && layoutManager.findLastVisibleItemPosition() > layoutManager.getItemCount() - 3) {
                            loadMore();
                        }
                    }

                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView,
                        int newState) {
                    if (!PatchProxy.proxy(new Object[]{recyclerView, newState},
                            this, changeQuickRedirect, false, 8662,
                            new Class[]{RecyclerView.class, int.class}, void.class).isSupported) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                }
            });

        }

    }

    /**
     * The buttons appear only while scrolling upward (dy < 0) with the first visible item past
     * position 2. A downward or zero scroll hides them, so they can flicker off between upward
     * scroll events.
     */
    public void onScroll(int firstVisibleItem, int dy) {
        if (!PatchProxy.proxy(new Object[]{firstVisibleItem, dy},
                this, changeQuickRedirect, false, 8656,
                new Class[]{int.class, int.class}, void.class).isSupported) {
            if (dy < 0 && firstVisibleItem > 2) {
                ivBackTop.setVisibility(View.VISIBLE);
                ivHistory.setVisibility(View.VISIBLE);

            } else {
                ivBackTop.setVisibility(View.GONE);
                ivHistory.setVisibility(View.GONE);
            }
        }
    }

    private void loadMore() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8657, new Class[0],
                void.class).isSupported) {
            // Requires a first page to exist, and shares the single-request guard with the other
            // loaders.
            if (isLoading || adapter == null) {
                return;
            }
            isLoading = true;
            // Sends only cid and the stored cursor. No sort parameter goes with the next page.
            NameValue[] params = {new NameValue("cid", type), new NameValue("wp", pageCursor)};
            NetworkClient.getInstance().get(requestUrl, CouponItemResp.class, new NetworkCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResponse(boolean success, Object object) {
                    // Returns at once if PatchProxy handled the call. Otherwise it continues with
                    // the same stopped-fragment guard as the other callbacks.
                    if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), object}, this,
                            changeQuickRedirect, false, 8663,
                            new Class[]{boolean.class, Object.class}, void.class).isSupported) {
                        return;
                    } else if (isAdded() && !isDetached() && !isStop()) {
                        if (success) {
                            CouponItemResp resp = (CouponItemResp) object;
                            // isEnd is assigned here and when a first page arrives. Once it is
                            // true, the scroll listener stops asking for more pages.
                            isEnd = resp.isEnd();
                            pageCursor = resp.getWp();
                            adapter.setEnd(isEnd);
                            // Items are appended to the existing adapter. An empty page still
                            // updates isEnd and the cursor.
                            if (resp.getCouponItems() != null && resp.getCouponItems().size() > 0) {
                                adapter.appendCoupons(resp.getCouponItems());

                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            showToast(object.toString());
                        }
                        // The shared cleanup runs on success and failure alike and clears
                        // isLoading, so scrolling can trigger the next page.
                        ptrClassicFrameLayout.refreshComplete();
                        hideProgress();
                        isLoading = false;
                    } else {
                        isLoading = false;
                        hideProgress();
                        if (ptrClassicFrameLayout != null) {
                            ptrClassicFrameLayout.refreshComplete();
                        }
                    }
                }

            }, params);
        }

    }
    
    
    /**
     * Spacing is applied only to half-width cards of view type 2, so full-width rows get no
     * offsets here.
     */
    class CouponItemDecoration extends RecyclerView.ItemDecoration {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                RecyclerView.State state) {
            if (!PatchProxy.proxy(new Object[]{outRect, view, parent, state},
                    this, changeQuickRedirect, false, 8673,
                    new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, void.class).isSupported) {
                super.getItemOffsets(outRect, view, parent, state);

                int position = parent.getChildAdapterPosition(view);
                // Span index is 0 for the left column and 1 for the right column in this two-span
                // grid.
                int column = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                if (adapter.getItemViewType(position) == 2) {
                    // The outer edge gets space_25px and the inner edge space_08px, so two cards
                    // in a row sit two space_08px apart. The right column mirrors this.
                    if (column == 0) {
                        outRect.right = getResources().getDimensionPixelOffset(R.dimen.space_08px);
                        outRect.left = getResources().getDimensionPixelOffset(R.dimen.space_25px);
                    } else {
                        outRect.left = getResources().getDimensionPixelOffset(R.dimen.space_08px);
                        outRect.right = getResources().getDimensionPixelOffset(R.dimen.space_25px);
                    }
                    // Every half-width card also gets space_16px below it to separate rows.
                    outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.space_16px);
                }
            }
        }
    }


}
