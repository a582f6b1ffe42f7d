/*
 * Shows an income ranking in a vertical RecyclerView with two tabs: a one-day list and a seven-day
 * list. onCreate binds the views, selects the day range, sets up the layout manager and fetches
 * both lists in one request. The response caches them in dayList and weekList, and updateAdapter
 * shows the list that rangeType points to. Tapping a tab restyles both tabs, flips rangeType and
 * calls updateAdapter again, so switching reuses the cached lists with no new request. The methods
 * with logic first ask PatchProxy whether a hot patch is registered in changeRedirect, and if so
 * they run the patch instead of their own body.
 */
package com.lorridor.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.umeng.analytics.MobclickAgent;
import com.lorridor.R;
import com.lorridor.adapter.IncomeListAdapter;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.InComeBean;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.IncomeListResp;

import java.util.List;

public class IncomeListActivity extends BaseActivity {

    /**
     * Hot-patch hook read by PatchProxy; while it holds no patch for a method, that method runs
     * its own body.
     */
    public static ChangeQuickRedirect changeRedirect;

    /**
     * These are the values stored in rangeType to pick a list. onClick writes the same numbers as
     * the literals 1 and 7, so changing these means changing those too.
     */
    private final int dayRangeType = 1;
    private final int weekRangeType = 7;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_today)
    TextView tvToday;

    @BindView(R.id.tv_7day)
    TextView tv7Day;

    private LinearLayoutManager layoutManager;
    /**
     * Tracks which tab is selected. onCreate sets it to dayRangeType before the first response
     * arrives, so the first updateAdapter shows the one-day list.
     */
    private int rangeType;

    /**
     * Both lists come from the same response and are replaced together on each successful fetch;
     * they stay null until the first one.
     */
    private List<InComeBean> dayList;
    private List<InComeBean> weekList;

    private IncomeListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // When a patch is registered for this method, the patched version runs and nothing in the
        // else branch does.
        if(PatchProxy.isSupport(new Object[]{savedInstanceState},this,changeRedirect,false,6418,new Class[]{Bundle.class},Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{savedInstanceState},this,changeRedirect,false,6418,new Class[]{Bundle.class},Void.TYPE);
        }else {
            super.onCreate(savedInstanceState);
            // The views must be bound before initRecyclerView touches recyclerView.
            ButterKnife.bind(IncomeListActivity.this);
            rangeType = dayRangeType;
            setTextTitle("收入榜单");
            MobclickAgent.onEvent(getBaseContext(),"income_click");
            initRecyclerView();
            // The lists are fetched once here; initReqAction can fetch them again later.
            requestIncomeList();
        }
    }

    /**
     * Base-class hook that fetches both lists again. rangeType is left as it is, so the same tab
     * is redrawn with fresh data.
     */
    @Override
    public void initReqAction() {
        if(PatchProxy.isSupport(new Object[0],this,changeRedirect,false,6419,new Class[0],Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0],this,changeRedirect,false,6419,new Class[0],Void.TYPE);
        }else {
            requestIncomeList();
        }

    }

    @Override
    public boolean setRealBar() {
        return false;
    }

    private void initRecyclerView() {
        if(PatchProxy.isSupport(new Object[0],this, changeRedirect,false,6420,new Class[0],Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0],this,changeRedirect,false,6420,new Class[0],Void.TYPE);
        }else {
            layoutManager = new LinearLayoutManager(getBaseContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    private void requestIncomeList() {
        if(PatchProxy.isSupport(new Object[0],this,changeRedirect,false,6421,new Class[0],Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0],this,changeRedirect,false,6421,new Class[0],Void.TYPE);
        }else {
            // One GET with no parameters returns both rankings.
            NetworkClient.getInstance().get(547, IncomeListResp.class, new NetworkCallback() {
                @Override
                public void onResponse(boolean isOk, Object netBaseData) {

                    if(PatchProxy.isSupport(new Object[]{new Byte(isOk ? (byte) 1 : (byte) 0),netBaseData},this,changeRedirect,false,6424,new Class[]{boolean.class,Object.class},Void.TYPE)) {
                        PatchProxy.accessDispatchVoid(new Object[]{new Byte(isOk ? (byte) 1 : (byte) 0),netBaseData},this,changeRedirect,false,6424,new Class[]{boolean.class,Object.class},Void.TYPE);
                    }else {
                        // Drops the response if the activity is already destroyed, so no view is
                        // touched after teardown.
                        if(mIsDestroy) {
                            return;
                        }
                        if(isOk) {
                            hideNetErrorCover();
                            IncomeListResp resp = (IncomeListResp) netBaseData;
                            // Both cached lists are updated at once, whichever tab is showing, so
                            // a later tab switch needs no request.
                            dayList = resp.getDayRamk();
                            weekList = resp.getWeekRamk();
                            updateAdapter();
                        }else{
                            // On failure the error cover is shown and the text of netBaseData is
                            // toasted; the cached lists are kept as they were.
                            showNetErrorCover();
                            showToast(netBaseData.toString());
                        }
                    }
                }
            });
        }
    }

    /**
     * Builds a fresh adapter for the selected list on each call instead of swapping data in the
     * old one. Example: rangeType 7 with a weekList of 3 items builds an adapter over those 3 and
     * shows them, even if dayList holds 10.
     */
    private void updateAdapter() {

        if(PatchProxy.isSupport(new Object[0],this,changeRedirect,false,6422,new Class[0],Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0],this,changeRedirect,false,6422,new Class[0],Void.TYPE);
        }else {
            adapter = null;
            if(rangeType == dayRangeType) {
                if(dayList != null && dayList.size() > 0) {
                    adapter = new IncomeListAdapter(getBaseContext(),dayList);
                }
            }else {
                if(weekList != null && weekList.size() > 0) {
                    adapter = new IncomeListAdapter(getBaseContext(),weekList);
                }

            }
            // adapter is null when the current list is null or empty, and in that case the
            // RecyclerView is left without one.
            recyclerView.setAdapter(adapter);
            if(adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_income_list;
    }

    /**
     * Acts only on a real switch: tapping the tab that is already selected changes nothing. Each
     * switch swaps the bordered background and the two text colors, sets rangeType, and redraws
     * from the cached lists without a network call.
     */
    @OnClick({R.id.tv_today, R.id.tv_7day})
    public void onClick(View view) {

        if(PatchProxy.isSupport(new Object[] {view},this,changeRedirect,false,6423,new Class[] {View.class},Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{view},this,changeRedirect,false,6423,new Class[] {View.class},Void.TYPE);
        }else {
            switch (view.getId()) {

                case R.id.tv_today:
                    if(rangeType == weekRangeType) {
                        tv7Day.setBackground(null);
                        tvToday.setBackground(getResources().getDrawable(R.drawable.border_income_left));
                        tvToday.setTextColor(getResources().getColor(R.color.text_color_23));
                        tv7Day.setTextColor(getResources().getColor(R.color.text_color_5));
                        // This literal is the same value as dayRangeType.
                        rangeType = 1;
                        updateAdapter();
                    }
                    break;
                case R.id.tv_7day:
                    if(rangeType == dayRangeType) {
                        tv7Day.setBackground(getResources().getDrawable(R.drawable.border_income_right));
                        tvToday.setBackground(null);
                        tvToday.setTextColor(getResources().getColor(R.color.text_color_5));
                        tv7Day.setTextColor(getResources().getColor(R.color.text_color_23));
                        // This literal is the same value as weekRangeType.
                        rangeType = 7;
                        updateAdapter();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }
}
