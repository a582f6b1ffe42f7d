/*
 * Shows life-coupon categories as a tab strip over a pager, with one page per top-level category.
 * onCreate attaches the activity to the presenter as its view and asks it to load. The presenter
 * answers through showCategories, which builds the adapter and ties the tab layout to the pager.
 * initReqAction loads again, and onDestroy disposes the presenter. The presenter field is filled
 * by initializeInjector, and onCreate uses it after super.onCreate, so injection must have
 * happened by that point.
 */
package com.belrilin.modules.coupon.view.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.belrilin.di.dagger.HasComponent;
import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.coupon.entity.LifeCategoryEntity;
import com.belrilin.modules.coupon.entity.LifeCategoryResp;
import com.belrilin.modules.coupon.interactor.LifeCategoryView;
import com.belrilin.modules.coupon.presenter.LifeCategoryPresenter;
import com.belrilin.modules.coupon.view.fragment.LifeCouponChildFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

public class LifeCouponActivity extends MVPBaseActivity implements HasComponent, LifeCategoryView {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Inject
    LifeCategoryPresenter presenter;

    @BindView(R.id.parent_tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Pager adapter over the category list passed in. Page i shows the child categories of
     * category i and is titled with that category's name.
     */
    class ParentCategoryAdapter extends FragmentPagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;
       /**
        * Can be null. getCount then reports zero pages, so getPageTitle and getItem are never
        * asked for a position.
        */
       private List<LifeCategoryEntity> categories;

        public ParentCategoryAdapter(FragmentManager fm, List<LifeCategoryEntity> categories) {
            super(fm);
            this.categories = categories;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2614, new Class[]{Integer.TYPE}, CharSequence.class);
            if (result.isSupported) {
                return (CharSequence) result.result;
            } else {
                return categories.get(position).getCategoryName();
            }
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2615, new Class[]{Integer.TYPE}, Fragment.class);
            // Each page is a child fragment built from the category's child categories.
            // FragmentPagerAdapter calls getItem only when it has no fragment stored for that
            // position yet.
            return result.isSupported ? (Fragment) result.result : LifeCouponChildFragment.getInstance(categories.get(position).getChildCategorys());
        }

        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2616, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            } else {
                // A null list yields 0 pages, and an empty list also yields 0.
                return categories == null ? 0 : categories.size();
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.hs_activity_life_coupon;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When a patch handles onCreate, even super.onCreate is skipped.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2608, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setTextTitle("生活优惠券");
        // The view is attached before the load starts, so the result callback has a target.
        presenter.setView(this);
        presenter.loadCategories();
    }

    @Override
    public void initReqAction() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2609, new Class[0], Void.TYPE).isSupported) {
            // Asks the presenter for the same category list again.
            presenter.loadCategories();
        }
    }

    @Override
    public void initData2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2610, new Class[0], Void.TYPE).isSupported) {
            return;
        }
       // Only passes through to the base class; this screen adds no data setup of its own.
       super.initData2();
    }

    @Override
    public void initializeInjector() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2611, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initializeInjector();
        // Builds the view component from the app component and the modules the base class
        // supplies. The inject call then fills the presenter field.
        component = ViewComponentImpl.builder()
                .appComponent(getAppComponent())
                .viewModule(getViewModule())
                .apiModule(getApiModule())
                .build();
        component.inject(this);
    }


    @Override
    public void showCategories(LifeCategoryResp categories) {
        if (PatchProxy.proxy(new Object[]{categories}, this, changeQuickRedirect, false, 2612, new Class[]{LifeCategoryResp.class}, Void.TYPE).isSupported) {
            return;
        }
        // setAdapter replaces any earlier adapter, so a repeated load rebuilds every page from the
        // new list.
        viewPager.setAdapter(new ParentCategoryAdapter(getSupportFragmentManager(), categories.getList()));
        // The tab strip takes its tab titles from the adapter's getPageTitle.
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(0);
        // Selects the first tab and also calls the page-selected callback for page 0 directly.
        // Without this call the strip may miss page 0's selection when the pager is already on
        // page 0.
        tabLayout.onPageSelected(0);
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    /**
     * Set in initializeInjector and null before that runs.
     */
    private ViewComponent component;

    public ViewComponent getViewComponent() {
        return component;
    }

    @Override
    public Object getComponent() {
        // Returns the same component as getViewComponent, which is null until injection has run.
        return getViewComponent();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2613, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // dispose is called only if injection filled the presenter.
        if (presenter != null) {
            presenter.dispose();
        }
    }
}
