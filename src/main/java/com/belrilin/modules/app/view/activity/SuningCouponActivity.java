/*
 * Shows coupon pages that the user swipes through, one per category, with a back button and a
 * search entry. Dagger injection in initializeInjector supplies the presenter. initViews registers
 * this activity as the presenter's view and requests the categories, and the presenter answers
 * through setCategoryAndBanners. That callback stores the category entity, which setupTabs and the
 * inner FragmentAdapter then read to size the pager, title the tabs and build one
 * SuningCouponFragment per category. Tab taps move the pager through onItemSelected.
 */
package com.belrilin.modules.app.view.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.belrilin.di.dagger.HasComponent;
import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.entity.SuningCategoryEntity;
import com.belrilin.modules.app.entity.SuningCouponLinkEntity;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.modules.app.interactor.SuningCouponView;
import com.belrilin.modules.app.presenter.SuningCouponPresenter;
import com.belrilin.modules.coupon.entity.SuningListEntity;
import com.belrilin.modules.coupon.view.fragment.SuningCouponFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.ui.ScrollIndicator.base.TabSelectedListener;
import com.lorridor.utils.UiHelper;

import javax.inject.Inject;

public class SuningCouponActivity extends MVPBaseActivity implements HasComponent, SuningCouponView, TabSelectedListener {
    // Robust hotfix redirect; when a patch supports a method, the original body is skipped
    public static ChangeQuickRedirect changeQuickRedirect;

    @Inject
    SuningCouponPresenter presenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Replaced by a new instance on each setupTabs call; null until the first category result
     * arrives.
     */
    private FragmentAdapter adapter;
    /**
     * Latest category result; null until setCategoryAndBanners runs. The adapter reads this field
     * each time it is asked, so replacing it changes what getCount, getPageTitle and getItem
     * return.
     */
    private SuningCategoryEntity category;

    /**
     * Built once in initializeInjector and handed out by getComponent; null until injection has
     * run.
     */
    private ViewComponent viewComponent;

    @Override
    public Object getComponent() {
        return getViewComponent5();
    }

    @Override
    public void initializeInjector() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1151, new Class[0], Void.TYPE).isSupported) {
            super.initializeInjector();
            // The component combines the app-wide component with this screen's view and API
            // modules. inject then fills the @Inject presenter, which initViews dereferences, so
            // injection has to run before initViews.
            this.viewComponent = ViewComponentImpl.builder().appComponent(getAppComponent()).viewModule(getViewModule()).apiModule(getApiModule()).build();
            this.viewComponent.inject(this);
        }
    }

    public ViewComponent getViewComponent5() {
        return this.viewComponent;
    }

    @Override
    public void initViews() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1152, new Class[0], Void.TYPE).isSupported) {
            super.initViews();
            setPageId("1072");
            // The view is attached before loadCategory so that the category result has a view to
            // reach through setCategoryAndBanners.
            this.presenter.setView(this);
            this.ivBack.setOnClickListener(new SuningCouponSecondaryClickListener(this));
            this.llSearch.setOnClickListener(new SuningCouponClickListener(this));
            this.presenter.loadCategory(true);
        }
    }

    final void onBackClick(View view) {
        finish();
    }

    final void onSearchClick(View view) {
        UiHelper.openHsSearch(getApplicationContext(), 6);
    }

    @Override
    public void initReqAction() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1153, new Class[0], Void.TYPE).isSupported) {
            // Reloads the categories with the same flag as the first load; every result that
            // arrives rebuilds the tabs through setupTabs.
            this.presenter.loadCategory(true);
        }
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_suning_coupon_list;
    }

    /**
     * Presenter callback with the category list. The field is stored before setupTabs because the
     * adapter reads the field itself rather than holding its own copy.
     */
    @Override
    public void setCategoryAndBanners(SuningCategoryEntity category) {
        if (!PatchProxy.proxy(new Object[]{category}, this, changeQuickRedirect, false, 1156, new Class[]{SuningCategoryEntity.class}, Void.TYPE).isSupported) {
            this.category = category;
            setupTabs();
        }
    }

    @Override
    public void setShareInfo(ZoneShareEntity linkEntity) {
    }

    @Override
    public void setCouponLink(SuningCouponLinkEntity linkEntity) {
    }

    @Override
    public void setDataView(SuningListEntity listEntity) {
    }

    @Override
    public void setMoreDataView(SuningListEntity listEntity) {
    }


    /**
     * Does nothing while the category or its list is null, so an empty result leaves the old tabs
     * in place. Otherwise a fresh adapter goes on the pager before the tab layout is bound,
     * because the tab layout builds its tabs from the pager's adapter. Tab 0 is set both as the
     * current tab and through onPageSelected so the first page shows as active.
     */
    private void setupTabs() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1157, new Class[0], Void.TYPE).isSupported && this.category != null && this.category.getCategories() != null) {
            this.adapter = new FragmentAdapter(getSupportFragmentManager());
            this.viewPager.setAdapter(this.adapter);
            this.tabLayout.setViewPager(this.viewPager);
            this.tabLayout.setCurrentTab(0);
            this.tabLayout.onPageSelected(0);
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemSelected(int position) {
        if (!PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1154, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            // Keeps the pager in step with the tab that was tapped; the tab index equals the
            // category index and the page index.
            this.viewPager.setCurrentItem(position);
        }
    }

    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1155, new Class[0], Void.TYPE).isSupported) {
            super.onDestroy();
            // The null check covers a destroy that happens before injection has filled the
            // presenter.
            if (this.presenter != null) {
                this.presenter.cancelRequests();
            }
        }
    }

    /**
     * Pager adapter over the outer category field. The page count is the category list size, each
     * title is that category's name, and each page is a new SuningCouponFragment built from that
     * category's id plus the shared banner list. For example, three categories give three tabs,
     * and position 1 builds a fragment for the second category's id.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1160, new Class[]{Integer.TYPE}, Fragment.class);
            if (result.isSupported) {
                return (Fragment) result.result;
            }
            // No null checks here: getCount returns 0 unless the list exists, so the pager only
            // asks for positions inside the list.
            return SuningCouponFragment.getInstance(category.getCategories().get(position).getId(), category.getBanners());
        }

        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1161, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            if (category == null || category.getCategories() == null) {
                return 0;
            }
            return category.getCategories().size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1162, new Class[]{Integer.TYPE}, CharSequence.class);
            if (result.isSupported) {
                return (CharSequence) result.result;
            }
            // Returns an empty title when the data or that entry is null, so the tab strip never
            // receives null.
            return (category == null || category.getCategories() == null || category.getCategories().get(position) == null) ? "" : category.getCategories().get(position).getName();
        }
    }
}
