/*
 * Shows the college home page as a full activity with no toolbar: a pull-to-refresh list whose
 * adapter holds banners, hot menus, a message and course items. onCreate builds the presenter and
 * the list, then requests the first page. Pull-to-refresh repeats that request, and reaching the
 * list end asks for the next page with the cursor kept from the last response. Results come back
 * through setIndexData, which replaces everything, and setMoreIndexData, which appends courses;
 * the presenter is disposed in onDestroy.
 */
package com.lorridor.module.college.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorridor.hs_business_module.base.BaseModuleActivity;
import com.lorridor.module.college.R;
import com.lorridor.module.college.bean.CollegeIndexResp;
import com.lorridor.module.college.bean.CollegeItemBean;
import com.lorridor.module.college.contract.CollegeIndexContract;
import com.lorridor.module.college.view.adapter.CollegeItemAdapter;
import com.lorridor.uicomoponent.refreshlayout.HsRefreshLayout;
import com.lorridor.uicomoponent.refreshlayout.RefreshRecyclerHandler;

import com.lorridor.module.college.model.CollegeIndexModel;
import com.lorridor.module.college.presenter.CollegeIndexPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商学院首页
 */
public class CollegeIndexActivity extends BaseModuleActivity implements CollegeIndexContract.View {

    public HsRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public CollegeItemAdapter adapter;
    /**
     * Holds the wp value of the last response; loadMore sends it to fetch the following page.
     */
    public String nextCursor;
    public CollegeIndexContract.Presenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.college_activity_college_index;
    }

    @Override
    public View getStatusBar() {
        return findViewById(R.id.status_bar);
    }

    @Override
    public void initReqAction() {
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any loadData call below, since those calls dereference the presenter.
        presenter = new CollegeIndexPresenter(this, new CollegeIndexModel());
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.ptr_frame_layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CollegeItemAdapter(this);
        adapter.setLoadMoreListener(
                () -> loadMore()
        );
        recyclerView.setAdapter(adapter);
        refreshLayout.setPtrHandler(new RefreshRecyclerHandler(recyclerView){
            @Override
            public void onRefreshBegin(HsRefreshLayout frame) {
                loadData();
            }
        });
        loadData();
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public String returnPageName() {
        return "商学院";
    }

    private void loadData(){
        presenter.loadData();
    }

    private void loadMore(){
        presenter.loadMore(nextCursor);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter != null){
            presenter.dispose();
        }
    }

    @Override
    public void setIndexData(CollegeIndexResp resp) {
        // Ends the refresh animation before the null check, so a null response still stops it.
        refreshLayout.refreshComplete();
        if(resp == null){
            return;
        }
        List<CollegeItemBean> items = new ArrayList<>();
        // The recommended item is marked and put ahead of the courses; with a recommendation and 2
        // courses the list holds 3 items.
        if(resp.getRecCollegeItemBean() != null){
            resp.getRecCollegeItemBean().setRec(true);
            items.add(resp.getRecCollegeItemBean());
        }
        if(resp.getCourseList() != null && resp.getCourseList().size() > 0){
            items.addAll(resp.getCourseList());
        }
        adapter.setBanners(resp.getSlideBanners());
        adapter.setHotMenus(resp.getHotMenuBeans());
        adapter.updateMessage(resp.getMessageBean());
        adapter.setItems(items);
        adapter.setHasMore(!resp.isEnd());
        this.nextCursor = resp.getWp();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setMoreIndexData(CollegeIndexResp resp) {
        // Only courses are appended; the header content from the first page is kept, and the
        // cursor moves to the new response's wp.
        adapter.appendItems(resp.getCourseList());
        adapter.setHasMore(!resp.isEnd());
        this.nextCursor = resp.getWp();
        adapter.notifyDataSetChanged();
    }
}
