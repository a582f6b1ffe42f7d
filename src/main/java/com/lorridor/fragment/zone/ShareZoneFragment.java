/*
 * Hosts two tabbed pages, goods and marketing material, in a ViewPager kept in step with a custom
 * TabLayout. The page can be switched by SelectZoneEntity events from EventBus or by a
 * "select_zone_action" broadcast. The broadcast path then re-posts a SelectZoneEntity after 200
 * ms, which this fragment's own subscriber also receives. Other broadcasts show or hide the
 * load-error bar, and tapping that bar broadcasts a refresh request. currentPosition is shared by
 * all these paths. The EventBus subscription, the receiver and the delayed posts are all torn down
 * in onDestroy.
 */
package com.lorridor.fragment.zone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.app.entity.zone.SelectZoneEntity;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.ui.widget.TextViewWithPoint;
import com.lorridor.ui.widget.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShareZoneFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.rl_load_error)
    LinearLayout rlLoadError;
    private View rootView;
    private TextViewWithPoint textViewWithPoint1;
    private TextViewWithPoint textViewWithPoint2;
    private List<TextViewWithPoint> pointList;
    private List<Fragment> fragments;
    private ItemActivityPagerAdapter adapter;
    private ZoneReceiver receiver;
    /**
     * Index of the page to show, written by the event, broadcast and page-change paths and applied
     * when the view is built.
     */
    private int currentPosition = 0;
    /**
     * Bound to the looper of the thread that constructs the fragment; used only for the delayed
     * re-post of the zone selection.
     */
    private Handler handler = new Handler();
    /**
     * Category id from the last zone-selection broadcast, 0 when absent.
     */
    private int cid = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because onReceived accepts Object, every posted event reaches it and is filtered by
        // type.
        EventBus.getDefault().register(this);
        setPageId("1081");
    }

    @Override
    public void initReqAction() {

    }

    @Subscribe
    public void onReceived(Object msg) {
        if (msg instanceof SelectZoneEntity) {
            SelectZoneEntity selectZoneEntity = (SelectZoneEntity) msg;
            // Users for whom isLorridorUser is false are always kept on page 0.
            currentPosition = selectZoneEntity.getType();
            if (!XsjApp.getInstance().isLorridorUser()) {
                currentPosition = 0;
            }
            viewPager.setCurrentItem(currentPosition);
            LogUtils.logNotice("Zone", "select postion1111");

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_share_zone, container, false);
            // statusBar must be assigned before initStatusBar runs.
            statusBar = rootView.findViewById(R.id.status_bar);
            initStatusBar();
            ButterKnife.bind(this, rootView);
            receiver = new ZoneReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("get_share_goods_error_action");
            intentFilter.addAction("get_share_goods_suc_action");
            intentFilter.addAction("select_zone_action");
            // Registered only when the view is first inflated, because the view is cached.
            // Unregistered in onDestroy.
            // App-internal broadcasts: not exported (Android 13+ wants the flag stated).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, intentFilter);
            }
            initView();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    private void initView() {
        pointList = new ArrayList<>();
        // Clears tabs left from an earlier setup before adding the two custom tabs.
        if (tabLayout != null && tabLayout.getTabCount() > 0) {
            tabLayout.removeAllTabs();
        }
        textViewWithPoint1 = new TextViewWithPoint(getContext(), "优选");
        textViewWithPoint2 = new TextViewWithPoint(getContext(), "素材");
        rlLoadError.setOnClickListener(this::refreshGoodsList);
        // pointList order defines the tabs and, through getCount, the number of pages.
        pointList.add(textViewWithPoint1);
        pointList.add(textViewWithPoint2);
        for (TextViewWithPoint textViewWithPoint : pointList) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(textViewWithPoint));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes both pointList and the pager, so selecting a tab flips
                // its custom view and shows the matching page.
                pointList.get(tab.getPosition()).setSelect();
                viewPager.setCurrentItem(tab.getPosition());
                EventTracker.reportSingleValueEvent(context, "marketing_material_click", "category_title", pointList.get(tab.getPosition()).getTitle());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                pointList.get(tab.getPosition()).reset();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The order must match pointList: goods at index 0, marketing at index 1.
        fragments = new ArrayList<>();
        GoodsFragment goodsFragment = new GoodsFragment();
        MarktingFragment marktingFragment = new MarktingFragment();
        fragments.add(goodsFragment);
        fragments.add(marktingFragment);
        // A child fragment manager makes the pages children of this fragment.
        adapter = new ItemActivityPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab, whose listener then sets the same page on the
                // pager.
                tabLayout.getTabAt(position).select();
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Applies a position that may have been set by an event before the view existed.
        viewPager.setCurrentItem(currentPosition);
        // The first tab's view is marked selected explicitly, whatever currentPosition is.
        textViewWithPoint1.setSelect();
        tabLayout.getTabAt(currentPosition).select();
    }

    final void refreshGoodsList(View view) {
        getContext().sendBroadcast(new Intent("refresh_goods_list_action"));
    }

    private class ItemActivityPagerAdapter extends FragmentPagerAdapter {
        private FragmentManager fragmentManager;

        ItemActivityPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instances; getCount comes from pointList, so both lists must
            // have the same size.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return pointList.size();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // receiver is non-null only if the view was inflated, which is the only point where it was
        // registered.
        if (context != null && receiver != null) {
            context.unregisterReceiver(receiver);
        }
        EventBus.getDefault().unregister(this);
        // Clears the listeners on the shared AppBarOffsetManager instance.
        AppBarOffsetManager.getInstance().clearListeners();
        if (handler != null) {
            // Drops a pending zone re-post so it cannot run after the fragment is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    private class ZoneReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                String action = intent.getAction();
                // Error and success broadcasts only toggle the load-error bar.
                if (action.equals("get_share_goods_error_action")) {
                    rlLoadError.setVisibility(View.VISIBLE);
                } else if (action.equals("get_share_goods_suc_action")) {
                    rlLoadError.setVisibility(View.GONE);
                } else if (action.equals("select_zone_action")) {
                    // Ignores selection broadcasts that arrive before the view is built.
                    if (viewPager == null) {
                        return;
                    }

                    String itemIdx = intent.getStringExtra("itemIdx");
                    // A missing or empty itemIdx keeps the previous currentPosition.
                    if (!TextUtils.isEmpty(itemIdx)) {
                        currentPosition = Integer.parseInt(itemIdx);
                    }
                    if (!XsjApp.getInstance().isLorridorUser()) {
                        currentPosition = 0;
                    }
                    viewPager.setCurrentItem(currentPosition);

                    String cidStr = intent.getStringExtra("cid");
                    // Reset on each broadcast, so a missing extra does not reuse an older id.
                    cid = 0;
                    if (!TextUtils.isEmpty(cidStr)) {
                        cid = Integer.parseInt(cidStr);
                    }
                    // The runnable reads currentPosition and cid when it runs, not when it is
                    // posted, so a second broadcast within 200 ms changes what the first one
                    // posts.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // onReceived in this fragment also gets this event and sets the page
                            // again from its type.
                            EventBus.getDefault().post(new SelectZoneEntity(currentPosition, cid));
                        }
                    }, 200);
                }
            }
        }
    }

}
