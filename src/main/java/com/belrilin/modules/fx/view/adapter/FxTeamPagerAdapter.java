/*
 * Pager adapter whose page count and tab titles come from titles, and whose pages are new
 * TeamDetialFragment instances. Each fragment's arguments carry the shared entryMode and its own
 * position as teamType, so page 0 gets teamType 0 and page 1 gets teamType 1. All three methods
 * first offer the call to PatchProxy.proxy.
 */
package com.belrilin.modules.fx.view.adapter;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belrilin.modules.fx.view.fragment.TeamDetialFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class FxTeamPagerAdapter extends FragmentPagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<String> titles;
    private int entryMode;


    public FxTeamPagerAdapter(FragmentManager fm, List<String> titles, int entryMode) {
        super(fm);
        this.titles = titles;
        this.entryMode = entryMode;
    }

    @Override
    public Fragment getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 3802, new Class[]{int.class}, Fragment.class);
        if (result.isSupported) {
            return (Fragment) result.result;
        }
        // FragmentPagerAdapter calls getItem only when it has no fragment for that position yet,
        // so the arguments are set once per page.
        TeamDetialFragment detialFragment = new TeamDetialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("entryMode", entryMode);
        bundle.putInt("teamType", position);
        detialFragment.setArguments(bundle);
        return detialFragment;
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3803, new Class[0], Integer.TYPE);
        // titles must be non-null, because its size sets the page count.
        return result.isSupported ? (int) result.result : titles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 3804, new Class[]{int.class}, CharSequence.class);
        return result.isSupported ? (CharSequence) result.result : titles.get(position);
    }
}
