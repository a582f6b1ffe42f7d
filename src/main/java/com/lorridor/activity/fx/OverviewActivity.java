/*
 * Shows a commission overview: a total figure and four tab pages, one per time range, all built
 * from a single overview response. requestOverview runs on create, on initReqAction and on each
 * resume once pages exist; on success it sets the total and calls showOverview. showOverview
 * discards the old page fragments and installs a new OverviewPagerAdapter, whose getItem gives
 * every page the same response data plus its tab position. It then selects the tab named by the
 * launch URI's "index" parameter.
 */
package com.lorridor.activity.fx;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.fragment.fx.FxOverviewListFragment;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.utils.UrlRouter;
import com.lorridor.network.bean.OverviewResp;
import com.lorridor.ui.widget.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class OverviewActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.tv_accumulative_commission)
    TextView mAccumulativeCommission;

    /**
     * Filled in initView and read by getPageTitle.
     */
    private List<String> tabTitles;

    /**
     * True while the overview request is in flight, so overlapping calls from onCreate, onResume
     * and initReqAction send only one request.
     */
    private boolean loading;

    /**
     * Latest successful response; getItem reads it whenever the pager builds a page, so it is set
     * before showOverview installs the adapter.
     */
    private OverviewResp overview;
    /**
     * Stays null until the first response with a list arrives; onResume uses that to decide
     * whether to request again.
     */
    private OverviewPagerAdapter pagerAdapter;

    /**
     * Raw "index" value from the launch URI; it is parsed only in showOverview.
     */
    private String tabIndex;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_overview;
    }

    @Override
    protected BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    protected boolean setRealBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // When mUriParams is null or lacks the key, tabIndex stays null and the default tab is
        // selected later.
        if (null != mUriParams && !TextUtils.isEmpty(mUriParams.get("index"))) {
            tabIndex = mUriParams.get("index");
        }
        initView();
        requestOverview();
    }

    @Override
    protected void initReqAction() {
        requestOverview();
    }

    private void initView() {
        setTextTitle("整体概况");
        // This order fixes each tab's position, and that position is passed to
        // FxOverviewListFragment.setTimeId. The list must hold exactly as many titles as
        // getCount returns.
        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.fx_today));
        tabTitles.add(getString(R.string.fx_month));
        tabTitles.add(getString(R.string.fx_pre_month));
        tabTitles.add(getString(R.string.fx_pre_receive));
        setRightBackground(R.drawable.ic_faq_black);
        setRightImageOnclick(v -> UrlRouter.openUrl(getBaseContext(), XsjApp.getInstance().getWebBaseUrl() + "h5/hsq/help"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped until showOverview has installed a pager, so the first resume does not repeat
        // the request that onCreate has just sent.
        if (null != pagerAdapter) {
            requestOverview();
        }
    }

    private void requestOverview() {
        if (!loading) {
            showProgress();
            loading = true;
            // 709: overview request
            NetworkClient.getInstance().sendRequest(709, OverviewResp.class, new NetworkCallback() {
                @Override
                public void onResponse(boolean isSuccess, Object bean) {
                    // Responses that arrive after the activity is destroyed are dropped, so no
                    // views or fragment transactions are touched then.
                    if (mIsDestroy) return;
                    if (isSuccess) {
                        hideNetErrorCover();
                        overview = (OverviewResp) bean;
                        if (null != overview) {
                            showOverview(overview);
                            mAccumulativeCommission.setText(overview.getTotalPrice());
                        }
                    } else {
                        showNetErrorCover();
                        showToast(bean.toString());
                    }
                    loading = false;
                    hideProgress();
                }
            }, new NameValue("timeId", "1"));
        }
    }

    private void showOverview(OverviewResp overview) {
        // A response without a list only updates the total text and keeps the current pages.
        if (null != overview.getList()) {
            // Drop the pages of the previous adapter so that getItem builds them again.
            viewPager.setAdapter(null);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof FxOverviewListFragment) {
                    transaction.remove(fragment);
                }
            }
            // Commits synchronously so the removals are finished before the new adapter asks the
            // fragment manager for its pages; FragmentPagerAdapter would otherwise reattach the
            // fragments it finds by tag.
            transaction.commitNowAllowingStateLoss();
            pagerAdapter = new OverviewPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();
            // Defaults to the second tab; a non-numeric index keeps this default because the parse
            // error is ignored. Example: index "3" selects the fourth tab.
            int currentTabIndex = 1;
            if (!TextUtils.isEmpty(tabIndex)) {
                try {
                    currentTabIndex = Integer.parseInt(tabIndex);
                } catch (Exception ignored) {
                }
            }
            // Linked to the pager before the selection, so the tab strip shows the chosen tab.
            tabLayout.setupWithViewPager(viewPager);
            viewPager.setCurrentItem(currentTabIndex);
        }
    }

    private class OverviewPagerAdapter extends FragmentPagerAdapter {

        private FragmentManager fragmentManager;

        OverviewPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public Fragment getItem(int position) {
            FxOverviewListFragment fragment = new FxOverviewListFragment();
            // Every page gets the same totals and list; only the time id set below differs.
            // Example: position 2 gets time id 2.
            fragment.setData(overview.getTotalIncome(), overview.getList(), overview.getZyOverview());
            fragment.setTimeId(position);
            return fragment;
        }
    }

}
