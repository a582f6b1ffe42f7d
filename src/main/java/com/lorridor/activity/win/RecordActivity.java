/*
 * Shows a two-tab pager of record lists, one RecordListFragment per tag, with tag type 4 on the
 * first page and type 3 on the second. onCreate binds the views and then setupTabs fills the tags
 * list, clears the tab layout and attaches a new adapter. The activity itself sends no requests.
 */
package com.lorridor.activity.win;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.TagBar;
import com.lorridor.fragment.win.RecordListFragment;
import com.lorridor.ui.widget.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends BaseActivity {
    // Robust hot-fix redirect
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * The adapter reads the outer tags list on each call, so the list is filled before the adapter
     * is created.
     */
    private ItemActivityPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A patched onCreate skips everything here, super.onCreate and view binding included.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 7554, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Binding must come before setupTabs, which uses viewPager and tabLayout.
        ButterKnife.bind(this);

        setupTabs();

    }

    /**
     * Shared with the inner adapter, which uses it for page titles, page count and each page's
     * type.
     */
    private List<TagBar> tags;

    private void setupTabs() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7555, new Class[0], Void.TYPE).isSupported) {
            this.tags = new ArrayList();
            setTextTitle("中奖名单");

            TagBar tag3 = new TagBar();
            tag3.setTitle("往期中奖名单");
            // Unlike MyWinActivity, type is not the page index: page 0 gets type 4 and page 1 gets
            // type 3.
            tag3.setType(4);
            this.tags.add(tag3);

            TagBar tag4 = new TagBar();
            tag4.setTitle("即将开奖");
            tag4.setType(3);
            this.tags.add(tag4);


            // Clears any tabs already in the layout before the pager is attached.
            this.tabLayout.removeAllTabs();
            this.pagerAdapter = new ItemActivityPagerAdapter(this.getSupportFragmentManager());
            this.viewPager.setAdapter(this.pagerAdapter);
            this.tabLayout.setupWithViewPager(this.viewPager);
        }
    }

    @Override
    public void initReqAction() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_record;
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DARK;
    }

    @Override
    public boolean topGray() {
        return true;
    }

    private class ItemActivityPagerAdapter extends FragmentPagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;
        private FragmentManager fragmentManager;

        ItemActivityPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Patch lookups in this adapter go through its own changeQuickRedirect field, not the
            // outer patchRedirect.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 7556, new Class[]{Integer.TYPE}, CharSequence.class);
            return result.isSupported ? (CharSequence)result.result : RecordActivity.this.tags.get(position).getTitle();
        }

        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7557, new Class[0], Integer.TYPE);
            // Two, since setupTabs adds two tags.
            return result.isSupported ? (Integer)result.result : RecordActivity.this.tags.size();
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 7558, new Class[]{Integer.TYPE}, Fragment.class);
            if (result.isSupported) {
                return (Fragment)result.result;
            } else {
                // Built once per page, because FragmentPagerAdapter reuses fragments it has
                // already added to the FragmentManager.
                return RecordListFragment.getInstance(RecordActivity.this.tags.get(position).getType());
            }
        }
    }
}
