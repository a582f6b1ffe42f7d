/*
 * Shows the income detail for a day or month period and lets the user narrow it with a filter
 * panel. onCreate restores the period type and date, then asks the presenter for the filter
 * config. The presenter answers through showFilters, which puts a date filter at index 0, wires
 * the panel and sends the first detail request. Filter taps arrive as bus events in onReceiver.
 * Reset, confirm and showFilters all go through loadData, which turns the selected options into
 * query parameters; the result comes back through showDetail.
 */
package com.belrilin.modules.fx.view.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.event.BindEventBus;
import com.belrilin.modules.fx.entity.DayMonthOverViewDetailEntity;
import com.belrilin.modules.fx.interactor.OverviewDetailView;
import com.belrilin.modules.fx.presenter.OverviewDetailPresenter;
import com.belrilin.modules.fx.v2.bean.ConfigFilterBean;
import com.belrilin.modules.fx.v2.bean.ConfigOptionBean;
import com.belrilin.modules.fx.v2.bean.event.FilterChangeEvent;
import com.belrilin.modules.fx.v2.bean.event.FilterSelectEvent;
import com.belrilin.modules.fx.v2.bean.entity.ConfigEntity;
import com.belrilin.modules.fx.v2.view.adapter.FilterListAdapter;
import com.belrilin.modules.fx.view.adapter.DayMonthDetailAdapter;
import com.belrilin.utils.TimePickUtil;
import com.lvfq.pickerview.TimePickerView;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

@BindEventBus
public class OverViewDetailActivity extends MVPBaseActivity implements OverviewDetailView {
    @Inject
    OverviewDetailPresenter presenter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_income_title)
    TextView tvIncomeTitle;
    @BindView(R.id.tv_income_num)
    TextView tvIncomeNum;
    @BindView(R.id.tv_pay_title)
    TextView tvPayTitle;
    @BindView(R.id.tv_pay_num)
    TextView tvPayNum;
    @BindView(R.id.recycler_mine)
    RecyclerView recyclerMine;
    @BindView(R.id.tv_income_bounty)
    TextView tvIncomeBounty;
    @BindView(R.id.tv_pay_bounty)
    TextView tvPayBounty;
    @BindView(R.id.ll_main)
    LinearLayout filterPopWindow;

    /**
     * Created in initFilterList; it is non-null whenever filterList is, because showFilters sets
     * both before anything else reads them.
     */
    private FilterListAdapter filterAdapter;

    private static final String DAY_TYPE = "day";

    /**
     * The same map instance is cleared and refilled on every reset and build, so it only holds the
     * latest selection.
     */
    private Map<String, String> queryParams = new HashMap<>();
    private String fromType = "";
    private String date = "";
    /**
     * Index 0 is always the date filter built locally; the entries after it come from the server
     * config, so event filter indices count the date filter.
     */
    private List<ConfigFilterBean> filterList;
    private View shadowView;

    @Override
    public int getLayoutResId() {
        return R.layout.fx_overview_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);

        // Saved state wins over the intent; the intent extras are read only when both restored
        // values are empty.
        if (savedInstanceState != null) {
            fromType = savedInstanceState.getString("fromType");
            date = savedInstanceState.getString("bundle_date");
        }

        if (null != getIntent()) {
            if (TextUtils.isEmpty(fromType) && TextUtils.isEmpty(date)) {
                fromType = getIntent().getStringExtra("fromType");
                date = getIntent().getStringExtra("bundle_date");
            }
        }
        // Runs before the first save, so the trimmed date is what gets stored and restored.
        trimDate();
        setTextTitle("收益详情");
        setRightBackground(R.drawable.ic_faq_black);
        setRight2Background(R.drawable.ic_filter_44);
        setRightImageOnclick(v -> {
            UiHelper.openUrlFromContext(getBaseContext(), XsjApp.getInstance().getBaseUrl() + "h5/hsq/help");

        });
        setRightImage2Onclick(v -> {
            toggleFilterPopWindow(v);
        });
        filterPopWindow.setVisibility(View.GONE);
        // No detail request is made here; the first one is sent from showFilters once the config
        // arrives.
        presenter.loadConfig();
    }

    private void toggleFilterPopWindow(View v){
        if(null != filterPopWindow){
            if(filterPopWindow.getVisibility() == View.VISIBLE){
                filterPopWindow.setVisibility(View.GONE);
            }else{
                // Refreshes every row before the panel opens so it shows the current selection
                // state.
                if(null != filterAdapter){
                    filterAdapter.notifyDataSetChanged();
                }
                filterPopWindow.setVisibility(View.VISIBLE);
            }
        }

    }

    // Non-day views use only the year-month part of the date
    private void trimDate() {
        // A null fromType throws inside this try, and the catch leaves the date as it was.
        try {
            if (TextUtils.isEmpty(date) || fromType.equals(DAY_TYPE)) {
                return;
            }
            // Only a value with more than two dash-separated parts is cut at its last dash, so
            // yyyy-MM-dd becomes yyyy-MM while a yyyy-MM value stays unchanged.
            if (date.split("-").length > 2) {
                date = date.substring(0, date.lastIndexOf("-"));
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putString("fromType", fromType);
            outState.putString("bundle_date", date);
        }
        super.onSaveInstanceState(outState);
    }

    private void loadData() {
        // Without a type or a date no request is sent, so the panel's date option must be filled
        // first.
        if (TextUtils.isEmpty(fromType) || TextUtils.isEmpty(date)) {
            return;
        }
        presenter.loadDetail(buildQueryParams());
    }

    private void showDatePicker() {
        TimePickerView.Type type;
        String format = "yyyy-MM";
        // The picker's precision and output format follow the period type, and the current date is
        // passed in as its starting value.
        if (fromType.equals(DAY_TYPE)) {
            type = TimePickerView.Type.YEAR_MONTH_DAY;
            format = "yyyy-MM-dd";
        } else {
            type = TimePickerView.Type.YEAR_MONTH;
        }
        TimePickUtil.showTimePicker(this, type, format, date, new TimePickUtil.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String date) {

                onDateSelected(date);
            }
        });
    }

    /**
     * Only stores the pick and rewrites the single date option; the detail reloads when the user
     * confirms.
     */
    private void onDateSelected(String date) {
        this.date = date;

        if(null != filterList){
            filterList.get(0).getOptions().get(0).setName(this.date);
            filterList.get(0).getOptions().get(0).setValue(this.date);
            filterList.get(0).getOptions().get(0).setSelected(true);
            filterAdapter.notifyItemChanged(0);
        }
    }

    @Override
    public void showDetail(DayMonthOverViewDetailEntity data) {
        if (null == data) {
            return;
        }
        tvTitle.setText(data.getTitle());

        // The header changes only when estimate has exactly two rows, income first and pay second;
        // each row is title, number, then an optional bounty text.
        if (data.getEstimate() != null && data.getEstimate().size() == 2) {
            List<String> incomeStat = data.getEstimate().get(0);
            List<String> payStat = data.getEstimate().get(1);
            if (incomeStat != null) {
                if (incomeStat.size() == 2) {
                    tvIncomeTitle.setText(incomeStat.get(0));
                    tvIncomeNum.setText(incomeStat.get(1));
                    tvIncomeBounty.setVisibility(View.GONE);
                } else if (incomeStat.size() > 2) {
                    tvIncomeTitle.setText(incomeStat.get(0));
                    tvIncomeNum.setText(incomeStat.get(1));
                    if (!TextUtils.isEmpty(incomeStat.get(2))) {
                        tvIncomeBounty.setVisibility(View.VISIBLE);
                        tvIncomeBounty.setText(incomeStat.get(2));
                    }else{
                        tvIncomeBounty.setVisibility(View.GONE);
                    }
                } else {
                    tvIncomeBounty.setVisibility(View.GONE);
                }
            }

            if (payStat != null) {
                if (payStat.size() == 2) {
                    tvPayTitle.setText(payStat.get(0));
                    tvPayNum.setText(payStat.get(1));
                    tvPayBounty.setVisibility(View.GONE);
                } else if (payStat.size() > 2) {
                    tvPayTitle.setText(payStat.get(0));
                    tvPayNum.setText(payStat.get(1));
                    if (!TextUtils.isEmpty(payStat.get(2))) {
                        tvPayBounty.setVisibility(View.VISIBLE);
                        tvPayBounty.setText(payStat.get(2));
                    }else{
                        tvPayBounty.setVisibility(View.GONE);
                    }
                } else {
                    tvPayBounty.setVisibility(View.GONE);
                }
            }
        }

        // A new adapter is built on every call, so each response replaces the whole list.
        recyclerMine.setLayoutManager(new LinearLayoutManager(this));
        recyclerMine.setNestedScrollingEnabled(false);
        DayMonthDetailAdapter adapter = new DayMonthDetailAdapter(this, data.getMine());
        recyclerMine.setAdapter(adapter);
    }

    @Override
    public void showFilters(ConfigEntity configEntity) {
        // A missing config still gets an empty list, so the date filter is always present and the
        // request still goes out.
        if (configEntity == null || configEntity.getFilters() == null) {
            configEntity = new ConfigEntity();
            filterList = new ArrayList<>();
            configEntity.setFilters(filterList);
        }
        filterList = configEntity.getFilters();
        // Inserting at the front shifts every server filter up by one index.
        filterList.add(0, buildDateFilter());
        resetFilterSelection();
        initFilterList();
        loadData();
    }


    private void resetFilterSelection() {
        queryParams.clear();
        if (filterList != null) {
            // The date option counts as selected only when a date exists, so an empty date adds no
            // date parameter.
            filterList.get(0).getOptions().get(0).setSelected(!TextUtils.isEmpty(date));
            if(filterList.size() > 1){
                for (int i = 1; i < filterList.size(); i++) {
                    for (int j = 0; j < filterList.get(i).getOptions().size(); j++) {
                        // Each server filter falls back to its first option, and that option
                        // counts as selected.
                        filterList.get(i).getOptions().get(j).setSelected(j == 0);
                    }
                }
            }
            if(null != filterAdapter){
                filterAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initFilterList() {
        shadowView = findViewById(R.id.shad_view);
        shadowView.setOnClickListener(v->{
            closeFilterPopWindow(v);
        });
        filterAdapter = new FilterListAdapter(this, filterList);
        filterAdapter.setFirstRowWide(true);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        findViewById(R.id.btn_reset).setOnClickListener(v->{
            onResetClick(v);
        });
        findViewById(R.id.btn_confirm).setOnClickListener(v->{
            onConfirmClick(v);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(filterAdapter);
    }

    private void closeFilterPopWindow(View v){
        if(filterPopWindow != null){
            filterPopWindow.setVisibility(View.GONE);
        }
    }


    private void onResetClick(View view) {
        // Selections are reset but the chosen date is kept, since the date option's name and value
        // are left as they are.
        resetFilterSelection();
        loadData();
        filterPopWindow.setVisibility(View.GONE);
    }

    private void onConfirmClick(View view) {
        loadData();
        filterPopWindow.setVisibility(View.GONE);
    }

    private Map<String, String> buildQueryParams() {
        queryParams.clear();
        if (filterList != null) {
            // A filter with several selected options keeps only the last one's value, because each
            // put overwrites the same key.
            for (ConfigFilterBean filterBean : filterList) {
                for (ConfigOptionBean optionBean : filterBean.getOptions()) {
                    if (optionBean.isSelected()) {
                        queryParams.put(filterBean.getQueryName(), optionBean.getValue());
                    }
                }
            }
        }
        // Put last, so "type" always carries fromType even if a filter uses that query name; with
        // a date D and option V picked under query name q, the map is {date: D, q: V, type:
        // fromType}.
        queryParams.put("type", fromType);
        return queryParams;
    }

    @Override
    public void initReqAction() {

    }

    private ConfigFilterBean buildDateFilter() {
        List<ConfigOptionBean> options = new ArrayList<>();
        // Without a date the single option shows a placeholder label and has an empty value.
        if (!TextUtils.isEmpty(date)) {
            options.add(new ConfigOptionBean(date, date));
        } else {
            options.add(new ConfigOptionBean("选择日期", ""));
        }
        return new ConfigFilterBean("日期", "date", options);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
    }

    @Subscribe
    public void onReceiver(Object object) {
        // Events that arrive while the activity is stopped are dropped.
        if (mIsStop) {
            return;
        }
        if (object instanceof FilterSelectEvent) {
            FilterSelectEvent filterSelectEvent = (FilterSelectEvent) object;
            // A tap on filter 0 opens the picker instead of changing the selection.
            if(filterSelectEvent.getFilterIndex() == 0){
                showDatePicker();
            }else{
                List<ConfigOptionBean> options = filterList.get(filterSelectEvent.getFilterIndex()).getOptions();
                for (int i = 0; i < options.size(); i++) {
                    // Single choice: only the tapped option stays selected in that filter, and
                    // only that row is redrawn.
                    options.get(i).setSelected(i == filterSelectEvent.getOptionIndex());
                }
                filterAdapter.notifyItemChanged(filterSelectEvent.getFilterIndex());
            }
        } else if (object instanceof FilterChangeEvent) {
            FilterChangeEvent filterChangeEvent = (FilterChangeEvent) object;
            // Change events matter only for the date filter.
            if(filterChangeEvent.getFilterIndex() == 0){
                showDatePicker();
            }
        }
    }

    @Override
    public void initializeInjector() {
        super.initializeInjector();
        // The presenter is injected here; onCreate uses it right after super.onCreate, so
        // injection must already be done by then.
        getViewComponent().inject(this);
    }

}
