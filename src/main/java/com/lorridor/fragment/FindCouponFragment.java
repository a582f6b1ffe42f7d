/*
 * Runs a search screen that has a keyword box, a live suggestion list, hot-word and history chips,
 * a banner and a tab row that picks the search type. onCreateView inflates the root view only once
 * and reuses it later, registers a broadcast receiver, then calls initView to wire the widgets,
 * banner and tabs, and initData to fetch hot words. Typing sends a suggestion request per change,
 * and doSearch records the keyword in history before opening results. The fields key, fliKey and
 * searchType are shared by the text watchers, the receiver, the tab listener and doSearch, and
 * doSearch reads them in that order of priority.
 */
package com.lorridor.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belrilin.modules.coupon.entity.SearchTabEntity;
import com.belrilin.modules.coupon.entity.SearchTabItem;
import com.lany.banner.BannerView;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.adapter.SearchNetWordsAdapter;
import com.lorridor.base.BaseFragment;
import com.lorridor.bean.SearchWord;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.database.history.SearchHistoryTable;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.CacheManager;
import com.lorridor.listener.SoftKeyBoardListener;
import com.lorridor.network.bean.MiddleBannerResp;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.network.bean.SearchHotWorldsResp;
import com.lorridor.network.bean.SearchSuggestKeyWordsResp;
import com.lorridor.uicomoponent.weight.FlowLayout;
import com.lorridor.ui.widget.tablayout.TabLayout;
import com.lorridor.utils.BannerHelper;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 找优惠页
 */
public class FindCouponFragment extends BaseFragment  {
    private EditText etSearchKey;
    private TextView tvSearch;
    private ImageView ivClearText;
    private ListView lvSuggestionWords;
    private SearchNetWordsAdapter adapter;

    protected LayoutInflater mInflater;
    private View viewBlock;
    private FlowLayout flHotSearch;
    private FlowLayout flHistorySearch;

    private LinearLayout llHistory;

    private View rootView;
    private InputMethodManager imm;
    private ScrollView llHotKey;
    /**
     * Mirrors the search box text through afterTextChanged and is overwritten when a suggestion is
     * tapped; doSearch tries it before fliKey.
     */
    private String key;
    /**
     * Keyword delivered by the "jump_to_search_action" broadcast; doSearch falls back to it only
     * when key is empty, then resets it so it is used once.
     */
    private String fliKey;
    /**
     * Set to "1" in onCreateView; sent as the "type" parameter of suggestion requests and appended
     * to hot-word links.
     */
    private String from;
    /**
     * Never reassigned here, so hot-word links always carry topCategory=0.
     */
    private String topCategory = "0";
    private Animation operatingUpAnim;
    private Animation operatingDownAnim;
    private ImageView ivBack;
    private BannerView mBanner;
    private LinearLayout searchLayout;
    private boolean fromIndex;
    /**
     * Defaults to 1 and may be replaced by the fragment argument, by the tab matching it in
     * initTabLayout, or by a tab selection; it is passed as a string to every search opened from
     * this screen.
     */
    private int searchType = 1;
    private TabLayout tabLayout;
    private TextView tabSuper;
    private TextView tabNormal;
    private boolean checkNormal = true; //当前普通搜索状态
    /**
     * Tab entries in display order, so tab position i maps to the search type of entry i.
     */
    private List<SearchTabItem> tagBarList;
    private boolean isShowOnce = true;
    private ImageView ivFindHelp;



    /**
     * Re-reading the argument here lets an instance recreated by the system keep the type given to
     * getInstance, because the field value itself is not restored.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            searchType = getArguments().getInt("searchType", searchType);
        }

    }

    /**
     * Fetches the tab list; the callback does nothing once the fragment is no longer added. A
     * non-empty result is cached on the app object, so later initView calls build the tabs without
     * a request. On failure the returned object's text is shown as a toast.
     */
    private void getSearchTab() {
        NetworkClient.getInstance().get(616, SearchTabEntity.class, (isSuccess, object) -> {
            if (isAdded() && !isDetached()) {
                if (isSuccess) {
                    SearchTabEntity entity = (SearchTabEntity) object;
                    if (entity != null && entity.getList() != null && entity.getList().size() > 0) {
                        XsjApp.getInstance().setSearchTab(entity);
                        initTabLayout(entity);
                    }
                } else {
                    showToast(object.toString());
                }
            }
        });
    }

    @Override
    public void initReqAction() {

    }

    /**
     * Only a positive type is stored, both on the field and in the arguments; zero or a negative
     * value leaves the default of 1 and sets no arguments.
     */
    public static FindCouponFragment getInstance(int searchType) {
        FindCouponFragment findCouponFragment = new FindCouponFragment();
        if (searchType > 0) {
            findCouponFragment.searchType = searchType;
            Bundle args = new Bundle();
            args.putInt("searchType", searchType);
            findCouponFragment.setArguments(args);
        }
        return findCouponFragment;
    }

    /**
     * 初始化tableLayout
     */
    private void initTabLayout(SearchTabEntity entity) {
        if (entity == null || entity.getList() == null || entity.getList().size() < 1) {
            return;
        }
        tagBarList = entity.getList();
        // A single entry leaves nothing to choose between, so the row is hidden but its one tab
        // still sets searchType.
        if (tagBarList.size() == 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
        // Clears earlier tabs so that a second call does not append a duplicate set.
        if (tabLayout != null && tabLayout.getChildCount() > 0) {
            tabLayout.removeAllTabs();
        }
        int currentP = 0;
        for (int i = 0; i < tagBarList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tagBarList.get(i).getTitle()));
            if (searchType == tagBarList.get(i).getType()) {
                currentP = i;
            }
        }

        // Each selection copies the entry's type into searchType; the size check guards against a
        // position beyond the list.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tagBarList != null && tagBarList.size() > tab.getPosition()) {
                    searchType = tagBarList.get(tab.getPosition()).getType();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (tagBarList.size() < 4) {
            // fixed tab mode
            tabLayout.setTabMode(1);
        }

        if (tabLayout.getTabAt(currentP) != null) {
            final int position = currentP;
            // Selection is posted to the view's queue so it runs after the newly added tabs are
            // attached, letting setScrollPosition place the indicator correctly.
            tabLayout.post(() -> scrollToTab(position));
            // searchType is set at once instead of waiting for the posted selection to reach the
            // listener, so a search started before then already uses the chosen type.
            searchType = tagBarList.get(currentP).getType();
        }
    }

    /**
     * Selecting the tab also fires onTabSelected, which sets searchType again; the scroll call
     * moves the indicator to the same position.
     */
    void scrollToTab(int position) {
        if (tabLayout != null && tabLayout.getTabAt(position) != null) {
            tabLayout.getTabAt(position).select();
            tabLayout.setScrollPosition(position, 0, true);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.mInflater = inflater;
        // The inflated view is kept across view recreations, so later calls only detach it from
        // its old parent, because a view can belong to only one parent at a time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_search, container, false);
            statusBar = rootView.findViewById(R.id.status_bar);
            etSearchKey = (EditText) rootView.findViewById(R.id.et_search_key);
            etSearchKey.setHint(getString(R.string.find_coupon_hint));
            // An empty box hides the clear button and the suggestions. Otherwise the adapter gets
            // the keyword and, in normal mode, a suggestion request is sent for each change.
            etSearchKey.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (TextUtils.isEmpty(s) || s.length() == 0) {
                        ivClearText.setVisibility(View.GONE);
                        lvSuggestionWords.setVisibility(View.GONE);
                    } else {
                        ivClearText.setVisibility(View.VISIBLE);
                        adapter.setKeyword(s.toString());
                        if (checkNormal) {
                            showNetKeyWords(s);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    key = etSearchKey.getText().toString();
                }
            });
            initStatusBar();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // The receiver is registered once per fragment instance and unregistered in onDestroy, so
        // its lifetime follows the fragment and not its view.
        if (receiver == null) {
            receiver = new FindCouponReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("clear_edit_text_action");
            intentFilter.addAction("jump_to_search_action");
            intentFilter.addAction("on_tab_brand_click_action");
            context.registerReceiver(receiver, intentFilter);
        }
        // initView runs on every view creation, including when the root view is reused.
        initView();
        from = 1 + "";
        // Hot-word chips are cleared before initData appends the new set, so a reused view does
        // not show them twice.
        if (flHotSearch.getChildCount() > 0) {
            flHotSearch.reset();
        }
        initData();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard request is delayed so it reaches the input method after the box can take
        // input; imm may still be null if initView has not run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (etSearchKey != null && imm != null) {
                    imm.showSoftInput(etSearchKey, 0);
                }
            }
        }, 100);
        // History is redrawn on each resume, so keywords recorded by a search just made appear on
        // return.
        updateSearchHistory();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the suggestion list from still showing when the screen comes back.
        if (lvSuggestionWords != null) {
            lvSuggestionWords.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    /**
     * Wires the views, loads the banner and builds the tabs. The banner uses the search entries of
     * the object cached under "save_banner_data" when it exists; otherwise it only triggers
     * loadMiddleBanner and shows nothing during this call.
     */
    private void initView() {
        mBanner = (BannerView) rootView.findViewById(R.id.banner_view);
        rootView.findViewById(R.id.iv_search_back).setOnClickListener(this::onBackClick);
        searchLayout = (LinearLayout) rootView.findViewById(R.id.search_layout);
        llHistory = (LinearLayout) rootView.findViewById(R.id.ll_history);
        lvSuggestionWords = (ListView) rootView.findViewById(R.id.list_view);
        adapter = new SearchNetWordsAdapter(getContext());
        lvSuggestionWords.setAdapter(adapter);
        flHotSearch = (FlowLayout) rootView.findViewById(R.id.fl_hot_search_word);
        flHistorySearch = (FlowLayout) rootView.findViewById(R.id.fl_hot_search_history);
        ivClearText = (ImageView) rootView.findViewById(R.id.iv_search_clean);
        MiddleBannerResp mm = (MiddleBannerResp) CacheManager.get(context)
                .getAsObject("save_banner_data");
        if (mm != null) {
            List<MiddleDetialResp> results = mm.getSearch();
            if (results != null) {
                BannerHelper.setupBanner(context, mBanner, 1, results);
            }
        } else {
            BannerHelper.loadMiddleBanner(context);
        }
        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lvSuggestionWords.setVisibility(View.GONE);
                etSearchKey.setText("");
            }
        });
        ivClearText.setVisibility(View.GONE);
        ((TextView) rootView.findViewById(R.id.tv_clear)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // History type 1 is the same type used to add and read entries here, so
                        // only this screen's history is removed.
                        SearchHistoryTable.getInstance().clearByType(1);
                        showToast("搜索历史已清空");
                        updateSearchHistory();
                    }
                });
        if (fromIndex) {
            etSearchKey.setFocusable(true);
            etSearchKey.setFocusableInTouchMode(true);
            etSearchKey.requestFocus();
        }
        // imm must be assigned before the delayed runnables below and in onResume dereference it.
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (etSearchKey != null) {
                    imm.showSoftInput(etSearchKey, 0);
                }
            }
        }, 100);
        tvSearch = (TextView) rootView.findViewById(R.id.tv_search);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doSearch();
            }
        });
        etSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s) || s.length() == 0) {
                    ivClearText.setVisibility(View.GONE);
                    lvSuggestionWords.setVisibility(View.GONE);
                } else {
                    ivClearText.setVisibility(View.VISIBLE);
                    adapter.setKeyword(s.toString());
                    if (checkNormal) {
                        showNetKeyWords(s);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                key = etSearchKey.getText().toString();
            }
        });


        etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key starts a search, and returning true consumes the
                // action; any other action falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });
        //监听软键盘箭头是否显示
        SoftKeyBoardListener.attach(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void onSoftKeyboardShown(int height) {
            }

            // Hiding the keyboard also hides the suggestion list, since the list only makes sense
            // while typing.
            @Override
            public void onSoftKeyboardHidden(int height) {
                if (lvSuggestionWords != null) {
                    lvSuggestionWords.setVisibility(View.GONE);
                }
            }
        });
        operatingDownAnim = AnimationUtils.loadAnimation(getContext(), R.anim.btn_rotate_down);
        operatingDownAnim.setFillAfter(true);
        operatingUpAnim = AnimationUtils.loadAnimation(getContext(), R.anim.btn_rotate_up);
        operatingDownAnim.setFillAfter(true);


        tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
        // Uses the tab list cached by an earlier getSearchTab response when it exists, so the
        // request is sent only while nothing is cached.
        SearchTabEntity searchTabEntity = XsjApp.getInstance().getSearchTab();
        if (searchTabEntity == null) {
            getSearchTab();
        } else {
            initTabLayout(searchTabEntity);
        }
    }

    void onBackClick(View v) {
        getActivity().finish();
    }


    /**
     * Sends the keyword with the from value as type. The list is hidden as soon as the request is
     * queued, and the callback shows it again only when words come back and the box still has
     * focus. Tapping a word puts it in key and searches at once.
     */
    private void showNetKeyWords(CharSequence s) {
        NameValue[] nameValues = {
                new NameValue("type", from),
                new NameValue("keyword", s.toString())};
        NetworkClient.getInstance().get(535
                , SearchSuggestKeyWordsResp.class
                , new NetworkCallback() {
                    @Override
                    public void onResponse(boolean isSuccess, Object object) {
                        if (isSuccess) {
                            SearchSuggestKeyWordsResp resp = (SearchSuggestKeyWordsResp) object;
                            if (resp.getKeyWords() != null && resp.getKeyWords().size() > 0) {
                                adapter.setWords(resp.getKeyWords());
                                adapter.notifyDataSetChanged();
                                lvSuggestionWords.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view,
                                                            int position, long id) {
                                        key = (String) adapter.getItem(position);
                                        doSearch();
                                    }
                                });
                                if (etSearchKey.isFocused()) {
                                    lvSuggestionWords.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // An empty result hides the list, while a failed request leaves it
                                // hidden from the call below.
                                lvSuggestionWords.setVisibility(View.GONE);
                            }
                        }
                    }
                }, nameValues);
        lvSuggestionWords.setVisibility(View.GONE);
    }

    /**
     * Uses key first, then fliKey, and otherwise asks for input. For example, with key empty and
     * fliKey "shoes", "shoes" is saved to history, searched with the current searchType, and
     * fliKey is reset.
     */
    private void doSearch() {
        if (!TextUtils.isEmpty(key)) {
            SearchHistoryTable.getInstance().addSearch(key, 1);
            UiHelper.openSearch(getActivity(), key, String.valueOf(searchType));
        } else if (!TextUtils.isEmpty(fliKey)) {
            SearchHistoryTable.getInstance().addSearch(fliKey, 1);
            UiHelper.openSearch(getActivity(), fliKey, String.valueOf(searchType));
            fliKey = "";
        } else {
            showToast(getString(R.string.input_search_key_tip));
        }
    }

    /**
     * 刷新搜索历史
     */
    private void updateSearchHistory() {
        // After a 10 ms delay, reads type-1 history and rebuilds the chips. hostList drops repeats
        // while keeping first occurrences in order, so ["a","b","a"] shows chips a and b. An empty
        // or null history hides the section.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final List<String> mLists = SearchHistoryTable.getInstance().getSearchContents(1);
                final List<String> hostList = new ArrayList<>();
                if (mLists != null && mLists.size() > 0) {
                    llHistory.setVisibility(View.VISIBLE);
                    flHistorySearch.removeAllViews();
                    for (int j = 0; j < mLists.size(); j++) {
                        if (!hostList.contains(mLists.get(j))) {
                            View hotView = mInflater.inflate(R.layout.search_text_item, flHotSearch, false);
                            final String keyword = mLists.get(j);
                            TextView tv = (TextView) hotView.findViewById(R.id.tv_search_content);
                            tv.setText(mLists.get(j));
                            hotView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Uses searchType as it stands at tap time and adds no new
                                    // history entry.
                                    UiHelper.openSearch(getActivity(), keyword, String.valueOf(searchType));
                                }
                            });
                            flHistorySearch.addView(hotView);
                            hostList.add(mLists.get(j));
                        }
                    }
                } else {
                    llHistory.setVisibility(View.GONE);
                }
            }
        },10);
    }

    /**
     * Handles three actions. A jump stores the extra named "1" in fliKey but starts no search. A
     * clear empties the box, whose watchers then hide the suggestions and empty key. A brand-tab
     * click does the same and also resets key directly.
     */
    class FindCouponReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if ("jump_to_search_action".equals(action)) {
                fliKey = intent.getStringExtra(1 + "");
            }
            if ("clear_edit_text_action".equals(action) && etSearchKey != null) {
                etSearchKey.setText("");
            }
            if ("on_tab_brand_click_action".equals(action) && etSearchKey != null) {
                etSearchKey.setText("");
                lvSuggestionWords.setVisibility(View.GONE);
                key = "";
            }

        }

    }

    private FindCouponReceiver receiver;

    /**
     * Requests hot words with the base fragment's URI params and appends one chip per word on the
     * UI thread, skipping the update if the activity is gone. A tap opens the word's link with
     * topCategory, from and searchType appended and records the title in history. For example,
     * link "p?id=5", topCategory "0", from "1" and searchType 2 give
     * "p?id=5&topCategory=0&from=1&searchType=2".
     */
    public void initData() {
        NetworkClient.getInstance().get(517
                , SearchHotWorldsResp.class
                , new NetworkCallback() {
                    @Override
                    public void onResponse(final boolean isSuccess, final Object object) {
                        if (isSuccess) {
                            final SearchHotWorldsResp resp = (SearchHotWorldsResp) object;
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (resp != null && resp.getHotWords() != null && resp.getHotWords().size() > 0) {
                                            for (int i = 0; i < resp.getHotWords().size(); i++) {
                                                final SearchWord word = resp.getHotWords().get(i);
                                                View hotView = mInflater.inflate(R.layout.search_text_item, flHotSearch, false);
                                                TextView tv = (TextView) hotView.findViewById(R.id.tv_search_content);
                                                tv.setText(word.getTitle());
                                                tv.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        String link = word.getLink() + "&topCategory=" + topCategory + "&from=" + from + "&searchType=" + searchType;
                                                        UiHelper.openActivityById(getActivity(), link);
                                                        SearchHistoryTable.getInstance().addSearch(word.getTitle(), 1);
                                                    }
                                                });
                                                flHotSearch.addView(hotView);
                                            }
                                            flHotSearch.invalidate();
                                        }
                                    }
                                });
                            }

                        }
                    }
                }, getUriParams());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dismisses any progress indicator once the view exists.
        hideProgress();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the text runs the watchers, which empty key and hide the clear button, so a
        // reused root view returns with an empty box.
        if (etSearchKey != null) {
            etSearchKey.setText("");
        }
    }
}
