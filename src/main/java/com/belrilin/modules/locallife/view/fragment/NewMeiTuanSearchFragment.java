/*
 * Shows local-life search results under a bar of three dropdown filters (category, district or
 * area, sort order) and passes every query and result through a presenter. onCreate builds the
 * presenter and registers on EventBus, and onCreateView builds the views once. The presenter calls
 * back into setFilter with the filter tree and into setItemList or setMoreItemList with result
 * pages. A tap on the bar goes through resetSortView to setFilterView, which fills the drop-down
 * panel. A chosen id comes back through the tab listener or through onRecive, lands in the cid
 * fields, and those fields plus wp are turned into request parameters by formatParams.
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
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.coupon.entity.event.LocalMeituanRefreshEvent;
import com.belrilin.modules.coupon.entity.event.NewMeituanSearchEvent;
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

public class NewMeiTuanSearchFragment extends BaseFragment implements MeituanContract.View, View.OnClickListener {
    public RecyclerView mRecyclerView;
    public LocalLifeAdapter adapter;
    public MeituanPresenter presenter;
    public String mFromType = "";

    /**
     * One map reused for every request; formatParams writes the same keys each time, so no value
     * from an earlier query is left behind.
     */
    public Map<String, Object> params = new HashMap<>();

    /**
     * A cityId of 0 or less makes resetSortView return at once, so the dropdowns stay closed. A
     * lat or lng of exactly 0 is sent as an empty string.
     */
    public int cityId = 0;
    public double lat = 0.0;
    public double lng = 0.0;
    public String mSearchContent = "";
    /**
     * Paging cursor from the last response. It is cleared for a first-page search and reused by
     * loadMore.
     */
    public String wp;

    public TextView tvSortCategory;
    public TextView tvSortShop;
    public TextView tvSortType;
    public LinearLayout llSortCategory;
    public LinearLayout llSortShop;
    public LinearLayout llSortType;
    public LinearLayout llTypeFilter;
    public LinearLayout mLlEmptry;
    public LinearLayout mLlSortBar;

    public FrameLayout flFilter;
    public FrameLayout flTab;
    public FrameLayout flRecy;
    public VerticalTabLayout tabLayout;
    public NoNestedRecyclerView catRecyclerView;
    public NewMeituanCateItemAdapter cateItemAdapter;

    public View rootView;
    /**
     * Stays null until the presenter calls setFilter; until then resetSortView does nothing.
     */
    public CategoryResp categoryResp;
    //一级大类分类ID
    public int cat1Cid = -1;
    //二级细分分类ID
    public int cat2Cid = -1;
    //一级筛选分类ID
    public int shop1Cid = -1;
    //二级筛选分类ID
    public int shop2Cid = -1;
    //智能排序
    public int filterCid = 1;

    /**
     * These values are also the type codes carried by NewMeituanSearchEvent and passed to the item
     * adapter.
     */
    public final static int SORT_BY_CAT = 1;
    public final static int SORT_BY_DISTRICT = 2;
    public final static int SORT_BY_FILTER = 3;

    /**
     * Tracks which dropdown is open, so a second tap on the same one closes it. Starts at -1
     * (none).
     */
    public int currentSortType = -1;

    /**
     * Leaves mFromType empty and cityId at 0. With these values no category request is made and
     * the filter panel never opens.
     */
    public NewMeiTuanSearchFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must be matched by the unregister in onDestroy. It happens before any view
        // exists, and onRecive touches views.
        EventBus.getDefault().register(this);
        presenter = new MeituanPresenter(new MeituanModel(), this);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view outlives view recreation. On reuse it is detached from its old parent,
        // because a view attached to two parents makes addView throw.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_new_meituan_search, container, false);
            this.initView();
        } else {
            ViewGroup group = (ViewGroup) rootView.getParent();
            if (group != null) {
                group.removeView(rootView);
            }
        }
        return rootView;
    }


    private void initView() {
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycle_view);
        tvSortCategory = rootView.findViewById(R.id.tv_sort_category);
        tvSortShop = rootView.findViewById(R.id.tv_sort_shop);
        tvSortType = rootView.findViewById(R.id.tv_sort_type);

        llSortCategory = rootView.findViewById(R.id.ll_sort_category);
        llSortShop = rootView.findViewById(R.id.ll_sort_shop);
        llSortType = rootView.findViewById(R.id.ll_sort_type);

        flFilter = rootView.findViewById(R.id.fl_filter);
        llTypeFilter = rootView.findViewById(R.id.ll_type_filter);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        catRecyclerView = rootView.findViewById(R.id.cat_recycler_view);
        mLlEmptry = rootView.findViewById(R.id.ll_empty);
        mLlSortBar = rootView.findViewById(R.id.ll_sort_bar);

        flTab = rootView.findViewById(R.id.fl_tab);
        flRecy = rootView.findViewById(R.id.fl_recy);

        tvSortCategory.setOnClickListener(this);
        tvSortShop.setOnClickListener(this);
        tvSortType.setOnClickListener(this);
        flFilter.setOnClickListener(this);


        flTab.setBackground(ContextCompat.getDrawable(context, R.drawable.radius_f8f8f8_bottom_left_16));
        tabLayout.setBackgroundResource(R.color.color_F8F8F8);
        tabLayout.setTabViewBackGround(ContextCompat.getDrawable(context, R.color.color_F8F8F8));
        mLlSortBar.setVisibility(View.GONE);


        // Only type "1" loads the filter tree right away and gives all three labels an arrow.
        // Other types show an arrow on the category label only (see setSortViewDef).
        if ("1".equals(mFromType)) {
            tvSortCategory.setText("到店美食");
            tvSortShop.setText("全部商圈");
            tvSortType.setText("距离优先");
            getCategory(cityId);
        } else {
            tvSortCategory.setText("全部分类");
            tvSortShop.setText("全部商圈");
            tvSortType.setText("智能排序");
        }
        setSortViewDef();
        adapter = new LocalLifeAdapter(context);
        // The adapter asks for the next page, and loadMore sends the cursor saved from the
        // previous response.
        adapter.setOnLoadMoreListener(() -> loadMore());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(adapter);

        // Tied to the fragment lifecycle, so the observer stops with it. Any posted value, true or
        // false, reloads the filters and the first page.
        LiveEventBus.get("refresh_main_item_action", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                loadInitData();
            }
        });
    }

    /**
     * This constructor enables the dropdowns, provided cityId is positive.
     */
    public NewMeiTuanSearchFragment(String fromType, double latitude, double longitude, int cityId) {
        this.mFromType = fromType;
        this.lat = latitude;
        this.lng = longitude;
        this.cityId = cityId;
    }


    /**
     * For type "1" the filter tree is fetched again alongside the list, because both may depend on
     * the city.
     */
    private void loadInitData() {
        if ("1".equals(mFromType)) {
            getCategory(cityId);
        }
        getSearchData();
    }


    @Override
    public void initReqAction() {

    }


    private void resetSortView(int sortType) {
        resetSortView(sortType, false);
    }

    /**
     * Opens or closes one dropdown. The arrow of the chosen label turns red and the panel is
     * filled. If that filter list is missing or empty, the method returns before anything changes.
     */
    private void resetSortView(int sortType, boolean isReset) {
        if (cityId <= 0 || categoryResp == null) {
            return;
        }
        TextView tvTitle = tvSortCategory;
        LinearLayout llSortIcon = llSortCategory;
        List<CategoryItemEntity> list = new ArrayList<>();
        int cid1 = 0;
        int cid2 = 0;
        // All labels go back to grey arrows first, so at most one label shows as open.
        setSortViewDef();
        switch (sortType) {
            case SORT_BY_CAT:
                if (categoryResp.getCategoryList() != null && categoryResp.getCategoryList().size() > 0) {
                    tvTitle = tvSortCategory;
                    llSortIcon = llSortCategory;
                    list = categoryResp.getCategoryList();
                    cid1 = cat1Cid;
                    cid2 = cat2Cid;
                } else {
                    return;
                }
                break;
            case SORT_BY_DISTRICT:
                if (categoryResp.getDistrictList() != null && categoryResp.getDistrictList().size() > 0) {
                    tvTitle = tvSortShop;
                    llSortIcon = llSortShop;
                    list = categoryResp.getDistrictList();
                    cid1 = shop1Cid;
                    cid2 = shop2Cid;
                } else {
                    return;
                }
                break;
            case SORT_BY_FILTER:
                if (categoryResp.getSort() != null && categoryResp.getSort().size() > 0) {
                    tvTitle = tvSortType;
                    llSortIcon = llSortType;
                    list = categoryResp.getSort();
                    // The sort filter is a flat list, so the same id is passed as both levels.
                    cid1 = filterCid;
                    cid2 = filterCid;
                } else {
                    return;
                }
                break;
            // Reached with -1 when onPause or a panel tap comes before any dropdown was opened.
            // isReset is true there, so the code only hides the panel.
            default:
                break;
        }
        // && binds tighter than ||, so the panel closes when isReset is set or when the open
        // dropdown is tapped again. Example: category tapped twice gives open then closed.
        // Category then district reopens the panel with the district list.
        if ((flFilter.getVisibility() == View.VISIBLE) && (currentSortType == sortType) || isReset) {
            flFilter.setVisibility(View.GONE);
        } else {
            llSortIcon.setSelected(true);
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(context, R.drawable.arrow_red_up), null);
            setFilterView(list, sortType, cid1, cid2);
            currentSortType = sortType;
        }
    }

    /**
     * Guarantees the list is non-empty, which the later cidList.get(0) relies on. The adapter is
     * created once with SORT_BY_CAT, and each update passes the real sort type.
     */
    private void setFilterView(List<CategoryItemEntity> cidList, int sortType, int cid1, int cid2) {
        if (cidList == null || cidList.size() == 0) {
            return;
        }
        flFilter.setVisibility(View.VISIBLE);
        if (cateItemAdapter == null) {
            cateItemAdapter = new NewMeituanCateItemAdapter(context, mFromType, SORT_BY_CAT);
            catRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            catRecyclerView.setAdapter(cateItemAdapter);
        }

        // Sort options have no second level, so the tab column is hidden. -1 marks no first-level
        // id.
        if (sortType == SORT_BY_FILTER) {
            flTab.setVisibility(View.GONE);
            flRecy.setBackground(ContextCompat.getDrawable(context, R.drawable.radius_f8f8f8_bottom_lr_16));
            this.cateItemAdapter.update(cidList, -1, cid2, sortType);
            this.cateItemAdapter.notifyDataSetChanged();
        } else {
            // For type "1" the panel has two levels: first-level entries become vertical tabs, and
            // the adapter lists the children of the selected tab.
            if ("1".equals(mFromType)) {
                flTab.setVisibility(View.VISIBLE);
                tabLayout.removeAllTabs();
                flRecy.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_pop_bottom_right_radius));
                for (CategoryItemEntity entity : cidList) {
                    QTabView qTabView = new QTabView(context)
                            .setTitle(new ITabView.TabTitle.Builder().setContent(entity.getName()).setTextSize(12).build());
                    // Re-checks the tab chosen the last time this dropdown was used.
                    if (cid1 > 0 && entity.getCid() == cid1) {
                        qTabView.setChecked(true);
                    }
                    tabLayout.addTab(qTabView);
                }
                // Tabs and listener are rebuilt each time the panel opens. Old listeners are
                // dropped so one tap does not fire several handlers.
                tabLayout.removeAllTabSelectedListener();
                tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabView tabView, int position) {
                        // This cid1 is the tapped tab's own id and shadows the parameter. cid2
                        // keeps the value captured when the panel opened.
                        int cid1 = cidList.get(position).getCid();
                        List<CategoryItemEntity> list = cidList.get(position).getList();
                        if (list != null && list.size() > 0) {
                            cateItemAdapter.update(list, cid1, cid2, sortType);
                            cateItemAdapter.notifyDataSetChanged();
                        } else {
                            // A tab with no children is the final choice. It closes the panel,
                            // stores its id as first level, clears the second level, and searches
                            // at once.
                            flFilter.setVisibility(View.GONE);
                            resetSortView(sortType, true);
                            if (sortType == SORT_BY_CAT) {
                                cat1Cid = cid1;
                                cat2Cid = -1;
                                tvSortCategory.setText(cidList.get(position).getName());
                            } else {
                                tvSortShop.setText(cidList.get(position).getName());
                                shop1Cid = cid1;
                                shop2Cid = -1;
                            }
                            getSearchData();
                        }
                    }

                    @Override
                    public void onTabReselected(TabView tabView, int position) {
                        LogUtil.log("unselect", "" + position);
                        int cid1 = cidList.get(position).getCid();
                        List<CategoryItemEntity> list = cidList.get(position).getList();
                        if (list == null || list.size() < 1) {
                            flFilter.setVisibility(View.GONE);
                            resetSortView(sortType, true);
                            if (sortType == SORT_BY_CAT) {
                                cat1Cid = cid1;
                                cat2Cid = -1;
                                tvSortCategory.setText(cidList.get(position).getName());
                            } else {
                                tvSortShop.setText(cidList.get(position).getName());
                                shop1Cid = cid1;
                                shop2Cid = -1;
                            }
                            getSearchData();
                        }
                    }

                    @Override
                    public void onTabUnselected(TabView tabView, int position) {

                    }
                });
                // Restores the stored first-level choice. Every tab with a matching id is selected
                // and checked.
                if (cid1 > 0) {
                    for (int i = 0; i < cidList.size(); i++) {
                        if (cidList.get(i).getCid() == cid1) {
                            tabLayout.setTabSelected(i);
                            tabLayout.getTabAt(i).setChecked(true);
                        }
                    }
                } else {
                    // With nothing chosen yet, the first tab's children are shown, with 0 as the
                    // first-level id. If it has none, the list is cleared.
                    List<CategoryItemEntity> list = cidList.get(0).getList();
                    if (list != null && list.size() > 0) {
                        this.cateItemAdapter.update(list, 0, cid2, sortType);
                        tabLayout.setTabSelected(0);
                    } else {
                        this.cateItemAdapter.update(null, 0, cid2, sortType);
                    }
                    this.cateItemAdapter.notifyDataSetChanged();
                }
            } else {
                // Other source types show each list flat, with no tab column.
                flTab.setVisibility(View.GONE);
                flRecy.setBackground(ContextCompat.getDrawable(context, R.drawable.radius_f8f8f8_bottom_lr_16));
                this.cateItemAdapter.update(cidList, -1, cid2, sortType);
                this.cateItemAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * For types other than "1", the district and sort labels lose their arrow icons completely.
     */
    private void setSortViewDef() {
        llSortCategory.setSelected(false);
        llSortShop.setSelected(false);
        llSortType.setSelected(false);
        tvSortCategory.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(context, R.drawable.arrow_gray_down), null);
        if ("1".equals(mFromType)) {
            tvSortShop.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(context, R.drawable.arrow_gray_down), null);
            tvSortType.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(context, R.drawable.arrow_gray_down), null);
        } else {
            tvSortShop.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvSortType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * The reply arrives later in setFilter.
     */
    private void getCategory(int cityId) {
        presenter.loadFilter(cityId, mFromType);
    }


    /**
     * An unset id (-1) becomes an empty string, except firstCid. Example: type "1", cat1Cid=5,
     * cat2Cid=-1 gives firstCid 5 and secondCid "". Other types send cat2Cid as firstCid, so -1
     * goes out unchanged.
     */
    private void formatParams() {
        params.put("type", mFromType);
        params.put("wp", wp);
        params.put("firstCid", "1".equals(mFromType) ? cat1Cid : cat2Cid);
        params.put("secondCid", cat2Cid < 0 ? "" : cat2Cid);
        params.put("districtId", shop1Cid < 0 ? "" : shop1Cid);
        params.put("regionId", shop2Cid < 0 ? "" : shop2Cid);
        // filterCid starts at 1, so a sort value is sent even before the user picks one.
        params.put("sort", filterCid > 0 ? filterCid : "");
        params.put("cityId", cityId);
        params.put("lat", 0 == lat ? "" : lat);
        params.put("lng", 0 == lng ? "" : lng);
        params.put("search", mSearchContent);
    }


    private void getSearchData() {
        // An empty cursor asks for the first page.
        wp = "";
        formatParams();
        if (presenter != null) {
            presenter.loadItemList(params);
        }
    }

    /**
     * Keeps wp from the last response, so the next page follows the one already shown.
     */
    private void loadMore() {
        formatParams();
        if (presenter != null) {
            presenter.loadMoreItemList(params);
        }
    }

    @Override
    public void setFilter(CategoryResp categoryResp) {
        this.categoryResp = categoryResp;
    }

    @Override
    public void setItemList(ItemListEntity data) {
        // An empty or null page shows the empty view. The adapter and wp are left as they were.
        if (data == null || data.getList() == null || data.getList().size() < 1) {
            mLlEmptry.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mLlEmptry.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // The first page replaces the list. The coordinates are passed along with the items,
            // and wp is saved for loadMore.
            adapter.setItems(data.getList());
            adapter.setLatitude(lat);
            adapter.setLongitude(lng);
            adapter.setEnd(data.isIsEnd());
            wp = data.getWp();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setMoreItemList(ItemListEntity data) {
        // Adds to the current list and moves the cursor and end flag to this page.
        adapter.appendItems(data.getList());
        adapter.setEnd(data.isIsEnd());
        wp = data.getWp();
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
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
            // A tap on the panel container itself closes it and resets the arrows, the same as
            // tapping the open label again.
            case R.id.fl_filter:
                flFilter.setVisibility(View.GONE);
                resetSortView(this.currentSortType, true);
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (flFilter != null) {
            flFilter.setVisibility(View.GONE);
            resetSortView(currentSortType, true);
        }
    }

    @Subscribe
    public void onRecive(Object obj) {
        if (obj instanceof NewMeituanSearchEvent) {
            NewMeituanSearchEvent event = (NewMeituanSearchEvent) obj;
            String fromType = event.getFromType();
            if (mFromType.equals(fromType)) {
                int type = event.getType();
                switch (type) {
                    // Category and district take the first-level id from the event. The
                    // second-level id and label change only when the event carries an item.
                    case SORT_BY_CAT:
                        cat1Cid = event.getCid1();
                        CategoryItemEntity categoryItemEntity = event.getCid2();
                        if (categoryItemEntity != null) {
                            cat2Cid = categoryItemEntity.getCid();
                            tvSortCategory.setText(categoryItemEntity.getName());
                        }
                        break;
                    case SORT_BY_DISTRICT:
                        shop1Cid = event.getCid1();
                        categoryItemEntity = event.getCid2();
                        if (categoryItemEntity != null) {
                            shop2Cid = categoryItemEntity.getCid();
                            tvSortShop.setText(categoryItemEntity.getName());
                        }
                        break;
                    // Sort events carry only the chosen option; any first-level id is ignored.
                    case SORT_BY_FILTER:
                        categoryItemEntity = event.getCid2();
                        if (categoryItemEntity != null) {
                            filterCid = categoryItemEntity.getCid();
                            tvSortType.setText(categoryItemEntity.getName());
                        }
                        break;
                    default:
                        break;
                }
                if (flFilter.getVisibility() == View.VISIBLE) {
                    flFilter.setVisibility(View.GONE);
                }
                // Hides the panel, restores the grey arrows, and restarts the search at the first
                // page with the new ids.
                resetSortView(event.getType(), true);
                getSearchData();
            }
        } else if (obj instanceof LocalMeituanRefreshEvent) {
            // Only a refresh flag of true reloads the filters and list.
            if (((LocalMeituanRefreshEvent) obj).isRefresh()) {
                loadInitData();
            }
        }
    }

    /**
     * Entry point for a new search text. The sort bar is shown only for type "1", and the search
     * always restarts at the first page.
     */
    public void onRefreshSearch(String search) {
        if ("1".equals(mFromType)) {
            mLlSortBar.setVisibility(View.VISIBLE);
        } else {
            mLlSortBar.setVisibility(View.GONE);
        }
        mSearchContent = search;
        getSearchData();
    }
}
