/*
 * Search page for local-life listings. After onCreate reads the city id and coordinates from the
 * intent and wires the views, it requests the search navigation, and setSearchNavigation builds
 * one search fragment and one tab per navigation item and binds them to the ViewPager. A search
 * from the button, the keyboard's search action or a tab change sends the trimmed keyword to the
 * fragment on the current page. The fragments list, navigationItems and currentTabIndex are shared
 * between the activity and its pager adapter.
 */
package com.belrilin.modules.locallife.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.locallife.contract.LocalLifeSearchContract;
import com.belrilin.modules.locallife.view.entity.NavigationEntity;
import com.belrilin.modules.locallife.view.fragment.NewMeiTuanSearchFragment;
import com.lorridor.R;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.ui.widget.tablayout.TabLayout;

import com.belrilin.modules.locallife.model.LocalLifeSearchModel;
import com.belrilin.modules.locallife.presenter.LocalLifeSearchPresenter;

import java.util.ArrayList;
import java.util.List;

public class LocalLifeSearchActivity extends MVPBaseActivity implements LocalLifeSearchContract.View, View.OnClickListener {

    public LocalLifeSearchPresenter presenter;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView backButton;
    public EditText searchEdit;
    public ImageView cleanButton;
    public TextView searchButton;

    /**
     * These zero defaults stay in place when the intent has no extras and are handed as they are
     * to every search fragment.
     */
    public int cityId = 0;
    public double latitude = 0;
    public double longitude = 0;
    /**
     * Page shown when the pager is bound; it is updated whenever the user selects a tab.
     */
    public int currentTabIndex = 0;

    /**
     * Read directly by SearchPagerAdapter, so its order must match the tab order built in
     * setSearchNavigation.
     */
    public List<Fragment> fragments;
    public SearchPagerAdapter pagerAdapter;
    public List<NavigationEntity.NavigationItem> navigationItems;
    public InputMethodManager inputMethodManager;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_local_life_search;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void initReqAction() {
        loadSearchNavigation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter must exist before loadSearchNavigation runs, because that method skips the
        // request while presenter is null.
        presenter = new LocalLifeSearchPresenter(new LocalLifeSearchModel(), this);
        fragments = new ArrayList<>();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            longitude = bundle.getDouble("lng");
            latitude = bundle.getDouble("lat");
            cityId = bundle.getInt("cityId");
        }

        initView();
        loadSearchNavigation();
    }

    private void initView() {
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        backButton = (ImageView) findViewById(R.id.iv_search_back);
        searchEdit = (EditText) findViewById(R.id.et_search_key);
        cleanButton = (ImageView) findViewById(R.id.iv_search_clean);
        searchButton = (TextView) findViewById(R.id.tv_search);

        searchEdit.setHint("搜美食服务优惠，最高返10%");

        backButton.setOnClickListener(this);
        cleanButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && searchEdit != null) {
            // Focus and the soft keyboard are requested through a Runnable posted 100 ms later
            // instead of directly during onCreate, while the view is still being set up.
            searchEdit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    searchEdit.requestFocus();
                    inputMethodManager.showSoftInput(searchEdit, 0);
                }
            }, 100);
        }

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clean button is visible only while the box holds text; emptying the box,
                // including through the clean button, hides it again.
                if (TextUtils.isEmpty(s) || s.length() == 0) {
                    cleanButton.setVisibility(View.GONE);
                } else {
                    cleanButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only the keyboard's search action is consumed; every other action returns false, so
        // default handling continues.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            } else {
                return false;
            }
        });
    }

    /**
     * Shared by onCreate and initReqAction; it does nothing while presenter is null.
     */
    private void loadSearchNavigation() {
        if (presenter != null) {
            presenter.loadSearchNavigation();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_back:
                finish();
                break;
            case R.id.iv_search_clean:
                // Clearing the text fires the TextWatcher, which hides this button.
                searchEdit.setText("");
                break;
            case R.id.tv_search:
                performSearch();
                break;
        }
    }

    private void performSearch() {
        // Whitespace-only input trims to empty and shows the tip toast instead of searching.
        String keyword = searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showToast(getString(R.string.input_search_key_tip));
        } else {
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
            }
            // Before navigation data arrives the list is empty, so a search only hides the
            // keyboard. The cast holds because setSearchNavigation adds only search fragments, at
            // the same indexes as the pager pages.
            if (fragments != null && fragments.size() > 0 && viewPager != null) {
                NewMeiTuanSearchFragment searchFragment = (NewMeiTuanSearchFragment) fragments.get(viewPager.getCurrentItem());
                searchFragment.onRefreshSearch(keyword);
            }
        }
    }

    @Override
    public void setSearchNavigation(NavigationEntity navigationEntity) {
        if (navigationEntity == null) {
            return;
        }

        navigationItems = navigationEntity.getList();

        // Fragments are rebuilt from scratch. Each item's type, together with the activity's
        // coordinates and city id, configures its fragment, and a tab with the item's icon and
        // name is added in the same order.
        fragments.clear();
        for (NavigationEntity.NavigationItem item : navigationItems) {
            fragments.add(new NewMeiTuanSearchFragment(item.getType(), latitude, longitude, cityId));
            tabLayout.addTab(createTabView(item.getIcon(), item.getName()));
        }

        // The adapter is created only after the fragments list is filled, since getCount and
        // getItem read that list directly.
        pagerAdapter = new SearchPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Swiping moves the selected tab through TabLayoutOnPageChangeListener; the selection
        // listener below handles the other direction.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // currentTabIndex is applied before the selection listener is registered, so this initial
        // page choice does not trigger performSearch.
        viewPager.setCurrentItem(currentTabIndex);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab re-runs the current keyword on the newly shown fragment; with an
                // empty search box it shows the tip toast instead.
                currentTabIndex = tab.getPosition();
                viewPager.setCurrentItem(tab.getPosition());
                performSearch();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Builds a custom tab view; an empty icon URL or name leaves that part of the layout
     * untouched.
     */
    private TabLayout.Tab createTabView(String icon, String name) {
        View tabView = View.inflate(this, R.layout.tab_search_item, null);
        SimpleDraweeView sdvIcon = (SimpleDraweeView) tabView.findViewById(R.id.sdv_icon);
        TextView tvName = (TextView) tabView.findViewById(R.id.tv_category_name);
        if (!TextUtils.isEmpty(icon)) {
            FrescoUtils.loadImage(sdvIcon, icon);
        }
        if (!TextUtils.isEmpty(name)) {
            tvName.setText(name);
        }
        return tabLayout.newTab().setCustomView(tabView);
    }

    @Override
    public String returnPageName() {
        return "本地生活搜索页面";
    }

    /**
     * Pager adapter over the activity's prebuilt fragments list; it creates no fragments itself.
     */
    public class SearchPagerAdapter extends FragmentStatePagerAdapter {

        public SearchPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Returns an empty title until navigation items are loaded.
            if (null != navigationItems && navigationItems.size() > 0) {
                return navigationItems.get(position).getName();
            } else {
                return "";
            }
        }

        /**
         * Returning null means the adapter writes none of its fragment states into the pager's
         * saved state.
         */
        @Nullable
        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
