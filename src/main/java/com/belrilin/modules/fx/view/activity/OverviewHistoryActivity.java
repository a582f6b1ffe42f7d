/*
 * Lists past overview entries for a day or month period and reloads them when the user picks
 * another date. onCreate restores the period type and date from saved state or, failing that, from
 * the intent, then sends the first request. The calendar button opens a picker whose precision
 * follows the type, and each pick stores the date and asks the presenter again. The presenter's
 * result comes back through showHistory, which either fills the list with a new adapter or shows
 * the empty view.
 */
package com.belrilin.modules.fx.view.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.fx.entity.DayMonthOverViewHistoryEntity;
import com.belrilin.modules.fx.interactor.OverviewHistoryView;
import com.belrilin.modules.fx.presenter.OverviewHistoryPresenter;
import com.belrilin.modules.fx.view.adapter.DayMonthHistoryAdapter;
import com.belrilin.utils.TimePickUtil;
import com.lvfq.pickerview.TimePickerView;
import com.lorridor.R;

import javax.inject.Inject;

public class OverviewHistoryActivity extends MVPBaseActivity implements OverviewHistoryView {
    @Inject
    OverviewHistoryPresenter presenter;
    private RecyclerView recyclerView;
    private LinearLayout emptyView;


    private static final String DAY_TYPE = "day";
    private static final String MONTH_TYPE = "month";

    private String fromType = "";
    private String date = "";

    @Override
    public int getLayoutResId() {
        return R.layout.fx_activity_overview_history;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);

        if (savedInstanceState != null) {
            fromType = savedInstanceState.getString("fromType");
            date = savedInstanceState.getString("bundle_date");
        }

        // Intent extras are read only when both saved values are empty, so a restored state is
        // never overwritten.
        if (null != getIntent()) {
            if (TextUtils.isEmpty(fromType) && TextUtils.isEmpty(date)) {
                fromType = getIntent().getStringExtra("fromType");
                date = getIntent().getStringExtra("bundle_date");
            }
        }
        setTextTitle("历史概况");
        setRightBackground(R.drawable.ic_calendar);
        setRightImageOnclick(v -> {
            showDatePicker();
        });
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        emptyView = (LinearLayout) findViewById(R.id.ll_empty);
        // The adapter is attached later, by showHistory.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadHistory();
    }

    private void loadHistory() {
        // Only the type is required; an empty date is passed on to the presenter as it is.
        if(TextUtils.isEmpty(fromType)){
            return;
        }
        presenter.loadHistory(fromType,date);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void showHistory(DayMonthOverViewHistoryEntity data) {
        // On a null, missing or empty list the current adapter is left attached, and the empty
        // view is shown over it.
        if(data == null || data.getList() == null || data.getList().size() == 0){
            emptyView.setVisibility(View.VISIBLE);
            // consumes clicks on the empty view
            emptyView.setOnClickListener(v->{
            });
            return;
        }
        emptyView.setVisibility(View.GONE);
        // The type is passed to the adapter along with the rows, so it can format them for day or
        // month.
        DayMonthHistoryAdapter adapter = new DayMonthHistoryAdapter(this, data.getList(),fromType);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putString("fromType", fromType);
            outState.putString("bundle_date", date);
        }
        super.onSaveInstanceState(outState);
    }

    private void showDatePicker(){
        TimePickerView.Type type;
        String format = "yyyy-MM";
        // Day history picks a full date; every other type picks only year and month.
        if(fromType.equals(DAY_TYPE)){
            type = TimePickerView.Type.YEAR_MONTH_DAY;
            format = "yyyy-MM-dd";
        }else{
            type = TimePickerView.Type.YEAR_MONTH;
        }
        TimePickUtil.showTimePicker(this, type, format, date, new TimePickUtil.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String date) {
                onDateSelected(date);
            }
        });
    }

    private void onDateSelected(String date) {
        // Each pick triggers a new request straight away, with no confirm step.
        this.date = date;
        loadHistory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
    }

    @Override
    public void initializeInjector() {
        super.initializeInjector();
        getViewComponent().inject(this);
    }

}
