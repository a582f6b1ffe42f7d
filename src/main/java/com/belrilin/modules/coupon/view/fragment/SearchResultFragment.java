/*
 * Shows paged coupon search results for one keyword and search type, with sort controls, a
 * coupon-only filter and a hot-word panel when nothing is found. A shared params map collects the
 * keyword, category, sort, filter and paging cursor, and each reload or load-more hands it to the
 * search presenter. The presenter reports back through setSuperSearchResult for a fresh page and
 * setSuperSearchMoreResult for an appended one, and these store the cursor (wp, endPage, isEnd)
 * that the next loadMore sends. Loading waits until the fragment has been visible once, and
 * sorting or filtering resets to the first page.
 */
package com.belrilin.modules.coupon.view.fragment;

import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.event.ScrollToTopEvent;
import com.belrilin.modules.coupon.entity.EventHotSearch;
import com.belrilin.modules.coupon.entity.SortItemEntity;
import com.belrilin.modules.coupon.interactor.HotKeyView;
import com.belrilin.modules.coupon.interactor.SearchCouponView;
import com.belrilin.modules.coupon.presenter.HotKeyPresenter;
import com.belrilin.modules.coupon.presenter.SearchCouponPresenter;
import com.belrilin.modules.coupon.view.adapter.SingleItemAdapter;
import com.belrilin.modules.coupon.view.adapter.SortItemAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.umeng.analytics.MobclickAgent;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseFragment;
import com.lorridor.bean.SearchWord;
import com.lorridor.common.utils.CacheManager;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.network.bean.CouponItemResp;
import com.lorridor.network.bean.MiddleBannerResp;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.network.bean.SearchHotWorldsResp;
import com.lorridor.ui.widget.DrawableCenterTextView;
import com.lorridor.ui.widget.EmptyFrameLayout;
import com.lorridor.uicomoponent.weight.FlowLayout;
import com.lorridor.utils.BannerHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchResultFragment extends BaseFragment implements HotKeyView, SearchCouponView, SortItemAdapter.OnSortItemClickListener {

    /**
     * Checked at the top of most methods: when PatchProxy reports a call as supported, the method
     * returns at once (with the proxy's result if it has one) and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Sort codes are sent to the server as the "sort" parameter; the ones without comments are
     * used by the sales and price buttons and the sort popup.
     */
    public static final String SORT_FEE = "9";// 佣金从高到低
    public static final String SORT_FEE_RATE = "10";//佣金比例从高到低
    public static final String SORT_STATUS_DEF = "6";//综合排序 默认
    public static final String SORT_STATUS_HOT = "8";
    public static final String SORT_STATUS_PRICE_ASC = "2";
    public static final String SORT_STATUS_PRICE_DESC = "3";
    /**
     * Request parameters shared by loadData and loadMore, so sort, filter and category choices
     * carry over between first-page and next-page requests.
     */
    private Map<String, String> params = new HashMap<>();
    @BindView(R.id.switch_view)
    Switch switchView;
    @BindView(R.id.tv_sort_default)
    DrawableCenterTextView tvSortDefault;
    @BindView(R.id.tv_sort_num)
    DrawableCenterTextView tvSortNum;
    @BindView(R.id.tv_sort_price)
    DrawableCenterTextView tvSortPrice;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_to_top)
    ImageView ivTop;
    @BindView(R.id.ll_filter_coupon)
    LinearLayout llFilterCoupon;
    @BindView(R.id.ll_sort_bar)
    LinearLayout llSortBar;
    @BindView(R.id.fl_hot_search_word)
    FlowLayout flHotSearchWord;
    @BindView(R.id.tv_filter_tip)
    TextView tvFilterTip;


    @Inject
    SearchCouponPresenter searchPresent;
    @Inject
    HotKeyPresenter hotKeyPresent;

    /**
     * Set from each response; while true the scroll listener stops calling loadMore.
     */
    private boolean isEnd;
    /**
     * Paging cursor from the last response, sent back by loadMore; loadData clears it to request
     * the first page again.
     */
    private String wp;
    private int endPage = 0;
    private String searchKey = "";
    private String searchType = "";
    /**
     * When non-empty it is searched instead of searchKey; reSearch clears it so a new keyword
     * takes over.
     */
    private String originKey;

    private SingleItemAdapter adapter;

    private PopupWindow popupWindow;

    private Unbinder unbinder;

    //默认排序逇状态
    private String sort = SORT_STATUS_DEF;

    private View rootView;

    /**
     * Becomes true the first time the fragment is visible; after that loadData runs even while the
     * fragment is hidden.
     */
    private boolean isDateLoad;
    /**
     * Sort code chosen in the popup list; reset() empties it, so the popup highlights nothing when
     * another sort button is active.
     */
    private String itemSort = SORT_STATUS_DEF;
    private SortItemAdapter sortItemAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3075, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, matching the fragment's whole lifetime
        // rather than its view's.
        EventBus.getDefault().register(this);
        // Restores keyword and type after process recreation, but only when getInstance did not
        // already set them; an empty saved value never overwrites.
        if (null != savedInstanceState) {
            String search = savedInstanceState.getString("search");
            String  Type= savedInstanceState.getString("searchType");
            if (TextUtils.isEmpty(searchKey) && !TextUtils.isEmpty(search)) {
                searchKey = search;
            }
            if (TextUtils.isEmpty(searchType)&&!TextUtils.isEmpty(Type)) {
                searchType = Type;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 3076, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Injects the presenters and attaches this fragment as their view; without a ViewComponent
        // the presenters stay null and loadData and loadMore skip the request.
        if (null != getComponent(ViewComponent.class)) {
            getComponent(ViewComponent.class).inject(this);
            searchPresent.setView(this);
            hotKeyPresent.setView(this);
        }
        // The inflated view is kept and reused, so binding, list setup and the first load happen
        // only once per fragment instance.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.coupon_fragment_search_result, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            setEmptyLayout((EmptyFrameLayout) rootView.findViewById(R.id.empty_layout));
            initView();
            loadData();
        } else {
            // A reused view may still belong to the old container, and a view can have only one
            // parent, so it is detached before being returned.
            ViewGroup p = (ViewGroup) rootView.getParent();
            if (null != p) {
                p.removeView(rootView);
            }
        }
        return rootView;
    }

    public static SearchResultFragment getInstance(String key, String type, String originKey) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, type, originKey}, null, changeQuickRedirect, true, 3077, new Class[]{String.class, String.class, String.class}, SearchResultFragment.class);
        if (result.isSupported) {
            return (SearchResultFragment) result.result;
        }
        SearchResultFragment fragment = new SearchResultFragment();
        // Seeds the request map with category and keyword at creation; loadData later overwrites
        // "search" with originKey when that is set.
        fragment.params.put("searchCategory", type);
        fragment.params.put("search", key);
        fragment.searchType = type;
        fragment.originKey = originKey;
        fragment.searchKey = key;
        return fragment;

    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3078, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        XsjApp.getInstance().setSessionKey("2_0");
        ivTop.setOnClickListener(new SearchResultFragmentClickListener(this));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Besides toggling the back-to-top button, asks for the next page once the last visible
        // row is within the final two rows. Example: with 20 rows, reaching position 18 or 19
        // triggers loadMore, provided isEnd is false and the adapter holds more than two items.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 3100, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                checkBackTop();
                if (!isEnd && null != adapter && adapter.getItemCount() > 2 && linearLayoutManager.findLastVisibleItemPosition() > (linearLayoutManager.getItemCount() - 3)) {
                    loadMore();
                }
            }
        });
        adapter = new SingleItemAdapter(context);
        adapter.setUseGrid(true);
        adapter.setPageSource("super");
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        switchView.setOnCheckedChangeListener(new SearchResultFragmentCheckedChangeListener(this));
        // 默认选中综合排序
        tvSortDefault.setSelected(true);
        // Must run after searchType is known, because the popup's options depend on it.
        initSortPop();
    }

    /**
     * 返回顶部
     *
     */
    final void scrollToTopClick(View view) {
        // Jumps straight to the first row and posts ScrollToTopEvent so other subscribers can
        // react too.
        recyclerView.scrollToPosition(0);
        EventBus.getDefault().post(new ScrollToTopEvent());
    }

    /**
     * 仅看有券
     */
    final void filterCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Sends "1" to request only items with coupons and "0" for all, then reloads from the
        // first page with the current sort kept.
        params.put("isCoupon", isChecked ? "1" : "0");
        loadData();
        EventTracker.reportSingleValueEvent(context, "filter_click", "status", isChecked ? "1" : "0");
    }

    private void checkBackTop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3079, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Shows the button once the list's vertical scroll offset exceeds the value returned by
        // getThreadPoolSize(), and hides it otherwise.
        ivTop.setVisibility(recyclerView.computeVerticalScrollOffset() > XsjApp.getInstance().getThreadPoolSize() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setHotKey(SearchHotWorldsResp resp) {
        if (PatchProxy.proxy(new Object[]{resp}, this, changeQuickRedirect, false, 3080, new Class[]{SearchHotWorldsResp.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty hot-word list leaves the current chips in place; otherwise the flow
        // layout is cleared and rebuilt with one clickable chip per word.
        if (null != resp && null != resp.getHotWords() && resp.getHotWords().size() > 0) {
            flHotSearchWord.reset();
            for (SearchWord searchWord : resp.getHotWords()) {
                View root = LayoutInflater.from(context).inflate(R.layout.search_text_item, flHotSearchWord, false);
                TextView tv = (TextView) root.findViewById(R.id.tv_search_content);
                tv.setText(searchWord.getTitle());
                tv.setOnClickListener(new SearchHotKeyClickListener(searchWord));
                flHotSearchWord.addView(root);
            }
            flHotSearchWord.invalidate();
        }
    }

    static final void hotKeyClick(SearchWord searchWord, View v) {
        // Static because it needs only the tapped word: it posts an EventHotSearch carrying the
        // word's title so another subscriber can start the new search.
        EventBus.getDefault().post(new EventHotSearch(searchWord.getTitle(), true));
    }

    private void initSortPop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3081, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.coupon_view_sort_child, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        List<SortItemEntity> data = new ArrayList<>();
        // Search type "1" gets only the default and commission-rate options; any other type also
        // gets commission-amount sorting.
        data.add(new SortItemEntity(SORT_STATUS_DEF, "综合排序"));
        data.add(new SortItemEntity(SORT_FEE_RATE, "佣金比例从高到低"));
        if (!"1".equals(searchType)) {
            data.add(new SortItemEntity(SORT_FEE, "佣金从高到低"));
        }
        sortItemAdapter = new SortItemAdapter(context, data, this);
        // Highlights the current popup choice; itemSort starts as the default code, so the default
        // option is marked on first open.
        sortItemAdapter.setSelectedSort(itemSort);
        recyclerView.setAdapter(sortItemAdapter);

        popupWindow = new PopupWindow(recyclerView);
        popupWindow.setAnimationStyle(R.style.popmenu_animation);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Outside-touchable and focusable let a tap outside or the back key dismiss the popup,
        // which runs the dismiss listener.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            /**
             * 设置pop为高层级浮动的View
             */
            popupWindow.setElevation(5);
        }
        popupWindow.setOnDismissListener(new SearchResultFragmentDismissListener(this));
    }

    final void resetSortDefaultArrow() {
        // Restores the red down arrow on the default sort tab, used when the popup closes while
        // that tab stays selected.
        tvSortDefault.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.arrow_red_down), null);
    }

    @Override
    public void initReqAction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3082, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        loadData();
    }


    private void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3083, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing until the fragment has been visible or has loaded once, so pages built
        // ahead of view do not fire requests early. Clearing wp asks for the first page;
        // originKey, when non-empty, is searched in place of searchKey.
        if (getUserVisibleHint() || isDateLoad) {
            params.put("wp", "");
            String search = "";
            if (TextUtils.isEmpty(originKey)) {
                search = searchKey;
            } else {
                search = originKey;
            }
            params.put("search", search);
            if (null != searchPresent)
                searchPresent.search(params);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3084, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3085, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        // The first visible moment sets off the initial load; isDateLoad is set after loadData so
        // that call still passes the visibility check via getUserVisibleHint.
        if (!isDateLoad && isVisibleToUser) {
            loadData();
            isDateLoad = true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 3086, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null != outState) {
            // Only keyword and type are saved; onCreate restores them when the fields are empty.
            outState.putString("search", searchKey);
            outState.putString("searchType", searchType);
        }
        super.onSaveInstanceState(outState);
    }


    public void reSearch(String keyword, boolean isSetUserVisibleHintSelf) {
        if (PatchProxy.proxy(new Object[]{keyword, new Byte(isSetUserVisibleHintSelf ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3087, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Skips empty keywords and repeats of the current one, unless the caller forces a reload
        // with isSetUserVisibleHintSelf.
        if (!TextUtils.isEmpty(keyword) && (!searchKey.equals(keyword) || isSetUserVisibleHintSelf)) {
            searchKey = keyword;
            originKey = "";
            loadData();
        }
    }


    public void loadMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3088, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (null != searchPresent) {
            // Sends back the cursor from the latest response so the presenter fetches the page
            // after it, with keyword and other params unchanged.
            params.put("wp", wp);
            params.put("endPage", String.valueOf(endPage));
            String search = "";
            if (TextUtils.isEmpty(originKey)) {
                search = searchKey;
            } else {
                search = originKey;
            }
            params.put("search", search);
            searchPresent.loadMore(params);
        }
    }

    @Override
    public void onItemClick(SortItemEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 3089, new Class[]{SortItemEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null == entity) {
            return;
        }
        // reset() clears all tabs and itemSort, so the default tab is marked again and itemSort is
        // then set to the chosen code.
        reset();
        tvSortDefault.setSelected(true);
        itemSort = entity.getSort();
        popupWindow.dismiss();
        params.put("sort", entity.getSort());
        // Replaces the up arrow shown while the popup was open with the red down arrow, since the
        // default tab is now the active sort.
        tvSortDefault.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.arrow_red_down), null);
        // The new sort goes into params before the reload, and the choice is then reported to
        // analytics with the platform type.
        loadData();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("sort_type", entity.getSort());
        map.put("platform_type", searchType);
        MobclickAgent.onEvent(context, "syndrome_sort_click", map);
    }

    @OnClick({R.id.tv_sort_default, R.id.tv_sort_num, R.id.tv_sort_price})
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3090, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_sort_default:
                // A second tap on the default tab just closes the open popup.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return;
                }
                // Switching from the sales or price tab clears their state first; when the default
                // tab is already active its selection is kept.
                if (!tvSortDefault.isSelected()) reset();
                if (sortItemAdapter != null) {
                    sortItemAdapter.setSelectedSort(itemSort);
                    sortItemAdapter.notifyDataSetChanged();
                }
                popupWindow.showAsDropDown(tvSortDefault, 0, 20);
                tvSortDefault.setSelected(true);
                tvSortDefault.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.arrow_red_up), null);
                break;
            case R.id.tv_sort_num:
                // Selects sales sorting and reloads from the first page.
                reset();
                tvSortNum.setSelected(true);
                sort = SORT_STATUS_HOT;
                params.put("sort", sort);
                loadData();
                EventTracker.reportSingleValueEvent(context, "sale_sort_click", "platform_type", searchType);
                break;
            case R.id.tv_sort_price:
                reset();
                // The price tab toggles because reset() does not touch sort: from any code but
                // ascending it goes to "2" with the ascending icon, and from "2" it goes to "3"
                // with the descending icon. Example: sales, then price gives "2", then price again
                // gives "3", then "2".
                if (SORT_STATUS_PRICE_ASC.equals(sort)) {
                    sort = SORT_STATUS_PRICE_DESC;
                    tvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.shop_sort_desc), null);
                } else {
                    sort = SORT_STATUS_PRICE_ASC;
                    tvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.shop_sort_asc), null);
                }
                tvSortPrice.setSelected(true);
                params.put("sort", sort);
                loadData();
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put("type", sort);
                map.put("platform_type", searchType);
                MobclickAgent.onEvent(context, "price_sort_click", map);
                break;
        }

    }

    /**
     * Puts all three tabs in their unselected look and closes the popup; callers then select the
     * tab they want.
     */
    private void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3091, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (popupWindow.isShowing()) popupWindow.dismiss();
        tvSortDefault.setSelected(false);
        tvSortNum.setSelected(false);
        tvSortPrice.setSelected(false);
        itemSort = "";
        tvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.shop_sort_def), null);
        tvSortDefault.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.arrow_gray_down), null);
    }


    @Override
    public void setHsSearchResult(CouponItemResp couponsResp) {
    }

    @Override
    public void setSuperSearchResult(CouponItemResp couponsResp) {
        if (PatchProxy.proxy(new Object[]{couponsResp}, this, changeQuickRedirect, false, 3092, new Class[]{CouponItemResp.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null response counts as empty; otherwise results show when either the main list or the
        // optimal top list has at least one item.
        boolean isEmpty = null == couponsResp;
        boolean noCoupons = isEmpty || (null == couponsResp.getCouponItems() || couponsResp.getCouponItems().size() < 1);
        boolean noOptimal = isEmpty || (null == couponsResp.getOptimal() || couponsResp.getOptimal().size() < 1);
        // 列表和优选任一有数据即展示结果
        isEmpty = isEmpty || (noCoupons && noOptimal);
        if (!isEmpty) {
            // The cursor from this first page is stored so the next loadMore continues after it.
            endPage = couponsResp.getEndPage();
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            List<MiddleDetialResp> bannerData = null;
            // Banners come from the cache when present; otherwise BannerHelper is asked to load
            // them and this page shows without banners.
            MiddleBannerResp mResp = (MiddleBannerResp) CacheManager.getInstance(context).getAsObject("save_banner_data");
            if (null != mResp) {
                bannerData = mResp.getSearchResult();
                adapter.setBanners(bannerData);
            } else {
                BannerHelper.loadMiddleBanner(context);
            }
            adapter.setRecommendTip(couponsResp.getSearchTip());
            adapter.setDefaultSource(searchType);
            adapter.setTopCoupons(couponsResp.getOptimal());
            adapter.setCoupons(couponsResp.getCouponItems());
            adapter.setEnd(couponsResp.isEnd());
            adapter.notifyDataSetChanged();
            // A fresh result set starts at the top instead of keeping the previous list's scroll
            // position.
            if (null != recyclerView && recyclerView.getChildCount() > 0) {
                recyclerView.scrollToPosition(0);
            }
            isEnd = couponsResp.isEnd();
            wp = couponsResp.getWp();
        } else if (null != llEmpty) {
            llEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            hotKeyPresent.loadHotKey();
            if (null != flHotSearchWord && flHotSearchWord.getChildCount() == 0) {
                hotKeyPresent.loadHotKey();
            }
        }
    }


    @Override
    public void setHsSearchMoreResult(CouponItemResp couponsResp) {

    }

    @Override
    public void setSuperSearchMoreResult(CouponItemResp couponsResp) {
        if (PatchProxy.proxy(new Object[]{couponsResp}, this, changeQuickRedirect, false, 3093, new Class[]{CouponItemResp.class}, Void.TYPE).isSupported) {
            return;
        }
        // Adds the next page to the end of the list and moves the cursor forward; a null response
        // leaves cursor and isEnd unchanged, so a later scroll can ask again.
        if (null != couponsResp && null != adapter) {
            adapter.appendCoupons(couponsResp.getCouponItems());
            adapter.setEnd(couponsResp.isEnd());
            isEnd = couponsResp.isEnd();
            adapter.notifyDataSetChanged();
            wp = couponsResp.getWp();
            endPage = couponsResp.getEndPage();
        }
    }


    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3094, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Back-to-top visibility is recomputed here since the scroll position may have changed
        // while the fragment was paused.
        checkBackTop();
    }

    @Subscribe
    public void onReceiveData(Object object) {

    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3095, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Request state is dropped, views are unbound and presenter subscriptions are cancelled so
        // late responses are not delivered.
        if (params != null) {
            params.clear();
            params = null;
        }

        if (unbinder != null) {
            unbinder.unbind();
        }
        if (null != searchPresent) searchPresent.unsubscribe();
        if (null != hotKeyPresent) hotKeyPresent.unsubscribe();
        EventBus.getDefault().unregister(this);
    }



}
