/*
 * Shows one ZyTopListFragment per category as tabs, with a SlidingTabLayout driving a ViewPager.
 * initViews reads an optional category id from the intent and asks the presenter for categories.
 * showCategories stores the list, attaches the pager adapter and selects the tab whose cid
 * matches, or the first tab when none does. The component built in initializeInjector is kept, and
 * getComponent and provideComponent hand out that same component.
 */
package com.belrilin.modules.zy.view.activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.belrilin.di.dagger.HasComponent;
import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.zy.entity.ZyCategoryBeanListEntity;
import com.belrilin.modules.zy.interactor.ZyCategoryView;
import com.belrilin.modules.zy.presenter.ZyCategoryPresenter;
import com.belrilin.modules.zy.view.fragment.ZyTopListFragment;
import com.velvovan.bean.CategoryBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.network.request.ApiEndpoints;

import java.util.List;

import javax.inject.Inject;

public class ZyTopListActivity extends MVPBaseActivity implements HasComponent, ZyCategoryView {
    public static ChangeQuickRedirect patchRedirect;

    @BindView(R.id.tl_1)
    SlidingTabLayout tl1;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Inject
    ZyCategoryPresenter presenter;

    private ViewComponent component;

    /**
     * Null until the first non-empty reply; the pager adapter reads it on every call, so it must
     * be set before the adapter is attached.
     */
    private List<CategoryBean> categories;
    /**
     * -1 means no category was requested, in which case the tab search is skipped.
     */
    private int selectedCid = -1;
    /**
     * Tab to open; stays 0 when nothing matches on the first reply.
     */
    private int selectedIndex = 0;

    /**
     * Returns the component stored by initializeInjector; null if called before that runs.
     */
    public Object provideComponent() {
        return this.getComponent();
    }

    @Override
    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4605, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initViews();
        setTextTitle("销量榜单");
        setTextTitleColor(ContextCompat.getColor(this, R.color.white));
        if (getIntent() != null) {
            // A missing extra yields -1, which is the same as no request.
            selectedCid = getIntent().getIntExtra("bundle_cid", -1);
        }
        if (statusBar != null) {
            statusBar.setBackgroundColor(ContextCompat.getColor(this, R.color.translate));
        }
        if (toolbar != null) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.translate));
        }
        presenter.setView(this);
        // Requests categories right after the presenter gets its view, so the reply has a target.
        initReqAction();
    }

    @Override
    public void initReqAction() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4606, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        presenter.loadCategories(ApiEndpoints.getApiPrefix(447));
    }


    @Override
    public void showCategories(ZyCategoryBeanListEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, patchRedirect, false, 4607, new Class[]{ZyCategoryBeanListEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty or missing reply leaves the pager with no adapter and the tabs empty.
        if (entity == null || entity.getList() == null || entity.getList().size() < 1) {
            return;
        }
        categories = entity.getList();
        // categories is assigned first because the adapter's getCount, getItem and getPageTitle
        // read it.
        viewPager.setAdapter(new TopPageAdapter(getSupportFragmentManager()));
        tl1.setViewPager(viewPager);
        // Example: with cids 3, 7, 9 and selectedCid 7, the loop stops at index 1. With
        // selectedCid 5 nothing matches, and the index keeps its earlier value.
        if (selectedCid != -1) {
            for (int i = 0; i < categories.size(); i++) {
                if (selectedCid == categories.get(i).getCid()) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        // The tab strip is moved to the chosen index both through its page-selected callback and
        // directly.
        tl1.onPageSelected(selectedIndex);
        tl1.setCurrentTab(selectedIndex);
    }

    /**
     * Reads the activity's categories at call time. FragmentPagerAdapter keeps created fragments
     * in the manager, so getItem runs only for pages that do not exist yet.
     */
    class TopPageAdapter extends FragmentPagerAdapter {

        public TopPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, patchRedirect, false, 4610, new Class[]{int.class}, Fragment.class);
            if (result.isSupported) {
                return (Fragment) result.result;
            }
            // The fragment receives the category's cid converted to a string.
            return ZyTopListFragment.getInstance(String.valueOf(categories.get(position).getCid()));
        }

        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4611, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // Reports zero pages until categories arrive.
            return categories == null ? 0 : categories.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, patchRedirect, false, 4612, new Class[]{Integer.TYPE}, CharSequence.class);
            if (result.isSupported) {
                return (CharSequence) result.result;
            }
            if (categories == null) {
                return "";
            } else {
                // Tab titles come straight from each category's title.
                return categories.get(position).getTitle();
            }
        }
    }

    @Override
    public void initializeInjector() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4608, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initializeInjector();
        this.component = ViewComponentImpl.builder()
                .appComponent(getAppComponent())
                .viewModule(getViewModule())
                .apiModule(getApiModule())
                .build();
        // Fills presenter; the same stored component is what getComponent returns.
        this.component.inject(this);

    }

    @Override
    public boolean setRealBar() {
        return true;
    }

    public ViewComponent getComponent() {
        return component;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4609, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Checked because presenter is only set by injection; any pending category request is
        // cancelled after the base teardown.
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.WHITE;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.zy_activity_top_list;
    }
}
