/*
 * Shows the user's gold coin count and a paged list of gold records in a refreshable list, with an
 * MVP presenter doing the loading. onCreate sets the title and a rules link, then builds the
 * presenter, layout manager and adapter. Every onResume loads the data with a dialog,
 * pull-to-refresh reloads it without one, and load-more sends the stored cursor. The presenter
 * answers through showGoldCount, showGoldList (which replaces the rows) and appendGoldList (which
 * adds a page). Each of these takes the next cursor from getWp and sets hasMore from isEnd.
 * onDestroy disposes the presenter.
 */
package com.lorridor.activity.gold;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.contract.MineGoldContract;
import com.belrilin.modules.app.entity.gold.GoldCountBean;
import com.belrilin.modules.app.entity.gold.GoldListBean;
import com.belrilin.modules.app.view.adapter.MineGoldAdapter;
import com.lorridor.R;
import com.lorridor.uicomoponent.appcomponent.CommonRecyclerView;

import com.lorridor.common.network.request.ApiEndpoints;
import app.common.router.LinkRouter;
import com.belrilin.modules.app.model.MineGoldModel;
import com.belrilin.modules.app.presenter.MineGoldPresenter;

/**
 * 我的金币
 */
public class MineGoldActivity extends MVPBaseActivity implements MineGoldContract.View {
    @BindView(R.id.common_recycler_view)
    public CommonRecyclerView commonRecyclerView;
    @BindView(R.id.loading_view)
    public View loadingView;

    public MineGoldPresenter presenter;
    public LinearLayoutManager layoutManager;
    /**
     * Paging token taken from getWp of the last page delivered. It is null until the first page
     * arrives and is passed unchanged to loadMore.
     */
    public String cursor;
    public MineGoldAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_gold;
    }

    /**
     * Left empty; loading starts from onResume.
     */
    @Override
    public void initReqAction() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("我的金币");
        setRightText("规则说明", 0);
        setRightTextSize(14);
        setRightTextViewOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rules page URL is the primary base URL plus a fixed path and query, opened
                // through LinkRouter.
                LinkRouter.openUrl(MineGoldActivity.this, ApiEndpoints.primaryBaseUrl + "/h5s/activeTemplate?id=1289&_alpha=1");
            }
        });
        // The presenter has to exist before onResume calls fetchGoldData, or the load is skipped
        // by the null check there.
        presenter = new MineGoldPresenter(new MineGoldModel(), this);
        layoutManager = new LinearLayoutManager(this);
        commonRecyclerView.setLayoutManager(layoutManager);

        commonRecyclerView.setOnViewListener(new CommonRecyclerView.OnViewListener() {
            @Override
            public void onLoadMore() {
                requestNextPage();
            }

            @Override
            public void onRefresh() {
                fetchGoldData(false);
            }
        });
        adapter = new MineGoldAdapter(this);
        // Starts true so load-more can be offered before any page arrives; each delivered page
        // then sets it from isEnd.
        adapter.setHasMore(true);
        commonRecyclerView.setAdapter(adapter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including coming back from the rules page, so the count and first
        // page reload each time.
        fetchGoldData(true);
    }

    private void fetchGoldData(boolean showDialog) {
        if (presenter != null) {
            presenter.loadGoldData(showDialog);
        }
    }

    @Override
    public void showGoldCount(GoldCountBean goldCountBean) {
        if (goldCountBean != null) {
            adapter.setGoldCount(goldCountBean);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showGoldList(GoldListBean data) {
        // Trace: data null turns the footer off, stops refreshing, hides loading and returns with
        // the rows and cursor unchanged. A non-null empty list turns the footer off, then falls
        // through and replaces the rows with that empty list.
        if (data == null || data.getList() == null || data.getList().isEmpty()) {
            // An empty first page hides the footer; a later non-empty page turns it back on.
            adapter.setUseFooter(false);
            if (data == null) {
                commonRecyclerView.setRefresh(false);
                loadingView.setVisibility(View.GONE);
                return;
            }
        } else {
            adapter.setUseFooter(true);
        }
        commonRecyclerView.hideEmpty();
        // The next load-more continues after this page instead of after an older one.
        cursor = data.getWp();
        commonRecyclerView.setRefresh(false);
        adapter.setItems(data.getList());
        // With isEnd true, hasMore becomes false and no further pages are offered.
        adapter.setHasMore(!data.isEnd());
        adapter.notifyDataSetChanged();
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void appendGoldList(GoldListBean data) {
        // A null page leaves the rows, cursor and hasMore as they were.
        if (data == null) {
            return;
        }
        // The cursor is updated before the rows, so the next loadMore asks for the page after this
        // one.
        cursor = data.getWp();
        adapter.appendItems(data.getList());
        adapter.setHasMore(!data.isEnd());
        adapter.notifyDataSetChanged();
    }

    /**
     * 加载请求下一页
     */
    private void requestNextPage() {
        if (presenter != null) {
            presenter.loadMore(cursor);
        }
    }

    @Override
    public String returnPageName() {
        return "我的金币";
    }

}
