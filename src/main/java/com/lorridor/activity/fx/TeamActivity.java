/*
 * Shows a swipeable set of team-member tabs, each a list fragment for one numeric type, plus a
 * referrer line filled from a network call. `onCreate` binds the views, then `initTypes` builds
 * the tab list and attaches the toolbar click handlers. `setupPager` then sends the request and
 * wires adapter, pager and tab indicator together, in that order. The selected tab index is kept
 * in `currentPosition`; the page-change listener updates it, and the search button and the
 * sort-button visibility depend on it.
 */
package com.lorridor.activity.fx;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.OrderType;
import com.lorridor.fragment.fx.FxTeamListFragment;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.utils.UrlRouter;
import com.lorridor.network.bean.TeamGroupResp;
import com.lorridor.ui.widget.CustomTabPageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the team tabs and its own toolbar, so `hasToolbar` and `setRealBar` both return false.
 */
public class TeamActivity extends BaseActivity {
    @BindView(R.id.status_bar_custom)
    RelativeLayout customBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_order_screen)
    ImageView ivOrderScreen;
    @BindView(R.id.iv_order_search)
    ImageView ivOrderSearch;
    @BindView(R.id.view_pager_indicator)
    CustomTabPageIndicator indicator;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_recommend_people)
    TextView tvRemPeo;
    @BindView(R.id.ll_rem)
    LinearLayout llRem;

    /**
     * Index of the selected tab. Only `onPageSelected` writes it, and the search button reads it.
     * It starts at 0 to match `setCurrentItem(0)` in `setupPager`.
     */
    private int currentPosition = 0;
    private TeamPagerAdapter pagerAdapter;
    /**
     * Tab definitions in display order. The pager adapter reads its size, titles and types, so it
     * must be filled before `setupPager` sets the adapter.
     */
    private List<OrderType> orderTypes;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_team;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must run before `initTypes`, because that method attaches click listeners to the
        // bound views.
        ButterKnife.bind(this);
        initTypes();
        setupPager();
    }

    @Override
    protected void initReqAction() {
        // Runs the whole pager setup again: a fresh adapter, the listeners and another referrer
        // request.
        setupPager();
    }

    @Override
    protected boolean setRealBar() {
        return false;
    }


    /**
     * Types 1 and 2 always sit at positions 0 and 1. For agents, type 4 comes next (team leaders
     * only), then type 3. A non-agent gets [1,2], an agent who is not a leader gets [1,2,3], and
     * an agent team leader gets [1,2,4,3].
     */
    private void initTypes() {
        orderTypes = new ArrayList<>();

        OrderType orderType = new OrderType();
        orderType.setTitle("直邀");
        orderType.setType(1);
        orderTypes.add(orderType);

        OrderType orderType2 = new OrderType();
        orderType2.setTitle("间邀");
        orderType2.setType(2);
        orderTypes.add(orderType2);

        if (XsjApp.getInstance().isAgent()) {
            if (XsjApp.getInstance().isTeamLeader()) {
                OrderType orderType4 = new OrderType();
                orderType4.setTitle("团队");
                orderType4.setType(4);
                orderTypes.add(orderType4);
            }

            OrderType orderType3 = new OrderType();
            orderType3.setTitle("消费者");
            orderType3.setType(3);
            orderTypes.add(orderType3);
        }

        ivBack.setOnClickListener(view -> finish());

        ivOrderScreen.setOnClickListener(view -> {
            showSortDialog();
        });

        ivOrderSearch.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Passes the tab's type, not its index. With tabs [1,2,4,3], position 3 sends type 3.
            bundle.putInt("type", orderTypes.get(currentPosition).getType());
            UrlRouter.open(getBaseContext(), "xsj://team_search", bundle);
        });
    }

    /**
     * Asks for team-group data with a fixed request id and `agentType` 1. On success with a
     * non-empty referrer, it shows the referrer row with the formatted text. This method only ever
     * makes that row visible; it never hides it.
     */
    private void requestTeamGroup() {
        NetworkClient.getInstance().sendRequest(753, TeamGroupResp.class, (success, data) -> {
            if (success) {
                TeamGroupResp teamGroupResp = (TeamGroupResp) data;
                if(teamGroupResp != null && !TextUtils.isEmpty(teamGroupResp.getMyReferrer())) {
                    llRem.setVisibility(View.VISIBLE);
                    tvRemPeo.setText(String.format(getString(R.string.my_referrer), teamGroupResp.getMyReferrer()));
                }
            } else {
                // On failure, the callback's data object is shown as a toast through its string
                // form.
                showToast(data.toString());
            }

        }, new NameValuePair[]{new NameValue("agentType", "1")});
    }

    private void setupPager() {
        requestTeamGroup();
        // Each call builds a new adapter, whose item count, titles and fragments all come from
        // `orderTypes`.
        pagerAdapter = new TeamPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        indicator.setVisibility(View.VISIBLE);
        indicator.setViewPager(viewPager);
        indicator.notifyDataSetChanged();
        // Tapping the tab that is already selected sets the pager to that same position again.
        indicator.setOnTabReselectedListener(new CustomTabPageIndicator.OnTabReselectedListener() {
            @Override
            public void onTabReselected(int position) {
                viewPager.setCurrentItem(position);
            }
        });

        // Page changes are observed through the indicator after it has been bound to the pager.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                TeamActivity.this.currentPosition = i;
                // Positions 0 and 1 are the two tabs every user has, and only they keep the sort
                // button visible. In [1,2,4,3], selecting position 2 (type 4) hides it.
                if (i > 1) {
                    ivOrderScreen.setVisibility(View.INVISIBLE);
                } else {
                    ivOrderScreen.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Starts on the first tab after setup, then asks the adapter to refresh its pages.
        viewPager.setCurrentItem(0);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Turns each entry of `orderTypes` into one page, with its title as the tab label and its type
     * passed to the list fragment.
     */
    private class TeamPagerAdapter extends FragmentPagerAdapter {

        private FragmentManager fragmentManager;

        TeamPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return orderTypes.get(position).getTitle();
        }

        @Override
        public int getCount() {
            return orderTypes.size();
        }

        @Override
        public Fragment getItem(int position) {
            // `FragmentPagerAdapter` calls this only when the manager holds no fragment for that
            // position yet, so each tab's fragment is created with its type and then reused.
            return FxTeamListFragment.getInstance(orderTypes.get(position).getType());
        }
    }

    /**
     * Shows a full-width bottom sheet with a sort action and a cancel action.
     */
    private void showSortDialog() {
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_sort_dialog, null);
        dialog.setContentView(contentView);
        TextView tvDoSort = (TextView) contentView.findViewById(R.id.tv_do_sort);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tvDoSort.setOnClickListener(v -> {
            // Sorting is not done here: the activity sends an app-wide broadcast with this action
            // string and closes the dialog, leaving the sort to whatever receives it.
            sendBroadcast(new Intent("agent_sort_by_income"));
            dialog.dismiss();
        });

        tvCancel.setOnClickListener(v -> dialog.dismiss());

        // A view inflated with a null root has no layout params until `setContentView` attaches
        // it, so this step must come after that call.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Back is sent to `onBackPressed` and reported as handled. All other keys keep the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

}
