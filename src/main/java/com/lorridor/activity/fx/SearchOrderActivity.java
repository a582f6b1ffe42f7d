/*
 * Searches orders by order number and shows the results in a pull-to-refresh list that loads
 * further pages while scrolling. onCreate reads the weiquan and ziying flags from the intent
 * extras, clears both when the uri params carry a title, and picks the request code before
 * setupViews wires the search field, tabs, pull handler and scroll listener. Every search path
 * ends in searchOrders, which rebuilds the adapter with the first page; scrolling near the bottom
 * calls loadMoreOrders, which appends the page named by nextWp. Both share the requesting flag, so
 * at most one request runs at a time.
 */
package com.lorridor.activity.fx;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.R;
import com.lorridor.adapter.FxOrderAdapter;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.OrderType;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.fragment.fx.TaobaoListFragment;
import com.lorridor.fragment.fx.WeiQuanOrderListFragment;
import com.lorridor.network.bean.FxOrderList;
import com.lorridor.ui.widget.tablayout.TabLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class SearchOrderActivity extends BaseActivity {
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private boolean isZiyingOrder;//是否是自营订单
    /**
     * Set from the extras; requests then send statusRole 2 instead of 1, and no tabs are built.
     */
    private boolean isWeiquanOrder;
    /**
     * True once a response reported the end or came back null; blocks scroll-triggered loading
     * until the next search resets it.
     */
    private boolean reachedEnd;
    /**
     * Single in-flight guard shared by searchOrders and loadMoreOrders; each callback clears it,
     * on success or failure.
     */
    private boolean requesting;
    /**
     * Changed to the selected tab's type by onPageSelected and forced to 2 when a uri title starts
     * the search.
     */
    private int belongType = 1;//1：我的订单

    @BindView(R.id.iv_search_back)
    ImageView ivBack;
    @BindView(R.id.et_search_key)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_search_clean)
    ImageView ivSearchClean;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_text)
    TextView tvText;

    private FxOrderAdapter orderAdapter;
    /**
     * 588 for ziying searches, otherwise 563; both first-page and next-page requests send it.
     */
    private int requestCode;
    private WeiQuanOrderListFragment weiquanFragment;
    private TaobaoListFragment taobaoFragment;
    /**
     * Keyword of the last started search; loadMoreOrders reuses it so later pages follow that
     * query even if the field is edited.
     */
    private String searchKeyword;
    /**
     * Paging cursor taken from the last response's getWp and sent as wp by loadMoreOrders; null
     * after a null response.
     */
    private String nextWp;
    /**
     * Tab definitions whose index matches the pager position; left null in weiquan mode.
     */
    private List<OrderType> orderTypes;
    /**
     * Title from the uri params; when non-empty it turns off both order flags and becomes the
     * keyword of an immediate search on the second tab.
     */
    private String uriTitle;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        ButterKnife.bind(this);
        // Both extras default to false, so missing extras leave a plain tabbed search.
        if (getIntent() != null && getIntent().getExtras() != null) {
            isWeiquanOrder = getIntent().getExtras().getBoolean("is_weiquan_order", false);
            isZiyingOrder = getIntent().getExtras().getBoolean("bundle_ziying_order", false);
        }


        if (mUriParams != null){
            uriTitle = mUriParams.get("title");
        }
        if (!TextUtils.isEmpty(uriTitle)) {
            isWeiquanOrder = false;
            isZiyingOrder = false;
        }

        if (isZiyingOrder) {
            etSearch.setHint(getString(R.string.input_order_number_search));
            requestCode = 588;
        } else {
            etSearch.setHint(getString(R.string.input_order_number));
            requestCode = 563;
        }
        setupViews();
    }

    @Override
    public void initReqAction() {

    }

    private void setupViews() {
        ptrFrameLayout.setVisibility(View.GONE);
        // Only the non-weiquan mode gets tabs: position 0 carries type 1 and position 1 carries
        // type 2.
        if (!isWeiquanOrder) {
            orderTypes = new ArrayList<>();
            OrderType orderType = new OrderType();
            orderType.setTitle("我的订单");
            orderType.setType(1);
            orderTypes.add(orderType);
            orderType = new OrderType();
            orderType.setTitle(getString(R.string.other_order));
            orderType.setType(2);
            orderTypes.add(orderType);

            tabLayout.setVisibility(View.VISIBLE);
            ItemActivityPagerAdapter adapter = new ItemActivityPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
        // Reacts only to the keyboard's search action; other actions return false and keep their
        // default handling. An empty trimmed keyword gives a toast instead of a request.
        etSearch.setOnEditorActionListener((view, i, keyEvent) -> {
            boolean consumed = false;
            if (i == EditorInfo.IME_ACTION_SEARCH) {

                String keyword = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    }
                    searchOrders();
                } else {
                    showToast(getString(R.string.please_input_order_number));
                }
                consumed = true;
            }
            return consumed;
        });
        // The search button applies the same empty check but hides the keyboard through
        // hideKeyboard after starting the request.
        tvSearch.setOnClickListener(v -> {
            String keyword = etSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(keyword)) {
                searchOrders();
                SearchOrderActivity.this.hideKeyboard();
            } else {
                showToast(getString(R.string.please_input_order_number));
            }
        });
        ivBack.setOnClickListener(v -> {
            SearchOrderActivity.super.onBackPressed();
        });
        ivSearchClean.setOnClickListener(v -> etSearch.setText(""));
        // Captured by the pull handler and scroll listener below, and attached to recyclerView
        // only after they are wired.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // && binds tighter than ||, so a null adapter always allows refresh; otherwise the
                // first child must be at position 0 with its top at 0.
                boolean can = false;
                // pull to refresh only when nothing is loaded yet or the list is scrolled to its top
                if (orderAdapter == null || layoutManager.findFirstVisibleItemPosition() == 0 && layoutManager.getChildCount() > 0 && layoutManager.getChildAt(0).getTop() == 0) {
                    can = true;
                }
                return can;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // searchOrders calls refreshComplete on its early returns as well as in the
                // callback, so a pull that sends nothing still closes the header.
                searchOrders();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads more once the last visible position falls within the final two items: with
                // 10 items the threshold is 7, so position 8 or 9 triggers it. Further scroll
                // events during the load are dropped by the requesting check in loadMoreOrders.
                if (!reachedEnd && orderAdapter != null && orderAdapter.getItemCount() > 2 && layoutManager.findLastVisibleItemPosition() > layoutManager.getItemCount() - 3) {
                    loadMoreOrders();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching tabs reruns the current keyword under that tab's type; an empty field
                // makes searchOrders return without a request.
                belongType = orderTypes.get(position).getType();
                searchOrders();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        recyclerView.setLayoutManager(layoutManager);
        if (TextUtils.isEmpty(uriTitle)){
            viewPager.setCurrentItem(0);
        } else {
            // setCurrentItem(1) can fire onPageSelected while the field is still empty, which
            // sends nothing; the explicit call after filling the text and setting belongType 2 is
            // what runs the search.
            viewPager.setCurrentItem(1);
            etSearch.setText(uriTitle);
            etSearch.setSelection(uriTitle.length());
            belongType = 2;
            searchOrders();
        }
    }


    private void hideKeyboard() {
        // Any failure getting or using the input method service is logged and ignored.
        try {
            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        } catch (Exception e) {
            LogUtils.logMessage("隐藏键盘失败");
        }
    }

    private void searchOrders() {
        // Both early exits still call refreshComplete so a pull that triggered this call does not
        // leave its header spinning.
        if (requesting) {
            ptrFrameLayout.refreshComplete();
            return;
        }
        String keyword = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ptrFrameLayout.refreshComplete();
            return;
        }
        searchKeyword = keyword;
        requesting = true;
        showProgress();
        // statusRole follows the weiquan flag, the time range is empty, and no wp cursor is sent,
        // unlike loadMoreOrders.
        NameValue[] params = new NameValue[]{
                new NameValue("statusRole", isWeiquanOrder ? "2" : "1"),
                new NameValue("type", "0"), new NameValue("startTime", ""),
                new NameValue("endTime", ""), new NameValue("orderNo", searchKeyword),
                new NameValue("belong", belongType + "")};
        NetworkClient.getInstance().get(requestCode, FxOrderList.class,
                new NetworkCallback() {
                    @Override
                    public void onResponse(boolean success, Object data) {
                        // A response arriving after the activity is destroyed returns before
                        // touching any view.
                        if (mIsDestroy) {
                            return;
                        }

                        if (success) {
                            FxOrderList orderList = (FxOrderList) data;
                            // A null response or empty list shows the empty panel; the adapter
                            // below is still rebuilt, dropping earlier results.
                            if (orderList == null || orderList.getList() == null || orderList.getList().size() <= 0) {
                                showEmptyState(R.string.no_find_order_tip, R.drawable.ic_order_empty);
                            } else {
                                ptrFrameLayout.setVisibility(View.VISIBLE);
                                llEmpty.setVisibility(View.GONE);
                            }
                            // A fresh adapter per search means results replace the previous ones
                            // rather than being appended.
                            orderAdapter = new FxOrderAdapter(SearchOrderActivity.this);
                            if (!TextUtils.isEmpty(searchKeyword)) {
                                orderAdapter.setShowAction(true);
                            }
                            orderAdapter.setShowDivider(isZiyingOrder);
                            if (orderList != null) {
                                orderAdapter.bindOrders(orderList, isWeiquanOrder);
                            }
                            // A null response counts as the end, which stops scroll loading, and
                            // leaves nextWp null.
                            orderAdapter.setEnd(orderList == null || orderList.isEnd());
                            orderAdapter.setShowAction(true);
                            reachedEnd = orderList == null || orderList.isEnd();
                            nextWp = orderList == null ? null : orderList.getWp();
                            recyclerView.setAdapter(orderAdapter);
                            orderAdapter.notifyDataSetChanged();
                        } else {
                            showToast(data.toString());
                        }
                        // Runs on success and failure alike, releasing the guard, hiding progress
                        // and closing any pull header.
                        requesting = false;
                        hideProgress();
                        ptrFrameLayout.refreshComplete();
                    }
                }, params);
    }

    /**
     * Hides the list frame and shows the empty panel with the given text and icon resources.
     */
    private void showEmptyState(@StringRes int resId, @DrawableRes int iconId) {
        ptrFrameLayout.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
        ivIcon.setImageResource(iconId);
        tvText.setText(getString(resId));
    }

    /**
     * Feeds the tab layout its page count and titles from orderTypes, so it is only usable while
     * orderTypes is set.
     */
    private class ItemActivityPagerAdapter extends FragmentPagerAdapter {
        private FragmentManager fragmentManager;

        ItemActivityPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
        }

        @Override
        public Fragment getItem(int position) {
            return null;
        }

        @Override
        public int getCount() {
            return orderTypes.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return orderTypes.get(position).getTitle();
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            // A NullPointerException from the base finishUpdate is logged as a warning and
            // swallowed rather than crashing the pager.
            try {
                super.finishUpdate(container);
            } catch (NullPointerException e){
                LogUtils.logWarning("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
            }
        }
    }

    private void loadMoreOrders() {
        // Unlike searchOrders there is no keyword check: the request reuses searchKeyword and
        // nextWp from the last search, and is skipped while any request runs.
        if (requesting) {
            return;
        }
        requesting = true;
        showProgress();
        NameValue[] params = new NameValue[]{
                new NameValue("statusRole", isWeiquanOrder ? "2" : "1"),
                new NameValue("type", "0"),
                new NameValue("wp", nextWp),
                new NameValue("startTime", ""),
                new NameValue("endTime", ""),
                new NameValue("orderNo", searchKeyword),
                new NameValue("belong", belongType + "")
        };
        NetworkClient.getInstance().get(requestCode, FxOrderList.class,
                new NetworkCallback() {
                    @Override
                    public void onResponse(boolean success, Object data) {
                        if (mIsDestroy) {
                            return;
                        }
                        if (success) {
                            FxOrderList orderList = (FxOrderList) data;
                            if (!TextUtils.isEmpty(searchKeyword)) {
                                orderAdapter.setShowAction(true);
                            }
                            // appendOrders adds this page after the existing rows; the end flag
                            // and cursor then advance from this page.
                            orderAdapter.appendOrders(orderList);
                            orderAdapter.setEnd(orderList.isEnd());
                            reachedEnd = orderList.isEnd();
                            nextWp = orderList.getWp();
                            orderAdapter.notifyDataSetChanged();
                        } else {
                            showToast(data.toString());
                        }
                        requesting = false;
                        hideProgress();
                    }
                }, params);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_search;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

}
