/*
 * Activity that shows activity categories as a vertical tab list paired with a pager that cannot
 * be swiped, with one ZyActCatFragment per category. onCreate builds ActivityCategoryPresenter
 * over ActCatModelImpl and asks it to load. The presenter answers through showCategories, which
 * rebuilds the tabs and pager adapter from the returned list. The selected category id is held in
 * currentCategoryId, follows tab clicks and is written to the "cid" bundle key for recreation.
 * onDestroy clears the presenter's disposables, and the search controls either open a search
 * screen or close the activity.
 */
package com.belrilin.modules.zy.view.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrilin.di.dagger.HasComponent;
import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.zy.contract.ActCatContract;
import com.belrilin.modules.zy.entity.ZyActivityCategotyEntity;
import com.belrilin.modules.zy.repository2.ActCatModelImpl;
import com.belrilin.modules.zy.presenter.ActivityCategoryPresenter;
import com.belrilin.modules.zy.view.fragment.ZyActCatFragment;
import com.lorridor.common.view.viewpage.NoScrollViewPager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.customtabtablayout.VerticalTabLayout;
import com.lorridor.ui.customtabtablayout.widget.TabView;
import com.lorridor.ui.customtabtablayout.widget.ZyTabView;
import com.lorridor.utils.UiHelper;

import java.util.List;

/**
 * @package: com.belrilin.modules.zy.view.activity
 * @description: 活动分类Activity
 */

public class ZyActCatActivity extends MVPBaseActivity implements HasComponent, ActCatContract.View {
    /**
     * Static hook that PatchProxy consults before each method body below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.tab_layout)
    VerticalTabLayout tabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    /**
     * Set only by showCategories when it receives a non-empty list. The adapter and the tab
     * listener read this field at call time, so they always use the latest list.
     */
    private List<ZyActivityCategotyEntity.CategoryItem> categories;
    /**
     * Starts empty and is restored in onCreate. A successful load resets it to the first category,
     * and tab selection updates it.
     */
    private String currentCategoryId = "";
    /**
     * Built in initializeInjector and null until then.
     */
    private ViewComponent viewComponent;

    /**
     * Created in onCreate; initReqAction and onDestroy check it for null because they may run
     * before it exists.
     */
    ActCatContract.Present presenter;

    public ViewComponent getViewComponent() {
        return viewComponent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4391, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4391, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                // Bundle.getString returns null when "cid" is absent, so the id can become null
                // here. The restored id holds only until showCategories replaces it with the first
                // category's id.
                this.currentCategoryId = savedInstanceState.getString("cid");
            }
            presenter = new ActivityCategoryPresenter(new ActCatModelImpl(), this);
            // Results come back asynchronously through showCategories rather than as a return
            // value.
            presenter.loadCategories();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.isSupport(new Object[]{outState}, this, changeQuickRedirect, false, 4392, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{outState}, this, changeQuickRedirect, false, 4392, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onSaveInstanceState(outState);
            // TextUtils.isEmpty treats both null and "" as empty, so no key is written before any
            // id is known.
            if (!TextUtils.isEmpty(this.currentCategoryId)) {
                outState.putString("cid", this.currentCategoryId);
            }
        }
    }

    @Override
    public void showCategories(ZyActivityCategotyEntity result) {
        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 4393, new Class[]{ZyActivityCategotyEntity.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{result}, this, changeQuickRedirect, false, 4393, new Class[]{ZyActivityCategotyEntity.class}, Void.TYPE);
        } else if (result != null && result.getList() != null && result.getList().size() != 0) {
            categories = result.getList();
            // Clearing first keeps a repeated load from appending a second set of tabs.
            tabLayout.removeAllTabs();
            for (ZyActivityCategotyEntity.CategoryItem categoryItem : result.getList()) {
                // Tabs are added in list order, so tab index i and pager position i both refer to
                // categories.get(i).
                TabView tabView = new ZyTabView(this, categoryItem.getTitle(), categoryItem.getCount());
                tabLayout.addTab(tabView);
            }
            // For a list [A, B, C], the id becomes A's, which matches pager position 0 after the
            // new adapter is set.
            currentCategoryId = categories.get(0).getId();
            // A fresh adapter is built on each successful load. FragmentPagerAdapter calls getItem
            // only for positions the fragment manager does not already hold.
            FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    if (PatchProxy.isSupport(new Object[]{position}, this, changeQuickRedirect, false, 4398, new Class[]{int.class}, Fragment.class)) {
                        return (Fragment) PatchProxy.accessDispatch(new Object[]{position}, this, changeQuickRedirect, false, 4398, new Class[]{int.class}, Fragment.class);
                    }
                    // Each page receives only its category's id, taken from the list current when
                    // the page is first created.
                    return ZyActCatFragment.getInstance(categories.get(position).getId());
                }

                @Override
                public int getCount() {
                    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4399, new Class[0], Integer.TYPE)) {
                        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4399, new Class[0], Integer.TYPE);
                    }
                    return categories.size();
                }
            };
            viewPager.setAdapter(adapter);
            tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabView tab, int position) {
                    if (PatchProxy.isSupport(new Object[]{tab, position}, this, changeQuickRedirect, false, 4400, new Class[]{TabView.class, int.class}, Void.TYPE)) {
                        PatchProxy.accessDispatchVoid(new Object[]{tab, position}, this, changeQuickRedirect, false, 4400, new Class[]{TabView.class, int.class}, Void.TYPE);
                    } else if (categories == null || categories.size() <= position) {
                        return;
                    } else {
                        currentCategoryId = categories.get(position).getId();
                        // Passing false switches pages without the scrolling animation.
                        viewPager.setCurrentItem(position, false);
                    }
                }

                @Override
                public void onTabUnselected(TabView tab, int position) {
                }

                @Override
                public void onTabReselected(TabView tab, int position) {
                }
            });
        }
    }

    @Override
    public boolean useStatusBarColor() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4395, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 4395, new Class[0], Void.TYPE);
        } else {
            super.onDestroy();
            if (presenter != null) {
                // Disposing the presenter's subscriptions stops late results from reaching this
                // destroyed view.
                presenter.clearDisposables();
            }
        }
    }

    @Override
    public void initializeInjector() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4396, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 4396, new Class[0], Void.TYPE);
        } else {
            super.initializeInjector();
            // The component is assembled from modules exposed by the base activity. inject(this)
            // fills this activity's injected members, and getComponent exposes the component
            // through HasComponent.
            viewComponent = ViewComponentImpl.builder().appComponent(getAppComponent()).viewModule(getViewModule()).apiModule(getApiModule()).build();
            viewComponent.inject(this);
        }

    }

    @Override
    public void initReqAction() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4397, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 4397, new Class[0], Void.TYPE);
        } else if (presenter != null) {
            // Reloads the categories. This is a no-op when the presenter has not been created yet.
            presenter.loadCategories();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.zy_activity_act_cat;
    }

    @Override
    public Object getComponent() {
        return getViewComponent();
    }

    /**
     * A single handler serves the three views that ZyActCatActivity_ViewBinding wires to it.
     */
    @OnClick({R.id.tv_cancel, R.id.et_search_key, R.id.btn_search_back})
    public void onViewClicked(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 4394, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{view}, this, changeQuickRedirect, false, 4394, new Class[]{View.class}, Void.TYPE);
        } else {
            switch (view.getId()) {
                // The back button only finishes; it does not save state beyond what
                // onSaveInstanceState already does.
                case R.id.btn_search_back:
                    finish();
                    break;
                case R.id.tv_cancel:
                // The cancel text and the search field both fall through to the same call with the
                // same argument.
                case R.id.et_search_key:
                    UiHelper.openHsSearch(this, 4);
                    break;
            }
        }
    }
}
