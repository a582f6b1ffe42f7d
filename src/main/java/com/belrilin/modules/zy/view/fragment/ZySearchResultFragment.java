/*
 * Shows product search results for one keyword, sorted by sales, newest or price, where price
 * flips between ascending and descending on each tap. doSearch sends the first page through the
 * presenter's refreshSearch, which calls back setSearchData to build a fresh adapter. loadMore is
 * triggered by scrolling near the bottom; it sends the cursor wp through search, and addSearchData
 * then appends the new page. Requests only go out once the fragment has been visible, tracked by
 * isDataLoad. The keyword and search type are saved and restored with instance state.
 */
package com.belrilin.modules.zy.view.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.event.ScrollToTopEvent;
import com.belrilin.modules.zy.interactor.ZySearchResultView;
import com.belrilin.modules.zy.presenter.ZySearchResultPresenter;
import com.belrilin.modules.zy.view.adapter.ZySearchResultAdapter;
import com.velvovan.bean.IndexItemBean;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.database.history.SearchHistoryTable;
import com.lorridor.common.network.request.ApiEndpoints;
import com.lorridor.ui.widget.DrawableCenterTextView;
import com.lorridor.ui.widget.EmptyFrameLayout;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ZySearchResultFragment extends BaseFragment implements ZySearchResultView {

    @BindView(R.id.tv_sale_num)
    DrawableCenterTextView tvSaleNum;//销量排序
    @BindView(R.id.tv_sort_new)
    DrawableCenterTextView tvSortNew;//最新排序
    @BindView(R.id.tv_price)
    DrawableCenterTextView tvPrice;//价格排序
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty1)
    TextView tvEmpty1;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_empty_text)
    LinearLayout llEmptyText;
    @BindView(R.id.iv_to_top)
    ImageView ivTop;

    private Unbinder unbinder;
    /**
     * Set from the latest response; once true, scrolling no longer triggers loadMore.
     */
    private boolean isEnd;
    private ZySearchResultAdapter adapter;
    @Inject
    ZySearchResultPresenter present;
    private LinearLayoutManager llm;

    private final String SORT_SALE_NUM = "computeSales";
    private final String SORT_PRICE = "price";
    private final String SORT_PRICE_ASC = "asc";
    private final String SORT_PRICE_DESC = "desc";
    private final String SORT_NEW = "startTime";

    /**
     * Direction the price tab will use, kept apart from sort because the sales and newest tabs
     * overwrite sort with desc.
     */
    private String priceSort = SORT_PRICE_ASC;
    /**
     * Before any tab is clicked this stays asc while sortBy is sales, whereas clicking the sales
     * tab sends desc.
     */
    private String sort = SORT_PRICE_ASC;   //排序方式
    private String sortBy = SORT_SALE_NUM;  //排序属性
    private String searchKey = "";
    private String searchType = "";
    private Map<String, String> params = new HashMap<>();
    /**
     * Paging cursor from the last response; loadMore sends it back to fetch the next page.
     */
    private String wp;
    /**
     * Once true, doSearch no longer needs the visibility hint, so later sorts and re-searches run
     * even while the fragment is hidden.
     */
    private boolean isDataLoad;

    private View rootView;
    private String originKey;

    private String activityId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        // Restored values only fill fields that are still empty, so a key set by getInstance is
        // not replaced.
        if (savedInstanceState != null) {
            String type = savedInstanceState.getString("search");
            String searType = savedInstanceState.getString("searchType");
            if (TextUtils.isEmpty(searchKey) && !TextUtils.isEmpty(type)) {
                searchKey = type;
            }
            if (TextUtils.isEmpty(searchType) && !TextUtils.isEmpty(searType)) {
                searchType = searType;
            }
        }

    }

    /**
     * Values are written straight into fields, not an arguments Bundle, so after recreation only
     * searchKey and searchType come back through onSaveInstanceState, and originKey is lost.
     */
    public static ZySearchResultFragment getInstance(String key, String searType, String originKey) {
        ZySearchResultFragment fragment;
        fragment = new ZySearchResultFragment();
        fragment.params.put("searchCategory", searType);
        fragment.params.put("search", key);
        fragment.searchType = searType;
        fragment.originKey = originKey;
        fragment.searchKey = key;

        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The first time the fragment becomes visible it loads once; isDataLoad stops repeat loads
        // on later visibility changes.
        if (isVisibleToUser && !isDataLoad) {
            doSearch(sortBy);
            isDataLoad = true;

        }
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection and setView run on every onCreateView call, even when the cached rootView is
        // reused.
        if (getComponent(ViewComponent.class) != null) {
            getComponent(ViewComponent.class).inject(this);
            present.setView(this);
        }
        // The inflated view is kept for the fragment's lifetime. On later calls it is detached
        // from its old parent, because a View can have only one parent and adding it again would
        // throw.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.zy_fragment_search_result, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            setEmptyLayout((EmptyFrameLayout) rootView.findViewById(R.id.empty_layout));
            initView();
            // Passes the gate in doSearch only if the fragment is already visible or has loaded
            // before; otherwise setUserVisibleHint starts the first load.
            doSearch(SORT_SALE_NUM);

        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        checkBackTop();
    }

    private void checkBackTop() {
        // The back-to-top button appears once the list's vertical scroll offset exceeds the number
        // returned by getThreadPoolSize.
        ivTop.setVisibility(recyclerView.computeVerticalScrollOffset() > XsjApp.getInstance().getThreadPoolSize() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initReqAction() {
        doSearch(sortBy);
    }

    private void initView() {
        ivTop.setOnClickListener(v -> {
            recyclerView.scrollToPosition(0);
            EventBus.getDefault().post(new ScrollToTopEvent());
        });
        llm = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(llm);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                checkBackTop();
                // Pages only after a first result has built the adapter with more than two rows.
                // Loading fires when the last visible position is within the final two, e.g. with
                // 20 rows it fires at position 18 or 19.
                if (!isEnd && adapter != null && adapter.getItemCount() > 2) {
                    if (llm.findLastVisibleItemPosition() > llm.getItemCount() - 3) {
                        loadMore();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        tvSaleNum.setSelected(true);
    }

    private void doSearch(String sortBy) {
        // keyword prefers originKey when it is set; the entered searchKey is what gets recorded in
        // search history.
        if ((getUserVisibleHint() || isDataLoad) && !TextUtils.isEmpty(searchKey) && present != null) {
            Map<String, String> params = new HashMap<>();
            params.put("keyword", TextUtils.isEmpty(originKey) ? searchKey : originKey);
            params.put("sort", sort);
            params.put("sortBy", sortBy);
            // activityId is sent only when non-empty.
            if (!TextUtils.isEmpty(activityId)) {
                params.put("activityId", activityId);
            }
            present.refreshSearch(ApiEndpoints.getApiPrefix(468), params);
            SearchHistoryTable.getInstance().addSearch(searchKey, 2);
        }
    }

    public void reSearch(String key, boolean forceRefresh) {
        // An empty key is ignored, and so is the current key unless forceRefresh is set. A new key
        // clears originKey so the typed key becomes the keyword.
        if (TextUtils.isEmpty(key) || (searchKey.equals(key) && !forceRefresh)) {
        } else {
            searchKey = key;
            originKey = "";
            doSearch(sortBy);
        }
    }

    private void loadMore() {
        // Sends the same keyword and sort values as doSearch plus the wp cursor, but skips its
        // visibility and null-presenter checks.
        Map<String, String> params = new HashMap<>();
        params.put("keyword", TextUtils.isEmpty(originKey) ? searchKey : originKey);
        params.put("wp", wp);
        params.put("sort", sort);
        params.put("sortBy", sortBy);
        if (!TextUtils.isEmpty(activityId)) {
            params.put("activityId", activityId);
        }
        present.search(ApiEndpoints.getApiPrefix(468), params);
    }

    @OnClick({R.id.tv_price, R.id.tv_sale_num, R.id.tv_sort_new})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_price:  //价格排序
                // doSort reads priceSort before it is updated here. So a tap while priceSort is
                // asc searches ascending and then stores desc, and the next tap searches
                // descending.
                if (priceSort.equals(SORT_PRICE_ASC)) {
                    doSort(SORT_PRICE_DESC);
                    priceSort = SORT_PRICE_DESC;
                } else {
                    doSort(SORT_PRICE_ASC);
                    priceSort = SORT_PRICE_ASC;
                }
                break;
            case R.id.tv_sale_num:
                doSort(SORT_SALE_NUM);
                break;
            case R.id.tv_sort_new:
                doSort(SORT_NEW);
                break;
        }

    }

    @Override
    public void addSearchData(IndexItemBean result) {
        // Relies on setSearchData having created the adapter; only the end flag, the cursor and
        // the appended rows change.
        isEnd = result.isEnd();
        wp = result.getWp();
        adapter.setEnd(isEnd);
        adapter.appendItems(result.getItemBeans());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setSearchData(IndexItemBean result) {
        // The empty text is shown only when both the item list and the shop list are empty. A
        // result with shops but no items still builds an adapter.
        boolean isEmtpy = true;
        if (result != null && result.getSearchShopList() != null && result.getSearchShopList().size() > 0) {
            isEmtpy = false;
        }
        if (result == null || result.getItemBeans() == null || result.getItemBeans().size() <= 0) {
            if (isEmtpy) {
                llEmptyText.setVisibility(View.VISIBLE);
                isEnd = true;
                recyclerView.setAdapter(null);
                return;
            }
        }
        // A new adapter for each refresh drops rows left over from the previous keyword or sort.
        adapter = new ZySearchResultAdapter(context);
        llEmptyText.setVisibility(View.GONE);
        isEnd = result.isEnd();
        wp = result.getWp();
        adapter.setEnd(isEnd);
        adapter.setItems(result.getItemBeans());
        // Shops are shown with a more-activities flag that is true only when getHasMoreActivities
        // returns 1.
        adapter.setShops(result.getSearchShopList(), result.getHasMoreActivities()==1, searchKey);

        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();


    }

    /**
     * Sales and newest always send desc and reset the price arrow to its default icon; price sends
     * priceSort and draws the matching arrow. The search then uses the sortBy field just assigned,
     * since the parameter is named sort.
     */
    private void doSort(String sort) {
        if (sort.equals(SORT_SALE_NUM)) { //销量排序
            tvPrice.setSelected(false);
            tvSaleNum.setSelected(true);
            tvSortNew.setSelected(false);
            this.sort = SORT_PRICE_DESC;
            this.sortBy = SORT_SALE_NUM;
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shop_sort_def), null);
        } else if (sort.equals(SORT_NEW)) {//最新排序
            tvPrice.setSelected(false);
            tvSaleNum.setSelected(false);
            tvSortNew.setSelected(true);
            this.sort = SORT_PRICE_DESC;
            this.sortBy = SORT_NEW;
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shop_sort_def), null);
        } else {
            this.sortBy = SORT_PRICE;
            tvPrice.setSelected(true);
            tvSaleNum.setSelected(false);
            tvSortNew.setSelected(false);
            if (priceSort.equals(SORT_PRICE_ASC)) {
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shop_sort_asc), null);
            } else {
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shop_sort_desc), null);
            }
            this.sort = priceSort;
        }
        doSearch(sortBy);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // Saved under the same keys that onCreate reads back.
            outState.putString("search", searchKey);
            outState.putString("searchType", searchType);
        }
        super.onSaveInstanceState(outState);
    }

    @Subscribe
    public void onReceiveData(Object event) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bindings are released here rather than when the view is destroyed, because the same
        // rootView and its bound views are reused across onCreateView calls.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (present != null) {
            present.unsubscribe();
        }
        // Matches the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
