/*
 * Shows product search results for a keyword, with sort tabs for sales, newest and price, and
 * pages through the results as the list scrolls. A keyword from the "q" URI parameter, the
 * keyboard search action, the search button and every sort tab all go through updateSortState.
 * That method records sortField and sortOrder and, for a non-empty keyword, calls searchProducts
 * to start a fresh search through the presenter. The presenter calls back into setSearchData,
 * which builds a new adapter, and loadMore requests further pages using the pageCursor and
 * hasReachedEnd state kept by setSearchData and addSearchData.
 */
package com.belrilin.modules.zy.view.activity;

import android.graphics.Rect;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrilin.di.dagger.component.DaggerViewComponent;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.zy.interactor.ZySearchResultView;
import com.belrilin.modules.zy.presenter.ZySearchResultPresenter;
import com.belrilin.modules.zy.view.adapter.SearchResultShopAdapter;
import com.belrilin.modules.zy.view.adapter.ZySearchResultAdapter;
import com.velvovan.bean.IndexItemBean;
import com.lorridor.R;
import com.lorridor.common.database.history.SearchHistoryTable;
import com.lorridor.common.network.request.ApiEndpoints;
import com.lorridor.ui.widget.DrawableCenterTextView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ZySearchResultActivity extends MVPBaseActivity implements ZySearchResultView{

    /**
     * Trimmed search text, read from the input field each time updateSortState runs; the clear
     * button resets it to an empty string.
     */
    private String keyword;
    private  LinearLayoutManager layoutManager;

    private  ZySearchResultAdapter adapter;
    /**
     * Cursor returned with the last result page, sent as "wp" by loadMore to fetch the next page.
     */
    private String pageCursor;
    /**
     * Set from the server's end flag on each page, or forced true when a fresh search comes back
     * empty; while true the scroll listener never calls loadMore.
     */
    private boolean hasReachedEnd;
    /**
     * Optional "bundle_activity_id" from the URI; when non-empty it is added as "activityId" to
     * both fresh and paged requests.
     */
    private String activityId;

    @BindView(R.id.status_bar) View statusBar;
    @BindView(R.id.ll_status_bar) LinearLayout llStatusBar;
    @BindView(R.id.iv_search_back)
    ImageView btnSearchBack;
    @BindView(R.id.et_search_key)
    EditText etSearchKey;
    @BindView(R.id.iv_search_clean)
    ImageView ivSearchClean;
    @BindView(R.id.tv_sale_num)
    DrawableCenterTextView tvSaleNum;
    @BindView(R.id.tv_sort_new)
    DrawableCenterTextView tvSortNew;
    @BindView(R.id.tv_price)
    DrawableCenterTextView tvPrice;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @Inject
    ZySearchResultPresenter presenter;

    @BindView(R.id.ll_empty_text)
    LinearLayout llEmptyText;

    @BindView(R.id.shop_recycler_view)
    RecyclerView shopRecyclerView;

    private SearchResultShopAdapter shopAdapter;

    /**
     * Values sent to the server as "sortBy" (sortBySales, sortByPrice, sortByStartTime) and as
     * "sort" (orderAsc, orderDesc).
     */
    private final String sortBySales = "computeSales";
    private final String sortByPrice = "price";
    private final String orderAsc = "asc";
    private final String orderDesc = "desc";
    private final String sortByStartTime = "startTime";
    /**
     * 默认排序
     */
    private String priceSortOrder = orderAsc;
    /**
     * Current request parameters; updateSortState overwrites both before every fresh search, and
     * loadMore reuses them so later pages keep the same order.
     */
    private String sortOrder = orderAsc;
    private String sortField = sortBySales;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keyword setup and the first search run only when a non-empty "q" arrives. Otherwise
        // nothing is fetched until the user searches. The clear-icon watcher is always added.
        if(mUriParams != null && !TextUtils.isEmpty(mUriParams.get("q"))){
            keyword = mUriParams.get("q");
            activityId = mUriParams.get("bundle_activity_id");
            etSearchKey.setHint("搜索会场商品");
            etSearchKey.setText(keyword);
            etSearchKey.setSelection(keyword.length());
            updateSortState(sortBySales);
        }
            etSearchKey.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Shows the clear icon only while the field holds text.
                    if (TextUtils.isEmpty(s)) {
                        ivSearchClean.setVisibility(View.INVISIBLE);
                    } else {
                        ivSearchClean.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
    }

    @Override
    public void initReqAction() {

    }

    /**
     * Each sort tab and the search button go through updateSortState, which also reruns the
     * search; the search button always falls back to sales order.
     */
    @OnClick({R.id.iv_search_back, R.id.iv_search_clean, R.id.tv_search, R.id.tv_sort_new, R.id.tv_sale_num,R.id.tv_price})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_back:
                scrollToFinishActivity();
                break;
            case R.id.iv_search_clean:
                // Clearing only empties the field and keyword; the results already shown stay
                // until the next search.
                etSearchKey.setText("");
                keyword = "";
                break;
            case R.id.tv_sort_new:
                updateSortState(sortByStartTime);
                break;
            case R.id.tv_sale_num:
                updateSortState(sortBySales);
                break;
            case R.id.tv_price:
                // The price tab toggles direction: the value passed matches neither sortBySales
                // nor sortByStartTime, so updateSortState takes its price branch, and
                // priceSortOrder is flipped only after that call returns.
                if(priceSortOrder.equals(orderAsc)){
                    updateSortState(orderDesc);
                    priceSortOrder = orderDesc;
                } else {
                    updateSortState(orderAsc);
                    priceSortOrder = orderAsc;
                }
                break;
            case R.id.tv_search:
                updateSortState(sortBySales);
                break;
            default:
                break;
        }
    }



    /**
     * 更新排序样式
     * @param sort
     */
    private void updateSortState(String sort){
        //默认销量
        if(sort.equals(sortBySales)){
            tvPrice.setSelected(false);
            tvSaleNum.setSelected(true);
            tvSortNew.setSelected(false);
            // Sales and newest always sort descending; only the price branch takes its order from
            // priceSortOrder.
            sortOrder = orderDesc;
            sortField = sortBySales;
            // Leaving the price tab resets its arrow to the neutral icon so no direction stays
            // shown.
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    getResources().getDrawable(R.drawable.shop_sort_def),
                    null);
        } else if(sort.equals(sortByStartTime)){ //上新优先
            tvPrice.setSelected(false);
            tvSaleNum.setSelected(false);
            tvSortNew.setSelected(true);
            sortOrder = orderDesc;
            sortField = sortByStartTime;
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    getResources().getDrawable(R.drawable.shop_sort_def),
                    null);
        } else { //价格排序
            // Any argument other than the two named sort fields lands here, so it is treated as a
            // price sort.
            sortField = sortByPrice;
            tvPrice.setSelected(true);
            tvSaleNum.setSelected(false);
            tvSortNew.setSelected(false);
            // The arrow follows priceSortOrder as it stands at this call, e.g. "asc" shows
            // shop_sort_asc and the request sends sort=asc.
            if(priceSortOrder.equals(orderAsc)){
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        getResources().getDrawable(R.drawable.shop_sort_asc),
                        null);
            } else {
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        getResources().getDrawable(R.drawable.shop_sort_desc),
                        null);
            }
            sortOrder = priceSortOrder;
        }

        //重新搜索
        keyword = etSearchKey.getText().toString().trim();
        // With an empty field only the tab styling and sort fields change, and no request is made.
        if(!TextUtils.isEmpty(keyword)){
            searchProducts(sortField);
        }

    }

    /**
     * Starts a first-page search: the parameters carry keyword, sort and sortBy, plus activityId
     * when present, but no "wp" cursor, so the presenter refreshes from the start; the keyword is
     * then added to search history.
     */
    private void searchProducts(String sortBy) {
        if(TextUtils.isEmpty(keyword)){
            showToast("请输入搜索词");
        }else{
            hideKeyboard();
            Map<String, String> params = new HashMap<>();
            params.put("keyword", keyword);
            params.put("sort", sortOrder);
            params.put("sortBy", sortBy);
            if(!TextUtils.isEmpty(activityId)){
                params.put("activityId", activityId);
            }
            presenter.refreshSearch(ApiEndpoints.getApiPrefix(468), params);

            //保存搜索历史
            SearchHistoryTable.getInstance().addSearch(keyword, 2);
        }
    }

    /**
     * Does nothing when the field is unbound or the input service is unavailable; it also runs on
     * every scroll-state change of the results list.
     */
    private void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if(etSearchKey != null && imm != null){
            imm.hideSoftInputFromWindow(etSearchKey.getWindowToken(), 0);
        }
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.zy_activity_search_result;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    /**
     * Connects the presenter to this view and sets up both lists; layoutManager is kept in a field
     * because the scroll listener reads its positions.
     */
    @Override
    public void initViews() {
        super.initViews();
        presenter.setView(this);
        layoutManager = new LinearLayoutManager(getApplicationContext());

        recyclerView.setLayoutManager(layoutManager);

        shopRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads more only with more than two items and when the last visible position is
                // within the last two, e.g. with 20 items position 18 or 19 triggers it because 18
                // > 17.
                if (!hasReachedEnd &&  adapter != null && adapter.getItemCount() > 2 && layoutManager.findLastVisibleItemPosition() > layoutManager.getItemCount() -3){
                    loadMore();
                }
            }
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                hideKeyboard();
            }
        });

        etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key behaves like the search button: it resets to sales
                // order and searches.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    updateSortState(sortBySales);
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Requests the next page with the same keyword, sort, sortBy and activityId as the current
     * search plus the stored cursor as "wp", through presenter.search rather than refreshSearch.
     */
    private void loadMore(){
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("wp", pageCursor);
        params.put("sort", sortOrder);
        params.put("sortBy", sortField);
        if(!TextUtils.isEmpty(activityId)){
            params.put("activityId", activityId);
        }
        presenter.search(ApiEndpoints.getApiPrefix(468), params);
    }


    @Override
    public void addSearchData(IndexItemBean result) {
        hasReachedEnd = result.isEnd();
        pageCursor = result.getWp();
        adapter.setEnd(hasReachedEnd);
        adapter.appendItems(result.getItemBeans());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setSearchData(IndexItemBean result) {

        // 搜索结果列表
        if (result == null || result.getItemBeans() == null || result.getItemBeans().size() <= 0) {
            llEmptyText.setVisibility(View.VISIBLE);
            hasReachedEnd = true;
            recyclerView.setAdapter(null);
        } else {
            llEmptyText.setVisibility(View.GONE);
            hasReachedEnd = result.isEnd();
            pageCursor = result.getWp();
            adapter = new ZySearchResultAdapter(getBaseContext());
            adapter.setEnd(hasReachedEnd);
            adapter.setItems(result.getItemBeans());
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        // 搜索到的商家
        if (result != null && result.getSearchShopList() != null && result.getSearchShopList().size() > 0) {
            shopRecyclerView.setVisibility(View.VISIBLE);
            shopAdapter = new SearchResultShopAdapter(this);
            // getHasMoreActivities is an int flag; only the value 1 is passed as true.
            shopAdapter.setData(result.getSearchShopList(), keyword, result.getHasMoreActivities() == 1 ? true : false);
            shopRecyclerView.setAdapter(shopAdapter);
            shopAdapter.notifyDataSetChanged();
        } else {
            shopRecyclerView.setVisibility(View.GONE);
        }

    }


    @Override
    public void initializeInjector() {
        super.initializeInjector();
        DaggerViewComponent.builder().appComponent(getAppComponent())
                .viewModule(getViewModule())
                .netApiModule(getApiModule())
                .build()
                .inject(ZySearchResultActivity.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    /**
     * Splits a space_05px gap between two grid columns: items in span 0 get it on their right, all
     * others on their left. It casts layout params to GridLayoutManager.LayoutParams, so it fits
     * only a list laid out by a GridLayoutManager.
     */
    class MyItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            if (lp.getSpanIndex() == 0) {//左边
                outRect.right = getResources().getDimensionPixelOffset(R.dimen.space_05px);
            } else {//右边
                outRect.left = getResources().getDimensionPixelOffset(R.dimen.space_05px);
            }
        }
    }
}
