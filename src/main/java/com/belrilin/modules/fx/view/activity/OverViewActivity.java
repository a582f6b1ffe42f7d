/*
 * Shows the earnings overview: a total, three settlement rows, an optional notice, and two grids
 * for today and this month, with links to history and detail screens. onCreate sets up the title
 * bar, hands the view to the presenter and asks for the overview. The presenter answers through
 * showOverview, which fills every section from one DayMonthOverViewEntity. initReqAction repeats
 * the same request, and onViewClicked maps four ids to day or month history and detail screens.
 */
package com.belrilin.modules.fx.view.activity;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.fx.entity.DayMonthOverViewEntity;
import com.belrilin.modules.fx.interactor.OverviewView;
import com.belrilin.modules.fx.presenter.OverviewPresenter2;
import com.belrilin.modules.fx.view.adapter.DayMonthAdapter;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.common.utils.TimeUtils;
import com.lorridor.ui.widget.RmbLayout;
import com.lorridor.utils.UiHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的收益界面
 */
public class OverViewActivity extends MVPBaseActivity implements OverviewView {

    /**
     * Set by initializeInjector; onCreate uses it with no null check, so injection must already
     * have run.
     */
    @Inject
    OverviewPresenter2 presenter;
    @BindView(R.id.tv_total_text)
    TextView tvTotalText;
    @BindView(R.id.tv_total_num)
    RmbLayout tvTotalNum;
    @BindView(R.id.cur_month_title)
    TextView curMonthTitle;
    @BindView(R.id.cur_month_income)
    TextView curMonthIncome;
    @BindView(R.id.last_month_title)
    TextView lastMonthTitle;
    @BindView(R.id.last_month_income)
    TextView lastMonthIncome;
    @BindView(R.id.wait_title)
    TextView waitTitle;
    @BindView(R.id.wait_income)
    TextView waitIncome;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.recycler_today)
    RecyclerView recyclerToday;
    @BindView(R.id.recycler_month)
    RecyclerView recyclerMonth;
    @BindView(R.id.tv_today_detail)
    TextView tvTodayDetail;
    @BindView(R.id.tv_month_detail)
    TextView tvMonthDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTextTitle("我的收益");
        setRightBackground(R.drawable.ic_faq_black);
        // The right image in the title bar opens the help page through onHelpClicked.
        setRightImageOnclick(this::onHelpClicked);
        presenter.setView(this);
        presenter.loadOverview();
        // The underline flag is added to the existing paint flags, which are kept.
        tvTodayDetail.getPaint().setFlags(tvTodayDetail.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvMonthDetail.getPaint().setFlags(tvMonthDetail.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Opens the help page.
     *
     * @param view view
     */
    final void onHelpClicked(View view) {
        // Builds the address from the app-wide base URL plus a fixed relative path, using the base
        // context.
        UiHelper.openUrlFromContext(getBaseContext(), XsjApp.getInstance().getBaseUrl() + "h5/hsq/help");
    }

    @Override
    public void showOverview(DayMonthOverViewEntity overViewEntity) {
        // A null response leaves every view as it was.
        if (overViewEntity == null) {
            return;
        }

        String totalFee = overViewEntity.getTotalFee();
        // Strips every "¥" sign before handing the text to RmbLayout, e.g. "¥128.50" becomes
        // "128.50"; empty or sign-free text passes unchanged.
        if (!TextUtils.isEmpty(totalFee) && totalFee.contains("¥")) {
            totalFee = totalFee.replace("¥", "");
        }
        tvTotalNum.setNumText(totalFee);
        tvTotalText.setText(overViewEntity.getTotalFeeTtile());

        // Settlement data is used only when there are exactly three rows, read in order as current
        // month, last month and awaiting settlement; any other count leaves all three rows
        // untouched.
        if (overViewEntity.getSettle() != null
                && overViewEntity.getSettle().size() == 3) {
            List<String> curMonth = overViewEntity.getSettle().get(0);
            List<String> lastMonth = overViewEntity.getSettle().get(1);
            List<String> waitSettle = overViewEntity.getSettle().get(2);
            // Each row holds a title at index 0 and an amount at index 1; a row shorter than two
            // keeps its previous text while the other rows still update.
            if (curMonth != null && curMonth.size() >= 2) {
                curMonthTitle.setText(curMonth.get(0));
                curMonthIncome.setText(curMonth.get(1));
            }
            if (lastMonth != null && lastMonth.size() >= 2) {
                lastMonthTitle.setText(lastMonth.get(0));
                lastMonthIncome.setText(lastMonth.get(1));
            }
            if (waitSettle != null && waitSettle.size() >= 2) {
                waitTitle.setText(waitSettle.get(0));
                waitIncome.setText(waitSettle.get(1));
            }
        }

        // Null or empty tips hide the notice; otherwise the text is parsed as HTML before display.
        if (TextUtils.isEmpty(overViewEntity.getTips())) {
            tvNotice.setVisibility(View.GONE);
        } else {
            tvNotice.setVisibility(View.VISIBLE);
            tvNotice.setText(Html.fromHtml(overViewEntity.getTips()));
        }

        // Both grids get a new two-column layout manager and adapter on every call, so a later
        // response replaces the old grids instead of merging. Nested scrolling is switched off for
        // each grid.
        recyclerToday.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerToday.setNestedScrollingEnabled(false);
        DayMonthAdapter adapter = new DayMonthAdapter(this, overViewEntity.getToday());
        recyclerToday.setAdapter(adapter);

        recyclerMonth.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerMonth.setNestedScrollingEnabled(false);
        DayMonthAdapter monthAdapter = new DayMonthAdapter(this, overViewEntity.getThisMonth());
        recyclerMonth.setAdapter(monthAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initReqAction() {
        if (presenter != null) {
            presenter.loadOverview();
        }
    }

    @Override
    public void initializeInjector() {
        super.initializeInjector();
        getViewComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded in case injection never ran.
        if (null != presenter) {
            presenter.release();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fx_activity_new_overview;
    }

    @OnClick({R.id.tv_today_more, R.id.tv_today_detail, R.id.tv_month_detail, R.id.tv_month_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The "more" ids open history with an empty last argument, and the "detail" ids open
            // the detail screen for the current day or month string from TimeUtils.getCurrentDate.
            case R.id.tv_today_more:
                UiHelper.openFxOverviewHistory(this, "day", "");
                break;
            case R.id.tv_today_detail:
                UiHelper.openFxOverviewDetail((Context) this, "day", TimeUtils.getCurrentDate("day"));
                break;
            case R.id.tv_month_more:
                UiHelper.openFxOverviewHistory(this, "month", "");
                break;
            case R.id.tv_month_detail:
                UiHelper.openFxOverviewDetail((Context) this, "month", TimeUtils.getCurrentDate("month"));
                break;
        }
    }
}
