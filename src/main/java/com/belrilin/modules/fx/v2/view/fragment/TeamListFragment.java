/*
 * Shows a paged list of team agents under a notice header, using the same presenter and callback
 * pattern as the order list: setList fills a first page and setMoreList appends later ones. The
 * params map is shared with the caller, and loadData and loadMore edit its "wp" entry in place.
 * setParams needs onCreateView to have created the presenter first. onDestroy empties and drops
 * the map, then clears the presenter's disposables.
 */
package com.belrilin.modules.fx.v2.view.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belrilin.modules.fx.v2.presenter.TeamListPresenter;
import com.belrilin.modules.fx.v2.remote.TeamListRemoteModel;
import com.belrilin.modules.fx.v2.bean.entity.TeamListEntity;
import com.belrilin.modules.fx.v2.contract.TeamListContract;
import com.belrilin.modules.fx.v2.view.adapter.TeamListAdapter;
import com.lorridor.R;
import com.lorridor.base.BaseFragment;
import com.lorridor.ui.widget.EmptyFrameLayout;
import com.lorridor.uicomoponent.appcomponent.CommonRecyclerView;

import java.util.Map;

public class TeamListFragment extends BaseFragment implements TeamListContract.View {

    private View rootView;
    private LinearLayout llEmpty;
    private TeamListAdapter adapter;
    private TeamListContract.Presenter presenter;

    private CommonRecyclerView recyclerView;

    /**
     * The wp from the latest setList or setMoreList response, put into params as "wp" only when
     * more items are requested.
     */
    private String wp;

    /**
     * Held by reference, so the clear() in onDestroy also empties the map the caller still holds.
     */
    private Map<String, Object> params;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated once and reused, and on reuse it is detached from its previous
        // parent before it is returned again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fx_fragment_team_list, container, false);

            setEmptyLayout((EmptyFrameLayout) rootView.findViewById(R.id.empty_layout));

            presenter = new TeamListPresenter(new TeamListRemoteModel(), this);
            initView();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
                parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Stores the map and loads the first page at once, which calls the presenter created in
     * onCreateView.
     */
    public void setParams(Map<String, Object> params) {
        this.params = params;
        loadData();
    }

    private void initView() {
        recyclerView = rootView.findViewById(R.id.common_recycle_view);
        llEmpty = rootView.findViewById(R.id.ll_team_empty);
        adapter = new TeamListAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.setOnViewListener(new CommonRecyclerView.OnViewListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }


    /**
     * Removing "wp" makes the request start from the first page again, even after earlier
     * load-more calls.
     */
    private void loadData() {
        if (params != null) {
            params.remove("wp");
        }
        presenter.loadTeamList(params);
    }

    private void loadMore() {
        if (params != null) {
            params.put("wp", wp);
        }
        presenter.loadMoreTeamList(params);
    }

    @Override
    public void setList(TeamListEntity data) {
        // The refresh indicator is stopped first, so a null or empty response also ends the
        // refresh.
        recyclerView.setRefresh(false);
        if (data == null) {
            return;
        }

        // An empty first page only shows the empty view; wp and the adapter's items stay as they
        // were from the previous load.
        if (data.getAgents() == null || data.getAgents().size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        llEmpty.setVisibility(View.GONE);

        // The notice becomes the adapter's title and the agents replace the current items, not
        // append to them.
        wp = data.getWp();
        adapter.setTitle(data.getNotice());
        adapter.setItems(data.getAgents());
        adapter.setLoadingMore(data.isEnd());
        adapter.notifyDataSetChanged();

        // Jumping to the top after the replacement keeps a refresh with new params from opening
        // partway down the previous list.
        recyclerView.getRecyclerView().scrollToPosition(0);
    }

    @Override
    public void setMoreList(TeamListEntity data) {
        // Appends to the current items and leaves the refresh indicator and the empty view
        // untouched.
        wp = data.getWp();
        adapter.setLoadingMore(data.isEnd());
        adapter.appendItems(data.getAgents());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initReqAction() {
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once the map is cleared and set to null, any later load sends null params to the
        // presenter.
        if (params != null) {
            params.clear();
            params = null;
        }
        if (presenter != null) {
            presenter.clearDisposables();
        }
    }
}
