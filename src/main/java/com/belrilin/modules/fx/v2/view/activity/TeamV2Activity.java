/*
 * Team list screen: on creation it hosts a TeamListFragment, builds a TeamPresenter and asks it
 * for the screen configuration. onConfigLoaded then fills the notice and inviter rows, sets up the
 * sort tabs, prepares a filter popup and triggers the first list load. Every sort or filter change
 * ends in refreshList, which rebuilds one shared query map from the selected filter options plus
 * the selected sort value and hands it to the fragment. Filter option taps arrive as
 * FilterSelectEvent and leave exactly one option of that filter selected. Open popups are
 * dismissed on stop, and the presenter's disposables are cleared on destroy.
 */
package com.belrilin.modules.fx.v2.view.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.event.BindEventBus;
import com.belrilin.modules.fx.v2.bean.ConfigFilterBean;
import com.belrilin.modules.fx.v2.bean.ConfigOptionBean;
import com.belrilin.modules.fx.v2.bean.entity.ConfigEntity;
import com.belrilin.modules.fx.v2.bean.event.FilterSelectEvent;
import com.belrilin.modules.fx.v2.contract.TeamContract;
import com.belrilin.modules.fx.v2.presenter.TeamPresenter;
import com.belrilin.modules.fx.v2.remote.TeamRemoteModel;
import com.belrilin.modules.fx.v2.view.SortTextView;
import com.belrilin.modules.fx.v2.view.adapter.FilterListAdapter;
import com.belrilin.modules.fx.v2.view.adapter.SortItemAdapter;
import com.belrilin.modules.fx.v2.view.fragment.TeamListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.ui.widget.FilterPopupWindow;
import com.lorridor.utils.UiHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the TeamContract.View: onConfigLoaded is the callback for loadConfig, which runs from
 * onCreate and again from initReqAction; onReceiver below is the Subscribe method for filter
 * events.
 */
@BindEventBus
public class TeamV2Activity extends MVPBaseActivity implements TeamContract.View {
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.ll_my_inviter)
    LinearLayout llInviter;
    @BindView(R.id.tv_inviter)
    TextView tvInviter;
    @BindView(R.id.sort_01)
    SortTextView sort01;
    @BindView(R.id.sort_02)
    SortTextView sort02;
    @BindView(R.id.sort_03)
    SortTextView sort03;
    @BindView(R.id.ll_sort_03)
    LinearLayout llSort03;
    @BindView(R.id.ll_sort_bar)
    LinearLayout llSortBar;
    @BindView(R.id.iv_sort)
    ImageView ivSort;

    /**
     * Built in initFilterPopup on each config load that has a filter list; until then it is null,
     * so the filter button does nothing.
     */
    private PopupWindow filterPopup;
    /**
     * Created on the first click of the "more" sort tab and reused afterwards, along with the
     * option sublist from that first call.
     */
    private PopupWindow sortPopup;
    private FilterListAdapter filterAdapter;
    /**
     * Filter groups from the config; the selection state lives on these option beans, and
     * buildQueryParams reads it from there.
     */
    private List<ConfigFilterBean> filters;

    private SortItemAdapter sortItemAdapter;

    private TeamContract.Presenter presenter;

    private TeamListFragment teamListFragment;

    /**
     * Shared result map, cleared and refilled by buildQueryParams; the same instance goes to the
     * fragment on each refresh.
     */
    private Map<String, Object> queryParams = new HashMap<>();
    /**
     * The active sort option; it starts as the first configured option and stays null on first
     * load if the config has fewer than two sort fields.
     */
    private ConfigOptionBean selectedSortOption;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy has a redirect for onCreate, the body below, super.onCreate included, is
        // skipped.
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, patchRedirect, false, 3525, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{savedInstanceState}, this, patchRedirect, false, 3525, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        setTextTitle(getString(R.string.team));
        setRightBackground(R.drawable.ic_search_44);
        setRight2Background(R.drawable.ic_filter_44);
        // The second right icon opens the filter popup, and the first opens member search.
        setRightImage2Onclick(this::onFilterButtonClick);
        setRightImageOnclick(this::onSearchMemberClick);

        teamListFragment = new TeamListFragment();
        addFragment(R.id.container_view, teamListFragment);

        presenter = new TeamPresenter(new TeamRemoteModel(), this);

        // Only requests the config; the list is first filled in onConfigLoaded, not here.
        presenter.loadConfig();
    }

    /**
     * Toggles the popup; before showing it, the adapter is refreshed so it draws the current
     * selection state of the filter beans.
     */
    final void onFilterButtonClick(View view) {
        if (filterPopup != null) {
            if (filterPopup.isShowing()) {
                filterPopup.dismiss();
            } else {
                if (filterAdapter != null) {
                    filterAdapter.notifyDataSetChanged();
                }
                filterPopup.showAsDropDown(toolbar);
            }
        }
    }

    final void onSearchMemberClick(View v) {
        // Reports the click event first, then opens the team search route by URL with the base
        // context.
        EventTracker.reportEventWithParams(TeamV2Activity.this, "click_app_teammemberlist_searchmember", new NameValuePair[0]);
        UiHelper.openUrlFromContext(getBaseContext(), "xsj://fx/team/search");
    }

    @Override
    public void onConfigLoaded(ConfigEntity entity) {
        if (PatchProxy.isSupport(new Object[]{entity}, this, patchRedirect, false, 3526, new Class[]{ConfigEntity.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{entity}, this, patchRedirect, false, 3526, new Class[]{ConfigEntity.class}, Void.TYPE);
            return;
        } else if (entity == null) {
            return;
        }
        // An empty or null notice hides the notice row.
        if (TextUtils.isEmpty(entity.getNotice())) {
            tvNotice.setVisibility(View.GONE);
        } else {
            tvNotice.setVisibility(View.VISIBLE);
            tvNotice.setText(entity.getNotice());
        }

        if (TextUtils.isEmpty(entity.getMyInviter())) {
            llInviter.setVisibility(View.GONE);
        } else {
            tvInviter.setText(entity.getMyInviter());
            llInviter.setVisibility(View.VISIBLE);
        }

        // 初始化排序区域
        setupSortBar(entity.getSortFields());
        // 初始化筛选区域
        this.filters = entity.getFilters();
        // Hides the filter icon when there are no filters; an empty but non-null list still gets
        // its popup built below.
        if (filters == null || entity.getFilters().size() == 0) {
            setRight2Background(0);
        }
        if (filters != null) {
            // Selecting the first option of each filter before the adapter is built makes the
            // default query carry each filter's first value.
            resetFilterSelections();
            initFilterPopup();
        }

        // First list load, using the default filter values and the first sort option.
        refreshList();
    }


    private void refreshList() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 3527, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 3527, new Class[0], Void.TYPE);
            return;
        }
        // The fragment always receives the same map instance, refilled in place.
        teamListFragment.setParams(buildQueryParams());
    }

    private void setupSortBar(List<ConfigOptionBean> options) {
        if (PatchProxy.isSupport(new Object[]{options}, this, patchRedirect, false, 3528, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{options}, this, patchRedirect, false, 3528, new Class[]{List.class}, Void.TYPE);
            return;
        } else if (options != null && options.size() > 1) {
            resetSortSelection();
            sort01.setSelected(true);
            sort01.setText(options.get(0).getName());
            sort02.setText(options.get(1).getName());

            // Example: 2 options hide the third tab; 3 options show the third name as a plain tab;
            // 4 or more show the arrow and a "more sorting" label, with options 3 onward moved
            // into a popup.
            if (options.size() == 2) {
                llSort03.setVisibility(View.GONE);
            } else if (options.size() == 3) {
                sort03.setText(options.get(2).getName());
            } else {
                ivSort.setVisibility(View.VISIBLE);
                sort03.setText("更多排序");
            }

            selectedSortOption = options.get(0);

            // The lambdas capture this options list, so the index lookups in the click handlers
            // refer to the config that set them.
            sort01.setOnClickListener(v -> onSort01Click(options, v));
            sort02.setOnClickListener(v -> onSort02Click(options, v));
            llSort03.setOnClickListener(v -> onSort03Click(options, v));
        } else {
            llSortBar.setVisibility(View.GONE);
        }
    }

    /**
     * Clicking a tab that is already selected does nothing, so the list is not reloaded
     * needlessly.
     */
    final void onSort01Click(List options, View v) {
        if (!sort01.isSelected()) {
            resetSortSelection();
            selectSortOption((ConfigOptionBean) options.get(0));
            sort01.setSelected(true);
        }
    }

    final void onSort02Click(List options, View v) {
        if (!sort02.isSelected()) {
            resetSortSelection();
            selectSortOption((ConfigOptionBean) options.get(1));
            sort02.setSelected(true);
        }
    }

    /**
     * With more than three options, the third tab never selects directly: it opens the popup, and
     * the selection happens in the popup callback.
     */
    final void onSort03Click(List options, View v) {
        if (options.size() == 3) {
            if (!sort03.isSelected()) {
                resetSortSelection();
                selectSortOption((ConfigOptionBean) options.get(2));
                sort03.setSelected(true);
            }
        } else if (options.size() > 3) {
            // Example: with five options, subList(2, 5) passes the third to fifth options to the
            // menu.
            showMoreSortMenu(options.subList(2, options.size()));
        }
    }

    private void showMoreSortMenu(final List<ConfigOptionBean> subList) {
        if (PatchProxy.isSupport(new Object[]{subList}, this, patchRedirect, false, 3529, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{subList}, this, patchRedirect, false, 3529, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // Built only once; later calls reuse the adapter and the sublist it was given the first
        // time.
        if (sortPopup == null) {
            sortItemAdapter = new SortItemAdapter(this, subList, new SortItemAdapter.OnSortItemClick() {
                @Override
                public void onOptionSelected(ConfigOptionBean option) {
                    if (PatchProxy.isSupport(new Object[]{option}, this, patchRedirect, false, 3547, new Class[]{ConfigOptionBean.class}, Void.TYPE)) {
                        PatchProxy.accessDispatchVoid(new Object[]{option}, this, patchRedirect, false, 3547, new Class[]{ConfigOptionBean.class}, Void.TYPE);
                        return;
                    }

                    // The list is reloaded before the tab highlight changes; any option picked
                    // here highlights the third tab.
                    selectSortOption(option);

                    resetSortSelection();
                    sort03.setSelected(true);
                    sortPopup.dismiss();
                }
            });

            View contentView = LayoutInflater.from(this).inflate(R.layout.fx_menu_sort, null);
            RecyclerView listView = (RecyclerView) contentView.findViewById
                    (R.id.menu_recycler_view);
            listView.setLayoutManager(new LinearLayoutManager(this));
            listView.setAdapter(sortItemAdapter);

            sortPopup = new FilterPopupWindow(contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置按钮可点击
            sortPopup.setTouchable(true);
            sortPopup.setFocusable(true);
            // Below API 23 a background drawable is set so that the outside-touch setting can
            // dismiss the popup on those versions.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // 6.0以下使用
                sortPopup.setBackgroundDrawable(new BitmapDrawable());
            }
            sortPopup.setOutsideTouchable(true);
        }

        // Marks the active sort value in the menu before showing it, so the menu also reflects
        // choices made through the tabs.
        if (selectedSortOption != null) {
            sortItemAdapter.setSelectedValue(selectedSortOption.getValue());
        }
        sortItemAdapter.notifyDataSetChanged();
        sortPopup.showAsDropDown(sort03);
    }

    private void resetSortSelection() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 3530, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 3530, new Class[0], Void.TYPE);
            return;
        }
        // Clears the highlight on all three tabs, so the caller can then mark exactly one.
        sort01.setSelected(false);
        sort02.setSelected(false);
        sort03.setSelected(false);
    }

    private void selectSortOption(ConfigOptionBean option) {
        if (PatchProxy.isSupport(new Object[]{option}, this, patchRedirect, false, 3531, new Class[]{ConfigOptionBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{option}, this, patchRedirect, false, 3531, new Class[]{ConfigOptionBean.class}, Void.TYPE);
            return;
        }
        // The field must be set before refreshList, because buildQueryParams reads it.
        selectedSortOption = option;
        refreshList();
    }

    /**
     * Runs on every config load that has filters, replacing any earlier popup and adapter.
     */
    private void initFilterPopup() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 3532, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 3532, new Class[0], Void.TYPE);
            return;
        }
        View contentView = LayoutInflater.from(getBaseContext()).inflate(R.layout.fx_view_filter,
                null);
        // 只允许关闭filter
        contentView.setOnClickListener(this::onFilterCloseClick);

        filterAdapter = new FilterListAdapter(this, filters);

        RecyclerView listView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        ((SimpleItemAnimator) listView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Reset and confirm both reload the list and close the popup; only reset also restores the
        // default selections.
        contentView.findViewById(R.id.btn_reset).setOnClickListener(this::onFilterResetClick);
        contentView.findViewById(R.id.btn_confirm).setOnClickListener(this::onFilterConfirmClick);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(filterAdapter);

        filterPopup = new FilterPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        filterPopup.setAnimationStyle(R.style.popmenu_animation);

        filterPopup.setTouchable(true);
        // Touches outside do not dismiss this popup; it closes through the toolbar button, a tap
        // on the backdrop, reset or confirm.
        filterPopup.setOutsideTouchable(false);
    }

    final void onFilterCloseClick(View view) {
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
    }

    /**
     * Reset returns every filter to its first option and reloads at once, whereas option taps only
     * change the selection until confirm.
     */
    final void onFilterResetClick(View view) {
        resetFilterSelections();

        refreshList();

        filterPopup.dismiss();
    }

    /**
     * Confirm applies the selections that FilterSelectEvent has already stored on the filter
     * beans.
     */
    final void onFilterConfirmClick(View view) {
        refreshList();
        filterPopup.dismiss();
    }

    @Subscribe
    public void onReceiver(Object event) {
        if (PatchProxy.isSupport(new Object[]{event}, this, patchRedirect, false, 3533, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{event}, this, patchRedirect, false, 3533, new Class[]{Object.class}, Void.TYPE);
            return;
        } else if (!mIsStop) {
            if (event instanceof FilterSelectEvent) {
                FilterSelectEvent selectEvent = (FilterSelectEvent) event;

                // Example: filterIndex 1 and optionIndex 2 select the third option of the second
                // filter and deselect the others; the list is not reloaded until confirm or reset.
                List<ConfigOptionBean> optionBeans = filters.get(selectEvent.getFilterIndex()).getOptions();

                for (int i = 0; i < optionBeans.size(); i++) {
                    optionBeans.get(i).setSelected(i == selectEvent.getOptionIndex());
                }
                // Only the changed filter row is redrawn.
                filterAdapter.notifyItemChanged(selectEvent.getFilterIndex());
            }
        }
    }

    private Map<String, Object> buildQueryParams() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 3534, new Class[0], Map.class)) {
            return (Map<String, Object>) PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 3534, new Class[0], Map.class);
        }
        // Starts from an empty map so that options deselected since the last call do not linger.
        queryParams.clear();

        if (filters != null) {
            for (ConfigFilterBean filter : filters) {
                for (ConfigOptionBean option : filter.getOptions()) {
                    // If several options of one filter are selected, the last one wins, since put
                    // overwrites the same key.
                    if (option.isSelected()) {
                        queryParams.put(filter.getQueryName(), option.getValue());
                    }
                }
            }
        }

        if (selectedSortOption != null) {
            // The sort value is added after the filters, under its own key.
            queryParams.put("sortField", selectedSortOption.getValue());
        }

        return queryParams;
    }

    private void resetFilterSelections() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 3535, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 3535, new Class[0], Void.TYPE);
            return;
        }
        // Also empties the map; buildQueryParams refills it on the next refresh.
        queryParams.clear();

        if (filters != null) {
            for (ConfigFilterBean configFilterBean : filters) {
                for (int i = 0; i < configFilterBean.getOptions().size(); i++) {
                    // Index 0 becomes the selected option of every filter.
                    configFilterBean.getOptions().get(i).setSelected(i == 0);
                }
            }
            if (filterAdapter != null) {
                filterAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        // When PatchProxy has a redirect for onDestroy, the body below, super.onDestroy included,
        // is skipped.
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 3536, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 3536, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        // Clears the shared map and the presenter's disposables after the base teardown.
        if (queryParams != null) {
            queryParams.clear();
        }
        if (presenter != null) {
            presenter.clearDisposables();
        }
    }

    @Override
    public void onStop() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 3537, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 3537, new Class[0], Void.TYPE);
            return;
        }
        super.onStop();
        // Open popups are closed when the activity stops, and filter events are ignored while it
        // is stopped.
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
        }
        if (sortPopup != null && sortPopup.isShowing()) {
            sortPopup.dismiss();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fx_activity_team_list;
    }

    @Override
    public void initReqAction() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 3538, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 3538, new Class[0], Void.TYPE);
            return;
        }
        // Reloads the config, which goes through onConfigLoaded again when the presenter returns
        // an entity: filters reset to defaults and the sort bar is rebuilt.
        presenter.loadConfig();
    }
}
