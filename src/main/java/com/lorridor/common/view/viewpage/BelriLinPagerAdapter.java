package com.lorridor.common.view.viewpage;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 按给定的 Fragment 列表翻页的适配器，一页一个 Fragment
 */
public class BelriLinPagerAdapter extends FragmentPagerAdapter {

    private final FragmentManager fm;
    private final List<? extends Fragment> fragments;

    public BelriLinPagerAdapter(@NonNull FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fm = fm;
        this.fragments = fragments;
    }

    /**
     * 取 ViewPager（id 为 pagerId）上第 position 页正显示的 Fragment；还没加进去时取列表里的
     */
    public Fragment getFragment(int position, String pagerId) {
        Fragment fragment = fm.findFragmentByTag("android:switcher:" + pagerId + ":" + getItemId(position));
        if (fragment == null && fragments != null && position >= 0 && position < fragments.size()) {
            fragment = fragments.get(position);
        }
        return fragment;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
