/*
 * Searches agents by name within one of two levels chosen by tabs, and lists the matching groups
 * in an expandable list with pull-to-refresh and paging. requestTeams reads the search box and
 * sends the level and keyword, and showTeams replaces the list with a new adapter. loadMoreTeams
 * adds the stored cursor and appends the next page. One loading flag guards both requests, and
 * endRequest, called at the end of each response, clears it and reruns a search that a tab change
 * asked for during the request.
 */
package com.lorridor.activity.fx;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.lorridor.adapter.ExpandAdapter;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.OrderType;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.bean.NameValue;
import com.lorridor.network.bean.TeamGroupResp;
import com.lorridor.ui.widget.CustomExpandListView;
import com.lorridor.ui.widget.CustomTabPageIndicator;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class SearchTeamActivity extends BaseActivity {

    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;

    @BindView(R.id.expand_list_view)
    CustomExpandListView listView;

    @BindView(R.id.view_pager_indicator)
    CustomTabPageIndicator indicator;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    @BindView(R.id.tv_text)
    TextView tvText;

    @BindView(R.id.et_search_key)
    EditText etSearch;

    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.iv_search_clean)
    ImageView ivSearchClean;

    @BindView(R.id.btn_search_back)
    ImageView ivBack;

    /**
     * Tab order; the selected entry's type becomes agentType.
     */
    private List<OrderType> orderTypes;
    /**
     * Level sent as "agentType"; it starts at the first tab's type 1 and follows tab selection.
     */
    private int agentType;

    private boolean loading;
    /**
     * Set when the tab changes while a request is in flight; the search reruns once it finishes.
     */
    private boolean searchPending;
    /**
     * Cursor from the last response, sent as "wp" only by loadMoreTeams; a new search sends none.
     */
    private String pageCursor;
    /**
     * isEnd of the latest response; while it is true, reaching the bottom of the list loads
     * nothing.
     */
    private boolean endReached;

    /**
     * Replaced on every successful search; loadMoreTeams appends to whichever instance is current.
     */
    private ExpandAdapter teamAdapter;

    /**
     * Keyword of the last search; load-more sends this stored value, so edits to the search box
     * after a search do not change the pages being appended.
     */
    private String keyword;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_team_search;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    protected BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initReqAction() {
    }

    private void initView() {
        // Before any search, the list is hidden and the search tip is shown.
        showEmptyState(R.string.search_com_team_tip, R.drawable.ic_fx_search_tip);
        orderTypes = new ArrayList<>();
        OrderType type1 = new OrderType();
        type1.setTitle("I级");
        type1.setType(1);
        orderTypes.add(type1);
        OrderType type2 = new OrderType();
        type2.setTitle("II级");
        type2.setType(2);
        orderTypes.add(type2);
        final TeamPagerAdapter pagerAdapter = new TeamPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        indicator.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        agentType = orderTypes.get(0).getType();
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // The level is updated even when the search must wait, so the pending rerun uses
                // the newly selected tab; with an empty search box, requestTeams sends nothing.
                agentType = orderTypes.get(i).getType();
                if (loading) {
                    searchPending = true;
                } else {
                    requestTeams();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Only this path shows a toast for an empty keyword; requestTeams itself returns quietly
        // in that case.
        tvSearch.setOnClickListener(v -> {
            keyword = etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                showToast("请输入搜索内容");
            } else {
                requestTeams();
            }
        });
        ivBack.setOnClickListener(v -> SearchTeamActivity.super.onBackPressed());
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // pagerAdapter is never null here, so refresh is allowed only when the list is
                // scrolled fully up with its first row at the top edge.
                return pagerAdapter == null || (listView.getFirstVisiblePosition() == 0
                        && listView.getChildAt(0).getTop() == 0);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestTeams();
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires when the last row is visible. Example: first visible 10 plus 5 visible
                // equals 15 rows in total. An empty list, with a total of 0, never triggers it.
                if (totalItemCount > 0 && (firstVisibleItem + visibleItemCount == totalItemCount)) {
                    // Scroll events arrive repeatedly; loadMoreTeams ignores them while a request
                    // is running.
                    if (!endReached) loadMoreTeams();
                }
            }
        });
        ivSearchClean.setOnClickListener(v -> etSearch.setText(""));
    }

    private void requestTeams() {
        if (!loading) {
            // Read again here, so pull-to-refresh and tab changes search for what the box holds
            // now.
            keyword = etSearch.getText().toString().trim();
            // Returns before loading is set, so nothing has to be undone.
            if (TextUtils.isEmpty(keyword)) return;
            loading = true;
            showProgress();
            // 753: team search request
            NetworkClient.getInstance().sendRequest(753, TeamGroupResp.class, (isSuccess, bean) -> {
                if (isSuccess) {
                    TeamGroupResp resp = (TeamGroupResp) bean;
                    if (null != resp && null != resp.getList()) {
                        showTeams(resp);
                    } else {
                        // A successful response without a list is treated like no matches.
                        showEmptyState(R.string.no_find_agent, R.drawable.ic_team_empty);
                    }
                } else {
                    showToast(bean.toString());
                }
                endRequest();
            }, new NameValue("agentType", agentType + ""), new NameValue("agentName", keyword));
        }
    }

    /**
     * Ends the running request, then reruns the search that a tab change asked for meanwhile.
     */
    private void endRequest() {
        // Cleared before the rerun below so that requestTeams passes its loading guard.
        loading = false;
        hideProgress();
        ptrFrameLayout.refreshComplete();
        // At most one rerun follows, however many tab changes came during the request, and it uses
        // the agentType current when the request ends.
        if (searchPending) {
            searchPending = false;
            requestTeams();
        }
    }

    private void showEmptyState(int resId, int drawableId) {
        ptrFrameLayout.setVisibility(View.GONE);
        // Disabled as well as hidden, so a pull cannot start a refresh while the empty view is
        // shown.
        ptrFrameLayout.setEnabled(false);
        llEmpty.setVisibility(View.VISIBLE);
        ivIcon.setImageResource(drawableId);
        tvText.setText(getString(resId));
    }

    private void showTeams(TeamGroupResp resp) {
        // Even with no matches, a new adapter holding the empty list is installed below, so the
        // old results are cleared.
        if (resp.getList().size() <= 0) {
            showEmptyState(R.string.no_find_agent, R.drawable.ic_team_empty);
        } else {
            ptrFrameLayout.setVisibility(View.VISIBLE);
            ptrFrameLayout.setEnabled(true);
            llEmpty.setVisibility(View.GONE);
        }
        teamAdapter = new ExpandAdapter(getBaseContext());
        teamAdapter.setData(resp.getList());
        teamAdapter.setExpandMode(agentType);
        listView.setAdapter(teamAdapter);
        // Paging restarts from this response's end flag and cursor.
        endReached = resp.isEnd();
        pageCursor = resp.getWp();
        // Consuming every group click stops the list's own expand and collapse; groups open only
        // through the adapter's callback below.
        listView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        listView.setGroupIndicator(null);
        teamAdapter.setClickExpandListener(groupPosition -> {
            // expandGroup returns false for a group that is already expanded, so this toggles: an
            // open group is collapsed and the callback returns false.
            boolean groupExpand = listView.expandGroup(groupPosition);
            if (!groupExpand) {
                listView.collapseGroup(groupPosition);
            }
            return groupExpand;
        });
        teamAdapter.notifyDataSetChanged();
    }

    private void loadMoreTeams() {
        if (!loading) {
            loading = true;
            showProgress();
            NetworkClient.getInstance().sendRequest(753, TeamGroupResp.class, (isSuccess, bean) -> {
                if (isSuccess) {
                    TeamGroupResp resp = (TeamGroupResp) bean;
                    // A null body ends the request here and returns, so endRequest runs only once
                    // for it.
                    if (null == resp) {
                        endRequest();
                        return;
                    }
                    endReached = resp.isEnd();
                    pageCursor = resp.getWp();
                    // Appends only when a search has already built an adapter.
                    if (null != teamAdapter && null != resp.getList()) {
                        teamAdapter.appendData(resp.getList());
                        teamAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(bean.toString());
                }
                endRequest();
            }, new NameValue("agentType", agentType + ""), new NameValue("wp", pageCursor), new NameValue("agentName", keyword));
        }
    }

    /**
     * Gives the indicator its tab titles and count from orderTypes.
     */
    private class TeamPagerAdapter extends FragmentPagerAdapter {

        private FragmentManager fragmentManager;

        TeamPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return orderTypes.get(position).getTitle();
        }

        @Override
        public int getCount() {
            return orderTypes.size();
        }

        @Override
        public Fragment getItem(int position) {
            return null;
        }

    }

}
