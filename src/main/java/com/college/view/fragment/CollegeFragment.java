/*
 * Hosts a two-page ViewPager that holds a SuperDayFragment and a CollegeChildFragment, ordered by
 * the app-wide college tab mode, and opens on the page chosen by mType. Each page selection
 * updates currentPos and runs refreshItem, which restyles the tab labels, indicators, title bar
 * and status bar and toggles the host activity's transparency. A broadcast with action
 * "select_college_action" and an int extra "pos" is turned, after a 200 ms delay, into a
 * SuperDayEvent on the default EventBus, and onReceived uses it to switch pages. The view tree is
 * built once per instance and cached in rootView, and the receiver registered there is
 * unregistered in onDestroy.
 */
package com.college.view.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.college.bean.SuperDayEvent;
import com.college.contract.CollegeFragmentContract;
import com.belrilin.event.BindEventBus;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseFragment;
import com.lorridor.databinding.CollegeFragmentCollegeBinding;
import com.lorridor.hs_business_module.base.BaseModuleActivity;
import com.lorridor.module.college.view.activity.CollegeChildFragment;

import core.college.model.CollegeModel;
import core.college.presenter.CollegePresenter;
import app.common.router.LinkRouter;
import core.common.helper.util.StatHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@BindEventBus
public class CollegeFragment extends BaseFragment implements CollegeFragmentContract.View {

    /**
     * Assigned in onCreateView before init runs; init, refreshItem and the pager callbacks all
     * need it non-null.
     */
    public CollegeFragmentCollegeBinding mBind;
    /**
     * Holds exactly two pages after init; the adapter's hard-coded count of 2 must match this
     * size.
     */
    public List<Fragment> fragments;
    public CollegePresenter presenter;
    public View rootView;
    /**
     * Index of the selected page; refreshItem reads it, together with the type of page 0, to pick
     * a style.
     */
    public int currentPos = 0;
    /**
     * "1" starts on page 1; any other value, including null from the no-arg constructor, starts on
     * page 0.
     */
    public String mType;
    public CollegeReceiver receiver;
    /**
     * Runs the delayed page switch from the receiver; onDestroy clears its pending callbacks.
     */
    public Handler handler = new Handler();

    public CollegeFragment (String type) {
        this.mType = type;
    }

    /**
     * Leaves mType null, so the pager opens on page 0.
     */
    public CollegeFragment () {
    }

    /**
     * Requires mBind to be inflated, and must fill fragments before refreshItem, which reads
     * fragments.get(0).
     */
    public void init() {
        fragments = new ArrayList<>();
        // Tab mode 1 puts the super-day page first and sets the super-day-first flag; any other
        // mode puts the college child page first. The tab texts follow the same order, so tabText1
        // always labels page 0.
        if (XsjApp.getInstance().getCollegeTabMode() == 1) {
            XsjApp.getInstance().setSuperDayFirst(true);
            fragments.add(new SuperDayFragment());
            fragments.add(new CollegeChildFragment());
            mBind.tabText1.setText("超品专区");
            mBind.tabText2.setText("商学院");
        } else {
            fragments.add(new CollegeChildFragment());
            fragments.add(new SuperDayFragment());
            mBind.tabText1.setText("商学院");
            mBind.tabText2.setText("超品专区");
        }


        // Example: mType "1" gives currentPos 1, and the later setCurrentItem(1) shows the second
        // page.
        if ("1".equals(mType)) {
            currentPos = 1;
        } else {
            currentPos = 0;
        }
        // Returns the instances built above instead of creating new ones per position.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
        mBind.viewPager.setAdapter(pagerAdapter);
        mBind.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Updated before refreshItem so the new styling matches the page now shown.
                currentPos = position;
                refreshItem();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The listener is attached before this call; the explicit refreshItem further down styles
        // the first page even if no selection callback fires here.
        mBind.viewPager.setCurrentItem(currentPos);

        // Finishes the host activity only when the context is a BaseActivity.
        mBind.imgLeft.setOnClickListener(v -> {
            if(context instanceof BaseActivity){
                ((Activity)context).finish();
            }
        });

        refreshItem();
        XsjApp.getInstance().setCollegeOpened(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first call inflates and wires everything. Later calls reuse the cached view and
        // detach it from its old parent, because Android refuses to add a view that already has a
        // parent.
        if (rootView == null) {
            mBind = DataBindingUtil.inflate(inflater, R.layout.college_fragment_college, container, false);
            rootView = mBind.getRoot();
            presenter = new CollegePresenter(new CollegeModel(), this);
            mBind.setVariable(21, this);
            mBind.executePendingBindings();
            // Registered once per instance here and paired with the unregister call in onDestroy.
            receiver = new CollegeReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("select_college_action");
            context.registerReceiver(receiver, filter);
            init();

            // The inherited statusBar field must be assigned before initStatusBar uses it.
            statusBar = rootView.findViewById(R.id.status_bar);
            initStatusBar();
            presenter.requestData();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending delayed page switch so it cannot run after the fragment is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (context != null && receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    @Override
    public void initReqAction() {
    }

    /**
     * Applies one of two mirrored styles depending on whether the selected page is the
     * SuperDayFragment. Example: tab mode 1 with currentPos 0, or the other mode with currentPos
     * 1, both select the super-day page and get black bars, light tab text, a white back icon, a
     * hidden right image, transparent(false) and an exposure event. Every other case gets the
     * light style with transparent(true).
     */
    public void refreshItem() {
        // The type of page 0 reveals which order init chose.
        if (fragments.get(0) instanceof SuperDayFragment) {
            if (currentPos == 0) {
                StatHelper.onEvent(getContext(), "superbrand_channel_exposure");
                ((BaseModuleActivity) getActivity()).transparent(false);
                mBind.tabText1.setTextColor(getResources().getColor(R.color.color_FFF1D2));
                mBind.tabText2.setTextColor(getResources().getColor(R.color.color_FFF1D2));
                mBind.tabText1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBind.tabText2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBind.tabView1.setBackgroundResource(R.drawable.bg_fff1d2_2);
                mBind.tabView1.setVisibility(View.VISIBLE);
                mBind.tabView2.setVisibility(View.INVISIBLE);
                mBind.statusBar.setBackgroundResource(R.color.color_000000);
                mBind.titleBar.setBackgroundResource(R.color.color_000000);
                mBind.imgRight.setVisibility(View.GONE);
                mBind.imgLeft.setImageResource(R.drawable.back_white_45);
            } else {
                ((BaseModuleActivity) getActivity()).transparent(true);
                mBind.tabText2.setTextColor(getResources().getColor(R.color.color_141414));
                mBind.tabText1.setTextColor(getResources().getColor(R.color.color_141414));
                mBind.tabText2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBind.tabText1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBind.tabView2.setBackgroundResource(R.drawable.bg_f0_2);
                mBind.tabView2.setVisibility(View.VISIBLE);
                mBind.tabView1.setVisibility(View.INVISIBLE);
                mBind.statusBar.setBackgroundResource(R.color.color_f8f8f8);
                mBind.titleBar.setBackgroundResource(R.color.color_f8f8f8);
                mBind.imgRight.setVisibility(View.VISIBLE);
                mBind.imgLeft.setImageResource(R.drawable.ic_toolbar_back_44);
            }

        } else {
            if (currentPos == 0) {
                ((BaseModuleActivity) getActivity()).transparent(true);
                mBind.tabText1.setTextColor(getResources().getColor(R.color.color_141414));
                mBind.tabText2.setTextColor(getResources().getColor(R.color.color_141414));
                mBind.tabText1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBind.tabText2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBind.tabView1.setBackgroundResource(R.drawable.bg_f0_2);
                mBind.tabView1.setVisibility(View.VISIBLE);
                mBind.tabView2.setVisibility(View.INVISIBLE);
                mBind.statusBar.setBackgroundResource(R.color.color_f8f8f8);
                mBind.titleBar.setBackgroundResource(R.color.color_f8f8f8);
                mBind.imgRight.setVisibility(View.VISIBLE);
                mBind.imgLeft.setImageResource(R.drawable.ic_toolbar_back_44);

            } else {
                // The exposure event is logged each time the super-day page is styled as selected,
                // including the initial call from init.
                StatHelper.onEvent(getContext(), "superbrand_channel_exposure");
                ((BaseModuleActivity) getActivity()).transparent(false);
                mBind.tabText2.setTextColor(getResources().getColor(R.color.color_FFF1D2));
                mBind.tabText1.setTextColor(getResources().getColor(R.color.color_FFF1D2));
                mBind.tabText2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBind.tabText1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBind.tabView2.setBackgroundResource(R.drawable.bg_fff1d2_2);
                mBind.tabView2.setVisibility(View.VISIBLE);
                mBind.tabView1.setVisibility(View.INVISIBLE);
                mBind.statusBar.setBackgroundResource(R.color.color_000000);
                mBind.titleBar.setBackgroundResource(R.color.color_000000);
                mBind.imgRight.setVisibility(View.GONE);
                mBind.imgLeft.setImageResource(R.drawable.back_white_45);
            }

        }

    }

    /**
     * Opens the college search screen through the app link router.
     */
    public void onSearchClick() {
        LinkRouter.open(getActivity(), "xsj://app/college/search");
    }

    /**
     * Ignores null intents, intents without an action, other actions, and any broadcast arriving
     * while the pager is absent.
     */
    public class CollegeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                if (intent.getAction().equals("select_college_action")) {
                    if (mBind.viewPager == null) {
                        return;
                    }
                    // Falls back to page 0 when the extra is missing.
                    final int pos = intent.getIntExtra("pos", 0);
                    // The switch is posted 200 ms later as a SuperDayEvent; onReceived, which
                    // subscribes to that event, moves the pager.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new SuperDayEvent(pos));
                        }
                    }, 200);
                }
            }
        }
    }

    @Subscribe
    public void onReceived(SuperDayEvent event) {
        // Changing the page fires onPageSelected, which restyles through refreshItem; ViewPager
        // clamps positions outside 0 to 1.
        mBind.viewPager.setCurrentItem(event.getPos());
    }

    /**
     * n is the page index of the tapped tab, 0 or 1.
     */
    public void onTabClick(int n) {
        mBind.viewPager.setCurrentItem(n);
    }
}
