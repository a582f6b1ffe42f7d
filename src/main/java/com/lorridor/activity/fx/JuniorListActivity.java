/*
 * Shows a pull-to-refresh expandable list of groups for an agent id taken from the URI parameters,
 * under a title built from the parent name and a count. onCreate reads the parameters and, only
 * when the agent id is non-empty, wires the pull and scroll listeners and issues the first
 * request; initReqAction repeats that request. loadData replaces the whole list through
 * onDataLoaded, while loadMore sends the saved page cursor and appends results through
 * onLoadMoreResult. The shared loading flag stops a second request from starting while one is
 * pending, and end plus pageCursor carry paging state between responses.
 */
package com.lorridor.activity.fx;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.lorridor.adapter.ExpandAdapter;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.TeamGroupResp;
import com.lorridor.ui.widget.CustomExpandListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class JuniorListActivity extends BaseActivity {

    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;
    @BindView(R.id.expand_list_view)
    CustomExpandListView listView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    private ExpandAdapter adapter;

    private String agentId;
    private String parentName;
    /**
     * Cursor from the last response's getWp, sent back as "wp" by loadMore; it stays null until a
     * response arrives.
     */
    private String pageCursor;

    /**
     * Copied from the last response's isEnd; when true, the scroll listener stops calling
     * loadMore.
     */
    private boolean end;
    /**
     * Set before either request starts and cleared in both callbacks on every path, so pulls and
     * scroll events that arrive while a request is pending are dropped.
     */
    private boolean loading;

    @Override
    public int getLayoutResId() {

        return R.layout.activity_junior;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTextTitle("邀请明细");
        if (mUriParams != null) {
            agentId = mUriParams.get("agentId");
            parentName = mUriParams.get("parentName");
        }
        // Without an agent id, no listeners are attached and nothing is requested, so the layout
        // stays as inflated.
        if (TextUtils.isEmpty(agentId)) {

            return;
        }
        setupListeners();
        loadData();
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public void initReqAction() {
        // Same guard as onCreate; loadData also returns early if a request is already pending.
        if (TextUtils.isEmpty(agentId)) {
            return;
        }
        loadData();
    }

    private void setupListeners() {
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

                // Refresh is allowed while no adapter exists; after that, only when the first row
                // sits at the very top. For example, after scrolling one row down,
                // getFirstVisiblePosition is 1 and the pull scrolls the list instead.
                return adapter == null || (listView.getFirstVisiblePosition() == 0 && listView.getChildAt(0).getTop() == 0);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData();
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires when the last item is visible, e.g. first 5 + visible 10 == total 15.
                // Because onScroll repeats while the list stays at the bottom, the loading check
                // in loadMore stops duplicate requests.
                if (totalItemCount > 0 && (firstVisibleItem + visibleItemCount == totalItemCount) && !end) {
                    loadMore();
                }

            }
        });
    }

    private void showEmptyState() {
        ptrFrameLayout.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
        ivIcon.setImageResource(R.drawable.ic_team_empty);
        tvText.setText(getString(R.string.no_junior_agent));
    }

    private void loadData() {
        if (loading) return;
        loading = true;
        showProgress();
        NameValue[] params = new NameValue[1];
        params[0] = new NameValue("agentId", agentId);
        NetworkClient.getInstance().get(565, TeamGroupResp.class, (success, object) -> onDataLoaded(success, object), params);
    }

    final void onDataLoaded(boolean success, Object object) {
        if (success) {
            hideNetErrorCover();
            TeamGroupResp result = (TeamGroupResp) object;
            // A null body or null list shows the empty view; an empty but non-null list reaches
            // showTeamList, which sets the title and then also shows the empty view.
            if (result == null || result.getList() == null) {
                showEmptyState();
            } else {
                showTeamList(result);
            }
        } else {
            // On failure, the current adapter, end and pageCursor are left as they were.
            showNetErrorCover();
            showToast(object.toString());
        }
        // This cleanup runs on both branches, so the next pull or scroll can request again and the
        // pull header closes.
        loading = false;
        hideProgress();
        ptrFrameLayout.refreshComplete();
    }

    private void showTeamList(TeamGroupResp result) {

        //显示上级名称和合伙人数
        String title=String.format("%s共邀请合伙人<font color=\"#FF332C\">%d</font>人", parentName, result.getAgentSum());
        // %d takes result.getAgentSum(), and Html.fromHtml renders the font tag so the count shows
        // in red.
        tvTitle.setText(Html.fromHtml(title));


        if (result.getList().size() <= 0) {
            showEmptyState();
        } else {
            ptrFrameLayout.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
        // A new adapter is built on every full load, so a refresh drops appended pages and
        // collapses all groups; end and pageCursor restart from this response.
        adapter = new ExpandAdapter(getBaseContext());
        adapter.setData(result.getList());
        adapter.setExpandMode(2);
        listView.setAdapter(adapter);
        end = result.isEnd();
        pageCursor = result.getWp();
        // group clicks are consumed; expanding is handled by the adapter's expand listener
        listView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        listView.setGroupIndicator(null);
        adapter.setClickExpandListener(groupPosition -> toggleGroup(groupPosition));
        adapter.notifyDataSetChanged();
    }

    final boolean toggleGroup(int groupPosition) {
        // expandGroup returns false when the group is already expanded, and the group is then
        // collapsed, so each click flips it; the return value says whether it ended up expanded.
        boolean isExpand = listView.expandGroup(groupPosition);
        if (!isExpand) {
            listView.collapseGroup(groupPosition);
        }
        return isExpand;
    }

    private void loadMore() {
        if (loading) return;
        loading = true;
        showProgress();
        NameValue[] params = new NameValue[2];
        // The cursor from the previous response tells the server where to continue, and agentId
        // matches the first request.
        params[0] = new NameValue("wp", pageCursor);
        params[1] = new NameValue("agentId", agentId);
        NetworkClient.getInstance().get(565, TeamGroupResp.class, (success, object) -> onLoadMoreResult(success, object), params);
    }

    final void onLoadMoreResult(boolean success, Object object) {
        if (success) {
            TeamGroupResp result = (TeamGroupResp) object;
            // A null body ends loading without touching end or pageCursor, so reaching the bottom
            // again retries with the same cursor.
            if (result == null) {
                loading = false;
                hideProgress();
                ptrFrameLayout.refreshComplete();
                return;
            }
            end = result.isEnd();
            pageCursor = result.getWp();
            // Appending needs the adapter from an earlier full load; without one the page is
            // dropped, though the cursor has already advanced.
            if (adapter != null && result.getList() != null) {
                adapter.appendData(result.getList());
                adapter.notifyDataSetChanged();
            }
        } else {
            showToast(object.toString());
        }
        // Same cleanup as onDataLoaded; if loading were not cleared here, no further page or
        // refresh could start.
        loading = false;
        hideProgress();
        ptrFrameLayout.refreshComplete();
    }
}
