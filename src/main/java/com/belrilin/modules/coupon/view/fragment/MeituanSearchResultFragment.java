/*
 * Shows Meituan coupon search results for a keyword, filtered by city, category, business district
 * and sort type. The city comes from a cached last choice, or from the device location matched by
 * name against a city list; that list is fetched by the presenter or read from the cache. Once a
 * city id is known, the presenter loads that city's categories and runs the search. The three
 * filter headers share one overlay panel (flFilter), which resetSortView and setFilterView
 * rebuild. Picks made in the panel come back as EventBus events, which update the shared cid
 * fields and search again.
 */
package com.belrilin.modules.coupon.view.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.LocationManager;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;
import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.event.ScrollToTopEvent;
import com.belrilin.modules.coupon.entity.MeituanDetailEvent;
import com.belrilin.modules.coupon.entity.event.MeituanCateEvent;
import com.belrilin.modules.coupon.entity.event.MeituanSelectCityEvent;
import com.belrilin.modules.coupon.entity.meituan.CategoryItemEntity;
import com.belrilin.modules.coupon.entity.meituan.CategoryResp;
import com.belrilin.modules.coupon.entity.meituan.CityInfoEntity;
import com.belrilin.modules.coupon.entity.meituan.CityListResp;
import com.belrilin.modules.coupon.entity.meituan.MeituanListResp;
import com.belrilin.modules.coupon.entity.meituan.PageDetailResp;
import com.belrilin.modules.coupon.interactor.MeituanSeaechView;
import com.belrilin.modules.coupon.presenter.MeituanSearchPresenter;
import com.belrilin.modules.coupon.view.adapter.MeituanCateItemAdapter;
import com.belrilin.modules.coupon.view.adapter.MeituanListAdapter;
import com.belrilin.ui.NoNestedRecyclerView;
import com.belrilin.utils.LocationHelper;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.utils.CacheManager;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.PermissionManager;
import com.lorridor.network.bean.MiddleBannerResp;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.ui.verticaltablayout.VerticalTabLayout;
import com.lorridor.ui.verticaltablayout.widget.ITabView;
import com.lorridor.ui.verticaltablayout.widget.QTabView;
import com.lorridor.ui.verticaltablayout.widget.TabView;
import com.lorridor.ui.widget.EmptyFrameLayout;
import com.lorridor.utils.BannerHelper;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 美团商品列表
 */
public class MeituanSearchResultFragment extends BaseFragment implements MeituanSeaechView {
    /**
     * Injected in onCreateView when a ViewComponent is available; getSearchData and loadMore skip
     * their request while it is null.
     */
    @Inject
    MeituanSearchPresenter present;
    @BindView(R.id.tab_layout)
    VerticalTabLayout tabLayout;
    @BindView(R.id.cat_recycler_view)
    NoNestedRecyclerView catRecyclerView;
    @BindView(R.id.fl_tab)
    FrameLayout flTab;
    @BindView(R.id.fl_recy)
    FrameLayout flRecy;
    @BindView(R.id.fl_filter)
    FrameLayout flFilter;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_fail_location)
    LinearLayout llFailLocation;
    @BindView(R.id.iv_to_top)
    ImageView ivTop;
    @BindView(R.id.tv_sort_category)
    TextView tvSortCategory;
    @BindView(R.id.tv_sort_type)
    TextView tvSortType;
    @BindView(R.id.tv_sort_shop)
    TextView tvSortShop;
    @BindView(R.id.ll_sort_category)
    LinearLayout llSortCategory;
    @BindView(R.id.ll_sort_type)
    LinearLayout llSortType;
    @BindView(R.id.ll_sort_shop)
    LinearLayout llSortShop;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.ll_type_filter)
    LinearLayout llTypeFilter;
    /**
     * Result list adapter; it also calls loadMore when it needs the next page, and it holds the
     * middle banners.
     */
    private MeituanListAdapter adapter;
    /**
     * Kept across view re-creation so onCreateView reuses the inflated tree and its binding
     * instead of inflating again.
     */
    private View rootView;
    private Unbinder unbinder;
    /**
     * Remembered by getPageDetail and passed to openMeituanCoupon when the page detail arrives,
     * because setPageDetail receives only the response.
     */
    private String clickId = "", clickShopId = "0";
    private String cityName;
    /**
     * 0.0 means unknown; formatParams then sends an empty string instead of a coordinate.
     */
    private double lat = 0.0, lng = 0.0;
    /**
     * Paging cursor taken from the last response; getSearchData clears it so a new search starts
     * at the first page.
     */
    private String wp;
    /**
     * One map reused for every search and load-more request; formatParams overwrites all ten keys
     * each time, so no value from an earlier request survives. onDestroy clears it and sets it to
     * null.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Filter state, where -1 means no selection. formatParams sends an empty string for the -1
     * values, except cat1Cid, which it sends as is. cityId 0 means no city yet, and resetSortView
     * keeps the dropdowns closed until it is above 0. filterCid 1 is the default sort restored
     * when a city is picked.
     */
    private int cityId = 0, cat1Cid = -1, cat2Cid = -1, shop1Cid = -1, shop2Cid = -1, filterCid = 1;
    private Runnable cityRunnable;
    /**
     * loadInitData needs both isActivityCreated and isVisibleToUser; isDataLoad records that the
     * first visible search has been sent.
     */
    private boolean isVisibleToUser, isDataLoad, isActivityCreated;
    /**
     * Category and district trees for the current city; the filter dropdowns stay closed until
     * setCategory has stored them.
     */
    private CategoryResp categoryResp;
    private List<CityInfoEntity> cityList;
    private MeituanCateItemAdapter cateItemAdapter;
    private boolean isEnd;
    /**
     * Which header filled the panel last: 1 category, 2 district, 3 sort, or -1 before any.
     * Tapping that same header while the panel is open closes it.
     */
    private int currentSortType = -1;
    private CacheManager aCache;
    /**
     * Set by checkPermission so location is requested only once; the tv_reload click clears it to
     * allow another attempt.
     */
    private boolean isLocChecked;
    private LocationManager locationManager;
    private String searchkey;
    private String originKey;

    /**
     * Stores the keys on the instance and also in the arguments, so onCreate can restore them
     * after the system re-creates the fragment.
     */
    public static MeituanSearchResultFragment getInstance(String searchkey, String originKey) {
        MeituanSearchResultFragment result = new MeituanSearchResultFragment();
        result.searchkey = searchkey;
        result.originKey = originKey;
        Bundle args = new Bundle();
        args.putString("searchkey", searchkey);
        args.putString("originKey", originKey);
        result.setArguments(args);
        return result;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments still hold the keys after the system re-creates the fragment.
        Bundle args = getArguments();
        if (args != null) {
            searchkey = args.getString("searchkey");
            originKey = args.getString("originKey");
        }
        // Registered here and unregistered in onDestroy, so filter, detail and city events arrive
        // for the fragment's whole lifetime.
        EventBus.getDefault().register(this);
        // The cache must exist before loadInitData runs, because both of its branches read from
        // it.
        aCache = CacheManager.get(context.getApplicationContext());
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The initial load may have been blocked earlier only because the activity was not yet
        // created, so it is retried here.
        isActivityCreated = true;
        loadInitData();
    }

    /**
     * A pager calls this when the tab is shown or hidden, possibly before any view exists.
     * loadInitData does nothing until the activity is created, so an early call is harmless.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        loadInitData();
        // The first visible call also sends a search. isDataLoad then keeps this from repeating,
        // and it lets getSearchData run later even while the tab is hidden.
        if (!isDataLoad && isVisibleToUser) {
            getSearchData();
            isDataLoad = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection and setView run on every call, so the presenter always points at this
        // fragment.
        if (getComponent(ViewComponent.class) != null) {
            getComponent(ViewComponent.class).inject(this);
            present.setView(this);
        }
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.coupon_fragment_meituan_search_result, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            EmptyFrameLayout frameLayout = (EmptyFrameLayout) rootView.findViewById(R.id.empty_layout);
            setEmptyLayout(frameLayout);
            initView();
            loadInitData();
        } else {
            // A View can have only one parent, and adding the reused rootView to a new container
            // while it is still attached to the old one throws IllegalStateException, so it is
            // detached first.
            ViewGroup p = (ViewGroup) rootView.getParent();
            if (p != null) {
                p.removeView(rootView);
            }
        }
        return rootView;
    }

    /**
     * Searches again only for a non-empty keyword that differs from the current one, or when
     * isForce is set. For example, reSearch("a", false) while searchkey is "a" does nothing, and
     * reSearch("a", true) searches again. Clearing originKey makes formatParams send the new
     * keyword.
     */
    public void reSearch(String searchkey, boolean isForce) {
        if (!TextUtils.isEmpty(searchkey)) {
            if (!this.searchkey.equals(searchkey) || isForce) {
                this.searchkey = searchkey;
                this.originKey = "";
                getSearchData();
            }
        }
    }

    private void loadInitData() {
        // All three conditions must hold, so this runs from whichever of onActivityCreated,
        // setUserVisibleHint or onCreateView comes last.
        if (isActivityCreated && !isLocChecked && isVisibleToUser) {
            // A cached last city restores its id, name and coordinates and goes straight to
            // categories and search, without locating.
            if (aCache.getAsObject("key_his_city") != null) {
                CityInfoEntity cityInfoEntity = (CityInfoEntity) aCache.getAsObject("key_his_city");
                llFailLocation.setVisibility(View.GONE);
                cityId = cityInfoEntity.getCityId();
                cityName = cityInfoEntity.getCityName();
                lat = cityInfoEntity.getLat();
                lng = cityInfoEntity.getLng();
                tvLocation.setText(cityName);
                getCategory(cityId);
                getSearchData();
            } else {
                // Location and the city list are requested side by side. getCityId runs after each
                // one and continues only when both a city name and a non-empty list exist.
                checkPermission();
                getAllCity();
            }
        }
    }

    private void getAllCity() {
        // A cache miss asks the presenter for the list; setCityList later caches it and calls
        // getCityId, just as the cached branch does.
        if (aCache.getAsObject("key_all_city") == null) {
            present.loadCityList();
        } else {
            CityListResp resp = (CityListResp) aCache.getAsObject("key_all_city");
            cityList = resp.getList();
            getCityId();
        }
    }


    private void getCategory(int cityId) {
        present.loadCategory(cityId);
    }

    private void getSearchData() {
        // Runs while the tab is visible, or at any time after the first visible search, so filter
        // and city changes made while hidden still refresh the list.
        if (getUserVisibleHint() || isDataLoad) {
            // An empty cursor asks for the first page. loadMore keeps the cursor so the next page
            // continues from the last response.
            wp = "";
            formatParams();
            if (present != null)
                present.search(params);
        }
    }

    private void loadMore() {
        formatParams();
        if (present != null)
            present.loadMore(params);
    }

    /**
     * Fills the shared map from the current fields. keyWords prefers originKey over searchkey.
     * Each optional id of -1 becomes an empty string: shop1Cid -1 sends districtId "", and
     * shop1Cid 12 sends 12. filterCid 0 or below sends an empty sortType, and a 0.0 coordinate
     * sends an empty lat or lng.
     */
    private void formatParams() {
        params.put("wp", wp);
        params.put("keyWords", TextUtils.isEmpty(originKey) ? searchkey : originKey);
        params.put("cat0Id", cat1Cid);
        params.put("cat1Id", cat2Cid < 0 ? "" : cat2Cid);
        params.put("sortType", filterCid > 0 ? filterCid : "");
        params.put("cityId", cityId);
        params.put("districtId", shop1Cid < 0 ? "" : shop1Cid);
        params.put("regionId", shop2Cid < 0 ? "" : shop2Cid);
        params.put("lat", 0.0 == lat ? "" : lat);
        params.put("lng", 0.0 == lng ? "" : lng);
    }

    /**
     * The ids are kept because setPageDetail needs them when the asynchronous detail response
     * arrives.
     */
    private void getPageDetail(String goodsId, String categoryId, String fee) {
        present.loadPageDetail(goodsId, categoryId, fee);
        clickId = goodsId;
        clickShopId = categoryId;
    }

    @Override
    public void setCityList(CityListResp cityList) {
        if (cityList != null) {
            this.cityList = cityList.getList();
            // Cached under key_all_city with a lifetime of 7200, so getAllCity can skip the
            // request next time.
            aCache.put("key_all_city", cityList, 7200);
            getCityId();
        }
    }


    @Override
    public void setCategory(CategoryResp categoryResp) {
        // Only stored; the dropdowns read it the next time one is opened.
        this.categoryResp = categoryResp;
    }

    @Override
    public void setSearchResult(MeituanListResp resp) {
        // A non-empty page replaces the items, the end flag and the cursor. A null or empty
        // response only shows the empty view and leaves the old items and cursor in place.
        if (resp != null && resp.getList() != null && resp.getList().size() >= 1) {
            llEmpty.setVisibility(View.GONE);
            llFailLocation.setVisibility(View.GONE);
            // Banners come from the cache when present; otherwise BannerHelper is asked to load
            // them, and a later result can then pick them up from the cache.
            MiddleBannerResp saveResp = (MiddleBannerResp) aCache.getAsObject("save_banner_data");
            if (saveResp != null) {
                List<MiddleDetialResp> banners = saveResp.getSearchResult();
                adapter.setBanners(banners);
            } else {
                BannerHelper.loadMiddleBanner(context);
            }
            adapter.setItems(resp.getList());
            adapter.setEnd(resp.isEnd());
            wp = resp.getWp();
            adapter.notifyDataSetChanged();
        } else {
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setMoreSearchResult(MeituanListResp resp) {
        // Appends the next page and advances the cursor, so the following loadMore continues after
        // it.
        adapter.appendItems(resp.getList());
        adapter.setEnd(resp.isEnd());
        wp = resp.getWp();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPageDetail(PageDetailResp resp) {
        if (resp != null) {
            // Opens the coupon with the goods and shop ids remembered when the item was clicked.
            UiHelper.openMeituanCoupon(context, resp.getLink(), resp.getShareText(), clickId, clickShopId);
        }
    }

    private void initView() {
        setSortViewDef();
        // Scrolls this list back to the top and also posts ScrollToTopEvent for other listeners.
        ivTop.setOnClickListener(view -> {
            recyclerView.scrollToPosition(0);
            EventBus.getDefault().post(new ScrollToTopEvent());
        });
        adapter = new MeituanListAdapter(context);
        adapter.setOnLoadMoreListener(this::loadMore);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Every scroll rechecks whether the back-to-top button should show.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                checkBackTop();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        checkBackTop();
    }

    private void checkBackTop() {
        // Shows the button once the vertical scroll offset exceeds the value returned by
        // getThreadPoolSize, and hides it otherwise.
        ivTop.setVisibility(recyclerView.computeVerticalScrollOffset() > XsjApp.getInstance().getThreadPoolSize() ? View.VISIBLE : View.GONE);
    }


    private void resetSortView(int type) {
        resetSortView(type, false);
    }

    /**
     * Clears the selected state and restores the down arrow on all three headers, so that at most
     * one header looks open afterwards.
     */
    private void setSortViewDef() {
        llSortCategory.setSelected(false);
        llSortShop.setSelected(false);
        llSortType.setSelected(false);
        tvSortCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.arrow_gray_down), null);
        tvSortShop.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.arrow_gray_down), null);
        tvSortType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.arrow_gray_down), null);
    }

    /**
     * Opens or closes the filter panel for one header type; nothing happens until a city id and
     * its categories exist. Tapping the category header twice first opens the panel and sets
     * currentSortType to 1, then closes it. Tapping the district header while category is open
     * switches the panel to districts. needHide always closes the panel.
     */
    private void resetSortView(int type, boolean needHide) {
        if (cityId > 0) {
            if (categoryResp != null) {
                List<CategoryItemEntity> list = new ArrayList<>();
                setSortViewDef();
                TextView textV = tvSortCategory;
                LinearLayout layoutV = llSortCategory;
                int cid = 0, cid2 = 0;
                // onPause and the backdrop click pass currentSortType, which is -1 before any
                // pick. The switch then matches nothing, and needHide closes the panel.
                switch (type) {
                    case 1: //美食分类
                        textV = tvSortCategory;
                        layoutV = llSortCategory;
                        list = categoryResp.getCategoryList();
                        cid = cat1Cid;
                        cid2 = cat2Cid;
                        break;
                    case 2: //全部商圈
                        textV = tvSortShop;
                        layoutV = llSortShop;
                        list = categoryResp.getDistrictList();
                        cid = shop1Cid;
                        cid2 = shop2Cid;
                        break;
                    case 3: //排序类型
                        textV = tvSortType;
                        layoutV = llSortType;
                        for (CategoryItemEntity itemEntity : SORT_OPTIONS) {
                            list.add(itemEntity);
                        }
                        // Sort type has only one level, so both ids take filterCid.
                        cid2 = cid = filterCid;
                        break;
                }
                //没展开，或者点击不同的选项的时候
                if (!(flFilter.getVisibility() == View.VISIBLE && currentSortType == type || needHide)) {
                    layoutV.setSelected(true);
                    textV.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.arrow_red_up), null);
                    setFilterView(list, type, cid, cid2);
                    currentSortType = type;
                } else {
                    // setSortViewDef has already reset every header, so closing leaves none
                    // highlighted.
                    flFilter.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A null or empty list returns before the panel is shown. Type 3 shows one flat list. Types 1
     * and 2 show first-level items as vertical tabs, and the right-hand list shows the children of
     * the selected tab.
     */
    private void setFilterView(List<CategoryItemEntity> categories, int type, int cid1, int cid2) {
        if (categories == null || categories.size() == 0) return;
        flFilter.setVisibility(View.VISIBLE);
        if (cateItemAdapter == null) {
            cateItemAdapter = new MeituanCateItemAdapter(context);
            catRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            catRecyclerView.setAdapter(cateItemAdapter);
        }
        if (type == 3) {
            flTab.setVisibility(View.GONE);
            flRecy.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_pop_bottom_radius));
            cateItemAdapter.setCategories(categories, -1, cid2, type);
            cateItemAdapter.notifyDataSetChanged();
        } else {
            flTab.setVisibility(View.VISIBLE);
            // Tabs are rebuilt on every opening, so they always match the current city's
            // categories.
            tabLayout.removeAllTabs();
            flRecy.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_pop_bottom_right_radius));
            for (CategoryItemEntity resp : categories) {
                ITabView.TabTitle title = new ITabView.TabTitle.Builder()
                        .setContent(resp.getName())
                        .setTextSize(12)
                        .build();
                QTabView tabView = new QTabView(context).setTitle(title);
                // cid1 of -1 means nothing is chosen, so no tab is checked.
                if (cid1 > 0 && resp.getCid() == cid1) {
                    tabView.setChecked(true);
                }
                tabLayout.addTab(tabView);
            }
            // The listener captures this call's categories, type and cid2, so listeners left from
            // an earlier opening are removed first.
            tabLayout.removeAllTabSelectedListener();
            tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabView tabView, int position) {
                    int currentCid = categories.get(position).getCid();
                    List<CategoryItemEntity> list = categories.get(position).getList();
                    // A first-level item with children fills the right-hand list. One without
                    // children is itself the final pick: its id is stored, the second-level id is
                    // reset to -1, the header is relabelled and a new search runs.
                    if (list != null && list.size() > 0) {
                        cateItemAdapter.setCategories(list, currentCid, cid2, type);
                        cateItemAdapter.notifyDataSetChanged();
                    } else {
                        flFilter.setVisibility(View.GONE);
                        resetSortView(type, true);
                        if (type == 1) {
                            cat1Cid = currentCid;
                            cat2Cid = -1;
                            tvSortCategory.setText(categories.get(position).getName());
                        } else {
                            tvSortShop.setText(categories.get(position).getName());
                            shop1Cid = currentCid;
                            shop2Cid = -1;
                        }
                        getSearchData();
                    }
                }

                @Override
                public void onTabUnselected(TabView tabView, int position) {
                    LogUtils.logNotice("unselect", position + "");
                }

                @Override
                public void onTabReselected(TabView tabView, int position) {

                }
            });
            // The tab whose cid matches the current first-level choice is selected and checked
            // again.
            if (cid1 > 0) {
                for (int j = 0; j < categories.size(); j++) {
                    if (categories.get(j).getCid() == cid1) {
                        tabLayout.setTabSelected(j);
                        tabLayout.getTabAt(j).setChecked(true);
                    }
                }
            } else {
                // With no first-level choice yet, the first tab's children are shown, or an empty
                // list if it has none.
                List<CategoryItemEntity> list = categories.get(0).getList();
                if (list != null && list.size() > 0) {
                    cateItemAdapter.setCategories(list, 0, cid2, type);
                    tabLayout.setTabSelected(0);
                } else {
                    cateItemAdapter.setCategories(null, 0, cid2, type);
                }
                cateItemAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Needs both the located name and the city list, so whichever arrives second completes the
     * match. A match hides the failure banner, shows the name, caches the city under key_his_city
     * so the next start skips locating, and loads categories and search. No match shows the
     * failure banner.
     */
    private void getCityId() {
        if (!TextUtils.isEmpty(cityName) && cityList != null && cityList.size() >= 1) {
            // When the located name ends with 市, every 市 in it is removed before comparing, so
            // "杭州市" matches a list entry named "杭州".
            if (cityName.endsWith("市")) {
                cityName = cityName.replace("市", "");
            }
            for (CityInfoEntity entity : cityList) {
                if (cityName.equals(entity.getCityName())) {
                    llFailLocation.setVisibility(View.GONE);
                    cityId = entity.getCityId();
                    tvLocation.setText(entity.getCityName());
                    aCache.put("key_his_city", new CityInfoEntity(cityName, cityId));
                    getCategory(cityId);
                    getSearchData();
                    return;
                }
            }
            getLocationFail();
        }
    }

    private void checkPermission() {
        // Returns before setting isLocChecked, so a later call can still try.
        if (getActivity() == null) return;
        isLocChecked = true;
        // Fine and coarse location are both requested. A grant starts locating, and any denial
        // shows the failure banner; a permanent denial also shows a toast.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            PermissionManager.requestPermissions(getActivity(), new PermissionManager.PermissionListener() {
                @Override
                public void onGranted(String permission) {
                    getLocation();
                }

                @Override
                public void onDenied(String permission) {
                    getLocationFail();
                }

                @Override
                public void onDeniedForever(String permission) {
                    getLocationFail();
                    showToast("请在设置中开启定位权限");
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {
            getLocation();
        }
    }

    private void getLocation() {
        if (getActivity() == null) return;
        LocationHelper.getInstance(XsjApp.getAppContext()).startLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // The location callback can arrive after the fragment has left its activity, so
                // views are touched only while it is still added.
                if (!isDetached() && isAdded()) {
                    // An error code of 0 means a successful fix; any other code shows a toast and
                    // the failure banner.
                    if (aMapLocation.getErrorCode() == 0) {
                        try {
                            DPoint dPoint = LocationHelper.getInstance(XsjApp.getAppContext()).convertCoordinate(new DPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                            lat = dPoint.getLatitude();
                            lng = dPoint.getLongitude();
                        } catch (Exception e) {
                            e.printStackTrace();
                            lat = aMapLocation.getLatitude();
                            lng = aMapLocation.getLongitude();
                        }
                        lat = aMapLocation.getLatitude();
                        lng = aMapLocation.getLongitude();
                        // The city name from the fix goes to getCityId, and location updates stop
                        // after the first successful fix.
                        cityName = aMapLocation.getCity();
                        getCityId();
                        LocationHelper.getInstance(XsjApp.getAppContext()).stopLocation();
                    } else {
                        showToast("请开启定位服务");
                        getLocationFail();
                    }
                }
            }
        });

    }

    /**
     * 获取定位失败
     */

    public void getLocationFail() {
        // cityId stays unchanged, so with no earlier city the dropdowns stay closed, because
        // resetSortView requires cityId above 0.
        llFailLocation.setVisibility(View.VISIBLE);
        tvLocation.setText("定位失败");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reverses onCreate's registration, unbinds views, cancels the presenter's subscriptions
        // and releases the location helper.
        EventBus.getDefault().unregister(this);
        if (unbinder != null)
            unbinder.unbind();
        if (params != null) {
            params.clear();
            params = null;
        }
        if (present != null)
            present.unsubscribe();
        LocationHelper.getInstance(XsjApp.getAppContext()).destroy();
    }

    @Override
    public void initReqAction() {
        // Runs the search again with the current keyword and filters, under the same visibility
        // rule as getSearchData.
        getSearchData();
    }

    @Subscribe
    public void onRecive(Object event) {
        // Updates the ids for the event's type. A null second-level item keeps the previous
        // second-level id and header label. The sort type takes its value only from the
        // second-level item.
        if (event instanceof MeituanCateEvent) {
            MeituanCateEvent cateEvent = (MeituanCateEvent) event;
            switch (cateEvent.getType()) {
                case 1: //美食分类
                    cat1Cid = cateEvent.getCid1();
                    CategoryItemEntity cateItem = cateEvent.getCid2();
                    if (cateItem != null) {// 二级id不为空
                        cat2Cid = cateItem.getCid();
                        tvSortCategory.setText(cateItem.getName());// 显示二级名称
                    }
                    break;
                case 2: //全部商圈
                    shop1Cid = cateEvent.getCid1();
                    CategoryItemEntity shopItem = cateEvent.getCid2();
                    if (shopItem != null) {
                        shop2Cid = shopItem.getCid();
                        tvSortShop.setText(shopItem.getName());
                    }
                    break;
                case 3: //排序类型
                    CategoryItemEntity sortItem = cateEvent.getCid2();
                    if (sortItem != null) {
                        filterCid = sortItem.getCid();
                        tvSortType.setText(sortItem.getName());
                    }
                    break;
            }
            if (flFilter.getVisibility() == View.VISIBLE) {
                flFilter.setVisibility(View.GONE);
            }
            // needHide closes the panel and resets the header arrows before the new search.
            resetSortView(cateEvent.getType(), true);
            getSearchData();
        }
        if (event instanceof MeituanDetailEvent) {
            MeituanDetailEvent detailEvent = (MeituanDetailEvent) event;
            // The shop id is sent as text, and getPageDetail remembers both ids for setPageDetail.
            getPageDetail(detailEvent.getId(), detailEvent.getShopId() + "", detailEvent.getFee());
        }
        if (event instanceof MeituanSelectCityEvent) {
            CityInfoEntity cityInfoEntity = ((MeituanSelectCityEvent) event).getCityInfoEntity();
            if (cityInfoEntity != null) {
                cityId = cityInfoEntity.getCityId();
                tvLocation.setText(cityInfoEntity.getCityName());
                // Cached so the next loadInitData uses this city instead of locating.
                aCache.put("key_his_city", cityInfoEntity);
                lat = cityInfoEntity.getLat();
                lng = cityInfoEntity.getLng();
            }
            llFailLocation.setVisibility(View.GONE);
            flFilter.setVisibility(View.GONE);
            // Resets the labels and ids to the defaults so filters from the previous city are not
            // sent for the new one; then that city's categories and search are loaded.
            tvSortCategory.setText("美食");
            tvSortType.setText("距离优先");
            tvSortShop.setText("全部商圈");
            setSortViewDef();
            cat1Cid = -1;
            cat2Cid = -1;
            shop1Cid = -1;
            shop2Cid = -1;
            filterCid = 1;
            getCategory(cityId);
            getSearchData();

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the panel so it is not still open when the fragment resumes.
        flFilter.setVisibility(View.GONE);
        resetSortView(currentSortType, true);
    }

    @OnClick({2131756026, 2131756028, 2131756030, 2131756031, 2131755896, 2131755897, 2131756020, 2131755379})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_location:
            case R.id.ll_location:
                UiHelper.openUrlFromContext(context, "xsj://coupon/meituan/location");
                break;
            case R.id.tv_reload:
                isLocChecked = false;
                loadInitData();
                break;
            case R.id.fl_filter:
                flFilter.setVisibility(View.GONE);
                resetSortView(currentSortType, true);
                break;
            case R.id.tv_sort_category:
                resetSortView(1);
                break;
            case R.id.tv_sort_shop:
                resetSortView(2);
                break;
            case R.id.tv_sort_type:
                resetSortView(3);
                break;
        }
    }

}
