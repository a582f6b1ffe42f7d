/*
 * Shows one category of team members, chosen by pos, as an expandable list with pull-to-refresh
 * and paging. loadData requests the first page for the category and sort order. handleTeamData
 * then shows an error cover, an empty view or the data through setViewData, which rebuilds the
 * adapter and stores the end flag and the wp paging token. Scrolling to the bottom calls loadMore,
 * which sends wp, and handleMoreData appends the next page. The shared isLoading flag keeps at
 * most one request in flight, and a broadcast receiver registered in onCreate switches the sort
 * order and reloads.
 */
package com.lorridor.fragment.fx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.adapter.ExpandAdapter;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.TeamGroupResp;
import com.lorridor.ui.widget.CustomExpandListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.Map;

public class FxTeamListFragment extends BaseFragment {
    /**
     * These are the request parameter keys for the category, the paging token and the sort order.
     */
    public static final String AGENT_TYPE = "agentType";
    public static final String AGENT_LIST_WP = "wp";
    public static final String AGENT_SORT = "sort";

    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;
    @BindView(R.id.expand_list_view)
    CustomExpandListView listView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private View rootView;
    private boolean isLoading;
    /**
     * Set once a response reports that no further pages exist, which stops onScroll from
     * requesting more.
     */
    private boolean isEnd;
    /**
     * The paging token from the latest response, sent back by loadMore to fetch the following
     * page.
     */
    private String wp;
    private boolean isDataLoaded;
    private boolean isPrepared;
    private Map<String, Object> params;

    private int pos;

    private ExpandAdapter adapter;

    private boolean isWeiquan = false;

    /**
     * The sort order sent with every request. It starts at "0" and the sort broadcast sets it to
     * "3".
     */
    private String sort = "0";
    private TeamSortReceiver receiver;

    /**
     * pos is also stored in arguments, so a fragment rebuilt by the system keeps its agent type.
     */
    public static FxTeamListFragment getInstance(int pos) {
        FxTeamListFragment fragment = new FxTeamListFragment();
        fragment.pos = pos;
        Bundle args = new Bundle();
        args.putInt(AGENT_TYPE, pos);
        fragment.setArguments(args);
        return fragment;
    }


        @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_fx_team, container, false);
        } else {
            // A reused root view may still sit in its old container, and a view can have only one
            // parent, so it is detached first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        ButterKnife.bind(this, rootView);

        initViews();

        // The adapter is created only after a successful response with a list, so until then the
        // first page is requested again on each view creation.
        if ( adapter == null ) {
            loadData();
        }

        return rootView;
    }

    @Override
    public void initReqAction() {
        loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ( getArguments() != null ) {
            // Falls back to the current field value when the argument is absent.
            pos = getArguments().getInt(AGENT_TYPE, pos);
        }

        receiver = new TeamSortReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("agent_sort_by_income");
        // Listens for the income-sort broadcast from here until onDestroy.
        context.registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if ( receiver != null && getActivity() != null ) {
            getActivity().unregisterReceiver(receiver);
        }
    }

    private void initViews() {
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh is allowed before any data is shown, or when the list is at its
                // very top: the first item is visible and its top edge is at 0. A partly scrolled
                // first row therefore blocks refresh.
                if ( adapter == null || ( (listView.getFirstVisiblePosition() == 0) &&
                        (listView.getChildAt(0) != null) && (listView.getChildAt(0).getTop() == 0) ) ) {
                    return true;
                }
                return false;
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
                // Fires whenever the last item is visible. onScroll is called repeatedly, so
                // loadMore relies on isLoading to drop duplicate triggers. Requiring
                // totalItemCount above 0 keeps an empty list from paging.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount
                        && !isEnd) {
                    loadMore();
                }
            }
        });
    }

    private void loadData() {
        // Ignored while any request, first page or next page, is pending. The pending request's
        // handler still ends the pull-to-refresh.
        if ( isLoading ) {
            return;
        }

        isLoading = true;
        showProgress();

        // No wp is sent, so this always asks for the first page, and its result replaces the list
        // rather than being appended.
        NetworkClient.getInstance().get(591, TeamGroupResp.class, this::handleTeamData,
                new NameValue(AGENT_TYPE, "" + pos),
                new NameValue(AGENT_SORT, sort)
        );
    }

    void handleTeamData(boolean isSuccess, Object resp) {
        // A success that arrives after the views are unbound (llEmpty is null) falls into the
        // failure branch. A success whose body or list is null shows the empty view.
        if ( isSuccess && llEmpty != null ) {
            hideNetErrorCover();
            TeamGroupResp teamGroupResp = (TeamGroupResp) resp;
            if ( teamGroupResp != null && teamGroupResp.getList() != null ) {
                setViewData(teamGroupResp);
            } else {
                setEmptyView();
            }
        } else {
            showNetErrorCover();
            showToast(resp.toString());
        }
        // Reset on every outcome so that later refreshes and page loads are accepted.
        isLoading = false;
        hideProgress();

        ptrFrameLayout.refreshComplete();
    }

    private void setEmptyView() {
        // Skips the update when the fragment is detached or its views are unbound.
        if ( context == null || llEmpty == null || !isAdded() ) {
            return;
        }
        ptrFrameLayout.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
        ivIcon.setImageResource(R.drawable.ic_team_empty);
        tvText.setText(getString(R.string.no_team_tip));
    }

    private void setViewData(TeamGroupResp teamGroupResp) {
        if ( llEmpty == null ) {
            return;
        }

        String teamCountText = "";

        // Builds an HTML title with each count wrapped in a font tag. pos 1 and 2 show the agent
        // sum, 4 shows the agent sum and getTuanSum, and 3 shows the customer sum. Any other pos
        // leaves the title empty. For example, pos 3 with 12 customers puts 12 inside the colored
        // tag.
        if ( pos == 1 ) {
            teamCountText = String.format("共有<font color=\"#FF332C\">%d</font>人", teamGroupResp.getAgentSum());
        } else if ( pos == 2 ) {
            teamCountText = String.format("共有<font color=\"#FF332C\">%d</font>人", teamGroupResp.getAgentSum());
        } else if ( pos == 4 ) { //我的合伙人
            teamCountText = String.format("共有合伙人<font color=\"#FF332C\">%d</font>人，团长<font color=\"#FF332C\">%d</font>人", teamGroupResp.getAgentSum(), teamGroupResp.getTuanSum());
        } else if ( pos ==3 ) { //我的消费者
            teamCountText = String.format("共有消费者<font color=\"#FF332C\">%d</font>人", teamGroupResp.getCustomerSum());
        }
        // The notice appears only when the response carries one and the app-wide notice setting is
        // on.
        if ( !TextUtils.isEmpty(teamGroupResp.getNotice()) && XsjApp.getInstance().isNoticeEnabled()) {
            tvNotice.setVisibility(View.VISIBLE);
            tvNotice.setText(teamGroupResp.getNotice());
        } else {
            tvNotice.setVisibility(View.GONE);
        }

        tvTitle.setText(Html.fromHtml(teamCountText));

        // An empty page shows the empty view but still gets a new adapter below, so isEnd and wp
        // are stored either way.
        if ( teamGroupResp.getList().size() <= 0 ) {
            setEmptyView();
        } else {
            ptrFrameLayout.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }

        // A fresh adapter replaces any earlier one, so a first-page reload drops the groups
        // appended by paging.
        adapter = new ExpandAdapter(getContext());
        adapter.setData(teamGroupResp.getList());
        adapter.setExpandMode(pos);
        listView.setAdapter(adapter);

        isEnd = teamGroupResp.isEnd();
        wp = teamGroupResp.getWp();

        // Group clicks are consumed by handleGroupClick, so the list never toggles groups by
        // itself. The adapter reports its own expand clicks to handleGroupExpand instead.
        listView.setOnGroupClickListener(FxTeamListFragment::handleGroupClick);
        listView.setGroupIndicator(null);
        adapter.setClickExpandListener(this::handleGroupExpand);

        adapter.notifyDataSetChanged();
    }

    static final boolean handleGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }

    final boolean handleGroupExpand(int groupPosition) {
        // expandGroup returns false when the group is already expanded, so this acts as a toggle:
        // the first click expands the group and the next one collapses it. The expandGroup result
        // is returned to the adapter's listener.
        boolean flag = listView.expandGroup(groupPosition);
        if ( !flag ) {
            listView.collapseGroup(groupPosition);
        }
        return flag;
    }

    /**
     * Shares isLoading with loadData, so a page request is dropped while a refresh is pending, and
     * the reverse.
     */
    private void loadMore() {
        if ( isLoading ) {
            return;
        }
        isLoading = true;
        showProgress();
        NetworkClient.getInstance().get(591, TeamGroupResp.class, this::handleMoreData,
                new NameValue(AGENT_TYPE, "" + pos),
                new NameValue(AGENT_LIST_WP, wp),
                new NameValue(AGENT_SORT, sort)
        );
    }

    /**
     * On success with a null body, this only ends the loading state. Otherwise the end flag and
     * token advance before the append, even when no adapter exists yet. Unlike handleTeamData, a
     * failure only shows a toast and keeps the current list.
     */
    final void handleMoreData(boolean isSuccess, Object resp) {
        if ( isSuccess ) {
            TeamGroupResp teamGroupResp = (TeamGroupResp) resp;
            if ( teamGroupResp == null ) {
                isLoading = false;
                hideProgress();
                ptrFrameLayout.refreshComplete();
                return;
            }

            isEnd = teamGroupResp.isEnd();
            wp = teamGroupResp.getWp();

            if ( adapter != null && teamGroupResp.getList() != null ) {
                adapter.appendData(teamGroupResp.getList());
                adapter.notifyDataSetChanged();
            }
        } else {
            showToast(resp.toString());
        }
        isLoading = false;
        hideProgress();

        ptrFrameLayout.refreshComplete();
    }

    private class TeamSortReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ( action != null && action.equals("agent_sort_by_income") ) {
                // Switches to sort order "3" and reloads the first page. Nothing here sets sort
                // back, so later refreshes and pages keep this order.
                sort = "3";
                loadData();
            }
        }
    }

}
