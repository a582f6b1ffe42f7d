/*
 * Shows team member lists as three swipeable tabs under a custom header that has its own back and
 * search images, since the standard toolbar is turned off. initViews builds the titles and the
 * FxTeamPagerAdapter, links the sliding tab strip to the pager and selects the first tab.
 * initializeInjector builds the view component that getComponent returns through HasComponent.
 */
package com.belrilin.modules.fx.view.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.belrilin.di.dagger.HasComponent;
import com.belrilin.di.dagger.component.DaggerViewComponent;
import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.fx.view.adapter.FxTeamPagerAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class FxTeamActivity extends MVPBaseActivity implements HasComponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.iv_back)
    ImageView mImgBack;
    @BindView(R.id.iv_order_search)
    ImageView mImgSearch;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;

    private List<String> titles;
    private FxTeamPagerAdapter pagerAdapter;

    private ViewComponent viewComponent;

    @Override
    public Object getComponent() {
        return getViewComponent();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fx_team;
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DACKNEW;
    }

    /**
     * With no toolbar, the layout's iv_back image stands in for the toolbar back button and is
     * handled in onViewClicked.
     */
    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3650, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initViews();
        setPageId("1043");
        titles = new ArrayList<>();
        // The order of the titles sets the tab order: index 0 is the straight_to_invite string.
        titles.add(getString(R.string.straight_to_invite));
        titles.add(getString(R.string.other));
        titles.add(getString(R.string.regimental_commander));
        pagerAdapter = new FxTeamPagerAdapter(getSupportFragmentManager(), titles, 0);
        mViewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // Must come after setAdapter, because SlidingTabLayout reads the pager's adapter to build
        // its tabs and rejects a pager without one.
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setCurrentTab(0);
        // ViewPager does not report its initial page as selected. Calling onPageSelected(0)
        // directly pushes the first page's selection state to the tab strip.
        mTabLayout.onPageSelected(0);
    }

    @Override
    public void initReqAction() {

    }
    @Override
    public void initializeInjector() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3651, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initializeInjector();
        // Kept in a field because getComponent returns it. It is null until this method has run.
        this.viewComponent = DaggerViewComponent.builder()
                .appComponent(getAppComponent())
                .viewModule(getViewModule())
                .apiModule(getApiModule())
                .build();
        this.viewComponent.inject(this);
    }
    public ViewComponent getViewComponent() {
        return viewComponent;
    }

    @OnClick({R.id.iv_back, R.id.iv_order_search})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3652, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Back closes the screen. Search first reports a click event for tracking, then opens the
        // team search page through a URL route handed to UiHelper.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_order_search:
                EventTracker.reportEventWithParams(FxTeamActivity.this, "click_app_teammemberlist_searchmember", new NameValuePair[0]);
                UiHelper.openUrlFromContext(getBaseContext(), "xsj://fx_team_new_search");
                break;
        }
    }
}
