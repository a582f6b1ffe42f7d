/*
 * Shows an earnings screen. It fetches share and settlement data when created and again whenever a
 * withdraw_cash_success broadcast arrives. It writes the two fee amounts into text views and
 * rebuilds a two-page ViewPager whose first page gets the fetched share list. The fetched values
 * are kept in activity fields, so the pager adapter and the withdraw click handler both see what
 * the latest successful response set. A withdraw click leads to a binding page or to the cash
 * page, depending on which account details the current user has.
 */
package com.lorridor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.ShareItemInfo;
import com.lorridor.fragment.OrderListFragment;
import com.lorridor.fragment.ShareListFragment;
import com.lorridor.network.bean.ShareListResp;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.ui.ScrollIndicator.base.TabSelectedListener;
import com.lorridor.ui.widget.ViewPagerIndicator;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class FxzActivity extends BaseActivity implements TabSelectedListener{

    @BindView(R.id.tv_current_fee)
    TextView tvCurrentFee;
    @BindView(R.id.tv_settle_amount)
    TextView tvSettleAmount;
    @BindView(R.id.tv_draw_cash)
    TextView
            tvDrawCash;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    ItemActivityPagerAdapter adapter;
    @BindView(R.id.indicator)
    ViewPagerIndicator indicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_load_error_tip)
    TextView tvLoadErrorTip;
    @BindView(R.id.reload_view_image)
    ImageView reloadViewImage;
    @BindView(R.id.rl_load_error)
    RelativeLayout rlLoadError;
    private boolean isEnd;
    private List<ShareItemInfo> shareItemInfos;
    private String wp;
    private boolean settleMark;//是否可提现，0-不可提现，1--可提现
    private DrawCashReceiver receiver;
    private String settleFee;
    private String currentFee;
    /**
     * Counts the adapters this activity creates; each new ItemActivityPagerAdapter increments it
     * to get its own item id base.
     */
    private int adapterCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
        setTextTitle("分享赚");

        List<String> titles = new ArrayList<String>();
        titles.add("已分享商品");
        titles.add("已结算订单");
        indicator.setTabItemTitles(titles, 0);
        indicator.setViewPager(viewPager, 0);

        // The receiver is registered here and unregistered in onDestroy, so refreshes happen only
        // while the activity exists.
        receiver = new DrawCashReceiver();
        IntentFilter filter = new IntentFilter("withdraw_cash_success");
        registerReceiver(receiver, filter);

    }

    private class DrawCashReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if ("withdraw_cash_success".equals(action)) {
                    try {
                        // Re-fetches so the amounts and the withdrawal flag reflect the completed
                        // withdrawal; exceptions are printed and swallowed so a failed refresh
                        // cannot crash the receiver.
                        initData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onItemSelected(int index) {

    }


    @Override
    public void initData() {
        // Request 640 is parsed as a ShareListResp. On success every cached field is overwritten
        // and a new adapter is installed; on failure the message is toasted and the activity
        // closes.
        NetworkClient.getInstance().get(640, ShareListResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSuccess, Object msgOrBean) {
                if (isSuccess) {
                    ShareListResp shareListResp = (ShareListResp) msgOrBean;
                    shareItemInfos = shareListResp.getShareItemInfos();
                    // Any settle mark other than 1 counts as not withdrawable; for example, 0 and
                    // 2 both give false.
                    settleMark = shareListResp.getFxkInfo().getSettleMark() == 1 ? true : false;
                    currentFee = shareListResp.getFxkInfo().getCurrentFee();
                    settleFee = shareListResp.getFxkInfo().getSettleAmount();
                    tvCurrentFee.setText(shareListResp.getFxkInfo().getCurrentFee());
                    tvSettleAmount.setText(shareListResp.getFxkInfo().getSettleAmount());
                    wp = shareListResp.getWp();
                    isEnd = shareListResp.isEnd();
                    // A fresh adapter is needed so page 0 is rebuilt from the new share list; its
                    // distinct item ids stop the FragmentManager from returning the fragment built
                    // from older data.
                    adapter = new ItemActivityPagerAdapter(getSupportFragmentManager());
                    viewPager.setAdapter(adapter);
                } else {
                    showToast(msgOrBean.toString());
                    finish();
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fxz_layout;
    }

    @OnClick({R.id.tv_draw_cash, R.id.tv_rule, R.id.rl_load_error})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_draw_cash:
                // settleMark is false until a response arrives, so a tap before the first load
                // shows the zero-amount toast.
                if (settleMark) {
                    Bundle bundle = new Bundle();
                    bundle.putString("settleFee", settleFee);
                    bundle.putString("currentFee", currentFee);
                    // Without a zfb value, the user is sent to the general bind page if no mobile
                    // is on file either, and otherwise to the zfb bind page; the fee bundle goes
                    // along in both cases.
                    if (TextUtils.isEmpty(XsjApp.getInstance().getUserInfo().getZfb())) {
                        if (TextUtils.isEmpty(XsjApp.getInstance().getUserInfo().getMobile()))
                            UiHelper.jumpToBindPage(getApplicationContext(), bundle);
                        else UiHelper.jumpToBindZfbPage(getApplicationContext(), bundle);
                    } else {
                        bundle.putString("zfb", XsjApp.getInstance().getUserInfo().getZfb());
                        UiHelper.jumpToDrawCashPage(getApplicationContext(), bundle);
                    }
                } else {
                    showToast("可提现金额为零");
                }
                break;
            case R.id.tv_rule:
                UiHelper.jumpToFeeInfo(getApplicationContext());
                break;
        }
    }

    @Override
    protected BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    /**
     * Serves two fixed pages: page 0 is a ShareListFragment built from the activity's cached share
     * fields, and page 1 is a new OrderListFragment.
     */
    private class ItemActivityPagerAdapter extends FragmentPagerAdapter {

        // Distinct per adapter so a new adapter does not reuse fragments cached by an earlier one.
        private final long idBase = ++adapterCount * 2L;

        ItemActivityPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Item ids are idBase plus position. The first adapter has base 2 and ids 2 and 3; the
         * second has base 4 and ids 4 and 5. Because bases step by two, no two adapters share an
         * id.
         */
        @Override
        public long getItemId(int position) {
            return idBase + position;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only for ids it has no cached fragment for, so
            // the share fields are read from the activity at that moment.
            return position == 0 ? ShareListFragment.getInstance(shareItemInfos, wp, isEnd) : new OrderListFragment();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }
}
