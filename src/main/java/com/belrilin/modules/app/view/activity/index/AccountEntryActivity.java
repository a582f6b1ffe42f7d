/*
 * Shows a three-tab screen in which each tab holds an AccountEntryFragment created for a 1-based
 * page number, with tab labels taken from tabTitles. initViews attaches the pager adapter first
 * and then links the TabLayout to the ViewPager, so the tabs are built from the adapter's count
 * and page titles. initializeInjector builds the view component, keeps it in viewComponent and
 * injects the activity. getComponent hands out that same instance through HasComponent. Several
 * methods first ask the Robust PatchProxy whether a hot patch takes them over, and they return
 * early if one does.
 */
package com.belrilin.modules.app.view.activity.index;

import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrilin.di.dagger.HasComponent;
import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.view.fragment.nrw.AccountEntryFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.utils.DisplayUtils;

public class AccountEntryActivity extends MVPBaseActivity implements HasComponent{
    public static ChangeQuickRedirect changeQuickRedirect;
    private ViewComponent viewComponent;
    @BindView(R.id.tab_layout) TabLayout tabLayout;
    @BindView(R.id.view_pager) ViewPager viewPager;
    /**
     * getPageTitle indexes this array by pager position. Its length must match the 3 returned by
     * getCount, or a title lookup goes out of bounds.
     */
    private String tabTitles[] = new String[]{"入帐中", "已入账", "已退还"};
    @Override
    public int getLayoutResId() {
        return R.layout.nrw_activity_account_entity;
    }

    @Override
    public void initViews() {
        // PatchProxy reports isSupported when a hot patch has taken over this method. The patched
        // code has then already run, so the original body is skipped; the same check opens the
        // other patched methods.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1290, new Class[0], void.class).isSupported) {
            return;
        }
        super.initViews();
        setTextTitle("入账明细");
        // The adapter must be set before setupWithViewPager below, because the TabLayout reads the
        // pager's adapter to create its tabs and labels.
        viewPager.setAdapter(new AccountViewPagerAdapter(getSupportFragmentManager()));
        DisplayUtils.getInstance(getBaseContext()).adjustTabPadding(tabLayout);
        tabLayout.setupWithViewPager(viewPager);
    }
    /**
     * This is an inner class so that getPageTitle can read the activity's tabTitles. It keeps its
     * pages in the activity's support FragmentManager.
     */
    class AccountViewPagerAdapter extends FragmentPagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        private AccountViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1292,
                    new Class[]{int.class}, Fragment.class);
            if (result.isSupported) {
                return (Fragment) result.result;
            }
            // Page numbers passed to the fragment are 1-based: position 0 gives getInstance(1) and
            // position 2 gives getInstance(3).
            return AccountEntryFragment.getInstance(position+1);
        }

        @Override
        public int getCount() {
            // The count is fixed at three pages, one for each entry in tabTitles.
            return 3;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1293,
                    new Class[]{int.class}, CharSequence.class);
            if (result.isSupported) {
                return (CharSequence) result.result;
            }
            return tabTitles[position];
        }
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DACKNEW;
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void initializeInjector() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1291, new Class[0], void.class).isSupported) {
            return;
        }
        super.initializeInjector();
        // The component is kept in viewComponent so that every caller of getComponent receives
        // this same instance. inject then fills the activity's injected fields.
        this.viewComponent = ViewComponentImpl.builder()
                .appComponent(getAppComponent())
                .viewModule(getViewModule())
                .apiModule(getApiModule())
                .build();
        this.viewComponent.inject(this);
    }

    @Override
    public Object getComponent() {
        // Returns null until initializeInjector has run.
        return getViewComponent8();
    }

    public ViewComponent getViewComponent8() {
        return viewComponent;
    }
}
