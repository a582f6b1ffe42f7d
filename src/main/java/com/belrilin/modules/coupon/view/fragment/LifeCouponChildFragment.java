/*
 * Shows life coupons grouped by child category. The category list passed to getInstance becomes a
 * row of image-only tabs plus a ViewPager. Each page is a LifeCouponItemFragment built from a
 * category's parent id and id. Selecting a tab moves the pager, and changing the page selects the
 * matching tab. The shared currentPosition field records the last index either side handled, so
 * each listener reacts only to a real change. The view tree is inflated and wired once and reused
 * on later onCreateView calls.
 */
package com.belrilin.modules.coupon.view.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.coupon.entity.ChildCategoryEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.utils.FrescoUtils;

import java.io.Serializable;
import java.util.List;

public class LifeCouponChildFragment extends BaseFragment {

    public static ChangeQuickRedirect changeQuickRedirect;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private View rootView;

    /**
     * Category entries, one per tab and one per pager page, in the same order. Null when no list
     * came in through the arguments.
     */
    private List<ChildCategoryEntity> list;

    /**
     * Kept from the first onCreateView so that initView can inflate each tab's image view.
     */
    private LayoutInflater inflateView;

    /**
     * Index of the tab and page last acted on. It starts at 0, the pager's first page.
     */
    private int currentPosition = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 2981, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 2981, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        // Inflation, argument reading and initView happen only the first time; later calls reuse
        // rootView.
        if (rootView == null) {
            inflateView = inflater;
            // The arguments still hold the list after the system re-creates the fragment.
            Bundle args = getArguments();
            if (args != null) {
                // Reads back the Serializable that getInstance stored under "list" and casts it to
                // the entity list.
                list = (List<ChildCategoryEntity>) args.getSerializable("list");
            }
            rootView = inflater.inflate(R.layout.hs_fragment_child_life_coupon, container, false);
            initView();
        } else {
            // A view can have only one parent, so the reused root is detached from its previous
            // container first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void initReqAction() {

    }


    /**
     * The list goes into the field and the arguments. An instance created any other way has a null
     * list, and initView then builds no tabs and no adapter.
     */
    public static LifeCouponChildFragment getInstance(List<ChildCategoryEntity> list) {
        if (PatchProxy.isSupport(new Object[]{list}, null, changeQuickRedirect, true, 2982, new Class[]{List.class}, LifeCouponChildFragment.class)) {
            return (LifeCouponChildFragment) PatchProxy.accessDispatch(new Object[]{list}, null, changeQuickRedirect, true, 2982, new Class[]{List.class}, LifeCouponChildFragment.class);
        }
        LifeCouponChildFragment fragment = new LifeCouponChildFragment();
        fragment.list = list;
        Bundle args = new Bundle();
        // The cast requires the list implementation passed in to be Serializable; any other kind
        // throws ClassCastException here.
        args.putSerializable("list", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2983, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2983, new Class[0], Void.TYPE);
            return;
        }
        tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        // The views are still looked up. With a null or empty list, no tabs, adapter or listeners
        // are set up, and the pager stays empty.
        if (list == null || list.size() < 1) {
            return;
        }
        // Clears the tab strip before adding one tab per entity, so the number of tabs equals
        // list.size().
        tabLayout.removeAllTabs();
        for (ChildCategoryEntity entity : list) {
            // Each tab's custom view is a SimpleDraweeView that shows the category logo instead of
            // a text title.
            View inflate = inflateView.inflate(R.layout.hs_view_sdv, null);
            SimpleDraweeView sdv = (SimpleDraweeView) inflate.findViewById(R.id.sdv_pic);
            FrescoUtils.loadSimpleDraweeView(entity.getCategoryLogo(), sdv);
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(sdv);
            tabLayout.addTab(tab);
        }

        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        viewPager.setAdapter(new CouponItemAdapter(getChildFragmentManager()));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (PatchProxy.isSupport(new Object[]{tab}, this, changeQuickRedirect, false, 2984, new Class[]{TabLayout.Tab.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{tab}, this, changeQuickRedirect, false, 2984, new Class[]{TabLayout.Tab.class}, Void.TYPE);
                    return;
                }
                // Example: with currentPosition at 0, a tap on tab 2 moves the pager to page 2 and
                // sets currentPosition to 2. A second tap on the same tab goes to onTabReselected,
                // which does nothing.
                int position = tab.getPosition();
                if (position != currentPosition) {
                    viewPager.setCurrentItem(position);
                    currentPosition = position;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2985, new Class[]{Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2985, new Class[]{Integer.TYPE}, Void.TYPE);
                    return;
                }
                // A swipe from page 0 to page 1 selects tab 1 so the tab strip follows. When the
                // index already equals currentPosition, nothing happens.
                if (position != currentPosition) {
                    // Tab and page indexes line up because both were built from the same list in
                    // the same order.
                    tabLayout.getTabAt(position).select();
                    currentPosition = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Pager adapter with one page per list entry. FragmentPagerAdapter asks getItem only for pages
     * it has not created yet.
     */
    class CouponItemAdapter extends FragmentPagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public CouponItemAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2986, new Class[]{Integer.TYPE}, Fragment.class)) {
                return (Fragment) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2986, new Class[]{Integer.TYPE}, Fragment.class);
            }
            // The page position picks a list entry. The entity's parent id is passed as id, and
            // its own id as childId.
            return LifeCouponItemFragment.getInstance(list.get(position).getParentId(), list.get(position).getId());
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Always empty, because the tabs carry logos rather than titles.
            return "";
        }


        @Override
        public int getCount() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2987, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2987, new Class[0], Integer.TYPE)).intValue();
            }
            // Returns 0 for a null list, although initView installs this adapter only when the
            // list is non-empty.
            return list == null ? 0 : list.size();
        }
    }


}
