/*
 * Hosts a web page; tapping the fee button loads the bank card overview and routes by role.
 * initReqAction is empty, so showImageMenu is the only trigger, and the result arrives in
 * showOverview. Role 2 without an account opens cash binding with just the role. Role 2 with an
 * account, and role 1, open the overview screen through its app link. Any other role does nothing.
 */
package com.belrilin.modules.coupon.view.activity;

import android.os.Bundle;
import android.view.View;

import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.modules.coupon.entity.BankCardOverviewEntity;
import com.belrilin.modules.coupon.interactor.BankCardOverview;
import com.belrilin.modules.coupon.presenter.BankCardOverviewPresenter;
import com.lorridor.R;
import com.lorridor.activity.BaseTbsWebViewActivity;
import com.lorridor.base.BaseActivity;
import com.lorridor.utils.UiHelper;

import javax.inject.Inject;

public class BankCardOrderActivity extends BaseTbsWebViewActivity implements BankCardOverview {
    private static final int ROLE_1 = 1;
    private static final int ROLE_2 = 2;
    @Inject
    BankCardOverviewPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenter is set during the base class setup.
        ViewComponentImpl.builder()
                .appComponent(getAppComponent())
                .viewModule(getViewModule())
                .apiModule(getApiModule())
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClick2(v));
        findViewById(R.id.tv_show_fee).setOnClickListener(v -> showImageMenu(v));
        // Results of later loads come back through showOverview.
        presenter.setBankCardOverview(this);
    }

    final void onBackClick2(View view) {
        scrollToFinishActivity();
    }

    final void showImageMenu(View view) {
        presenter.loadBankCardOverview();
    }

    @Override
    public void initReqAction() {
    }

    @Override
    public void showOverview(BankCardOverviewEntity bankCardOverviewEntity) {
        if (bankCardOverviewEntity == null) {
            return;
        }
        if (bankCardOverviewEntity.getRole() == ROLE_2) {
            if (bankCardOverviewEntity.getAccount() == null) {
                Bundle bundle = new Bundle();
                bundle.putInt("bundle_ali_role", bankCardOverviewEntity.getRole());
                UiHelper.openCashBind(getBaseContext(), bundle);
            } else {
                UiHelper.openUrlFromContext(getBaseContext(), "xsj://hs_bank_card_overview");
            }
        } else if (bankCardOverviewEntity.getRole() == ROLE_1) {
            UiHelper.openUrlFromContext(getBaseContext(), "xsj://hs_bank_card_overview");
        }
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DACKNEW;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.hs_activity_bank_card_order_web;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any overview request still running once the activity is gone.
        presenter.cancelBankCardOverviewRequest();
    }

}
