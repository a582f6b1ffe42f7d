/*
 * Shows a bank card payout summary with two tabbed record pages, and sends the fee button to the
 * cash binding screen. In onCreate the injected presenter gets this activity as its callback and
 * then loads the overview. Each result arrives in showOverview, which refreshes the totals and the
 * notice. Only the first non-null result builds the two-page ViewPager. selectTab keeps the tab
 * headers and the pager on the same page, whether the change comes from a header tap or a swipe.
 * Once the pages exist, each onResume reloads the overview.
 */
package com.belrilin.modules.coupon.view.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrilin.di.dagger.HasComponent;
import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.coupon.entity.BankCardOverviewEntity;
import com.belrilin.modules.coupon.interactor.BankCardOverview;
import com.belrilin.modules.coupon.presenter.BankCardOverviewPresenter;
import com.belrilin.modules.coupon.view.fragment.BankFeeRecFragment;
import com.belrilin.modules.coupon.view.fragment.BankPayRecFragment;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BankCardDetailActivity extends MVPBaseActivity implements HasComponent<ViewComponent>, BankCardOverview {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_show_fee)
    TextView tvShowFee;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_fanyong_count)
    TextView tvFanyongCount;
    @BindView(R.id.tv_dakuan_count)
    TextView tvDakuanCount;

    @BindView(R.id.ll_01)
    LinearLayout ll01;
    @BindView(R.id.ll_02)
    LinearLayout ll02;

    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.bot_01)
    View bot01;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.bot_02)
    View bot02;

    @BindView(R.id.tv_notice)
    TextView tvNotice;

    /**
     * Set once the pager is built. It stops later loads from rebuilding the fragments and gates
     * the reload in onResume.
     */
    private boolean pagesReady;

    @Inject
    BankCardOverviewPresenter presenter;
    private ViewComponent viewComponent;
    /**
     * The tab pages in pager order: index 0 holds the fee records and index 1 the pay records. The
     * list stays null until the first overview arrives.
     */
    private List<Fragment> fragments;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public boolean setRealBar() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return false;//不显示系统的
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DACKNEW;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.hs_activity_bank_card_overview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the callback before the first load starts, so its result can reach
        // showOverview.
        presenter.setBankCardOverview(this);
        presenter.loadBankCardOverview();
    }

    @Override
    public void initReqAction() {
        // A second load trigger for the base class. Its result goes through the same showOverview
        // handling.
        presenter.loadBankCardOverview();
    }

    @Override
    public void showOverview(BankCardOverviewEntity statusEntity) {
        // A null result leaves the screen as it is, including any earlier click listener and
        // pages.
        if (statusEntity == null) {
            return;
        }

        tvFanyongCount.setText(statusEntity.getTotal());
        tvDakuanCount.setText(statusEntity.getWithdraw());

        tvNotice.setText(statusEntity.getNotice());

        // The listener is replaced on each result, so a tap always uses the entity from the latest
        // load.
        tvShowFee.setOnClickListener(v -> showFeeDetail(statusEntity, v));

        // Only the first result builds the pages. BankPayRecFragment keeps the entity from that
        // load, and later loads update only the header texts.
        if (!pagesReady) {
            setupPager(statusEntity);
        }
    }

    /**
     * Opens the cash binding page, or shows the error message for role 1 without an account.
     */
    final void showFeeDetail(BankCardOverviewEntity statusEntity, View view) {
        // There are three outcomes. With no account and role 1, the error text is shown. With no
        // account and any other role, the binding screen opens with no extras. With an existing
        // account, the binding screen opens with the holder name, the account from getAliPay and
        // the role.
        if (statusEntity.getAccount() == null) {
            if (statusEntity.getRole() == 1) {
                showToast(statusEntity.getErrorMsg());
            } else {
                UiHelper.openCashBind(getBaseContext(), null);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("bundle_ali_name", statusEntity.getAccount().getUserName());
            bundle.putString("bundle_alipay_account", statusEntity.getAccount().getAliPay());
            bundle.putInt("bundle_ali_role", statusEntity.getRole());
            UiHelper.openCashBind(getBaseContext(), bundle);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Until the first overview has built the pages, nothing reloads here, so the first resume
        // does not normally repeat the load started in onCreate.
        if (pagesReady && presenter != null && fragments != null && fragments.size() > 0) {
            presenter.loadBankCardOverview();
        }
    }

    @Override
    public void initializeInjector() {
        super.initializeInjector();
        // Builds the component from the base activity's modules and injects presenter.
        // getComponent returns this instance, so it is null until this runs.
        this.viewComponent = ViewComponentImpl.builder()
                .appComponent(getAppComponent())
                .viewModule(getViewModule())
                .apiModule(getApiModule())
                .build();
        this.viewComponent.inject(this);
    }

    @Override
    public ViewComponent getComponent() {
        return getViewComponent10();
    }

    @OnClick({R.id.iv_back, R.id.ll_01, R.id.ll_02})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                scrollToFinishActivity();
                break;
            case R.id.ll_01:
                selectTab(true);
                break;
            case R.id.ll_02:
                selectTab(false);
                break;
        }
    }

    public ViewComponent getViewComponent10() {
        return viewComponent;
    }

    private void setupPager(BankCardOverviewEntity statusEntity) {
        pagesReady = true;
        // Exactly two fragments are added, matching the fixed count of 2 in MyViewPager.
        fragments = new ArrayList<>();

        fragments.add(new BankFeeRecFragment());
        fragments.add(BankPayRecFragment.getInstance(statusEntity));


        // The adapter reads the fragments field, so the list must be filled before setAdapter.
        viewPager.setAdapter(new MyViewPager(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // A swipe updates the headers through selectTab. Its setCurrentItem targets the
                // page already shown, which ViewPager does not report as a new selection, so this
                // does not loop.
                selectTab(position == 0);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        selectTab(true);
    }

    private void selectTab(boolean isFirst) {
        // The chosen tab shows its bottom bar and its text goes from 14 to 16 sp. The other tab is
        // reset, then the pager moves to index 0 or 1 to match.
        if (isFirst) {
            bot01.setVisibility(View.VISIBLE);
            bot02.setVisibility(View.GONE);
            tv01.setTextSize(16f);
            tv02.setTextSize(14f);
            viewPager.setCurrentItem(0);
        } else {
            bot01.setVisibility(View.GONE);
            bot02.setVisibility(View.VISIBLE);
            tv01.setTextSize(14f);
            tv02.setTextSize(16f);
            viewPager.setCurrentItem(1);
        }
    }

    private class MyViewPager extends FragmentPagerAdapter {

        public MyViewPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Fixed at 2 to match setupPager; getItem would fail if the list had fewer entries.
            return 2;
        }

    }

    @Override
    public void onBackPressed() {
        // System back takes the same scrollToFinishActivity path as the back icon.
        scrollToFinishActivity();
    }
}
