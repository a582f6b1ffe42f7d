/*
 * Hosts a tabbed ViewPager of three MyOrderItemRefuelFragment pages, one per order type: 全部 "all"
 * (type 0), 已支付 "paid" (type 1) and 退款 "refund" (type 2). The mTitleData list drives the page
 * count, each tab title and the type passed to each page.
 */
package com.lorridor.fragment.refuel;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorridor.R;
import com.lorridor.base.BaseFragment;
import com.lorridor.bean.TagBar;

import java.util.ArrayList;
import java.util.List;

public class MyOrderRefuelFragment extends BaseFragment {

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;

    private List<TagBar> mTitleData;
    /**
     * Inflated once and reused, so the tabs and pager are not rebuilt when the fragment's view is
     * recreated.
     */
    private View view;
    private FragmentAdapter fragmentAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_my_order_refuel, container, false);
            initView();
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    @Override
    public void initReqAction() {

    }


    private void initView() {

        tabLayout = (SlidingTabLayout) view.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);

        // The tab list must be filled before the adapter is attached, since getCount and
        // getPageTitle read it.
        mTitleData = new ArrayList<>();

        TagBar tagBar = new TagBar();
        tagBar.setName("全部");
        tagBar.setType(0);
        mTitleData.add(tagBar);

        tagBar = new TagBar();
        tagBar.setName("已支付");
        tagBar.setType(1);
        mTitleData.add(tagBar);

        tagBar = new TagBar();
        tagBar.setName("退款");
        tagBar.setType(2);
        mTitleData.add(tagBar);

        // The child fragment manager ties the pages' lifecycles to this fragment instead of the
        // activity.
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager());
        viewPager.setAdapter(fragmentAdapter);
        // setViewPager builds the tabs from the pager's adapter, so it has to follow setAdapter.
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(0);
    }


    private class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it holds no fragment for the position, so
            // each type gets one page instance, which is then kept.
            int type = mTitleData.get(position).getType();
            return MyOrderItemRefuelFragment.getInstance(type);
        }

        @Override
        public int getCount() {
            return mTitleData.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleData.get(position).getName();
        }
    }
}
