/*
 * Runs the search-results screen: it reads the query and optional platform type from the launch
 * URI parameters, builds one result fragment per platform tab, and forwards each search to the
 * fragment under the selected tab. Without a platform type it first asks the SearchCouponPresenter
 * for a server-side search, whose setSuperSearchResult callback supplies the final key and tab
 * before the tabs are loaded. Tab configuration comes from a copy cached on the application
 * object, or else from the SearchTabPresenter via setSearchTab. Typed text drives a suggestion
 * list through SuggestKeyPresenter. A keyword matching an entry in the tab config's AB keyword
 * list replaces the tabs with a single locked AbSingleSearchResultFragment.
 */
package com.belrilin.modules.coupon.view.activity;

import android.content.ClipboardManager;
import android.content.Context;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrilin.di.dagger.HasComponent;
import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.event.ScrollToTopEvent;
import com.belrilin.modules.coupon.presenter.SearchCouponPresenter;
import com.belrilin.modules.coupon.presenter.SearchTabPresenter;
import com.belrilin.modules.coupon.presenter.SuggestKeyPresenter;
import com.belrilin.modules.coupon.entity.AbKeyWordsListEntity;
import com.belrilin.modules.coupon.entity.EventHotSearch;
import com.belrilin.modules.coupon.entity.SearchTabEntity;
import com.belrilin.modules.coupon.entity.SearchTabItem;
import com.belrilin.modules.coupon.interactor.SearchCouponView;
import com.belrilin.modules.coupon.interactor.SearchTabView;
import com.belrilin.modules.coupon.interactor.SuggestKeyView;
import com.belrilin.modules.coupon.view.fragment.AbSingleSearchResultFragment;
import com.belrilin.modules.coupon.view.fragment.MeituanSearchResultFragment;
import com.belrilin.modules.coupon.view.fragment.SearchResultFragment;
import com.belrilin.modules.coupon.view.fragment.SuningSearchResultFragment;
import com.belrilin.modules.coupon.view.fragment.WphSearchResultFragment;
import com.belrilin.modules.zy.view.fragment.ZySearchResultFragment;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.adapter.SearchNetWordsAdapter;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.database.history.SearchHistoryTable;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.listener.SoftKeyBoardListener;
import com.lorridor.network.bean.CouponItemResp;
import com.lorridor.network.bean.SearchSuggestKeyWordsResp;
import com.lorridor.ui.widget.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Activity acting as the view for three presenters; the fields below are shared by the tab
 * builder, the text watcher and doSearch, so changing one flow affects the others.
 */
public class SearchAllResultActivity extends MVPBaseActivity implements
        HasComponent, SearchCouponView, SearchTabView, SuggestKeyView {

    @BindView(R.id.iv_search_back)
    ImageView btnSearchBack;
    @BindView(R.id.et_search_key)
    EditText etSearchKey;
    @BindView(R.id.iv_search_clean)
    ImageView ivSearchClean;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.fl_container)
    FrameLayout mContainer;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.tv_search)
    TextView tvDoSearch;
    @BindView(R.id.shad_view)
    View shadView;

    /**
     * Holds a SearchTabPresenter; it loads the tab configuration that arrives in setSearchTab.
     */
    @Inject
    SearchTabPresenter searchCouponPresenter;
    /**
     * Holds a SearchCouponPresenter; its search call answers through setSuperSearchResult.
     */
    @Inject
    SearchCouponPresenter searchTabPresenter;
    @Inject
    SuggestKeyPresenter suggestKeyPresenter;

    /**
     * Tab descriptors in display order; CustomPageAdapter reads page titles from this list by
     * position.
     */
    private List<SearchTabItem> tabItems;
    /**
     * Fragments backing the pager, shared by both adapters and searchInTab; stays null until
     * setupTabs runs, which setSearchTab uses to avoid building the tabs twice.
     */
    private List<Fragment> fragments;
    private int currentTab = 0;
    private ViewComponent viewComponent;
    InputMethodManager inputMethodManager;
    /**
     * Current text of the search box, refreshed by afterTextChanged; the AB keyword match is made
     * against it.
     */
    private String searchKey;
    /**
     * Most recent text sent for suggestions, used to drop suggestion responses for text the user
     * has since changed.
     */
    private String suggestKey;
    private String searchType;
    private List<AbKeyWordsListEntity> abKeyWordsList;
    /**
     * Once an AB keyword has matched it is kept here, because later loops only overwrite it on a
     * new match.
     */
    private String matchedKeyWords;
    private AbKeyWordsListEntity matchedAbKeyWords;
    /**
     * Last query actually searched; an empty box falls back to it in doSearch.
     */
    private String lastSearchKey;

    /**
     * Platform type codes compared with SearchTabItem.getType(): types below TYPE_4 share
     * SearchResultFragment, and TYPE_4 to TYPE_7 each get their own fragment class.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;


    private SearchNetWordsAdapter suggestAdapter;
    private Map<String, String> searchParams = new HashMap<>();
    /**
     * True while setSearchKey writes to the box, so the text watcher does not request suggestions
     * for text the code set itself.
     */
    private boolean ignoreTextChange;
    /**
     * Pager page to open first; set from the URI searchType or from the server's showTab value.
     */
    private int showTabIndex = 0;
    /**
     * Original query, set only when no searchType was given; it is passed only to the fragment at
     * showTabIndex, and the others get an empty string.
     */
    private String initialKey;

    /**
     * Exposes the injected Dagger component through HasComponent.
     */
    @Override
    public Object getComponent() {
        return getViewComponent();
    }

    @Override
    public boolean setStatusBarTran() {
        return true;
    }

    /**
     * Registers with EventBus before the URI check, so registration happens even when mUriParams
     * is null; onDestroy unregisters unconditionally to match.
     */
    @Override
    public void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        if(null != mUriParams){
            setPageId("1004");
            etSearchKey.setHint(getString(R.string.find_coupon_hint));
            inputMethodManager = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);

            searchCouponPresenter.setView(this);
            searchTabPresenter.setView(this);
            suggestKeyPresenter.attachView(this);
            // "q" is the query and "searchType" is a platform type code matched against tab types
            // in setupTabs.
            searchKey = mUriParams.get("q");
            searchType = mUriParams.get("searchType");
            if (!TextUtils.isEmpty(searchKey)) {
                etSearchKey.setText(searchKey);
                etSearchKey.setSelection(searchKey.length());
                lastSearchKey = searchKey;
            }
            // With no platform type, the server search decides the key and tab, and tabs are built
            // later from setSuperSearchResult. With a type, tabs are built at once and the
            // matching tab is chosen.
            if (TextUtils.isEmpty(searchType)) {
                clearClipboard();
                Map<String, String> param = new HashMap<>();
                param.put("search", searchKey);
                initialKey = searchKey;
                searchTabPresenter.search(param);
            } else {
                loadSearchTab();
            }
            initSearchView();
            EventTracker.reportEventWithParams(XsjApp.getAppContext(), "scr_search_result", new NameValuePair[0]);
        }
    }

    /**
     * Requests tab configuration again on the base request hook; if tabs already exist,
     * setSearchTab only refreshes the cache.
     */
    @Override
    public void initReqAction() {

        searchCouponPresenter.loadSearchTab();
    }


    /**
     * Reuses the application-wide cached tab config when present, skipping a network round trip;
     * otherwise the result arrives asynchronously in setSearchTab.
     */
    private void loadSearchTab() {
        SearchTabEntity cache = XsjApp.getInstance().getSearchTab();
        if (null == cache) {
            searchCouponPresenter.loadSearchTab();
        } else {
            setupTabs(cache);
        }
    }

    /**
     * Shows server suggestions under the search box, or hides the list when the response has no
     * words.
     */
    @Override
    public void setSuggestKeyWords(SearchSuggestKeyWordsResp entity) {
        if (null == entity) {
            return;
        }
        // Responses for an outdated key are ignored. For example, if the user typed "ab" and then
        // "abc", the reply for "ab" no longer equals suggestKey "abc" and is dropped.
        if (!TextUtils.isEmpty(etSearchKey.getText().toString())
                && suggestKey.equals(entity.getKey())) {
            if (entity.getKeyWords() != null && entity.getKeyWords().size() > 0) {
                suggestAdapter.setWords(entity.getKeyWords());
                suggestAdapter.notifyDataSetChanged();
                listView.setOnItemClickListener((parent, view, position, id) -> onSuggestItemClick(parent, view, position, id));
                listView.setVisibility(View.VISIBLE);
            } else {
                listView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Puts the tapped suggestion in the box and searches at once; because searchKey is updated
     * first, the text watcher sees equal text and does not request new suggestions.
     */
    final void
    onSuggestItemClick(
            AdapterView adapterView, View view,
            int position, long id) {
        searchKey = (String) suggestAdapter.getItem(position);
        etSearchKey.setText(searchKey);
        etSearchKey.setSelection(searchKey.length());

        doSearch();
    }


    /**
     * Receives tab config from the presenter; empty or missing lists are ignored and are not
     * cached.
     */
    @Override
    public void setSearchTab(SearchTabEntity entity) {
        if (entity == null || entity.getList() == null || entity.getList().size() <= 0) {
            return;
        }
        XsjApp.getInstance().setSearchTab(entity);
        // Tabs are built only once, so a later refresh updates the cache but does not rebuild the
        // pager.
        if (fragments == null) {
            setupTabs(entity);
        }
    }

    /**
     * Builds the pager from a tab config, either as one locked AB page or as one result fragment
     * per tab type, then wires tab selection and opens showTabIndex.
     */
    private void setupTabs(SearchTabEntity entity) {
        if (entity == null || entity.getList() == null || entity.getList().size() < 1) {
            return;
        }
        // Finds the first AB keyword entry whose keyword equals the current search key.
        abKeyWordsList = entity.getAbKeyWordsList();
        if (abKeyWordsList != null && abKeyWordsList.size() > 0) {
            for (AbKeyWordsListEntity abKeyWordsEntity : abKeyWordsList) {
                if (searchKey != null && searchKey.equals(abKeyWordsEntity.getKeyWords())) {
                    matchedKeyWords = abKeyWordsEntity.getKeyWords();
                    matchedAbKeyWords = abKeyWordsEntity;
                    break;
                }
            }
        }

        tabItems = entity.getList();
        fragments = new ArrayList<>();
        // AB mode: scroll flags of 0 stop the app bar's first child from scrolling away, and input
        // is disabled so the single AB page cannot be searched again.
        if (searchKey != null && searchKey.equals(matchedKeyWords)) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mAppBarLayout.getChildAt(0).getLayoutParams();
            params.setScrollFlags(0);

            fragments.add(AbSingleSearchResultFragment.getInstance(matchedAbKeyWords));
            tabLayout.setVisibility(View.GONE);
            ivSearchClean.setVisibility(View.GONE);
            etSearchKey.setEnabled(false);
            tvDoSearch.setEnabled(false);
            viewPager.setAdapter(new CustomAbSinglePageAdapter(getSupportFragmentManager()));
        } else {
            // Tab strip is hidden when there is only one tab.
            if (tabItems.size() == 1) {
                tabLayout.setVisibility(View.GONE);
            } else {
                tabLayout.setVisibility(View.VISIBLE);
            }
            // Example: searchType "5" with tab types [1, 5, 6] sets showTabIndex to 1; when
            // several tabs match, the last one wins.
            for (int i = 0; i < tabItems.size(); i++) {
                int type = tabItems.get(i).getType();
                if (!TextUtils.isEmpty(searchType) && searchType.equals(String.valueOf(type))) {
                    showTabIndex = i;
                }
                searchParams.put("sourceType", String.valueOf(type));
                searchParams.put("search", searchKey);

                // Each type below TYPE_4 and each of TYPE_4 to TYPE_7 adds one fragment; a type
                // outside these adds none.
                if (tabItems.get(i).getType() < TYPE_4) {
                    fragments.add(SearchResultFragment.getInstance(searchKey, String.valueOf(type), showTabIndex == i ? initialKey : ""));
                }
                if (tabItems.get(i).getType() == TYPE_4) {
                    fragments.add(ZySearchResultFragment.getInstance(searchKey, String.valueOf(type), showTabIndex == i ? initialKey : ""));
                }
                if (tabItems.get(i).getType() == TYPE_5) {
                    fragments.add(WphSearchResultFragment.getInstance(searchKey, String.valueOf(type), showTabIndex == i ? initialKey : ""));
                }
                if (tabItems.get(i).getType() == TYPE_6) {
                    fragments.add(SuningSearchResultFragment.getInstance(searchKey, String.valueOf(type), showTabIndex == i ? initialKey : ""));
                }
                if (tabItems.get(i).getType() == TYPE_7) {
                    fragments
                        .add(MeituanSearchResultFragment.getInstance(searchKey, showTabIndex == i ? initialKey :""));
                }
            }

            if (tabItems.size() == 1) {
                tabLayout.setVisibility(View.GONE);
            }

            if (tabItems.size() < 4) {
                tabLayout.setTabMode(1);
            }

            viewPager.setAdapter(new CustomPageAdapter(getSupportFragmentManager()));
        }


        // Links the tab strip to the pager before the listener is added, so titles come from
        // CustomPageAdapter.getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        // Switching tabs re-runs the current box text in the new tab with doSearch false, then
        // reports the tab's platform type.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                String query = etSearchKey.getText().toString().trim();
                currentTab = position;
                searchInTab(position, query, false);
                if (null != tabItems && tabItems.size() > 0) {
                    int type =  tabItems.get(currentTab).getType();
                    EventTracker.reportSingleValueEvent(
                            SearchAllResultActivity.this,
                            "search_result_click", "item_platform_type", String.valueOf(type));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Opens the chosen tab; this runs after the listener is attached.
        viewPager.setCurrentItem(showTabIndex);
    }


    /**
     * Sends a query to the fragment at tabIndex by checking its concrete class, since the fragment
     * types share no common reSearch type here. Nothing happens for an empty query or an index
     * outside the fragment list.
     */
    private void searchInTab(int tabIndex, String query, boolean doSearch) {
        if (fragments != null && fragments.size() > tabIndex && !TextUtils.isEmpty(query)) {
            if (fragments.get(tabIndex) instanceof SearchResultFragment) {
                ((SearchResultFragment) fragments.get(tabIndex)).reSearch(query, doSearch);
            }
            if (fragments.get(tabIndex) instanceof ZySearchResultFragment) {
                ((ZySearchResultFragment) fragments.get(tabIndex)).reSearch(query, doSearch);
            }
            if (fragments.get(tabIndex) instanceof WphSearchResultFragment) {
                ((WphSearchResultFragment) fragments.get(tabIndex)).reSearch(query, doSearch);
            }
            if (fragments.get(tabIndex) instanceof SuningSearchResultFragment) {
                ((SuningSearchResultFragment) fragments.get(tabIndex)).reSearch(query, doSearch);
            }
            if (fragments.get(tabIndex) instanceof MeituanSearchResultFragment) {
                ((MeituanSearchResultFragment) fragments.get(tabIndex)).reSearch(query, doSearch);
            }
            // Re-expands the app bar so the new results are shown from the top.
            mAppBarLayout.setExpanded(true);
        }
    }


    /**
     * Back closes the screen, clean empties the box, search runs doSearch, and the shade closes
     * the keyboard.
     */
    @OnClick({R.id.iv_search_back, R.id.iv_search_clean, R.id.tv_search,
            R.id.shad_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search_back:
                finish();
                break;
            case R.id.iv_search_clean:
                etSearchKey.setText("");
                break;
            case R.id.tv_search:
                doSearch();
                break;
            case R.id.shad_view:
                shadView.setVisibility(View.GONE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(etSearchKey.getWindowToken(), 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs a search from the box text: hides suggestions and the keyboard, resolves the query,
     * then shows either the AB page or results in the current tab.
     */
    private void doSearch() {
        listView.setVisibility(View.GONE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(etSearchKey.getWindowToken(), 0);
        }
        String query = etSearchKey.getText().toString().trim();
        // Example: the box is cleared after searching "shoes"; the query becomes "shoes" again and
        // is written back through setSearchKey without triggering suggestions.
        if (TextUtils.isEmpty(query)) {
            if (TextUtils.isEmpty(lastSearchKey)) {
                showToast(getString(R.string.input_search_key_tip));
                return;
            } else {
                query = lastSearchKey;
                setSearchKey(lastSearchKey);
            }
        }
        // Matches against searchKey rather than query; both usually hold the box text, because the
        // watcher keeps searchKey in sync.
        if (abKeyWordsList != null && abKeyWordsList.size() > 0) {
            for (AbKeyWordsListEntity abKeyWordsEntity : abKeyWordsList) {
                if (searchKey.equals(abKeyWordsEntity.getKeyWords())) {
                    matchedKeyWords = abKeyWordsEntity.getKeyWords();
                    matchedAbKeyWords = abKeyWordsEntity;
                    break;
                }
            }
        }
        lastSearchKey = query;

        // An AB hit adds the AB fragment to fl_container over the hidden pager and locks input,
        // like the AB branch of setupTabs.
        if (query.equals(matchedKeyWords)) {
            mContainer.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);

            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mAppBarLayout.getChildAt(0).getLayoutParams();
            params.setScrollFlags(0);

            AbSingleSearchResultFragment fragment = AbSingleSearchResultFragment.getInstance(matchedAbKeyWords);
            // commitAllowingStateLoss lets the transaction proceed even after the activity state
            // has been saved.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commitAllowingStateLoss();
            tabLayout.setVisibility(View.GONE);
            ivSearchClean.setVisibility(View.GONE);
            etSearchKey.setEnabled(false);
            tvDoSearch.setEnabled(false);
        } else {
            mContainer.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);

            // Searches only when the tabs exist; before they do, the query is still kept as
            // lastSearchKey.
            if (fragments != null && fragments.size() > currentTab) {
                viewPager.setCurrentItem(currentTab);
                searchInTab(currentTab, query, true);
                // History is written only for searches that reach a tab.
                SearchHistoryTable.getInstance().addSearch(query, 1);
            }
        }
    }


    @Override
    public void setHsSearchResult(CouponItemResp entity) {

    }

    /**
     * Result of the initial server search: adopts the server's search text and tab, then builds
     * the tabs with them.
     */
    @Override
    public void setSuperSearchResult(CouponItemResp entity) {
        if (entity == null) {
            return;
        }
        searchKey = entity.getSearchContext();
        setSearchKey(searchKey);
        // A negative showTab keeps the previous showTabIndex.
        if (entity.getShowTab() >= 0) {
            showTabIndex = entity.getShowTab();
        }
        loadSearchTab();
    }

    /**
     * Writes text to the box programmatically; empty input is ignored. The watcher still updates
     * searchKey but skips suggestions.
     */
    private void setSearchKey(String query) {
        if (TextUtils.isEmpty(query)) {
            return;
        }
        ignoreTextChange = true;
        etSearchKey.setText(query);
        etSearchKey.setSelection(query.length());
        ignoreTextChange = false;
    }

    @Override
    public void setHsSearchMoreResult(CouponItemResp entity) {

    }

    @Override
    public void setSuperSearchMoreResult(CouponItemResp entity) {

    }


    @Override
    public boolean hasToolbar() {
        return false;
    }

    /**
     * EventBus handler: a hot-search event fills the box and searches if its flag is set; a
     * scroll-to-top event expands the app bar.
     */
    @Subscribe
    public void onReceiveData(Object evt) {
        if (evt instanceof EventHotSearch) {
            EventHotSearch hotSearch = (EventHotSearch) evt;
            setSearchKey(hotSearch.getSearchKey());
            if (hotSearch.isSearch()) {
                doSearch();
            }
        }

        if(evt instanceof ScrollToTopEvent){
            mAppBarLayout.setExpanded(true);
        }
    }

    /**
     * Wires the suggestion list, the text watcher, the keyboard search action and the keyboard
     * listener. initViews calls it after the first setText, so that text triggers no suggestion
     * request.
     */
    private void initSearchView() {
        suggestAdapter = new SearchNetWordsAdapter(getApplicationContext());
        listView.setAdapter(suggestAdapter);
        etSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s) || s.length() == 0) {
                    ivSearchClean.setVisibility(View.GONE);
                    listView.setVisibility(View.GONE);
                    etSearchKey.setHint("");
                } else {
                    ivSearchClean.setVisibility(View.VISIBLE);
                    // searchKey still holds the previous text here, because afterTextChanged runs
                    // later; only user edits that change the text request suggestions.
                    if (!s.toString().equals(searchKey)
                            && !ignoreTextChange) {
                        suggestKey = s.toString();
                        suggestKeyPresenter.loadSuggestions(s.toString());
                        suggestAdapter.setKeyword(s.toString());
                        listView.setVisibility(View.VISIBLE);
                    } else {
                        listView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps searchKey equal to non-empty box text; clearing the box leaves the old key
                // in searchKey.
                if (!TextUtils.isEmpty(etSearchKey.getText().toString())) {
                    searchKey = etSearchKey.getText().toString();
                } else {
                    listView.setVisibility(View.GONE);
                }
            }
        });

        // The keyboard's search action runs the same path as the search button.
        etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean
            onEditorAction(
                    TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });

        // Shows the shade overlay while the keyboard is open, so a tap outside closes it; hiding
        // the keyboard also hides suggestions.
        SoftKeyBoardListener.attach(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void onSoftKeyboardShown(int keyBoardHeight) {
                if (shadView != null) {
                    shadView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSoftKeyboardHidden(int keyBoardHeight) {
                if (shadView != null) {
                    shadView.setVisibility(View.GONE);
                }
                if (listView != null) {
                    listView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Pager adapter for AB mode, backed by the one-element fragment list.
     */
    class CustomAbSinglePageAdapter extends FragmentPagerAdapter {

        public CustomAbSinglePageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }


    /**
     * Pager adapter for normal mode, backed by the shared fragment list.
     */
    class CustomPageAdapter extends FragmentPagerAdapter {

        public CustomPageAdapter(FragmentManager fm) {

            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            // Title lookup assumes tabItems and fragments line up by position.
            return tabItems.get(position).getTitle();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Cancels pending suggestion requests, unsubscribes both presenters and unregisters from
     * EventBus, so no callback reaches the destroyed views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (suggestKeyPresenter != null) {
            suggestKeyPresenter.cancelRequests();
        }
        if (searchCouponPresenter != null) {
            searchCouponPresenter.unsubscribe();
        }

        if (searchTabPresenter != null) {
            searchTabPresenter.unsubscribe();
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initializeInjector() {
        super.initializeInjector();
        this.viewComponent = ViewComponentImpl.builder()
                .apiModule(getApiModule())
                .appComponent(getAppComponent())
                .viewModule(getViewModule())
                .build();
        this.viewComponent.inject(this);
    }

    /**
     * 清空剪贴板
     */
    private void clearClipboard() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText("");
    }

    public ViewComponent getViewComponent() {
        return viewComponent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.coupon_activity_search_result;
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DACKNEW;
    }
}
