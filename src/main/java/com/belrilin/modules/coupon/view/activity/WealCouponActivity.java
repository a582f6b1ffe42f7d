/*
 * Shows welfare coupons as a pager of category tabs, plus a drop-down menu listing the same
 * categories. onCreate reads an optional cid from the launch parameters and asks the injected
 * WealCouponPresenter for the list. The presenter answers through showCouponList, which stores the
 * categories, builds the pager, jumps to the page whose cid matches and then builds the menu rows.
 * categories, menuItems and the pager share one index, so page i, menu row i and category i are
 * the same entry. The checked row is kept in step from both page swipes and menu clicks.
 */
package com.belrilin.modules.coupon.view.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.belrilin.di.dagger.HasComponent;
import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.entity.zone.CategoryEntity;
import com.belrilin.modules.app.entity.zone.WealCouponListEntity;
import com.belrilin.modules.coupon.presenter.WealCouponPresenter;
import com.belrilin.modules.coupon.interactor.WealCouponListView;
import com.belrilin.modules.coupon.view.fragment.WealCouponFragment;
import com.belrilin.ui.popupwindow.GoodProvincePopWindow;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.bean.MoreMenuBean;
import com.lorridor.common.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WealCouponActivity extends MVPBaseActivity implements HasComponent, WealCouponListView {

    public static ChangeQuickRedirect quickRedirect;

    /**
     * Filled by viewComponent.inject in initializeInjector; every presenter use here depends on
     * that having run.
     */
    @Inject
    WealCouponPresenter presenter;

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.rl_more_menu)
    RelativeLayout mRlMoreMenu;
    @BindView(R.id.iv_back)
    ImageView mImgBack;

    /**
     * Category id requested at launch. Zero or below means no preference, and the pager stays on
     * its first page.
     */
    private int cid = 0;

    /**
     * Created in bindTabs and null until the first non-empty list arrives. This is why the page
     * listener checks menuItems before touching it.
     */
    private GoodProvincePopWindow provincePopWindow;
    private ItemActivityPagerAdapter pagerAdapter;
    /**
     * One row per category, in category order; updateSelection leaves exactly one row checked.
     */
    private List<MoreMenuBean> menuItems;
    private List<CategoryEntity> categories;
    /**
     * Set in initializeInjector; getComponent returns null before that.
     */
    private ViewComponent viewComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When a runtime patch in quickRedirect claims this method, the patch runs and the
        // original body is skipped. The same guard opens many methods here.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, quickRedirect, false, 2786,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setPageId("1099");
        setTextTitle(getString(R.string.hs_str_weal_coupon));
        if (statusBar != null) {
            statusBar.setBackgroundColor(ContextCompat.getColor(this,R.color.color_f8f8f8));
        }
        // A missing or empty cid leaves 0. A value such as "12a" fails parseInt and falls back to
        // 0, so the pager opens on page 0.
        if (mUriParams != null) {
            String cidStr = mUriParams.get("cid");
            if (!TextUtils.isEmpty(cidStr)) {
                try {
                    cid = Integer.parseInt(cidStr);
                } catch (NumberFormatException e) {
                    cid = 0;
                }
            }
        }
        mImgBack.setOnClickListener(v -> onBackClick(v));
        // The view is registered before the request, so the presenter can deliver its answer
        // through showCouponList.
        presenter.setWealCouponListView(this);
        requestCouponList();
    }

    final void onBackClick(View v) {
        finish();
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.hs_activity_weal_coupon;
    }

    /**
     * Reload hook from the base activity; it repeats the request made in onCreate.
     */
    @Override
    public void initReqAction() {
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 2787, new Class[0], void.class).isSupported) {
            return;
        }
        requestCouponList();
    }

    private void requestCouponList() {
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 2788, new Class[0], void.class).isSupported) {
            return;
        }

        // Without injection there is no presenter, and the request is skipped silently.
        if (presenter == null) {
            return;
        }

        presenter.loadWealCouponList();
    }

    @Override
    public void showCouponList(WealCouponListEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, quickRedirect, false, 2789,
                new Class[]{WealCouponListEntity.class}, void.class).isSupported) {
            return;
        }

        // A null or empty answer keeps whatever pager and menu are already on screen.
        if (entity == null || entity.getTypeList() == null || entity.getTypeList().size() <= 0) {
            return;
        }

        // categories must be set before setupPager, because the adapter reads it for the count,
        // the fragments and the titles.
        categories = entity.getTypeList();
        // setupPager runs before bindTabs because bindTabs checks the row at
        // viewPager.getCurrentItem(), which selectInitialTab has just moved to the requested
        // category.
        setupPager();
        bindTabs(categories);
    }


    /**
     * 初始化viewPager
     */
    private void setupPager() {
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 2790, new Class[0], void.class).isSupported) {
            return;
        }
        // A new adapter is built for each list, so the tab strip reflects the current categories.
        pagerAdapter = new ItemActivityPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // This runs before the page listener is attached, so the jump never reaches
        // onPageSelected. bindTabs marks the initial row instead.
        selectInitialTab();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.proxy(new Object[]{position}, this, quickRedirect, false, 2799,
                        new Class[]{int.class}, void.class).isSupported) {
                    return;
                }
                // A page change can arrive before bindTabs has created menuItems and the popup.
                if (menuItems == null || menuItems.size() <= 0) {
                    return;
                }
                // Moves the check to the swiped-to page, then hands the list to the popup so it
                // redraws.
                updateSelection(position);
                provincePopWindow.updateItems(menuItems);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 初始化tab内容
     */
    private void bindTabs(List<CategoryEntity> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, quickRedirect, false, 2791,
                new Class[]{List.class}, void.class).isSupported) {
            return;
        }

        if (list == null || list.size() <= 0) {
            return;
        }

        if (tabLayout == null) {
            return;
        }

        // Rebuilt from scratch on each list, with every row unchecked at first.
        menuItems = new ArrayList<>();
        for (CategoryEntity entity : list) {
            menuItems.add(new MoreMenuBean(entity.getName(), false));
        }
        // The row for the page already shown by the pager starts checked.
        menuItems.get(viewPager.getCurrentItem()).setSeleted(true);

        // 侧边菜单//
        provincePopWindow = new GoodProvincePopWindow(this, menuItems);
        // Menu rows map one-to-one onto tabs, so the clicked position goes straight to
        // onTabSelected.
        provincePopWindow.setOnItemClickListener((view, position) -> onTabSelected(view, position));

        mRlMoreMenu.setOnClickListener(v -> showProvincePopup(v));
    }

    /**
     * Handles a menu row click. It moves the tab strip, checks the same row and refreshes the
     * popup; position must lie within categories.
     */
    final void onTabSelected(View v, int position) {
        tabLayout.setCurrentTab(position);
        updateSelection(position);
        provincePopWindow.updateItems(menuItems);
    }

    final void showProvincePopup(View parentView) {
        // Opens or closes the drop-down anchored to the tab strip, with no horizontal offset and
        // shifted up by 43 dp converted to pixels.
        provincePopWindow.toggleDropDown(tabLayout, 0, -DisplayUtils.getInstance(this).dp2px(43));
    }

    /**
     * Clears every flag and then sets one. Example: with three rows and id 2, the flags become
     * false, false, true. An id outside the list throws IndexOutOfBoundsException from get.
     */
    private void updateSelection(int id) {
        if (PatchProxy.proxy(new Object[]{id}, this, quickRedirect, false, 2792,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }

        if (menuItems == null || menuItems.size() <= 0) {
            return;
        }

        for (MoreMenuBean bean : menuItems) {
            bean.setSeleted(false);
        }
        menuItems.get(id).setSeleted(true);
    }

    @Override
    public Object getComponent() {
        return getViewComponent();
    }

    public ViewComponent getViewComponent() {
        return viewComponent;
    }

    /**
     * Moves the pager to the first category whose cid matches, skipping null entries. Example:
     * with cids 5, 8, 12 and cid 8, the pager opens on page 1. With no match it stays at page 0.
     */
    private void selectInitialTab() {
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 2794, new Class[0], void.class).isSupported) {
            return;
        }

        if (cid <= 0 || categories == null || viewPager == null) {
            return;
        }

        int initialSelectId = 0;
        final int size = categories.size();
        for (int i = 0; i < size; i++) {
            if (categories.get(i) != null && categories.get(i).getCid() == cid) {
                initialSelectId = i;
                break;
            }
        }

        viewPager.setCurrentItem(initialSelectId);
    }

    @Override
    public void initializeInjector() {
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 2793, new Class[0], void.class).isSupported) {
            return;
        }
        super.initializeInjector();
        // Builds the view component from the app component and the activity's view and API
        // modules, then injects this activity, which fills presenter.
        viewComponent = ViewComponentImpl.builder()
                .appComponent(getAppComponent())
                .viewModule(getViewModule())
                .apiModule(getApiModule())
                .build();
        viewComponent.inject(this);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 2795, new Class[0], void.class).isSupported) {
            return;
        }
        super.onDestroy();

        // After the base teardown, any coupon request still pending is cancelled through the
        // presenter.
        if (presenter != null) {
            presenter.cancelCouponRequest();
        }
    }


    /**
     * Page count, fragments and titles all come from categories, which showCouponList sets to a
     * non-empty list before this adapter is created.
     */
    private class ItemActivityPagerAdapter extends FragmentPagerAdapter {
        public static ChangeQuickRedirect quickRedirect;

        ItemActivityPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, quickRedirect, false, 2800,
                    new Class[0], int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            return categories.size();
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, quickRedirect, false, 2801,
                    new Class[]{int.class}, Fragment.class);
            if (result.isSupported) {
                return (Fragment) result.result;
            }
            // Each page is a WealCouponFragment for its category's cid. FragmentPagerAdapter keeps
            // created fragments in the FragmentManager and calls getItem only for pages it has not
            // yet made.
            return WealCouponFragment.getInstance(categories.get(position).getCid());
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, quickRedirect, false, 2802,
                    new Class[]{int.class}, CharSequence.class);
            if (result.isSupported) {
                return (CharSequence) result.result;
            }
            // The tab label is the category's name at the same index.
            return categories.get(position).getName();
        }
    }

}
