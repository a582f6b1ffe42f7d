/*
 * Search screen for the zone module: it reads a starting tab index from the intent, shows a middle
 * banner from cache or starts a banner load, and lets the user type a keyword and pick one of two
 * tabs. A text watcher keeps searchKey in step with the input and toggles the clear icon, and both
 * the keyboard search action and the search button go through performSearch. Each search is stored
 * in SearchHistoryTable under type 3, and refreshHistory rebuilds the history chips from that
 * table. selectType is shared state, set from the intent and the tab listener and read whenever a
 * search is opened.
 */
package com.lorridor.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lany.banner.BannerView;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.database.history.SearchHistoryTable;
import com.lorridor.common.utils.CacheManager;
import com.lorridor.network.bean.MiddleBannerResp;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.uicomoponent.weight.FlowLayout;
import com.lorridor.ui.widget.tablayout.TabLayout;
import com.lorridor.utils.BannerHelper;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class ZoneSearchActivity extends BaseActivity {

    private EditText searchInput;//搜索框
    private BannerView bannerView;//中部广告
    private TextView searchButton;//搜索按钮;
    private ImageView clearButton;//清空搜索关键字

    private FlowLayout hotSearchHistory;//热词和历史记录
    private LinearLayout historyLayout;
    private TabLayout tabLayout;


    /**
     * Index of the selected tab, 0 for the first and 1 for the second; it is sent as a string with
     * every search.
     */
    private int selectType = 0;
    /**
     * Full text of the input, updated after each edit; null until the first edit, which
     * performSearch treats the same as empty.
     */
    private String searchKey;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_zone_search;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // getInt gives 0 when the key is absent, so the first tab is the default; the value
            // must be 0 or 1 because setupTabs selects the tab at this index.
            selectType = bundle.getInt("selectType");
        }
        statusBar = findViewById(R.id.status_bar);
        searchInput = (EditText) findViewById(R.id.et_search_key);
        bannerView = (BannerView) findViewById(R.id.banner_view);
        historyLayout = (LinearLayout) findViewById(R.id.ll_history);
        hotSearchHistory = (FlowLayout) findViewById(R.id.fl_hot_search_history);
        clearButton = (ImageView) findViewById(R.id.iv_search_clean);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        searchButton = (TextView) findViewById(R.id.tv_search);
        findViewById(R.id.iv_search_back).setOnClickListener(this::onBackClick);
        initStatusBar();
        // Runs after selectType is read from the extras so the preselected tab matches the launch
        // request.
        setupTabs();
        // Banner data cached under "save_banner_data" is shown directly; with no cache only a load
        // is started, and the banner is not set up in this pass.
        MiddleBannerResp bannerResp = (MiddleBannerResp) CacheManager.getInstance(this).getObject("save_banner_data");
        if(bannerResp!=null) {
            final List<MiddleDetialResp> middleList = bannerResp.getCircle();
            if (middleList != null) {
                BannerHelper.setupBanner(this,bannerView, 4,middleList);
            }
        }else{
            BannerHelper.loadMiddleBanner(getApplicationContext());
        }
        // Hidden at start because the field begins empty; the watcher shows it once there is text.
        clearButton.setVisibility(View.GONE);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchInput.setText("");
            }
        });
        searchInput.setHint("搜你想要的");
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // isEmpty already covers both null and zero length.
                if (TextUtils.isEmpty(s) || s.length() == 0) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the whole field rather than s; both hold the same text after the edit.
                searchKey = searchInput.getText().toString();

            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other actions return false so their default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });
        ((TextView)findViewById(R.id.tv_clear)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 3 is the history bucket this screen reads and writes; the refresh after
                // clearing hides the history section.
                SearchHistoryTable.getInstance().clearByType(3);
                showToast("搜索历史已清空");
                refreshHistory();
            }
        });
        //搜索按钮
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performSearch();
            }
        });
        refreshHistory();
    }

    final void onBackClick(View v) {
        finish();
    }

    private void setupTabs() {
        // Removes existing tabs so a second call does not add duplicates.
        if (tabLayout != null && tabLayout.getChildCount() > 0) {
            tabLayout.removeAllTabs();
        }
        tabLayout.addTab(tabLayout.newTab().setText("优选"));
        tabLayout.addTab(tabLayout.newTab().setText("素材"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (null != tab) {
                    // Chips read selectType when clicked, so changing tabs also changes the type
                    // used by chips that were already built.
                    selectType = tab.getPosition();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The listener is attached before this call and selectType already holds the index, so the
        // field matches the shown tab either way.
        tabLayout.getTabAt(selectType).select();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (searchInput != null) {
            // Setting empty text fires the watcher, which resets searchKey to an empty string.
            searchInput.setText("");
        }
    }

    private void performSearch() {
        // A null or empty key only shows a tip and stores nothing.
        if (!TextUtils.isEmpty(searchKey)) {
            // Saved before the refresh so the new keyword appears among the chips; the refresh
            // runs 10 ms later, after navigation has started.
            SearchHistoryTable.getInstance().addSearch(searchKey, 3);
            refreshHistory();
            // 跳转搜索结果页
            UiHelper.openZoneSearch(ZoneSearchActivity.this, searchKey, String.valueOf(selectType));
        } else {
            showToast(getString(R.string.input_search_key_tip));
        }
    }

    private void refreshHistory() {
        // The Handler is made on the main thread, so the chip rebuild runs there after a 10 ms
        // delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                List<String> searchContents = SearchHistoryTable.getInstance().getSearchContents(3);
                List<String> uniqueSearchContents = new ArrayList<>();
                if (null != searchContents && searchContents.size() > 0) {
                    historyLayout.setVisibility(View.VISIBLE);
                    // Old chips are removed first so repeated refreshes do not stack them.
                    hotSearchHistory.removeAllViews();

                    for (int i = 0; i < searchContents.size(); i++) {
                        // Only the first occurrence of a keyword gets a chip; for ["a","b","a"]
                        // the chips are a and b, in that order.
                        if (!uniqueSearchContents.contains(searchContents.get(i))) {
                            View v = mInflater.inflate(R.layout.search_text_item, hotSearchHistory, false);
                            // Final copy captured by the click listener, while selectType is read
                            // at click time.
                            final String keyword = searchContents.get(i);
                            ((TextView) v.findViewById(R.id.tv_search_content)).setText(searchContents.get(i));
                            v.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UiHelper.openZoneSearch(ZoneSearchActivity.this, keyword,String.valueOf(selectType));
                                }
                            });
                            hotSearchHistory.addView(v);
                            uniqueSearchContents.add(searchContents.get(i));
                        }
                    }
                } else {
                    // A null or empty list hides the whole history block.
                    historyLayout.setVisibility(View.GONE);
                }
            }
        }, 10);
    }

    /**
     * Nothing is requested here; the banner load is started from onCreate instead.
     */
    @Override
    public void initReqAction() {

    }

    /**
     * zone模块搜索页返回按钮风格样式
     */
    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

}
