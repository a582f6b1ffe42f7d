/*
 * Shows one time period of overview statistics as a vertical list. The host supplies the data
 * beans with setData and picks the period with setTimeId, and both must happen before the view is
 * created. On the first view creation, loadData pulls that period's personal and team entries out
 * of the main bean, and out of the optional second bean when it is present. It tags them and hands
 * both lists to OverViewItemAdapter. The inflated root view and the adapter are kept when the view
 * is recreated, so the list is built only once.
 */
package com.lorridor.fragment.fx;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.lorridor.adapter.OverViewItemAdapter;
import com.lorridor.base.BaseFragment;
import com.lorridor.base.OverViewTotalBean;
import com.lorridor.bean.OverviewBean;
import com.lorridor.bean.OverviewItemBean;

import java.util.ArrayList;
import java.util.List;

public class FxOverviewListFragment extends BaseFragment {

    /**
     * Cached so that a recreated view reuses the same layout instead of inflating it again.
     */
    private View rootView;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private boolean isLoading;
    private OverViewItemAdapter adapter;
    private OverViewTotalBean totalBean;
    private OverviewBean bean;
    private List<OverviewItemBean> list;
    private List<OverviewItemBean> zyList;
    private OverviewBean zyBean;

    /**
     * Holds one more than the value given to setTimeId. The values 1 to 4 select today, this
     * month, last month and last month's settlement in loadData.
     */
    private int timeId;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_overview_list, container, false);
        } else {
            // A reused root view may still be attached to its old container. A view can have only
            // one parent, so it is detached before it is returned again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        ButterKnife.bind(this, rootView);

        initViews();

        // Only loadData creates the adapter, so the list is built on the first view creation, and
        // a reused root view keeps the RecyclerView that already holds the adapter.
        if (adapter == null) {
            loadData();
        }

        return rootView;
    }

    public void setData(OverViewTotalBean totalBean, OverviewBean bean, OverviewBean zyBean) {
        this.bean = bean;
        this.zyBean = zyBean;
        this.totalBean = totalBean;
    }

    /**
     * Shifts a zero-based index to the 1-based ids that loadData checks. For example, setTimeId(2)
     * stores 3, which selects the last-month entries.
     */
    public void setTimeId(int timeId) {
        this.timeId = timeId + 1;
    }

    @Override
    public void initReqAction() {

    }

    private void initViews() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Requires setData to have been called with a non-null main bean, because its mine and team
     * counts are read for the chosen period. A timeId outside 1 to 4 leaves both lists empty but
     * still installs an adapter.
     */
    private void loadData() {
        list = new ArrayList<>();
        zyList = new ArrayList<>();
        if (timeId == 1) {
            // Type 1 marks the personal entry and type 2 the team entry. The second bean's entries
            // are added in the same personal-then-team order but are not tagged.
            bean.getMineCount().getToday().setType(1);
            bean.getTeamCount().getToday().setType(2);
            list.add(bean.getMineCount().getToday());
            list.add(bean.getTeamCount().getToday());

            if (zyBean != null) {
                zyList.add(zyBean.getMineCount().getToday());
                zyList.add(zyBean.getTeamCount().getToday());
            }
        } else if (timeId == 2) {

            bean.getMineCount().getMonth().setType(1);
            bean.getTeamCount().getMonth().setType(2);
            list.add(bean.getMineCount().getMonth());
            list.add(bean.getTeamCount().getMonth());

            if (zyBean != null) {
                zyList.add(zyBean.getMineCount().getMonth());
                zyList.add(zyBean.getTeamCount().getMonth());
            }
        } else if (timeId == 3) {
            bean.getMineCount().getLastMonth().setType(1);
            bean.getTeamCount().getLastMonth().setType(2);
            list.add(bean.getMineCount().getLastMonth());
            list.add(bean.getTeamCount().getLastMonth());

            if (zyBean != null) {
                zyList.add(zyBean.getMineCount().getLastMonth());
                zyList.add(zyBean.getTeamCount().getLastMonth());
            }
        } else if (timeId == 4) {
            bean.getMineCount().getLastMonthSettle().setType(1);
            bean.getTeamCount().getLastMonthSettle().setType(2);
            list.add(bean.getMineCount().getLastMonthSettle());
            list.add(bean.getTeamCount().getLastMonthSettle());

            if (zyBean != null) {
                zyList.add(zyBean.getMineCount().getLastMonthSettle());
                zyList.add(zyBean.getTeamCount().getLastMonthSettle());
            }
        }
        adapter = new OverViewItemAdapter(getContext());

        // Both lists go to the adapter together with the total bean, the main bean and the period
        // id.
        adapter.setData(totalBean, bean, list, zyList, timeId);

        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


}
