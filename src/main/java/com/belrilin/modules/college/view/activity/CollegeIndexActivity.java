/*
 * Shows the college home: a pull-to-refresh list whose header carries banners, hot menus and
 * messages, followed by a recommended item and paged courses. The first page is requested on
 * create, on pull and on initReqAction, and showIndex replaces the data with it. loadMore asks for
 * the page after the stored cursor, and showMoreIndex appends that page. The cursor and end flag
 * from each response drive the next request.
 */
package com.belrilin.modules.college.view.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.college.bean.CollegeIndexResp;
import com.belrilin.modules.college.bean.CollegeItemBean;
import com.belrilin.modules.college.contract.CollegeIndexContract;
import com.belrilin.modules.college.model.CollegeIndexModel;
import com.belrilin.modules.college.presenter.CollegeIndexPresenter;
import com.belrilin.modules.college.view.adapter.CollegeItemAdapter;
import com.lorridor.R;
import com.lorridor.utils.UiHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class CollegeIndexActivity extends MVPBaseActivity implements CollegeIndexContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;
    private CollegeItemAdapter adapter;
    private CollegeIndexContract.Presenter presenter;
    /**
     * Paging token taken from the last response's getWp() and sent by loadNextPage; it is null
     * until the first page arrives.
     */
    private String cursor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageId("1083");
        presenter = new CollegeIndexPresenter(this, new CollegeIndexModel());
        // recyclerView is read right after super.onCreate, so the base class must have set the
        // layout and bound the views by this point.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CollegeItemAdapter(this);
        adapter.setOnLoadMoreListener(new CollegeIndexLoadMoreListener(this));
        recyclerView.setAdapter(adapter);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            // Pull to refresh only when the list is scrolled to the top
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // && binds tighter than ||, so refresh is allowed with no adapter, with no
                // children, or when the first visible item is position 0 with its top at 0; a list
                // scrolled up even slightly, say top -20, refuses the pull.
                return adapter == null
                        || layoutManager.getChildCount() == 0
                        || layoutManager.findFirstVisibleItemPosition() == 0 && layoutManager.getChildCount() > 0 && layoutManager.getChildAt(0).getTop() == 0;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                loadFirstPage();
            }
        });
        loadFirstPage();
    }

    private void loadFirstPage() {
        presenter.loadIndex();
    }

    private void loadNextPage() {
        presenter.loadIndexPage(cursor);
    }

    @Override
    public void showIndex(CollegeIndexResp resp) {
        // Ends the refresh animation before anything else, so a null response still stops the
        // spinner.
        ptrFrameLayout.refreshComplete();
        if (resp != null) {
            List<CollegeItemBean> items = new ArrayList<>();
            if (resp.getRecCollegeItemBean() != null) {
                // The recommended item is flagged and put at the front, so the list holds that
                // item followed by the courses.
                resp.getRecCollegeItemBean().setRec(true);
                items.add(resp.getRecCollegeItemBean());
            }
            if (resp.getCourseList() != null && resp.getCourseList().size() > 0) {
                items.addAll(resp.getCourseList());
            }
            adapter.setBanners(resp.getSlideBanners());
            adapter.setHotMenus(resp.getHotMenuBeans());
            adapter.setMessage(resp.getMessageBean());
            adapter.setItems(items);
            adapter.setEnd(resp.isEnd());
            cursor = resp.getWp();
            // All setters run before this single notifyDataSetChanged, so the list redraws once
            // with header and items in step.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMoreIndex(CollegeIndexResp resp) {
        // Adds the page's courses after the existing ones and leaves the header parts as they
        // were.
        adapter.appendItems(resp.getCourseList());
        adapter.setEnd(resp.isEnd());
        cursor = resp.getWp();
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_college_index;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clearDisposables();
        }
    }

    @Override
    public void initReqAction() {
        loadFirstPage();

    }

    final void loadMore() {
        loadNextPage();
    }

    @OnClick({R.id.iv_search_back, R.id.et_search_key, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_back:
                finish();
                break;
            case R.id.et_search_key:
            case R.id.tv_search:
                UiHelper.openCollegeSearch((Context) this);
                break;
        }
    }
}
