/*
 * Shows a high-commission sales ranking screen. onCreate reads the type from mUriParams, builds a
 * SaleConfigPresenter with this activity as its view, sets up the views and then asks the
 * presenter to load config for that type. showBanner is the contract callback that receives banner
 * data. A three-page ViewPager hands type to each page fragment, and the tab strip changes its
 * background with the selected tab. The app bar offset switches scrolling through the shared
 * AppBarOffsetManager, whose listeners are cleared in onDestroy along with the presenter's
 * disposables. Most methods first let PatchProxy check the static redirect and skip their body
 * when it reports the call supported.
 */
package com.belrilin.modules.salelist.view.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.view.activity.homeview.HomeMiddleBannerView;
import com.belrilin.modules.salelist.contract.SaleConfigContract;
import com.belrilin.modules.salelist.model.SaleConfigModel;
import com.belrilin.modules.salelist.presenter.SaleConfigPresenter;
import com.belrilin.modules.salelist.view.fragment.SaleTypeFragment;
import com.belrilin.modules.salelist.view.fragment.SaleTypeListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.fragment.zone.AppBarOffsetManager;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.ui.widget.tablayout.TabLayout;

import java.util.List;

/**
 * 高佣销量榜单
 */
public class HighCommissionActivity extends MVPBaseActivity implements SaleConfigContract.View {
    public static ChangeQuickRedirect redirect;
    private SaleConfigContract.Presenter presenter;
    /**
     * Stays empty when mUriParams is null; otherwise it takes the "type" URI value. It is passed
     * unchanged to the presenter and to every page fragment.
     */
    private String type = "";
    /**
     * These fields are assigned by HighCommissionActivity_ViewBinding and set back to null by its
     * unbind, so they must not be used after unbinding.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.sdv_title)
    ImageView sdvTitle;
    @BindView(R.id.banner_view)
    HomeMiddleBannerView bannerView;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_bg)
    ImageView ivBg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: type must be read before the presenter is asked to load, and the
        // presenter must exist before loadData calls it.
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, redirect, false, 3967, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            setPageId("1104");
            if (mUriParams != null)
                type = mUriParams.get("type");

            presenter = new SaleConfigPresenter(new SaleConfigModel(), this);

            initViews4();
            loadData();
        }
    }

    @Override
    public boolean setStatusBarTran() {
        return true;
    }

    @Override
    public void showBanner(List<MiddleDetialResp> list) {
        if (!PatchProxy.proxy(new Object[]{list}, this, redirect, false, 3968, new Class[]{List.class}, Void.TYPE).isSupported) {
            // A null or empty list hides the banner instead of binding an empty one.
            if (list != null && list.size() > 0) {
                bannerView.setVisibility(View.VISIBLE);
                // Only the first item is checked: a WhRate of 0 becomes 3.75 before binding, and
                // later items keep their value. The list is changed in place, so the caller's
                // objects see the new rate.
                if (list.get(0).getWhRate() == 0)
                    list.get(0).setWhRate(3.75);
                bannerView.bindMiddleBannerData(list);
            } else
                bannerView.setVisibility(View.GONE);
        }
    }

    /**
     * tab切换，滑动阀值控制
     */
    private void initViews4() {
        if (!PatchProxy.proxy(new Object[0], this, redirect, false, 3969, new Class[0], Void.TYPE).isSupported) {
            // Sets up front the same background that onTabSelected applies for position 0, so the
            // strip matches the first page from the start.
            tabLayout.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_high_status1));
            ivBg.setImageResource(R.drawable.ic_high_top_bg);
            tabLayout.setTabTextColors(TabLayout.createColorStateList(ContextCompat.getColor(getApplicationContext(), R.color.white),
                    ContextCompat.getColor(getApplicationContext(), R.color.color_D20166)));
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getApplicationContext(), R.color.color_D20166));
            sdvTitle.setImageResource(R.drawable.ic_sale_high_logo);

            appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                    if (!PatchProxy.proxy(new Object[]{appBarLayout, offset}, this, redirect, false, 3973, new Class[]{AppBarLayout.class, int.class}, Void.TYPE).isSupported) {
                        // Scrolling is enabled only while the app bar is fully expanded at offset
                        // 0. Any collapse moves the offset below 0 and disables it.
                        AppBarOffsetManager.getInstance().setViewScrollEnabled(offset == 0);
                    }
                }
            });
            // The back button goes through HighCommissionClickListener, which calls onBackClicked
            // and so finishes the activity.
            ivBack.setOnClickListener(new HighCommissionClickListener(this));
            viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, redirect, false, 3974, new Class[]{Integer.TYPE}, Fragment.class);
                    if (result.isSupported) {
                        return (Fragment) result.result;
                    } else {
                        // Page 0 is a SaleTypeFragment. Pages 1 and 2 are SaleTypeListFragment
                        // with an empty second argument and the 1-based page number as a string,
                        // so position 1 passes "2" and position 2 passes "3".
                        return position == 0 ? SaleTypeFragment.getInstance(type) : SaleTypeListFragment.getInstance(type, "", String.valueOf(position + 1));
                    }
                }

                @Override
                public int getCount() {
                    // The count is fixed at three pages, which is why the final else in
                    // onTabSelected covers exactly position 2.
                    return 3;
                }

                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    return position == 0 ? "" : (position == 1) ? "" : "";
                }
            });
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (!PatchProxy.proxy(new Object[]{tab}, this, redirect, false, 3975, new Class[]{TabLayout.Tab.class}, Void.TYPE).isSupported) {
                        if (tab.getPosition() == 0)
                            tabLayout.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_high_status1));
                        else if (tab.getPosition() == 1)
                            tabLayout.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_high_status2));
                        else
                            tabLayout.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_high_status3));
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            // Linking comes last, so the tabs are built from the adapter set above and the
            // selection listener is already registered.
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.coupon_activity_type_list;
    }

    /**
     * Package-private so that HighCommissionClickListener, in the same package, can call it.
     */
    final void onBackClicked(View view) {
        this.finish();
    }//onClick

    private void loadData() {
        if (!PatchProxy.proxy(new Object[0], this, redirect, false, 3970, new Class[0], Void.TYPE).isSupported) {
            // The presenter holds this activity as its view, so the loaded config comes back
            // through the contract methods.
            presenter.loadConfig(type);
        }
    }

    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, redirect, false, 3971, new Class[0], Void.TYPE).isSupported) {
            super.onDestroy();
            // The null check covers the case where the redirect skipped onCreate's body and no
            // presenter was ever built.
            if (presenter != null)
                presenter.clearDisposables();

            // Resets the shared AppBarOffsetManager singleton, which this screen's offset listener
            // drives.
            AppBarOffsetManager.getInstance().clearListeners();
        }
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DACKNEW;
    }
}
