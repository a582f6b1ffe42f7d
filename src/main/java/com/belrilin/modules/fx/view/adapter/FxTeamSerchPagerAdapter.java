/*
 * Pager adapter that takes its page count and tab titles from the titles list given to the
 * constructor. getCount and getPageTitle consult PatchProxy.proxy first and fall back to the list.
 */
package com.belrilin.modules.fx.view.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class FxTeamSerchPagerAdapter extends FragmentPagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<String> titles;


    public FxTeamSerchPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3805, new Class[0], Integer.TYPE);
        // A null titles list makes this throw, so the constructor needs a non-null list.
        return result.isSupported ? (int) result.result : titles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 3806, new Class[]{int.class}, CharSequence.class);
        // position must lie within titles, because List.get throws otherwise.
        return result.isSupported ? (CharSequence) result.result : titles.get(position);
    }
}
