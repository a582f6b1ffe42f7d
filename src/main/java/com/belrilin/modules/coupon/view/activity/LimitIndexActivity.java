/*
 * Shows limited-time categories as custom tabs over a pager of list fragments, one fragment per
 * category id. initViews styles the status bar, attaches the activity to the presenter, wires the
 * back icon, records a browse event and requests the index. The presenter answers through
 * showCategories. That method picks the starting tab from the intent's "fromType" extra, which an
 * "id" URI parameter overrides. It keeps the tabs and the pager in step through two listeners, and
 * both listeners write selectedIndex. The adapter and the tab listener both read tabItems, so
 * tabItems is set before the adapter is attached.
 */
package com.belrilin.modules.coupon.view.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.belrilin.di.dagger.HasComponent;
import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.coupon.entity.LimitCategoryEntity;
import com.belrilin.modules.coupon.entity.LimitTabItemEntity;
import com.belrilin.modules.coupon.interactor.LimitIndexView;
import com.belrilin.modules.coupon.presenter.LimitIndexPresenter;
import com.belrilin.modules.coupon.view.fragment.LimitListFragment;
import com.belrilin.modules.coupon.view.ui.LimitIndexTabItemView;
import com.belrilin.modules.coupon.view.ui.OnPageSelectListener;
import com.belrilin.modules.coupon.view.ui.OnTabSelectedListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.ui.widget.tablayout.TabLayout;

import java.util.List;

import javax.inject.Inject;

public class LimitIndexActivity extends MVPBaseActivity implements HasComponent, LimitIndexView {

    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @Inject
    LimitIndexPresenter presenter;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Stays 0 when no category id matches the requested one.
     */
    private int selectedIndex = 0;//记录位置
    /**
     * Categories from the last non-empty showCategories call. The pager adapter and the tab
     * listener both index into this list.
     */
    private List<LimitTabItemEntity> tabItems;

    @Override
    public boolean hasToolbar() {
        // No toolbar is used; this layout has its own back icon and status bar view.
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.coupon_activity_limit_index;
    }

    @Override
    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2620, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initViews();
        statusBar.setBackground(ContextCompat.getDrawable(this, R.drawable.gradient_fe5f28_ff253f));
        presenter.setView(this);
        // The back icon only finishes the activity.
        ivBack.setOnClickListener(this::onBackClick);
        EventTracker.reportSimpleEvent(getApplicationContext(), "browse_app_limitedtimeseckill");
        loadCategories();
    }

    final void onBackClick(View view) {
        finish();
    }


    private void loadCategories() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2621, new Class[0], Void.TYPE).isSupported) {
            presenter.loadIndex();
        }
    }

    @Override
    public void showCategories(LimitCategoryEntity categories) {
        // -1 means no tab was requested. It selects a tab only if a category's id is itself -1.
        int defaultId = -1;
        if (PatchProxy.proxy(new Object[]{categories}, this, changeQuickRedirect, false, 2622, new Class[]{LimitCategoryEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty response returns early, leaving the screen without tabs or an adapter.
        if (categories == null) {
            return;
        }
        tabItems = categories.getCategory();
        if (tabItems == null || tabItems.size() < 1) {
            return;
        }
        if (getIntent() != null) {
            defaultId = getIntent().getIntExtra("fromType", -1);
        }
        // The URI "id" parameter takes precedence over the intent extra. A value that fails to
        // parse is swallowed and the extra's value stays. Example: fromType 5 with id "7" gives 7,
        // and with id "abc" it gives 5.
        if (mUriParams != null) {
            try {
                String id = mUriParams.get("id");
                if (!TextUtils.isEmpty(id)) {
                    defaultId = Integer.parseInt(id);
                }
            } catch (Exception e) {
            }
        }
        // Four or more tabs use mode 0; three or fewer use mode 1.
        if (tabItems.size() > 3) {
            tabLayout.setTabMode(0);
        } else {
            tabLayout.setTabMode(1);
        }
        LimitIndexTabItemView itemView;
        for (int i = 0; i < tabItems.size(); i++) {
            itemView = new LimitIndexTabItemView(this);
            itemView.setTabData(tabItems.get(i));
            // Example: with ids 3, 5, 7 and defaultId 5, the second tab view is marked selected
            // and selectedIndex becomes 1. If several ids match, the last one wins.
            if (defaultId == tabItems.get(i).getId()) {
                itemView.setSelected(true);
                selectedIndex = i;
            }
            tabLayout.addTab(tabLayout.newTab().setCustomView(itemView));
        }
        // The adapter reads tabItems, so the page count equals the number of tabs just added.
        viewPager.setAdapter(new ItemPagerAdapter(getSupportFragmentManager()));
        tabLayout.addOnTabSelectedListener(new OnTabSelectedListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTabChosen(TabLayout.Tab tab) {
                if (PatchProxy.proxy(new Object[]{tab}, this, changeQuickRedirect, false, 2627, new Class[]{TabLayout.Tab.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Choosing a tab records its index, reports that category's time value, and moves
                // the pager to the matching page.
                selectedIndex = tab.getPosition();
                EventTracker.reportSingleValueEvent(getApplicationContext(), "click_app_limitedtimeseckill_changetime", "type", tabItems.get(selectedIndex).getTime());
                viewPager.setCurrentItem(selectedIndex);
            }
        });
        viewPager.addOnPageChangeListener(new OnPageSelectListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageIndexSelected(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2628, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // A page change selects the matching tab, so swipes and tab taps keep each other
                // in step.
                selectedIndex = position;
                tabLayout.getTabAt(position).select();
            }
        });

        // Applied after both listeners exist. For a non-zero index, the page listener fires and
        // selects the matching tab.
        viewPager.setCurrentItem(selectedIndex);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2623, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // dispose is called only if injection filled the presenter.
        if (presenter != null) {
            presenter.dispose();
        }
    }

    private ViewComponent component;

    @Override
    public void initializeInjector() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2624, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initializeInjector();
        // The component comes from the base class's createViewComponent. The inject call fills the
        // presenter field.
        component = createViewComponent();
        component.inject(this);
    }

    public ViewComponent getViewComponent() {
        return component;
    }

    @Override
    public Object getComponent() {
        return getViewComponent();
    }

    @Override
    public void initReqAction() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2625, new Class[0], Void.TYPE).isSupported) {
            // Runs the same index request as initViews.
            loadCategories();
        }
    }

    /**
     * Page i is a list fragment for the id of tabItems[i]. This adapter is created only after
     * tabItems has been set to a non-empty list.
     */
    class ItemPagerAdapter extends FragmentPagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ItemPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2629, new Class[]{Integer.TYPE}, Fragment.class);
            return result.isSupported ? (Fragment) result.result : LimitListFragment.getInstance(tabItems.get(position).getId());
        }

        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2630, new Class[0], Integer.TYPE);
            return result.isSupported ? ((Integer) result.result).intValue() : tabItems.size();
        }
    }
}
