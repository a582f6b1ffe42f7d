/*
 * Shows a paged list of local-life items under three dropdown headers (category, business district
 * and sort order), fetching both the list and the dropdown options through a MeituanPresenter that
 * answers through the MeituanContract.View callbacks. Loading starts in initView: the filter
 * options and the first page are requested, setFilter stores the options and asks for the first
 * page again, and setItemList and setMoreItemList fill the adapter and keep the wp paging token
 * for loadMore. Header taps go through resetSortView to setFilterView, which opens a panel. A
 * choice made in the tabs, or received as a NewMeituanEvent, updates the shared cid fields and
 * reloads page one. onCreate must run before onCreateView, because the presenter it builds is used
 * at once by initView.
 */
package com.belrilin.modules.locallife.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.listener.OnRecyclerViewScrollStateChange;
import com.belrilin.modules.coupon.entity.event.LocalMeituanRefreshEvent;
import com.belrilin.modules.coupon.entity.event.NewMeituanEvent;
import com.belrilin.modules.coupon.entity.event.SortClickCategroyEvent;
import com.belrilin.modules.coupon.entity.meituan.CategoryItemEntity;
import com.belrilin.modules.coupon.entity.meituan.CategoryResp;
import com.belrilin.modules.coupon.view.adapter.NewMeituanCateItemAdapter;
import com.belrilin.modules.locallife.contract.MeituanContract;
import com.belrilin.modules.locallife.view.adapter.LocalLifeAdapter;
import com.belrilin.modules.locallife.view.entity.ItemListEntity;
import com.belrilin.ui.NoNestedRecyclerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorridor.R;
import com.lorridor.base.BaseFragment;
import com.lorridor.ui.verticaltablayout.VerticalTabLayout;
import com.lorridor.ui.verticaltablayout.widget.ITabView;
import com.lorridor.ui.verticaltablayout.widget.QTabView;
import com.lorridor.ui.verticaltablayout.widget.TabView;

import com.belrilin.modules.locallife.model.MeituanModel;
import com.belrilin.modules.locallife.presenter.MeituanPresenter;
import com.lorridor.common.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewMeiTuanHomeFragment extends BaseFragment implements MeituanContract.View, View.OnClickListener {

    /**
     * Values for the active header and panel. currentSortType is compared against them, and
     * onRecive switches on event.getType() against them too.
     */
    public final static int SORT_BY_CAT = 1;
    public final static int SORT_BY_DISTRICT = 2;
    public final static int SORT_BY_FILTER = 3;


    public RecyclerView mRecyclerView;

    public TextView tvSortCategory;
    public TextView tvSortShop;
    public TextView tvSortType;

    public LinearLayout llSortCategory;
    public LinearLayout llSortShop;
    public LinearLayout llSortType;

    public FrameLayout flFilter;
    public LinearLayout llTypeFilter;

    public MeituanPresenter presenter;
    public LocalLifeAdapter adapter;
    public VerticalTabLayout tabLayout;

    public FrameLayout flTab;
    public FrameLayout flRecy;
    public NoNestedRecyclerView catRecyclerView;

    public NestedScrollView mLlEmptry;

    //定义分类信息
    public int cat1Cid = -1;
    /**
     * A negative id means nothing is chosen. formatParams turns negative district, region and
     * second-level ids into an empty string. filterCid starts at 1, so the first request already
     * carries sort=1.
     */
    public int cat2Cid = -1;
    public int shop1Cid = -1;
    public int shop2Cid = -1;
    public int filterCid = 1;

    public NewMeituanCateItemAdapter cateItemAdapter;

    /**
     * Stays -1 until a panel has been opened. resetSortView compares it with the requested type to
     * decide whether a second tap closes the panel.
     */
    public int currentSortType = -1;

    //分页数据
    public String mFromType = "";
    /**
     * Paging token from the last response. getSearchData clears it to ask for page one, and
     * loadMore sends the saved value.
     */
    public String wp;
    /**
     * One map is reused for every request. formatParams overwrites the same keys each time, so no
     * choice from an earlier request is left behind under these keys.
     */
    public Map<String, Object> params = new HashMap();

    /**
     * While cityId is 0 or less, resetSortView returns at once, so no dropdown can open. A
     * latitude or longitude of exactly 0.0 is sent as an empty string.
     */
    public int cityId = 0;
    public double lat = 0;
    public double lng = 0;

    /**
     * Null until setFilter delivers the options. Until then resetSortView does nothing.
     */
    public CategoryResp categoryResp;

    public OnRecyclerViewScrollStateChange scrollStateChange;

    /**
     * Android re-creates fragments through this constructor. An instance built this way keeps the
     * defaults: an empty fromType, city 0 and no scroll listener.
     */
    public NewMeiTuanHomeFragment() {
    }

    public NewMeiTuanHomeFragment(String fromType, double lat, double lng, int cityId, OnRecyclerViewScrollStateChange scrollStateChange) {
        this.mFromType = fromType;
        this.lat = lat;
        this.lng = lng;
        this.cityId = cityId;
        this.scrollStateChange = scrollStateChange;
    }

    /**
     * Cached so the inflated hierarchy, its adapters and its listeners survive when the view is
     * requested again.
     */
    public View rootView;


    @Override
    public void initReqAction() {
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_new_meituan_home, container, false);
            initView();
        } else {
            // A View can have only one parent, so the cached view is detached from its old
            // container before it is returned. Adding it to the new container would otherwise
            // throw an IllegalStateException.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, and onRecive receives the
        // posted events. The presenter is also built here, before onCreateView triggers the first
        // load.
        EventBus.getDefault().register(this);
        presenter = new MeituanPresenter(new MeituanModel(), this);
    }

    private void initView() {
        mRecyclerView = rootView.findViewById(R.id.recycle_view);

        tvSortCategory = rootView.findViewById(R.id.tv_sort_category);
        tvSortShop = rootView.findViewById(R.id.tv_sort_shop);
        tvSortType = rootView.findViewById(R.id.tv_sort_type);

        llSortCategory = rootView.findViewById(R.id.ll_sort_category);
        llSortShop = rootView.findViewById(R.id.ll_sort_shop);
        llSortType = rootView.findViewById(R.id.ll_sort_type);

        flFilter = rootView.findViewById(R.id.fl_filter);
        llTypeFilter = rootView.findViewById(R.id.ll_type_filter);
        flTab = rootView.findViewById(R.id.fl_tab);
        flRecy = rootView.findViewById(R.id.fl_recy);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        catRecyclerView = rootView.findViewById(R.id.cat_recycler_view);

        mLlEmptry = rootView.findViewById(R.id.ll_empty);

        tvSortCategory.setOnClickListener(this);
        tvSortShop.setOnClickListener(this);
        tvSortType.setOnClickListener(this);
        flFilter.setOnClickListener(this);

        // 筛选弹出层背景
        flTab.setBackground(ContextCompat.getDrawable(context, R.drawable.radius_f8f8f8_bottom_left_16));
        tabLayout.setBackgroundResource(R.color.color_F8F8F8);
        tabLayout.setTabViewBackGround(ContextCompat.getDrawable(context, R.color.color_F8F8F8));

        // Type "1" starts with its own labels. setSortViewDef also gives arrows to the district
        // and sort headers only for this type.
        if ("1".equals(mFromType)) {
            tvSortCategory.setText("到店美食");
            tvSortShop.setText("全部商圈");
            tvSortType.setText("距离优先");
        } else {
            tvSortCategory.setText("全部分类");
            tvSortShop.setText("全部商圈");
            tvSortType.setText("智能排序");
        }
        setSortViewDef();

        adapter = new LocalLifeAdapter(context);
        // The adapter calls this to fetch the next page with the wp saved from the previous
        // response.
        adapter.setOnLoadMoreListener(() -> {
            loadMore();
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scroll states are passed on only when a listener came through the constructor.
                if (scrollStateChange != null) {
                    scrollStateChange.setScrollState(newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        // Because initView runs only once for the cached rootView, this first load and the
        // observer below are each set up once. The observer is bound to the fragment's lifecycle
        // and reloads both the options and the list.
        loadInitData();

        LiveEventBus.get("refresh_main_item_action", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                loadInitData();
            }
        });
    }

    /**
     * Requests the options and the first page together. setFilter then requests page one again
     * once the options arrive.
     */
    private void loadInitData() {
        getCategory(cityId);
        getSearchData();

    }

    private void getSearchData() {
        // An empty token asks for the first page.
        wp = "";
        formatParams();
        if (presenter != null) {
            presenter.loadItemList(params);
        }
    }

    private void loadMore() {
        formatParams();
        if (presenter != null) {
            presenter.loadMoreItemList(params);
        }
    }

    /**
     * Example: with shop1Cid -1, shop2Cid 12 and filterCid 0, districtId becomes "", regionId
     * becomes 12 and sort becomes "".
     */
    private void formatParams() {
        params.put("type", mFromType);
        params.put("wp", wp);

        params.put("firstCid",  "1".equals(mFromType) ? cat1Cid : cat2Cid);
        params.put("secondCid", cat2Cid < 0 ? "" : cat2Cid);
        params.put("districtId", shop1Cid < 0 ? "" : shop1Cid);
        params.put("regionId", shop2Cid < 0 ? "" : shop2Cid);
        params.put("sort", filterCid > 0 ? filterCid : "");

        params.put("cityId", cityId);
        params.put("lat", 0.0 == lat ? "" : lat);
        params.put("lng", 0.0 == lng ? "" : lng);

    }


    /**
     * The CategoryResp is received by setFilter, the View callback for filter data.
     */
    private void getCategory(int cityId) {
        presenter.loadFilter(cityId, mFromType);
    }


    @Override
    public void setItemList(ItemListEntity entity) {
        // A null or empty result shows the empty view and returns before the adapter or wp is
        // touched, so the old token stays in place.
        if (null == entity || entity.getList() == null || entity.getList().size() < 1) {
            mLlEmptry.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            return;
        }
        mLlEmptry.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        // Replaces all rows, passes the fragment's coordinates and the end flag to the adapter,
        // and stores the token for the next loadMore.
        adapter.setItems(entity.getList());
        adapter.setLatitude(lat);
        adapter.setLongitude(lng);
        adapter.setEnd(entity.isIsEnd());
        wp = entity.getWp();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setMoreItemList(ItemListEntity entity) {
        // Adds the page after the existing rows and replaces wp, so the next loadMore asks for the
        // page after this one.
        adapter.appendItems(entity.getList());
        adapter.setEnd(entity.isIsEnd());
        wp = entity.getWp();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setFilter(CategoryResp entity) {
        // Stores the options that resetSortView reads, then reloads page one.
        this.categoryResp = entity;
        getSearchData();
    }

    /**
     * Fills the open panel. The sort panel, and every panel for types other than "1", is a flat
     * list passed with first id -1. For type "1", category and district are two levels: vertical
     * tabs hold the first level, and cateItemAdapter lists the children of the chosen tab.
     */
    private void setFilterView(List<CategoryItemEntity> cateList, int currentSortType, int firatCid, int
            secondCid) {
        if (cateList == null || cateList.size() == 0) {
            return;
        }

        flFilter.setVisibility(View.VISIBLE);

        // Built once on the first opening and reused for every later panel.
        if (cateItemAdapter == null) {
            cateItemAdapter = new NewMeituanCateItemAdapter(context, mFromType);
            catRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            catRecyclerView.setAdapter(cateItemAdapter);
        }

        if (currentSortType == SORT_BY_FILTER) {
            flTab.setVisibility(View.GONE);
            flRecy.setBackground(ContextCompat.getDrawable(context, R.drawable.radius_f8f8f8_bottom_lr_16));
            cateItemAdapter.update(cateList, -1, secondCid, currentSortType);
            cateItemAdapter.notifyDataSetChanged();
        } else {
            if ("1".equals(mFromType)) {

                flTab.setVisibility(View.VISIBLE);
                // The tabs are rebuilt on each opening, and the tab whose cid equals firatCid is
                // marked checked.
                tabLayout.removeAllTabs();
                flRecy.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_pop_bottom_right_radius));
                //添加tab信息
                for (CategoryItemEntity cateItem : cateList) {
                    TabView qTabView = new QTabView(context).setTitle(new ITabView.TabTitle.Builder().setContent(cateItem.getName()).setTextSize(12).build());
                    if (firatCid > 0 && cateItem.getCid() == firatCid) {
                        qTabView.setChecked(true);
                    }
                    tabLayout.addTab(qTabView);
                }
                // Old listeners are removed so that only this listener, which captures the current
                // cateList, reacts to taps. A stale listener would index into an earlier list.
                tabLayout.removeAllTabSelectedListener();
                tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabView tab, int position) {

                        // A tab with children shows them for the second-level pick. A tab without
                        // children is a final choice: it closes the panel, stores the first-level
                        // id, clears the second-level id, renames the header and reloads.
                        int firstCid = cateList.get(position).getCid();
                        List<CategoryItemEntity> goodsCate = cateList.get(position).getList();

                        if (goodsCate != null && goodsCate.size() > 0) {
                            cateItemAdapter.update(goodsCate, firstCid, secondCid, currentSortType);
                            cateItemAdapter.notifyDataSetChanged();
                        } else {
                            flFilter.setVisibility(View.GONE);
                            resetSortView(currentSortType, true);
                            if (currentSortType == SORT_BY_CAT) {
                                cat1Cid = firstCid;
                                cat2Cid = -1;
                                tvSortCategory.setText(cateList.get(position).getName());
                            } else {
                                tvSortShop.setText(cateList.get(position).getName());
                                shop1Cid = firstCid;
                                shop2Cid = -1;
                            }
                            getSearchData();
                        }
                    }

                    // Tapping the already selected tab (the first one is selected when the tabs
                    // are added) applies it too when it has no children.
                    @Override
                    public void onTabReselected(TabView tab, int position) {
                        LogUtil.log("unselect",position+"");
                        // Follows the same path as a childless tab in onTabSelected. A tab that
                        // has children does nothing when tapped again.
                        int firstCid = cateList.get(position).getCid();
                        List<CategoryItemEntity> goodsCate = cateList.get(position).getList();
                        if(goodsCate == null || goodsCate.size() < 1){
                            flFilter.setVisibility(View.GONE);
                            resetSortView(currentSortType, true);
                            if (currentSortType == SORT_BY_CAT) {
                                cat1Cid = firstCid;
                                cat2Cid = -1;
                                tvSortCategory.setText(cateList.get(position).getName());
                            } else {
                                tvSortShop.setText(cateList.get(position).getName());
                                shop1Cid = firstCid;
                                shop2Cid = -1;
                            }
                            getSearchData();
                        }
                    }

                    @Override
                    public void onTabUnselected(TabView tab, int position) {

                    }
                });

                // Selects the tab for the previous first-level choice again.
                if (firatCid > 0) {
                    //选中已选的一级分类
                    for (int i = 0; i < cateList.size(); i++) {
                        if (cateList.get(i).getCid() == firatCid) {
                            tabLayout.setTabSelected(i);
                            TabView tab = tabLayout.getTabAt(i);
                            tab.setChecked(true);
                        }
                    }
                } else {
                    //默认显示第一个
                    List<CategoryItemEntity> goodsCate = cateList.get(0).getList();
                    if (goodsCate != null && goodsCate.size() > 0) {
                        cateItemAdapter.update(goodsCate, 0, secondCid, currentSortType);
                        tabLayout.setTabSelected(0);
                    } else {
                        cateItemAdapter.update(null, 0, secondCid, currentSortType);
                    }
                    cateItemAdapter.notifyDataSetChanged();
                }
            } else {
                flTab.setVisibility(View.GONE);
                flRecy.setBackground(ContextCompat.getDrawable(context, R.drawable.radius_f8f8f8_bottom_lr_16));
                cateItemAdapter.update(cateList, -1, secondCid, currentSortType);
                cateItemAdapter.notifyDataSetChanged();
            }
        }


    }

    @Override
    public void onClick(View v) {
        // Each header tap toggles its own panel. A tap on the panel container itself closes the
        // panel and restores the header styling.
        switch (v.getId()) {
            case R.id.tv_sort_category:
                resetSortView(SORT_BY_CAT);
                break;
            case R.id.tv_sort_shop:
                resetSortView(SORT_BY_DISTRICT);
                break;
            case R.id.tv_sort_type:
                resetSortView(SORT_BY_FILTER);
                break;
            case R.id.fl_filter:
                flFilter.setVisibility(View.GONE);
                resetSortView(currentSortType, true);
                break;
        }
    }


    private void resetSortView(int sortType) {
        // Announces the header tap before the panel is toggled. Close-only calls skip this event.
        EventBus.getDefault().post(new SortClickCategroyEvent(true));
        resetSortView(sortType, false);
    }

    /**
     * The check below groups as (visible && same type) || close. Example: with the category panel
     * open, tapping category closes it, while tapping district switches the panel to districts.
     * With sortType -1, as onPause can pass, no case matches, so only the close path is useful.
     */
    private void resetSortView(int sortType, boolean close) {
        if (cityId <= 0 || categoryResp == null) {
            return;
        }
        List<CategoryItemEntity> cateList = new ArrayList<>();
        TextView textView = tvSortCategory;
        LinearLayout linearLayout = llSortCategory;
        int firstCid = 0;
        int secondCid = 0;

        // Every header is reset first, so only the one chosen below ends up highlighted with the
        // up arrow.
        setSortViewDef();

        switch (sortType) {
            case SORT_BY_CAT:
                //分类
                if (categoryResp.getCategoryList() == null || categoryResp.getCategoryList().size() <= 0) {
                    // A missing or empty list leaves the headers reset and the panel as it was.
                    return;
                }
                textView = tvSortCategory;
                linearLayout = llSortCategory;
                cateList = categoryResp.getCategoryList();
                firstCid = cat1Cid;
                secondCid = cat2Cid;
                break;
            case SORT_BY_DISTRICT:
                //商圈
                if (categoryResp.getDistrictList() == null || categoryResp.getDistrictList().size() <= 0) {
                    return;
                }
                textView = tvSortShop;
                linearLayout = llSortShop;
                cateList = categoryResp.getDistrictList();
                firstCid = shop1Cid;
                secondCid = shop2Cid;
                break;
            case SORT_BY_FILTER:
                //筛选
                if (categoryResp.getSort() == null || categoryResp.getSort().size() <= 0) {
                    return;
                }
                textView = tvSortType;
                linearLayout = llSortType;
                cateList = categoryResp.getSort();
                // The sort panel is single-level, so the current sort id is passed as both ids.
                firstCid = filterCid;
                secondCid = firstCid;
                break;
        }
        if (flFilter.getVisibility() == View.VISIBLE && currentSortType == sortType || close) {
            flFilter.setVisibility(View.GONE);
        } else {
            linearLayout.setSelected(true);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R
                    .drawable.arrow_red_up), null);
            setFilterView(cateList, sortType, firstCid, secondCid);
            currentSortType = sortType;
        }

    }


    /**
     * Clears every header's selected state. All types get a gray down arrow on the category
     * header, but the district and sort headers get arrows only for type "1".
     */
    private void setSortViewDef() {
        llSortCategory.setSelected(false);
        llSortShop.setSelected(false);
        llSortType.setSelected(false);

        tvSortCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R
                .drawable.arrow_gray_down), null);
        if ("1".equals(mFromType)) {
            tvSortShop.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R
                    .drawable.arrow_gray_down), null);
            tvSortType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R
                    .drawable.arrow_gray_down), null);
        } else {
            tvSortShop.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvSortType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate. The LiveEventBus observer is bound to the
        // lifecycle and needs no matching call here.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // flFilter is null when no view was ever created. Otherwise any open panel is closed when
        // the fragment pauses.
        if (flFilter != null) {
            flFilter.setVisibility(View.GONE);
            resetSortView(currentSortType, true);
        }
    }

    //接收筛选选择及刷新事件
    @Subscribe
    public void onRecive(Object object) {
        if (object instanceof NewMeituanEvent) {
            NewMeituanEvent event = (NewMeituanEvent) object;
            String from = event.getFromType();
            // Events for another fromType are ignored, so instances showing different types do not
            // react to each other's choices.
            if (mFromType.equals(from)) {
                switch (event.getType()) {
                    case SORT_BY_CAT:
                        // The first-level id is always taken. When the second-level item is null,
                        // the previous second-level id and header label are kept.
                        cat1Cid = event.getCid1();
                        CategoryItemEntity catItem2 = event.getCid2();
                        if (catItem2 != null) {
                            cat2Cid = catItem2.getCid();
                            tvSortCategory.setText(catItem2.getName());
                        }
                        break;
                    case SORT_BY_DISTRICT:
                        shop1Cid = event.getCid1();
                        CategoryItemEntity item3 = event.getCid2();
                        if (item3 != null) {
                            shop2Cid = item3.getCid();
                            tvSortShop.setText(item3.getName());
                        }
                        break;
                    case SORT_BY_FILTER:
                        CategoryItemEntity item4 = event.getCid2();
                        if (item4 != null) {
                            filterCid = item4.getCid();
                            tvSortType.setText(item4.getName());
                        }
                        break;
                }
                if (flFilter.getVisibility() == View.VISIBLE) {
                    flFilter.setVisibility(View.GONE);
                }
                // Closes the panel, restores the header styling, and then reloads page one with
                // the new ids.
                resetSortView(event.getType(), true);
                getSearchData();
            }
        } else if (object instanceof LocalMeituanRefreshEvent) {
            LocalMeituanRefreshEvent event1 = (LocalMeituanRefreshEvent) object;
            // Reloads both the dropdown options and the first page.
            if (event1.isRefresh()) {
                loadInitData();
            }
        }
    }

    /**
     * Reloads page one with the current choices and keeps the stored options.
     */
    public void onRefresh(){
        getSearchData();
    }
}
