/*
 * Shows search results for a keyword as a scrolling list, fetching the first page through an
 * injected presenter and appending later pages as the user nears the bottom. The presenter reports
 * back through setSearchData and addSearchData. setSearchData builds a fresh adapter for a first
 * page or shows the empty text. addSearchData appends a page and stores the isEnd flag and the wp
 * cursor that the next loadMore sends. Three header views choose the sort order: doSort updates
 * their selected state and the price arrow, stores the sort code and searches again. Every method
 * first calls PatchProxy.proxy and skips its own body whenever the result reports isSupported.
 */
package com.belrilin.modules.coupon.view.fragment;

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
import com.belrilin.modules.coupon.presenter.SuningSearchPresenter;
import com.belrilin.modules.coupon.entity.SuningListEntity;
import com.belrilin.modules.coupon.interactor.SuningSearchView;
import com.belrilin.modules.coupon.view.adapter.SuningListAdapter;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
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

public class SuningSearchResultFragment extends BaseFragment implements SuningSearchView {

    public static ChangeQuickRedirect changeQuickRedirect;
    private View rootView;
    /**
     * Set once the first visible search has run. doSearch also accepts it in place of a visible
     * hint, so later re-searches and sort changes still send requests while the fragment is
     * hidden.
     */
    private boolean isDataLoad;
    /**
     * Copied from the latest response; while true the scroll listener stops asking for more pages.
     */
    private boolean isEnd;
    /**
     * Paging cursor taken from the latest response and sent back with the next loadMore request;
     * null until a page arrives.
     */
    private String wp;
    private Unbinder unbinder;

    /**
     * Sort codes sent as the "sort" request parameter. SORT_JX is the default, matching the header
     * view that initView marks as selected.
     */
    private static final String SORT_JX = "1";
    private static final String SORT_PRICE_DESC = "4";//价格从高到低
    private static final String SORT_PRICE_ASC = "5";//价格从低到高
    private static final String SORT_DISOUNT_ASC = "2";//优惠从低到高
    private static final String SORT_DISOUNT_DESC = "3";//优惠从高到低

    /**
     * Remembers the price direction so each price tap flips it. It starts ascending, so the first
     * tap requests SORT_PRICE_DESC.
     */
    private String priceSort = SORT_PRICE_ASC;
    private String discountSort = SORT_DISOUNT_ASC;
    private String sort = SORT_JX;
    /**
     * Both start empty so onCreate can tell whether getInstance already set them before falling
     * back to the saved bundle.
     */
    private String searchKey = "";
    private String searchType = "";
    private List<MiddleDetialResp> mBannerList;
    @BindView(R.id.tv_price)
    DrawableCenterTextView tvPrice;
    @BindView(R.id.tv_sale_num)
    DrawableCenterTextView tvSaleNum;
    @BindView(R.id.tv_sort_sale_num)
    DrawableCenterTextView tvSortDiscount;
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

    @Inject
    SuningSearchPresenter present;
    private SuningListAdapter adapter;
    /**
     * When non-empty it is sent as the keyword instead of searchKey; reSearch clears it.
     */
    private String originKey;
    private LinearLayoutManager llm;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3126, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            EventBus.getDefault().register(this);
            // Restores the saved key and type only into fields that are still empty, so values set
            // by getInstance on this same instance take precedence over the bundle.
            if (savedInstanceState != null) {
                String key = savedInstanceState.getString("search");
                String type = savedInstanceState.getString("searchType");
                if (TextUtils.isEmpty(searchKey) && !TextUtils.isEmpty(key)) {
                    searchKey = key;
                }
                if (TextUtils.isEmpty(searchType) && !TextUtils.isEmpty(type)) {
                    searchType = type;
                }
            }
        }
    }

    /**
     * Sets fields directly instead of using fragment arguments. After the system recreates the
     * fragment, only key and type come back through onSaveInstanceState and onCreate; originKey is
     * not saved.
     */
    public static SuningSearchResultFragment getInstance(String searchKey, String searchType, String originKey) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{searchKey, searchType, originKey}, null, changeQuickRedirect, true, 3127, new Class[]{String.class, String.class, String.class}, SuningSearchResultFragment.class);
        if (proxyResult.isSupported) {
            return (SuningSearchResultFragment) proxyResult.result;
        } else {
            SuningSearchResultFragment fragment = new SuningSearchResultFragment();
            fragment.searchType = searchType;
            fragment.originKey = originKey;
            fragment.searchKey = searchKey;
            return fragment;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (!PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3128, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            // super runs first because doSearch reads getUserVisibleHint(), which must already be
            // true. Example: the first call with true while isDataLoad is false searches once,
            // then sets isDataLoad so later visibility changes do not search again.
            super.setUserVisibleHint(isVisibleToUser);
            if (isVisibleToUser && !isDataLoad) {
                doSearch();
                isDataLoad = true;
            }
        }
    }

    private void checkBackTop() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3129, new Class[0], Void.TYPE).isSupported) {
            // Shows the back-to-top image once the vertical scroll offset exceeds the value
            // returned by getThreadPoolSize, and hides it otherwise.
            ivTop.setVisibility(recyclerView.computeVerticalScrollOffset() > XsjApp.getInstance().getThreadPoolSize() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void initReqAction() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3130, new Class[0], Void.TYPE).isSupported) {
            doSearch();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 3131, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        } else {
            // Injection must happen before the first doSearch, which does nothing while present is
            // null.
            if (getComponent(ViewComponent.class) != null) {
                getComponent(ViewComponent.class).inject(this);
                present.setView(this);
            }
            // The view is inflated and bound only once per instance. On later calls the kept
            // rootView is detached from its old parent, because Android refuses to add a view that
            // already has a parent.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.coupon_fragment_suning_result, container, false);
                unbinder = ButterKnife.bind(this, rootView);
                setEmptyLayout((EmptyFrameLayout) rootView.findViewById(R.id.empty_layout));
                initView();
                // Sends a request only if the fragment is already visible; otherwise
                // setUserVisibleHint starts the first search.
                doSearch();
            } else {
                ViewGroup parent = (ViewGroup) rootView.getParent();
                if (parent != null) {
                    parent.removeView(rootView);
                }
            }
            return rootView;
        }
    }

    private void initView() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3132, new Class[0], Void.TYPE).isSupported) {
            // Jumps the list to its first item and broadcasts ScrollToTopEvent for other
            // subscribers.
            ivTop.setOnClickListener(v -> {
                recyclerView.scrollToPosition(0);
                EventBus.getDefault().post(new ScrollToTopEvent());
            });
            llm = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(llm);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (!PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 3145, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (!PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 3144, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        super.onScrolled(recyclerView, dx, dy);
                        checkBackTop();
                        // Requests the next page when the last visible position is past the
                        // third-from-last item. Example: with 20 items the threshold is 17, so
                        // positions 18 and 19 trigger loadMore. This check runs on every scroll
                        // event.
                        if (!isEnd && adapter != null && adapter.getItemCount() > 2) {
                            if (llm.findLastVisibleItemPosition() > llm.getItemCount() - 3) {
                                loadMore();
                            }
                        }
                    }
                }
            });
            // Marks the default SORT_JX header view as selected.
            tvSaleNum.setSelected(true);
            // Banners handed to every adapter that setSearchData creates.
            mBannerList = AppHelper.getCachedBanners(context);
        }
    }

    @Override
    public void onResume() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3133, new Class[0], Void.TYPE).isSupported) {
            super.onResume();
            checkBackTop();
        }
    }

    /**
     * 执行搜索
     */
    private void doSearch() {
        // Runs only when the fragment is visible or has already loaded once, the key is non-empty
        // and the presenter has been injected.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3134, new Class[0], Void.TYPE).isSupported && (getUserVisibleHint() || isDataLoad) && !TextUtils.isEmpty(searchKey) && present != null) {
            Map<String, String> params = new HashMap<>();
            // Sends originKey when present, otherwise searchKey; history below always records
            // searchKey.
            params.put("keyword", TextUtils.isEmpty(originKey) ? searchKey : originKey);
            params.put("sort", sort);
            present.search(params);
            SearchHistoryTable.getInstance().addSearch(searchKey, 2);
        }
    }

    public void reSearch(String key, boolean force) {
        // Ignores an empty key, and ignores the current key unless force is true. searchKey must
        // be non-null for the equals call.
        if (!PatchProxy.proxy(new Object[]{key, new Byte(force ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 3135, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported && !TextUtils.isEmpty(key) && (!searchKey.equals(key) || force)) {
            searchKey = key;
            // Clearing originKey makes doSearch send the new key rather than the previous
            // originKey.
            originKey = "";
            doSearch();
        }
    }

    private void loadMore() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3136, new Class[0], Void.TYPE).isSupported) {
            Map<String, String> params = new HashMap<>();
            // Page requests use the "word" parameter together with the wp cursor and the current
            // sort. They are reached only from the scroll listener, once an adapter exists.
            params.put("word", searchKey);
            params.put("wp", wp);
            params.put("sort", sort);
            present.loadMore(params);
        }
    }

    @OnClick({R.id.tv_price, R.id.tv_sale_num, R.id.tv_sort_sale_num})
    public void onClick(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3137, new Class[]{View.class}, Void.TYPE).isSupported) {
            switch (v.getId()) {
                case R.id.tv_price:
                    // priceSort is updated before doSort runs, so the arrow it chooses reads the
                    // new value.
                    if (priceSort.equals(SORT_PRICE_ASC)) {
                        priceSort = SORT_PRICE_DESC;
                        doSort(SORT_PRICE_DESC);
                    } else {
                        priceSort = SORT_PRICE_ASC;
                        doSort(SORT_PRICE_ASC);
                    }
                    break;
                case R.id.tv_sale_num:
                    doSort(SORT_JX);
                    break;
                case R.id.tv_sort_sale_num:
                    // The discount header always requests the ascending discount order.
                    doSort(SORT_DISOUNT_ASC);
                    break;
            }
        }
    }

    @Override
    public void addSearchData(SuningListEntity datas) {
        if (!PatchProxy.proxy(new Object[]{datas}, this, changeQuickRedirect, false, 3138, new Class[]{SuningListEntity.class}, Void.TYPE).isSupported) {
            // Appends to the existing adapter. loadMore only runs while adapter is non-null, so a
            // response to it finds one.
            isEnd = datas.isEnd();
            wp = datas.getWp();
            adapter.setEnd(isEnd);
            adapter.addItems(datas.getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setSearchData(SuningListEntity datas) {
        if (!PatchProxy.proxy(new Object[]{datas}, this, changeQuickRedirect, false, 3139, new Class[]{SuningListEntity.class}, Void.TYPE).isSupported) {
            // A non-empty first page replaces any previous adapter, which resets the list to this
            // page alone.
            if (datas != null && datas.getList() != null && datas.getList().size() > 0) {
                llEmptyText.setVisibility(View.GONE);
                isEnd = datas.isEnd();
                wp = datas.getWp();
                adapter = new SuningListAdapter(context, mBannerList,false);
                adapter.setEnd(isEnd);
                adapter.setItems(datas.getList());
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                // Dropping the adapter also stops the scroll listener from loading more, because
                // it checks adapter for null.
                adapter = null;
                recyclerView.setAdapter(null);
                llEmptyText.setVisibility(View.VISIBLE);
            }
        }
    }

    private void doSort(String sort) {
        if (!PatchProxy.proxy(new Object[]{sort}, this, changeQuickRedirect, false, 3140, new Class[]{String.class}, Void.TYPE).isSupported) {
            // Each branch selects one header view and sets the price arrow. Only the price branch
            // shows a direction, read from priceSort, which onClick has already flipped.
            if (sort.equals(SORT_JX)) {
                tvPrice.setSelected(false);
                tvSaleNum.setSelected(true);
                tvSortDiscount.setSelected(false);
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shop_sort_def), null);
            } else if (sort.equals(SORT_DISOUNT_ASC) || sort.equals(SORT_DISOUNT_DESC)) {
                tvPrice.setSelected(false);
                tvSaleNum.setSelected(false);
                tvSortDiscount.setSelected(true);
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shop_sort_def), null);
            } else {
                tvPrice.setSelected(true);
                tvSaleNum.setSelected(false);
                tvSortDiscount.setSelected(false);
                if (priceSort.equals(SORT_PRICE_ASC)) {
                    tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shop_sort_asc), null);
                } else {
                    tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shop_sort_desc), null);
                }
            }

            // Stored before doSearch because doSearch reads this.sort for the request.
            this.sort = sort;
            doSearch();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (!PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 3141, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            // The keys must match the ones onCreate reads back.
            if (outState != null) {
                outState.putString("search", searchKey);
                outState.putString("searchType", searchType);
            }
            super.onSaveInstanceState(outState);
        }
    }

    @Subscribe
    public void onReceiveData(Object data) {
    }

    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3142, new Class[0], Void.TYPE).isSupported) {
            super.onDestroy();
            // unbinder stays null if no view was ever created. Pending presenter requests are
            // cancelled before the EventBus registration made in onCreate is removed.
            if (unbinder != null) {
                unbinder.unbind();
            }
            if (present != null) {
                present.cancelRequests();
            }
            EventBus.getDefault().unregister(this);
        }
    }
}
