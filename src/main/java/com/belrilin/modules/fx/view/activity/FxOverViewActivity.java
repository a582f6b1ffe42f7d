/*
 * Shows an income summary: a grand total above a four-tab pager, where each page shows one
 * period's amount and detail item. initViews builds the tab titles, reads an optional "index" URI
 * parameter, attaches itself to the presenter and asks it to load. The presenter answers through
 * showOverview, which installs an OverViewItemPageAdapter and selects the starting tab. The
 * presenter is injected in initializeInjector and must be present before initViews runs; its
 * request is cancelled in onDestroy.
 */
package com.belrilin.modules.fx.view.activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.belrilin.di.dagger.component.DaggerViewComponent;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.fx.entity.IncomeItemEntity;
import com.belrilin.modules.fx.entity.OverviewEntity;
import com.belrilin.modules.fx.entity.OverviewTotalEntity;
import com.belrilin.modules.fx.entity.OverviewTypeEntity;
import com.belrilin.modules.fx.interactor.FxOverviewView;
import com.belrilin.modules.fx.presenter.OverviewPresenter;
import com.belrilin.modules.fx.view.fragment.FxOverViewItemFragment;
import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.ui.widget.ScrollViewPager;
import com.lorridor.ui.widget.tablayout.TabLayout;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FxOverViewActivity extends MVPBaseActivity implements FxOverviewView {
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.tv_amount)
    DemiTextView tvAmount;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ScrollViewPager viewPager;

    /**
     * Supplied by the Dagger component in initializeInjector. It reports back to this activity
     * through the FxOverviewView interface registered in initViews.
     */
    @Inject
    OverviewPresenter presenter;

    /**
     * Four fixed tab titles. Their count also sets the adapter's page count, so getItem only ever
     * sees positions 0 to 3.
     */
    private List<String> titles;
    /**
     * The raw "index" URI parameter, parsed only once data arrives. It is null when the parameter
     * is absent or empty.
     */
    private String tabIndex;

    @Override
    public int getLayoutResId() {
        return R.layout.fx_activity_overview;
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DACKNEW;
    }

    @Override
    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3638, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initViews();
        setTextTitle("收益详情");
        if (mUriParams != null && !TextUtils.isEmpty(mUriParams.get("index"))) {
            tabIndex = mUriParams.get("index");
        }
        titles = new ArrayList<>();
        titles.add(getString(R.string.fx_today));
        titles.add(getString(R.string.fx_month));
        titles.add(getString(R.string.fx_pre_month));
        titles.add(getString(R.string.fx_pre_receive));
        setRightBackground(R.drawable.ic_faq_black);
        setRightImageOnclick(new FxOverViewClickListener(this));
        presenter.setView(this);
        presenter.loadOverview();
    }

    // Opens the help page when the right toolbar image is clicked
    final void openHelp(View v) {
        // The help path is appended to the base URL that XsjApp returns, so it follows whatever
        // host that is configured to.
        UiHelper.openUrlFromContext(getBaseContext(), XsjApp.getInstance().getBaseUrl() + "h5/hsq/help");
    }

    @Override
    public void initReqAction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3639, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Asks the presenter for the overview again. Each result that reaches showOverview
        // replaces the pager adapter.
        presenter.loadOverview();
    }

    @Override
    public void showOverview(OverviewEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 3640, new Class[]{OverviewEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null result leaves the screen unchanged and creates no tabs.
        if (entity != null) {
            tvAmount.setText(entity.getGrandTotalFee());
            // A new adapter is built for each result from the entity's per-period items and
            // totals. The tabs are relinked afterwards so their titles come from getPageTitle.
            viewPager.setAdapter(new OverViewItemPageAdapter(getSupportFragmentManager(), entity.getOverview(), entity.getTotal()));
            tabLayout.setupWithViewPager(viewPager);
            int index = 0;
            if (!TextUtils.isEmpty(tabIndex)) {
                // A non-numeric index is logged and ignored, and tab 0 is kept. For example,
                // index=2 opens the third tab, while index=abc opens the first.
                try {
                    index = Integer.parseInt(tabIndex);
                } catch (Exception e) {
                    LogUtils.logMessage("parseInt error");
                }
            }
            viewPager.setCurrentItem(index);
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3641, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // The null check covers a presenter that was never injected. Cancelling here ends the
        // presenter's outstanding request as the activity goes away.
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }

    @Override
    public void initializeInjector() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3642, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initializeInjector();
        // The built component is not stored; it is used only to fill this activity's @Inject
        // fields.
        DaggerViewComponent.builder()
                .apiModule(getApiModule())
                .appComponent(getAppComponent())
                .viewModule(getViewModule())
                .build()
                .inject(this);
    }

    /**
     * An inner, non-static class, so getCount and getPageTitle can read the activity's titles
     * list. The period data is fixed when the adapter is constructed.
     */
    class OverViewItemPageAdapter extends FragmentPagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        private OverviewTypeEntity overview;

        private OverviewTotalEntity total;

        private OverViewItemPageAdapter(FragmentManager fm, OverviewTypeEntity overview, OverviewTotalEntity total) {
            super(fm);
            this.overview = overview;
            this.total = total;
        }

        @Override
        public Fragment getItem(int position) {
            // When a patch supplies a result, it replaces the fragment built below.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3644, new Class[]{Integer.TYPE}, Fragment.class);
            if (proxyResult.isSupported) {
                return (Fragment) proxyResult.result;
            }
            String toalAmount = "";
            IncomeItemEntity item = null;
            int titleId = 0;
            // Each position picks one period. Position 0 uses getToday, 1 uses getMonth, 2 uses
            // getLastMonth and 3 uses getLastMonthSettle. Each pairs a title string with that
            // period's total and its detail item. Higher positions never arrive because getCount
            // returns the four titles.
            switch (position) {
                case 0:
                    titleId = R.string.fx_today_title;
                    toalAmount = total.getToday();
                    item = overview.getToday();
                    break;
                case 1:
                    titleId = R.string.fx_month_title;
                    toalAmount = total.getMonth();
                    item = overview.getMonth();
                    break;
                case 2:
                    titleId = R.string.fx_last_month_title;
                    toalAmount = total.getLastMonth();
                    item = overview.getLastMonth();
                    break;
                case 3:
                    titleId = R.string.fx_last_month_settle_title;
                    toalAmount = total.getLastMonthSettle();
                    item = overview.getLastMonthSettle();
                    break;
            }
            return FxOverViewItemFragment.getInstance(getString(titleId), toalAmount, item);
        }

        @Override
        public int getCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3645, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
            // Tied to the titles list, so the tab count and the page count always match.
            return titles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3646, new Class[]{Integer.TYPE}, CharSequence.class);
            if (proxyResult.isSupported) {
                return (CharSequence) proxyResult.result;
            }
            // Titles are indexed in the same order as the switch in getItem, so each tab label
            // matches its page's period.
            return titles.get(position);
        }
    }
}
