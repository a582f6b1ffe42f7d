/*
 * Team search screen: the user enters a keyword and picks one of three tabs, and the activity asks
 * TeamDetailPresenter for matching team members, then shows them in a pull-to-refresh list or an
 * empty state. The tab listener, the keyboard search action and the search button all read keyword
 * and call searchTeam, which builds a request map from tabPosition and keyword. The presenter
 * answers through setTeamDataView, which replaces the result adapter and stores pageToken and
 * endReached. Scrolling near the end of the list calls loadMoreTeams, which sends pageToken back
 * as wp, and setTeamMoreDataView appends the next page. layoutManager is created in initData2, and
 * both the scroll and refresh callbacks read it.
 */
package com.belrilin.modules.fx.view.activity;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrilin.di.dagger.HasComponent;
import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.fx.entity.AgentDetialEntity;
import com.belrilin.modules.fx.interactor.FxTeamDetailView;
import com.belrilin.modules.fx.presenter.TeamDetailPresenter;
import com.belrilin.modules.fx.view.adapter.FxTeamSerchPagerAdapter;
import com.belrilin.modules.fx.view.adapter.TeamDetialAdapter;
import com.lorridor.R;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.ui.widget.tablayout.TabLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 团队搜索页面
 */
public class FxTeamSearchActivity extends MVPBaseActivity implements HasComponent<ViewComponent>, FxTeamDetailView {


    @BindView(R.id.et_search_key)
    EditText mEtSearchValue;
    @BindView(R.id.iv_search_clean)
    ImageView mImgSearchClean;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    private ViewComponent viewComponent;

    /**
     * Titles are added in the order that searchTeam maps to types: index 0 direct_invitation, 1
     * other, 2 group.
     */
    private List<String> tabTitles;
    /**
     * Index of the selected tab, read by searchTeam and loadMoreTeams to choose the type
     * parameter; any value outside 0 to 2 sends no type.
     */
    private int tabPosition = 0;


    /**
     * Re-read from the edit text on every tab change, search action or button click; a
     * pull-to-refresh reuses whatever was read last.
     */
    private String keyword;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_text)
    TextView tvText;
    /**
     * Stays null until the first non-empty result, and is replaced by a new instance on every
     * fresh search; load-more and the refresh check both test it for null.
     */
    private TeamDetialAdapter adapter;
    @Inject
    TeamDetailPresenter presenter;
    /**
     * The wp value from the latest response, sent back unchanged to fetch the page after it.
     */
    private String pageToken;
    private LinearLayoutManager layoutManager;
    /**
     * Copied from the response's isEnd flag; while true the scroll listener stops requesting more
     * pages.
     */
    private boolean endReached;


    @Override
    public void initViews() {
        super.initViews();
        presenter.setView(this);
        // The result list stays hidden until setTeamDataView receives at least one agent.
        ptrFrameLayout.setVisibility(View.GONE);

        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.straight_to_invite));
        tabTitles.add(getString(R.string.other));
        tabTitles.add(getString(R.string.regimental_commander));
        // This pager adapter drives the tabs only and is separate from the adapter field that
        // holds search results.
        FxTeamSerchPagerAdapter adapter = new FxTeamSerchPagerAdapter(getSupportFragmentManager(), tabTitles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        // Registered after setCurrentItem(0), so the initial selection does not start a search;
        // later tab changes rerun the search with the new type, or show a toast when the box is
        // empty.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabPosition = tab.getPosition();
                keyword = mEtSearchValue.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    searchTeam();
                } else {
                    showToast(getString(R.string.please_input_search_value));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mEtSearchValue.setHint(getString(R.string.find_fx_team_search_hint));
        mEtSearchValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the IME search action is handled and consumed, even when the text is empty;
                // other actions return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = mEtSearchValue.getText().toString();
                    if (!TextUtils.isEmpty(keyword)) {
                        // Hides the soft keyboard before searching so the results are not covered.
                        InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputMethodManager.isActive()) {
                            inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                        }
                        searchTeam();
                    } else {
                        showToast(getString(R.string.please_input_search_value));
                    }
                    flag = true;
                }
                return flag;
            }
        });
    }

    @Override
    public void initReqAction() {

    }

    /**
     * Errors while hiding the keyboard are only logged, so a failure never interrupts the search
     * that follows.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager inputMgr = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMgr.hideSoftInputFromWindow(mEtSearchValue.getWindowToken(), 0);
        } catch (Exception e) {
            LogUtils.logMessage("隐藏键盘失败");
        }
    }

    @Override
    public void initData2() {
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // With no adapter yet, a pull is always allowed; otherwise it is allowed only when
                // item 0 is the first visible row and its top sits at 0, meaning the list is
                // scrolled fully to the top.
                return adapter == null ? true : layoutManager.findFirstVisibleItemPosition() == 0 &&
                        layoutManager.getChildCount() > 0 &&
                        layoutManager.getChildAt(0).getTop() == 0;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh reruns the first-page search with the stored keyword and tab;
                // refreshComplete is called only in setTeamDataView's non-empty branch.
                searchTeam();
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load-more starts once the last visible index passes itemCount minus 3. With 20
                // items it fires when index 18 or 19 is visible, so only while not at the end and
                // with more than 2 items.
                if (!endReached && adapter != null && adapter.getItemCount() > 2) {
                    if (layoutManager.findLastVisibleItemPosition() > layoutManager.getItemCount() - 3) {
                        loadMoreTeams();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fx_team_search;
    }


    /**
     * The three ids are wired to this method by the view binding.
     */
    @OnClick({R.id.iv_search_back, R.id.iv_search_clean, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_back:
                finish();
                break;
            case R.id.iv_search_clean:
                // Clearing the text leaves the current results on screen.
                mEtSearchValue.setText("");
                break;
            case R.id.tv_search:
                keyword = mEtSearchValue.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    searchTeam();
                    hideKeyboard();
                    return;
                } else {
                    showToast(getString(R.string.please_input_search_value));
                }
                break;
        }
    }

    @Override
    public void initializeInjector() {
        super.initializeInjector();
        // Builds the component from the app, view and API modules; inject then fills the presenter
        // field, which initViews uses right away.
        this.viewComponent = ViewComponentImpl.builder()
                .appComponent(getAppComponent())
                .viewModule(getViewModule())
                .apiModule(getApiModule()).build();
        viewComponent.inject(this);
    }

    @Override
    public ViewComponent getViewComponent() {
        return viewComponent;
    }

    @Override
    public ViewComponent getComponent() {
        return getViewComponent();
    }

    /**
     * Builds the first-page request: type from tabPosition, sortOrder always desc, and keyword
     * only when it is non-empty. No wp is sent, so the server starts from the beginning.
     */
    private void searchTeam() {
        if (presenter == null) {
            return;
        }
        Map<String, Object> params = new HashMap<String, Object>();
        if (tabPosition == 0) {
            params.put("type", "direct_invitation");
        } else if (tabPosition == 1) {
            params.put("type", "other");
        } else if (tabPosition == 2) {
            params.put("type", "group");
        }
        params.put("sortOrder", "desc");
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        presenter.loadTeamDetail(params);
    }

    /**
     * Sends the same parameters as searchTeam plus wp, so the next page matches the current tab
     * and keyword.
     */
    private void loadMoreTeams() {
        if (presenter == null) {
            return;
        }
        Map<String, Object> params = new HashMap<String, Object>();
        if (tabPosition == 0) {
            params.put("type", "direct_invitation");
        } else if (tabPosition == 1) {
            params.put("type", "other");
        } else if (tabPosition == 2) {
            params.put("type", "group");
        }
        params.put("sortOrder", "desc");
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        params.put("wp", pageToken);
        presenter.loadMoreTeamDetail(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending presenter requests so no callback arrives after the screen is gone.
        presenter.cancelRequest();
    }

    @Override
    public void setTeamDataView(AgentDetialEntity entity) {
        // A null entity is ignored and the screen keeps its current state; an empty agent list
        // switches to the empty view.
        if (entity != null) {
            if (entity.getAgents() != null && entity.getAgents().size() > 0) {
                ptrFrameLayout.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
                // A new adapter is made for each fresh result, built with the current tabPosition.
                adapter = new TeamDetialAdapter(this, tabPosition, 1);
                adapter.setAgents(entity.getAgents());
                adapter.setEnd(entity.isIsEnd());
                endReached = entity.isIsEnd();
                pageToken = entity.getWp();
                mRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                ptrFrameLayout.refreshComplete();
            } else {
                showEmptyView();
            }

        }
    }

    @Override
    public void setTeamMoreDataView(AgentDetialEntity entity) {
        if (entity != null) {
            // Pages are only appended to an existing adapter; the stored token and end flag are
            // then advanced for the next request.
            if (adapter != null) {
                adapter.addAgents(entity.getAgents());
                adapter.setEnd(entity.isIsEnd());
                endReached = entity.isIsEnd();
                pageToken = entity.getWp();
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Hides the list and shows the empty-team icon and message in its place.
     */
    private void showEmptyView() {
        ptrFrameLayout.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
        ivIcon.setImageResource(R.drawable.ic_team_empty);
        tvText.setText(getString(R.string.no_team_tip));
    }

}
