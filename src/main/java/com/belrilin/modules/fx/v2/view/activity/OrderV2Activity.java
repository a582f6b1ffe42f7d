/*
 * Screen that lists orders under tabs and filters supplied by the server. onCreate works out
 * isZiyingOrder, adds an OrderListFragment and asks an OrderPresenter for configuration.
 * showConfig then builds the tabs, the banner and the filter popup, and each change ends in
 * refreshOrderList, which hands the fragment the map from buildQueryParams. Filter choices are
 * stored as selected flags on ConfigOptionBean objects in filters, a list shared with
 * FilterListAdapter; taps arrive as FilterSelectEvent and reach the list only on confirm or reset.
 * When PatchProxy reports isSupported, a hot patch has run and the original body is skipped.
 */
package com.belrilin.modules.fx.v2.view.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.event.BindEventBus;
import com.belrilin.modules.fx.v2.bean.ConfigFilterBean;
import com.belrilin.modules.fx.v2.bean.ConfigOptionBean;
import com.belrilin.modules.fx.v2.bean.event.FilterSelectEvent;
import com.belrilin.modules.fx.v2.bean.entity.ConfigEntity;
import com.belrilin.modules.fx.v2.contract.OrderContract;
import com.belrilin.modules.fx.v2.presenter.OrderPresenter;
import com.belrilin.modules.fx.v2.remote.OrderRemoteModel;
import com.belrilin.modules.fx.v2.view.adapter.FilterListAdapter;
import com.belrilin.modules.fx.v2.view.fragment.OrderListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.common.network.request.ApiEndpoints;
import com.lorridor.ui.widget.FilterPopupWindow;
import com.lorridor.ui.widget.tablayout.TabLayout;
import com.lorridor.utils.UiHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

@BindEventBus
public class OrderV2Activity extends MVPBaseActivity implements OrderContract.View {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filter queryName that also drives isWeiquanOrder: choosing an option of that filter with
     * value "2" sets the flag, and any other value clears it.
     */
    public static final String STATUS_ROLE_KEY = "statusRole";
    /**
     * Chosen in onCreate and kept across recreation by onSaveInstanceState. It picks the title,
     * whether the FAQ icon is shown, and the fragment variant.
     */
    private boolean isZiyingOrder;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    /**
     * Set from the statusRole filter. When true, refreshOrderList hides the tab bar, and the flag
     * is passed to the fragment and to search.
     */
    private boolean isWeiquanOrder;
    private OrderListFragment orderListFragment;
    /**
     * Stays null until showConfig receives a non-null filters list, so toggleFilterPopup does
     * nothing before then.
     */
    private PopupWindow filterPopup;
    @BindView(R.id.img_question)
    ImageView ivFaq;

    /**
     * Same list object that the entity returned and that the adapter draws, so selections made
     * here are what the adapter shows.
     */
    private List<ConfigFilterBean> filters;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    private FilterListAdapter filterAdapter;

    /**
     * Reused map that buildQueryParams clears and refills on each refresh.
     */
    private Map<String, String> queryParams = new HashMap<>();
    private OrderContract.Presenter presenter;
    /**
     * Value of the selected tab's option, sent as type. It stays "0" until a tab is picked.
     */
    private String orderType = "0";

    @Override
    public int getLayoutResId() {
        return R.layout.fx_activity_order_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3488, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The flag can come from three sources. The intent extra is read first; a URI parameter
        // equal to "1" can then only turn it on; saved state is read only while the flag is still
        // false. Example: with no extra and a URI value of "1", the flag is true and saved state
        // is not consulted.
        if (getIntent() != null) {
            isZiyingOrder = getIntent().getBooleanExtra("bundle_ziying_order", false);
        }
        if (null != mUriParams) {
            String isZiyingOrderV = mUriParams.get("bundle_ziying_order");
            if (!TextUtils.isEmpty(isZiyingOrderV) && isZiyingOrderV.equals("1")) {
                isZiyingOrder = true;
            }
        }
        if (!isZiyingOrder && savedInstanceState != null) {
            isZiyingOrder = savedInstanceState.getBoolean("bundle_ziying_order", false);
        }
        setTextTitle(getString(isZiyingOrder ? R.string.miaosha_order : R.string.taobao_order));
        setRightBackground(R.drawable.ic_search_44);
        setRight2Background(R.drawable.ic_filter_44);
        // The second right-hand icon opens the filter popup, and the first opens search.
        setRightImage2Onclick(this::toggleFilterPopup);
        setRightImageOnclick(this::openSearch);
        ivFaq.setVisibility(isZiyingOrder ? View.VISIBLE : View.GONE);
        ivFaq.setOnClickListener(this::openActiveTemplate);

        orderListFragment = OrderListFragment.getInstance(isZiyingOrder);
        addFragment(R.id.container_view, orderListFragment);
        presenter = new OrderPresenter(new OrderRemoteModel(), this);
        // Configuration arrives later through showConfig. Until then no filter popup exists, and
        // setParams has not been called on the fragment.
        presenter.loadConfig(isZiyingOrder ? "" : "");
    }

    /**
     * 显示或关闭筛选弹窗
     */
    final void toggleFilterPopup(View view) {
        if (this.filterPopup == null) {
            return;
        }
        // A second tap closes an open popup.
        if (this.filterPopup.isShowing()) {
            this.filterPopup.dismiss();
            return;
        }
        // Rebinds the rows before showing, so they reflect the current selected flags, including
        // flags changed by resetFilterSelection.
        if (this.filterAdapter != null) {
            this.filterAdapter.notifyDataSetChanged();
        }
        // toolbar comes from the base activity, and the popup opens just under it.
        filterPopup.showAsDropDown(toolbar);
    }


    /**
     * 搜索订单
     */
    final void openSearch(View view) {
        Bundle bundle = new Bundle();
        // Passes both flags so that search opens in the same mode as this screen.
        bundle.putBoolean("is_weiquan_order", isWeiquanOrder);
        bundle.putBoolean("bundle_ziying_order", isZiyingOrder);
        UiHelper.openUrlWithBundle(getBaseContext(), "xsj://fx/order/search", bundle);
    }

    final void openActiveTemplate(View view) {
        UiHelper.openUrlFromContext(this, ApiEndpoints.primaryBaseUrl + "/h5s/activeTemplate?id=261");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 3489, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // Read back in onCreate when neither the intent nor the URI set the flag.
            outState.putBoolean("bundle_ziying_order", isZiyingOrder);
        }
    }

    /**
     * 配置tablayout
     */
    private void setupOrderTypeTabs(final List<ConfigOptionBean> options) {
        if (PatchProxy.proxy(new Object[]{options}, this, OrderV2Activity.changeQuickRedirect, false, 3490, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clears the old tabs first so that a second config load does not duplicate them.
        tabLayout.removeAllTabs();
        for (ConfigOptionBean option : options) {
            tabLayout.addTab(tabLayout.newTab()
                    .setText(option.getName()));
        }
        // The listener captures options, so tab position N maps to options.get(N). The tabs must
        // therefore stay in the same order as the list.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (PatchProxy.proxy(new Object[]{tab}, this, changeQuickRedirect, false, 3507, new Class[]{TabLayout.Tab.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Example: selecting the third tab sends options.get(2).getValue() as type and
                // reloads the list at once.
                orderType = options.get(tab.getPosition()).getValue();
                refreshOrderList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void showConfig(ConfigEntity entity) {
        // A null entity is ignored, which leaves the previous state in place.
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 3491, new Class[]{ConfigEntity.class}, Void.TYPE).isSupported || entity == null) {
            return;
        }
        filters = entity.getFilters();
        // The banner shows only for a non-empty presell title, and it is clickable only when a
        // link is also present.
        if (entity.getPresellBean() != null && !TextUtils.isEmpty(entity.getPresellBean().getTitle())) {
            tvNotice.setVisibility(View.VISIBLE);
            tvNotice.setText(entity.getPresellBean().getTitle());
            if (!TextUtils.isEmpty(entity.getPresellBean().getLink())) {
                tvNotice.setOnClickListener(view -> openPresellLink(entity, view));
            }
        } else {
            tvNotice.setVisibility(View.GONE);
        }
        // Tabs appear only when the config lists at least one order type.
        if (entity.getOrderTypes() != null && entity.getOrderTypes().size() > 0) {
            tabLayout.setVisibility(View.VISIBLE);
            setupOrderTypeTabs(entity.getOrderTypes());
        } else {
            tabLayout.setVisibility(View.GONE);
        }

        // With a null or empty filter list, the background of the second right-hand icon is set to
        // 0.
        if (filters == null || entity.getFilters().size() == 0) {
            this.setRight2Background(0);
        }

        // A list that is empty but not null still resets selections and builds a popup.
        if (filters != null) {
            resetFilterSelection();
            setupFilterPopup();
        }
        // Loads the list once the config is in place, using the default selections just made.
        refreshOrderList();
    }

    final void openPresellLink(ConfigEntity entity, View view) {
        UiHelper.openUrlFromContext(this, entity.getPresellBean().getLink());
    }

    /**
     * 重置筛选条件
     */
    private void resetFilterSelection() {
        // The body runs only when no patch handles the call. Each filter reverts to its first
        // option, so each options list must be non-null and a statusRole filter needs at least one
        // entry. isWeiquanOrder follows the value of that first option.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3492, new Class[0], Void.TYPE).isSupported) {
            queryParams.clear();
            if (filters != null) {
                for (ConfigFilterBean f : filters) {
                    if (STATUS_ROLE_KEY.equals(f.getQueryName())) {
                        isWeiquanOrder = "2".equals(f.getOptions().get(0).getValue());
                    }
                    for (int i = 0; i < f.getOptions().size(); i++) {
                        f.getOptions().get(i).setSelected(i == 0);
                    }
                }
                // The adapter is null on the first config load, because showConfig calls
                // setupFilterPopup after this method.
                if (filterAdapter != null) {
                    filterAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 根据选中的筛选条件生成请求参数
     */
    private Map<String, String> buildQueryParams() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3493, new Class[0], Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        // Rebuilt from scratch on each call, so keys from earlier filters do not linger.
        queryParams.clear();
        if (filters != null) {
            for (ConfigFilterBean f : filters) {
                // Produces one key per filter. If several options were flagged, the last one wins.
                for (ConfigOptionBean s : f.getOptions()) {
                    if (s.isSelected()) {
                        queryParams.put(f.getQueryName(), s.getValue());
                    }
                }
            }
        }
        // Put last, so it overrides any filter whose queryName is type. Example: statusRole with
        // option "2" selected and orderType "3" gives {statusRole=2, type=3}. The field itself is
        // returned, not a copy.
        queryParams.put("type", orderType);
        return queryParams;
    }

    /**
     * 配置筛选条件PopupWindow
     */
    private void setupFilterPopup() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3494, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A tap on the root view itself closes the popup.
        View popupRootView = LayoutInflater.from(getBaseContext()).inflate(R.layout.fx_view_filter, null);
        popupRootView.setOnClickListener(this::dismissFilterPopup);
        // The adapter gets the same filters list, so the flags that onReceiver sets are what it
        // draws.
        filterAdapter = new FilterListAdapter(this, filters);
        // Change animations are turned off on the next line so that notifyItemChanged from
        // onReceiver redraws a row in place instead of cross-fading. The cast assumes the default
        // animator, which is a SimpleItemAnimator.
        RecyclerView recyclerView = (RecyclerView) popupRootView.findViewById(R.id.recycler_view);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        popupRootView.findViewById(R.id.btn_reset)
                .setOnClickListener(this::onFilterReset);
        popupRootView.findViewById(R.id.btn_confirm)
                .setOnClickListener(this::onFilterConfirm);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(filterAdapter);
        // Full width, with height wrapping the content. Outside touches do not close it, so it
        // closes through the root view, the buttons, a second icon tap or onStop.
        filterPopup = new FilterPopupWindow(popupRootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        filterPopup.setAnimationStyle(R.style.popmenu_animation);
        filterPopup.setTouchable(true);
        filterPopup.setOutsideTouchable(false);
    }


    /**
     * 点击弹窗背景时关闭筛选弹窗
     */
    final void dismissFilterPopup(View view) {
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
    }

    /**
     * 重置筛选popwin
     */
    final void onFilterReset(View view) {
        // The reset runs before the refresh, so the query is built from the first option of every
        // filter.
        resetFilterSelection();
        refreshOrderList();
        filterPopup.dismiss();

    }

    /**
     * 确定筛选条件
     */
    final void onFilterConfirm(View view) {
        // onReceiver already applied the selections as the user tapped, so this only sends them.
        refreshOrderList();
        filterPopup.dismiss();

    }

    /**
     * 刷新order列表
     */
    private void refreshOrderList() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3495, new Class[0], Void.TYPE).isSupported) {
            // Tab bar visibility is decided here from isWeiquanOrder on each refresh.
            tabLayout.setVisibility(isWeiquanOrder ? View.GONE : View.VISIBLE);
            // orderListFragment is created in onCreate, so this must not run before it.
            orderListFragment.setParams(buildQueryParams(), isWeiquanOrder);
        }
    }

    /**
     * 接收筛选项选中消息
     */
    @Subscribe
    public void onReceiver(Object o) {
        // A @Subscribe method taking Object receives every event type posted to the bus, so only
        // FilterSelectEvent is handled, and only while the activity is not stopped. filters and
        // filterAdapter must already exist.
        if (!PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 3496, new Class[]{Object.class}, Void.TYPE).isSupported && !this.mIsStop && (o instanceof FilterSelectEvent)) {
            FilterSelectEvent event = (FilterSelectEvent) o;
            List<ConfigOptionBean> options = filters.get(event.getFilterIndex()).getOptions();
            if (STATUS_ROLE_KEY.equals(filters.get(event.getFilterIndex()).getQueryName())) {
                isWeiquanOrder = "2".equals(options.get(event.getOptionIndex()).getValue());
            }
            // Each filter allows a single choice: only the picked index is flagged. Example:
            // FilterSelectEvent(1, 2) selects option 2 of filter 1 and clears the others in that
            // filter. The list is not reloaded until confirm.
            for (int i = 0; i < options.size(); i++) {
                options.get(i).setSelected(i == event.getOptionIndex());
            }
            // Only the row of the changed filter is rebound.
            filterAdapter.notifyItemChanged(event.getFilterIndex());
        }
    }

    @Override
    public void initReqAction() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3497, new Class[0], Void.TYPE).isSupported) {
            // Requests the configuration again with the same argument that onCreate uses.
            presenter.loadConfig(isZiyingOrder ? "" : "");
        }
    }

    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3498, new Class[0], Void.TYPE).isSupported) {
            super.onDestroy();
            if (presenter != null) {
                // Lets the presenter clear its disposables, and queryParams is emptied afterwards.
                presenter.clearDisposables();
            }
            if (queryParams != null) {
                queryParams.clear();
            }
        }
    }

    @Override
    public void onStop() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3499, new Class[0], Void.TYPE).isSupported) {
            super.onStop();
            // A popup that is still showing is dismissed once the activity is no longer visible.
            if (filterPopup != null && filterPopup.isShowing()) {
                filterPopup.dismiss();
            }
        }
    }
}
