/*
 * Shows the college home page as an embeddable fragment: a pull-to-refresh list whose adapter
 * holds banners, hot menus, a message and course items. The first view creation or a refresh asks
 * the presenter for the first page, which comes back through setIndexData. Reaching the list end
 * asks for the next page using the wp cursor saved from the previous response, and that page comes
 * back through setMoreIndexData. The presenter is created in onCreate, before onCreateView uses
 * it, and is disposed in onDestroy.
 */
package com.lorridor.module.college.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorridor.hs_business_module.base.BaseModuleFragment;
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

public class CollegeChildFragment extends BaseModuleFragment implements CollegeIndexContract.View {

    public HsRefreshLayout ptrFrameLayout;
    public RecyclerView recyclerView;
    public CollegeItemAdapter adapter;
    /**
     * Inflated once and kept across view recreation so the list and its data survive.
     */
    public View rootView;

    /**
     * Cursor from the last response; passed to loadMore to fetch the page that follows it.
     */
    public String wp;
    public CollegeIndexContract.Presenter presenter;

    @Override
    public void initReqAction() {
        loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CollegeIndexPresenter(this, new CollegeIndexModel());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first creation builds the views and loads data; later calls reuse the kept view
        // without reloading.
        if(rootView == null){
            rootView = inflater.inflate(R.layout.college_activity_college_index, container, false);
            recyclerView = rootView.findViewById(R.id.recycler_view);
            ptrFrameLayout = rootView.findViewById(R.id.ptr_frame_layout);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter = new CollegeItemAdapter(getActivity());
            adapter.setLoadMoreListener(
                    () -> loadMore()
            );
            recyclerView.setAdapter(adapter);
            ptrFrameLayout.setPtrHandler(new RefreshRecyclerHandler(recyclerView){
                @Override
                public void onRefreshBegin(HsRefreshLayout frame) {
                    loadData();
                }
            });
            loadData();
        }else {
            // A kept view may still be attached to its old parent; detaching it lets the framework
            // add it again without the child-already-has-a-parent error.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    private void loadData(){
        presenter.loadData();
    }

    private void loadMore(){
        presenter.loadMore(wp);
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
        // Stops the refresh spinner before the null check, so it ends even when the response is
        // null.
        ptrFrameLayout.refreshComplete();
        if(resp == null){
            return;
        }
        List<CollegeItemBean> items = new ArrayList<>();
        // The recommended item is flagged and placed first, followed by the course list; for
        // example, a recommendation plus 3 courses yields 4 items.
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
        // More pages are offered only while the response is not at its end.
        adapter.setHasMore(!resp.isEnd());
        this.wp = resp.getWp();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setMoreIndexData(CollegeIndexResp resp) {
        // Appends only the course list; the banners, menus and recommendation from the first page
        // stay as they are.
        adapter.appendItems(resp.getCourseList());
        adapter.setHasMore(!resp.isEnd());
        this.wp = resp.getWp();
        adapter.notifyDataSetChanged();
    }
}
