/*
 * Shows the details of one income record. The page reads a feeId from its URI parameters and asks
 * the injected presenter to load it. The presenter hands the result to showIncomeDetail, which
 * fills the year, month, status, total and two optional breakdown sections. onCreate sets the
 * title, registers this view with the presenter and starts the request, in that order, and
 * onDestroy asks the presenter to cancel.
 */
package com.belrilin.modules.fx.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.fx.entity.FxIncomeDetailEntity;
import com.belrilin.modules.fx.interactor.FxIncomeDetailView;
import com.belrilin.modules.fx.presenter.IncomeDetailPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;

import javax.inject.Inject;

//收入详情
public class FxIncomeDetailActivity extends MVPBaseActivity implements FxIncomeDetailView {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Gets this activity as its view in onCreate before the first request is made, so results have
     * a view to reach.
     */
    @Inject
    IncomeDetailPresenter presenter;
    //收入日期（年）
    @BindView(R.id.tv_year)
    TextView tvYear;
    //月份
    @BindView(R.id.tv_month)
    TextView tvMonth;
    //收入
    @BindView(R.id.tv_cash_num)
    TextView tvCashNum;
    //提现状态
    @BindView(R.id.tv_status)
    TextView tvStatus;
    //淘宝 收入
    @BindView(R.id.tv_taobao_income)
    TextView tvTaobaoIncome;
    //淘宝总计
    @BindView(R.id.tv_taobao_total)
    TextView tvTaobaoTotal;
    //淘宝返还
    @BindView(R.id.tv_taobao_back)
    TextView tvTaobaoBack;
    //自营 收入
    @BindView(R.id.tv_self_income)
    TextView tvSelfIncome;
    //自营总计
    @BindView(R.id.tv_self_total)
    TextView tvSelfTotal;
    //自营返还
    @BindView(R.id.tv_self_back)
    TextView tvSelfBack;
    //页面内容布局
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    // 淘宝流水布局
    @BindView(R.id.ll_taobao)
    LinearLayout llTaobao;
    //自营流水布局
    @BindView(R.id.ll_self)
    LinearLayout llSelf;
    // 淘宝获利
    @BindView(R.id.tv_taobao_reward)
    TextView tvTaobaoReward;
    // 自营获利
    @BindView(R.id.tv_self_reward)
    TextView tvSelfReward;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 3625, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        setTextTitle("收入详情");
        presenter.setView(this);
        // initReqAction is called here directly, so the detail request starts once for each
        // creation of the activity.
        initReqAction();
    }

    @Override
    public void initReqAction() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3626, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mUriParams != null) {
            // Without a non-empty feeId no request is made, and the layout keeps its initial
            // content.
            if (!TextUtils.isEmpty(mUriParams.get("feeId"))) {
                loadDetail(mUriParams.get("feeId"));
            }
        }
    }

    @Override
    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3627, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initViews();
    }

    /**
     * A thin wrapper, so the request passes its own patch check before it reaches the presenter.
     */
    private void loadDetail(String cashId) {
        if (PatchProxy.proxy(new Object[]{cashId}, this, patchRedirect, false, 3628, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        presenter.loadIncomeDetail(cashId);
    }

    @Override
    public void showIncomeDetail(FxIncomeDetailEntity detail) {
        if (PatchProxy.proxy(new Object[]{detail}, this, patchRedirect, false, 3629, new Class[]{FxIncomeDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null detail leaves the page unchanged.
        if (detail == null) {
            return;
        }
        //提现时间
        if (!TextUtils.isEmpty(detail.getTime())) {
            // The time text is split at 年. For text A年B, the year view shows A年 and the month view
            // shows B, and any text after a second 年 is not shown.
            String[] time = detail.getTime().split("年");
            tvYear.setText(time[0] + "年");
            tvMonth.setText(time[1]);
        }
        //提现流水状态
        if (detail.getStatus() == 1) {
            // Only status 1 gets color_00BE27; every other value, including 0 and negatives, gets
            // color_FF0000.
            tvStatus.setTextColor(getResources().getColor(R.color.color_00BE27));
        } else {
            tvStatus.setTextColor(getResources().getColor(R.color.color_FF0000));
        }
        //提现提示
        if (!TextUtils.isEmpty(detail.getCashTip())) {
            // The status text and, below, the total are replaced only when non-empty; otherwise
            // the layout's own text stays.
            tvStatus.setText(detail.getCashTip());
        }
        //总金额
        if (!TextUtils.isEmpty(detail.getTotalIncome())) {
            tvCashNum.setText(detail.getTotalIncome());
        }
        //淘宝部分数据
        if (detail.getTaobao() != null) {
            // Each breakdown section is made visible only when its part is present. Income and
            // amount get a plus sign and the protection amount gets a minus sign, with the values
            // shown as returned.
            llTaobao.setVisibility(View.VISIBLE);
            tvTaobaoIncome.setText("+" + detail.getTaobao().getIncome());//淘宝收入
            tvTaobaoTotal.setText("+" + detail.getTaobao().getAmount()); //淘宝預估
            tvTaobaoBack.setText("-" + detail.getTaobao().getProtectionAmount());//返还
        }
        //自营部分数据
        if (detail.getZiying() != null) {
            llSelf.setVisibility(View.VISIBLE);
            tvSelfIncome.setText("+" + detail.getZiying().getIncome());//自营 收入
            tvSelfTotal.setText("+" + detail.getZiying().getAmount());//自营預估
            tvSelfBack.setText("-" + detail.getZiying().getProtectionAmount());//自营返还
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fx_income_detail;
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DACKNEW;
    }

    @Override
    public void initializeInjector() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3631, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initializeInjector();
        // Builds the Dagger component that fills presenter, from the same three modules as the
        // bind screen, listed in a different order.
        ViewComponentImpl.builder()
                .appComponent(getAppComponent())
                .viewModule(getViewModule())
                .apiModule(getApiModule())
                .build().inject(this);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3630, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Asks the presenter to cancel its request when the page is destroyed.
        presenter.cancelRequest();
    }
}
