/*
 * Shows the user's own draws as four tabs, tag types 0 to 3, each page a list fragment built for
 * its tag's type, above a header with a ticket count and a rules link. onCreate reads an optional
 * numeric "type" URI parameter into initialTab before setupTabs builds the tags list, so the pager
 * can open on that tab. Each onResume sends a request, and onWinResult takes a success flag and
 * payload to update the count text and the link's click listener. The inner adapter reads titles,
 * page count and fragments from the shared tags list.
 */
package com.lorridor.activity.win;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.TagBar;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.fragment.win.MyWInListFragment;
import com.lorridor.network.bean.MyWinResp;
import com.lorridor.ui.widget.tablayout.TabLayout;
import com.lorridor.utils.UiHelper;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class MyWinActivity extends BaseActivity {
    // Robust hot-fix redirect
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_get_more_coupon)
    TextView tvShare;

    /**
     * -1 means no tab was asked for, and setupTabs then selects tab 0; it has to be set before
     * setupTabs runs.
     */
    private int initialTab = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When a patch reports the call as handled, the whole body is skipped, super.onCreate
        // included.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 7544, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Binding fills viewPager and tabLayout, so it must come before setupTabs uses them.
        ButterKnife.bind(this);

        if (mUriParams != null && !TextUtils.isEmpty(mUriParams.get("type"))) {
            String type = mUriParams.get("type");
            try {
                // For example "type=2" gives initialTab 2, the third tab, while "abc" fails to
                // parse and falls back to -1.
                initialTab = Integer.parseInt(type);
            }catch (Exception e){
                initialTab = -1;
            }
        }

        setupTabs();

        setPageId("1080");
    }

    /**
     * Filled by setupTabs and read on every adapter call, so it must be complete before the
     * adapter is attached.
     */
    private List<TagBar> tags;

    private void setupTabs() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7545, new Class[0], Void.TYPE).isSupported) {
            this.tags = new ArrayList();
            setTextTitle("我的抽奖");
            TagBar tag = new TagBar();
            tag.setTitle("全部");
            tag.setType(0);
            this.tags.add(tag);
            TagBar tag2 = new TagBar();
            tag2.setTitle("抽奖中");
            tag2.setType(1);
            this.tags.add(tag2);
            TagBar tag3 = new TagBar();
            tag3.setTitle("开奖中");
            tag3.setType(2);
            this.tags.add(tag3);
            TagBar tag4 = new TagBar();
            tag4.setTitle("已开奖");
            tag4.setType(3);
            this.tags.add(tag4);
            MyWinActivity.ItemActivityPagerAdapter pagerAdapter = new MyWinActivity.ItemActivityPagerAdapter(this.getSupportFragmentManager());
            this.viewPager.setAdapter(pagerAdapter);
            this.tabLayout.setupWithViewPager(this.viewPager);
            // A tab's index equals its tag type here because types 0 to 3 are added in order.
            if (this.initialTab != -1) {
                this.viewPager.setCurrentItem(this.initialTab);
            } else {
                this.viewPager.setCurrentItem(0);
            }

        }
    }

    @Override
    public void initReqAction() {
    }

    private void loadMyWins() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7546, new Class[0], Void.TYPE).isSupported) {
            // The "type" parameter is always "1", whatever tab is showing.
            NetworkClient.getInstance().get(576, MyWinResp.class, new MyWinCallback(this), new NameValue[]{new NameValue("type", "1")});
        }
    }

    final void onWinResult(boolean success, Object data) {
        // A result that arrives after the activity is destroyed is dropped without touching views,
        // and hideProgress is skipped too.
        if (!this.mIsDestroy) {
            if (success) {
                MyWinResp resp = (MyWinResp)data;
                if (resp != null) {
                    this.tvCount.setText(Html.fromHtml(String.format("抽奖券剩余 <font color=\"#FF0000\">%d</font> 张", resp.getTicketCount())));
                }

                // The listener is set only for a non-empty rule URL, so a later response without
                // one leaves any earlier listener in place.
                if (resp != null && !TextUtils.isEmpty(resp.getRuleUrl())) {
                    this.tvShare.setOnClickListener(new MyWinClickListener(this, resp));
                }
            } else {
                // On failure the payload's string form becomes the toast text, so data must be
                // non-null on this path.
                this.showToast(data.toString());
            }

            this.hideProgress();
        }
    }

    final void openRules(MyWinResp resp, View v) {
        // The rule URL is encoded so its own query characters stay inside the single url
        // parameter.
        UiHelper.openUrlFromContext(this.getBaseContext(), "xsj://win_rule?url=" + URLEncoder.encode(resp.getRuleUrl()));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_win;
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public void onResume() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7547, new Class[0], Void.TYPE).isSupported) {
            super.onResume();
            // Loading on every resume refreshes the count after the user comes back from another
            // screen.
            this.loadMyWins();
        }
    }

    private class ItemActivityPagerAdapter extends FragmentPagerAdapter {
        public static ChangeQuickRedirect patchRedirect;

        ItemActivityPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, patchRedirect, false, 7550, new Class[]{Integer.TYPE}, CharSequence.class);
            return result.isSupported ? (CharSequence)result.result : MyWinActivity.this.tags.get(position).getTitle();
        }

        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7551, new Class[0], Integer.TYPE);
            return result.isSupported ? (Integer)result.result : MyWinActivity.this.tags.size();
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, patchRedirect, false, 7552, new Class[]{Integer.TYPE}, Fragment.class);
            if (result.isSupported) {
                return (Fragment)result.result;
            } else {
                // FragmentPagerAdapter keeps the fragments it creates in the FragmentManager and
                // calls getItem only for a page that has none yet.
                return MyWInListFragment.getInstance(MyWinActivity.this.tags.get(position).getType());
            }
        }
    }

    @Override
    public boolean topGray() {
        return true;
    }
}
