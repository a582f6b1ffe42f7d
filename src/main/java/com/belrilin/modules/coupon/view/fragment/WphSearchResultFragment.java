/*
 * Runs a keyword search for product listings and shows the results in a paged list with three sort
 * buttons, a back-to-top button and an empty-state text. The first search is lazy: it fires once
 * the fragment is visible, tracked by isDataLoad, and after that re-sorts and reSearch calls rerun
 * it. Each first page from the presenter builds a new adapter in setSearchData, while
 * addSearchData appends pages that loadMore requests with the stored wp cursor and current sort.
 * The keyword and search type survive recreation through saved instance state, and the EventBus
 * registration in onCreate is undone in onDestroy.
 */
package com.belrilin.modules.coupon.view.fragment;

import android.graphics.drawable.Drawable;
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
import com.belrilin.modules.coupon.entity.WphListEntity;
import com.belrilin.modules.coupon.interactor.WphSearchView;
import com.belrilin.modules.coupon.presenter.WphSearchPresenter;
import com.belrilin.modules.coupon.view.adapter.WphListAdapter;
import com.belrilin.utils.AppHelper;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.database.history.SearchHistoryTable;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.ui.widget.DrawableCenterTextView;
import com.lorridor.ui.widget.EmptyFrameLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WphSearchResultFragment extends BaseFragment implements WphSearchView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty_text)
    LinearLayout llEmptyText;
    private Unbinder unbinder;
    @BindView(R.id.tv_price)
    DrawableCenterTextView tvPrice;
    @BindView(R.id.tv_sale_num)
    DrawableCenterTextView tvSaleNum;
    @BindView(R.id.tv_sort_discount)
    DrawableCenterTextView tvSortDiscount;
    @BindView(R.id.iv_to_top)
    ImageView ivTop;
    @BindView(R.id.tv_empty1)
    TextView tvEmpty1;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private boolean isEnd;
    private String wp;
    private LinearLayoutManager llm;
    private WphListAdapter adapter;
    /**
     * Sort codes sent as the "sort" request value; SORT_JX is the default and belongs to the
     * sales-count button.
     */
    private static final String SORT_JX = "1";
    private static final String SORT_DISOUNT_ASC = "2";
    private static final String SORT_DISOUNT_DESC = "3";
    private static final String SORT_PRICE_DESC = "4";
    private static final String SORT_PRICE_ASC = "5";

    /**
     * priceSort and discountSort remember the last direction used for each column so the next tap
     * flips it; sort holds the code currently sent.
     */
    private String priceSort = SORT_PRICE_ASC;
    private String discountSort = SORT_DISOUNT_ASC;
    private String sort = SORT_JX;

    private String searchKey = "";
    private String searchType = "";
    @Inject
    WphSearchPresenter present;
    private View rootView;
    private List<MiddleDetialResp> mBannerList;
    /**
     * When non-empty, this is sent as the search word in place of searchKey; reSearch clears it.
     */
    private String originKey;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // getInstance sets searchKey and searchType only as fields, not as arguments, so a
        // system-recreated fragment starts with empty fields and refills them from the keys
        // written in onSaveInstanceState. originKey is not saved.
        if (savedInstanceState != null) {
            String result = savedInstanceState.getString("search");
            String resultType = savedInstanceState.getString("searchType");
            if (TextUtils.isEmpty(searchKey) && !TextUtils.isEmpty(result)) {
                searchKey = result;
            }
            if (TextUtils.isEmpty(searchType) && !TextUtils.isEmpty(resultType)) {
                searchType = resultType;
            }
        }
    }

    /**
     * Becomes true on the first visible hint and from then on lets doSearch run whatever the
     * current hint is.
     */
    private boolean isDataLoad;

    public static WphSearchResultFragment getInstance(String searchKey, String searchType, String originKey) {
        WphSearchResultFragment fragment = new WphSearchResultFragment();
        fragment.searchType = searchType;
        fragment.originKey = originKey;
        fragment.searchKey = searchKey;
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // doSearch runs before the flag is set, so it passes its gate through the visible hint. If
        // the presenter is not injected yet, no request goes out, but the flag still turns true
        // and the doSearch in onCreateView then sends it.
        if (isVisibleToUser && !isDataLoad) {
            doSearch();
            isDataLoad = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (getComponent(ViewComponent.class) != null) {
            getComponent(ViewComponent.class).inject(this);
            present.setWphSearchView(this);
        }
        // The view is inflated, bound and searched once per instance. Later calls reuse it after
        // detaching it from its old parent, which Android requires before the view is added again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.coupon_fragment_wph_result, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            setEmptyLayout((EmptyFrameLayout) rootView.findViewById(R.id.empty_layout));
            initView();
            doSearch();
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

    private void initView() {
        ivTop.setOnClickListener(this::scrollToTop);
        llm = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(llm);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                checkBackTop();
                // Requests the next page once the last visible position passes itemCount - 3, for
                // example position 28 of 30 items; isEnd stops this after the final page.
                if (!isEnd && adapter != null && adapter.getItemCount() > 2 && llm.findLastVisibleItemPosition() > llm.getItemCount() - 3) {
                    loadMore();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // Marks the sales-count button as active to match the default sort code.
        tvSaleNum.setSelected(true);
        // Banners read once here are handed to every adapter built in setSearchData.
        mBannerList = AppHelper.getCachedBanners(context);
    }

    /**
     * 回到顶部
     */
    final void scrollToTop(View view) {
        // Jumps without animation and also broadcasts ScrollToTopEvent to other EventBus
        // subscribers.
        recyclerView.scrollToPosition(0);
        EventBus.getDefault().post(new ScrollToTopEvent());
    }

    /**
     * 检查是否显示backTop
     */
    private void checkBackTop() {
        // The button hides while the vertical scroll offset is at or below the value XsjApp
        // returns from getThreadPoolSize, and shows beyond it. It is checked on every scroll and
        // on resume.
        ivTop.setVisibility(recyclerView.computeVerticalScrollOffset() <= XsjApp.getInstance().getThreadPoolSize() ? View.GONE : View.VISIBLE);
    }


    @Override
    public void initReqAction() {
        doSearch();
    }

    private void doSearch() {
        // Skips the request until the fragment has been visible at least once, so a hidden
        // fragment does not search before it is shown.
        if (!(getUserVisibleHint() || isDataLoad)) {
            return;
        }
        // An empty keyword or an uninjected presenter sends nothing and records no history.
        if (!TextUtils.isEmpty(searchKey) && present != null) {
            Map<String, String> map = new HashMap<>();
            map.put("word", TextUtils.isEmpty(originKey) ? searchKey : originKey);
            map.put("sort", sort);
            present.searchWph(map);
            // The history entry uses searchKey even when originKey was sent as the word.
            SearchHistoryTable.getInstance().addSearch(searchKey, 2);
        }
    }

    public void reSearch(String keyword, boolean isForce) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // An unchanged keyword is searched again only when isForce is true.
        if (!searchKey.equals(keyword) || isForce) {
            searchKey = keyword;
            // Clearing originKey makes the new keyword itself the search word.
            originKey = "";
            doSearch();
        }
    }

    private void loadMore() {
        Map<String, String> map = new HashMap<>();
        map.put("word", searchKey);
        // The next-page request carries searchKey as the word, the wp cursor from the last
        // response and the active sort code.
        map.put("wp", wp);
        map.put("sort", sort);
        present.loadMoreWph(map);
    }

    @OnClick({R.id.tv_sale_num, R.id.tv_sort_discount, R.id.tv_price})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sale_num:
                doSort(SORT_JX);
                break;
            case R.id.tv_sort_discount:
                // Each tap flips the direction, starting from the stored value: the first tap
                // sends SORT_DISOUNT_DESC ("3"), the next SORT_DISOUNT_ASC ("2").
                if (discountSort.equals(SORT_DISOUNT_ASC)) {
                    doSort(SORT_DISOUNT_DESC);
                    discountSort = SORT_DISOUNT_DESC;
                } else {
                    doSort(SORT_DISOUNT_ASC);
                    discountSort = SORT_DISOUNT_ASC;
                }
                break;
            case R.id.tv_price:
                // Price works the same way: the initial SORT_PRICE_ASC makes the first tap send
                // SORT_PRICE_DESC ("4"). The direction is kept while another column is active, so
                // coming back here flips it again.
                if (priceSort.equals(SORT_PRICE_ASC)) {
                    doSort(SORT_PRICE_DESC);
                    priceSort = SORT_PRICE_DESC;
                } else {
                    doSort(SORT_PRICE_ASC);
                    priceSort = SORT_PRICE_ASC;
                }
                break;
        }
    }

    @Override
    public void addSearchData(WphListEntity data) {
        // Relies on the adapter built by setSearchData, and updates the cursor and end flag for
        // the next loadMore.
        isEnd = data.isEnd();
        wp = data.getWp();
        adapter.setEnd(isEnd);
        adapter.appendItems(data.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setSearchData(WphListEntity data) {
        // Each non-empty result builds a fresh adapter, so a new sort or keyword replaces the list
        // instead of appending to it.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            llEmptyText.setVisibility(View.GONE);
            isEnd = data.isEnd();
            wp = data.getWp();
            adapter = new WphListAdapter(context,mBannerList);
            adapter.setEnd(isEnd);
            adapter.setItems(data.getList());
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            // With null or empty data, only the empty text is shown.
            llEmptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 排序
     */
    private void doSort(String type) {
        // Highlights the chosen column and sets the arrow icons: the active column shows the
        // ascending or descending icon, and the others show the default icon.
        if (type.equals(SORT_JX)) {
            tvPrice.setSelected(false);
            tvSaleNum.setSelected(true);
            tvSortDiscount.setSelected(false);
            Drawable drawable = getResources().getDrawable(R.drawable.shop_sort_def);
            tvSortDiscount.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            Drawable drawable1 = getResources().getDrawable(R.drawable.shop_sort_def);
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable1, null);
        } else if (type.equals(SORT_DISOUNT_ASC) || type.equals(SORT_DISOUNT_DESC)) {
            tvPrice.setSelected(false);
            tvSaleNum.setSelected(false);
            tvSortDiscount.setSelected(true);
            if (type.equals(SORT_DISOUNT_DESC)) {
                tvSortDiscount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
                        .getDrawable(R.drawable.shop_sort_desc), null);
            } else {
                tvSortDiscount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
                        .getDrawable(R.drawable.shop_sort_asc), null);
            }
            Drawable drawable1 = getResources().getDrawable(R.drawable.shop_sort_def);
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable1, null);
        } else {
            tvPrice.setSelected(true);
            tvSaleNum.setSelected(false);
            tvSortDiscount.setSelected(false);
            Drawable drawable = getResources().getDrawable(R.drawable.shop_sort_def);
            tvSortDiscount.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            if (type.equals(SORT_PRICE_ASC)) {
                Drawable desc = getResources().getDrawable(R.drawable.shop_sort_asc);
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, desc, null);
            } else {
                Drawable desc = getResources().getDrawable(R.drawable.shop_sort_desc);
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, desc, null);
            }

        }
        // The code is stored before searching so that doSearch and later loadMore calls send it.
        this.sort = type;
        doSearch();

    }




    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written here and read back in onCreate when the fragment is recreated.
        if (outState != null) {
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
        // Releases the ButterKnife bindings, cancels the presenter's search and unregisters from
        // EventBus, undoing the registration made in onCreate.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (present != null) {
            present.cancelSearch();
        }
        EventBus.getDefault().unregister(this);
    }

}
