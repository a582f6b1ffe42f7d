/*
 * Shows a paged, pull-to-refresh list of courses for one group, fetched through
 * CourseListPresenter, and loads the first page lazily. onCreate reads the groupId, cid and
 * courseSource arguments and builds the presenter, while onCreateView inflates once and hands back
 * the same rootView on later calls. Pull-to-refresh and the first load call loadList, and
 * scrolling near the bottom calls loadMoreList with the wp value saved from the last page. The
 * presenter answers through setListData, setMoreListData or showError, and each of these closes
 * the refresh header.
 */
package com.lorridor.module.college.view.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorridor.hs_business_module.base.BaseModuleFragment;
import com.lorridor.module.college.R;
import com.lorridor.module.college.bean.CourseListResp;
import com.lorridor.module.college.contract.CourseListContract;
import com.lorridor.module.college.view.adapter.CourseItemAdapter;
import com.lorridor.uicomoponent.refreshlayout.HsRefreshLayout;
import com.lorridor.uicomoponent.refreshlayout.RefreshRecyclerHandler;

import com.lorridor.module.college.model.CourseListModel;
import com.lorridor.module.college.presenter.CourseListPresenter;
import com.lorridor.common.utils.DisplayUtils;

/**
 * 学院课程列表
 */
public class CourseListFragment extends BaseModuleFragment implements CourseListContract.View {

    public String cid;
    public String groupId;
    /**
     * The default "1" only survives when the fragment has no arguments; otherwise onCreate
     * overwrites it from the Bundle, even with null.
     */
    public String courseSource = "1";
    /**
     * Saved from the latest non-empty response and sent back on the next loadMoreList call;
     * loadList sends an empty string in its place.
     */
    public String wp;

    /**
     * Kept after the first inflate so that a recreated view hierarchy reuses the same tree and
     * adapter instead of rebuilding them.
     */
    public View rootView;
    public RecyclerView recyclerView;

    public HsRefreshLayout ptrClassicFrameLayout;
    public CourseItemAdapter adapter;
    public CourseListPresenter presenter;

    public ImageView ivTop;
    /**
     * Mirrors the end flag of the last page; while it is true, scrolling no longer calls loadMore.
     */
    public boolean isEnd = false;
    /**
     * These three flags gate tryLoadData so that the first page loads once, and only after the
     * activity exists and the page is visible.
     */
    public boolean isVisibleToUser = false;
    public boolean isActivityCreated = false;
    public boolean isDataLoad = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.college_fragment_course_list, container, false);
            initView();
            tryLoadData();
        } else {
            // The cached view may still hang on its previous container, and Android refuses to add
            // a view that already has a parent, so it is detached first.
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(rootView);
            }
        }
        return rootView;
    }

    private void initView() {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        ivTop = rootView.findViewById(R.id.iv_to_top);
        ptrClassicFrameLayout = rootView.findViewById(R.id.ptr_frame_layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        adapter = new CourseItemAdapter(context);
        ptrClassicFrameLayout.setPtrHandler(new RefreshRecyclerHandler(recyclerView) {
            @Override
            public void onRefreshBegin(HsRefreshLayout frame) {
                loadData();
            }
        });
        ivTop.setOnClickListener(v -> {
            recyclerView.scrollToPosition(0);
        });
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Adds the 16px top gap only when no decoration is present, so the gap never stacks on
        // repeated setup.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new TopSpaceDecoration());
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                checkBackTop();

                // Paging starts once more than two items exist. For 20 items the check fires while
                // the last visible position is 18 or 19, and it repeats on each scroll event
                // there.
                if (!isEnd && adapter != null && adapter.getItemCount() > 2) {
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    if (lastVisibleItemPosition > linearLayoutManager.getItemCount() - 3) {
                        loadMore();
                    }
                }

            }
        });
    }

    /**
     * 下拉刷新、首次加载时重新获取数据
     */
    private void loadData() {
        // The presenter is built in onCreate, and a request made before that is skipped.
        if (presenter != null) {
            presenter.loadList(groupId, cid, "", courseSource);
        }
    }

    private void loadMore() {
        if (presenter != null) {
            presenter.loadMoreList(groupId, cid, wp);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isActivityCreated = true;
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    private void tryLoadData() {
        // Called from onCreateView, onActivityCreated and setUserVisibleHint, and whichever call
        // makes all three conditions true triggers the load. isDataLoad is set right after the
        // request is issued, whatever its outcome, so later reloads come only from pull-to-refresh
        // or initReqAction.
        if(!isDataLoad && isVisibleToUser && isActivityCreated){
            loadData();
            isDataLoad = true;
        }
    }

    public class TopSpaceDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every item, the first included, gets this top offset, which spaces the rows and pads
            // the top of the list.
            outRect.top = context.getResources().getDimensionPixelOffset(R.dimen.space_16px);
        }
    }

    private void checkBackTop() {
        // Runs on every scroll. The button shows past two screen heights of offset: on a
        // 2000px-tall screen, only beyond 4000px.
        ivTop.setVisibility(recyclerView.computeVerticalScrollOffset() > DisplayUtils.getInstance(context).getScreenHeight() * 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * The values travel through arguments so that onCreate can read them back when the system
     * recreates the fragment.
     */
    public static CourseListFragment getInstance(String groupId, String cid, String courseSource) {
        CourseListFragment fragment = new CourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putString("cid", cid);
        bundle.putString("courseSource", courseSource);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            cid = bundle.getString("cid");
            groupId = bundle.getString("groupId");
            courseSource = bundle.getString("courseSource");
        }
        presenter = new CourseListPresenter(new CourseListModel(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.dispose();
        }
    }

    @Override
    public void setListData(CourseListResp data) {
        ptrClassicFrameLayout.refreshComplete();
        // An empty or null first page hides the list but leaves the adapter's old items, isEnd and
        // wp unchanged.
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setItems(data.getList());
            // hasMore and isEnd come from the same flag, so the adapter and the scroll trigger
            // agree on whether more pages exist.
            adapter.setHasMore(!data.isEnd());
            isEnd = data.isEnd();
            wp = data.getWp();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setMoreListData(CourseListResp data) {
        // A pull made while this page was loading was dropped by the presenter; close its header.
        ptrClassicFrameLayout.refreshComplete();
        // An empty or null page adds no items, but an end flag on it still ends paging.
        if (data != null && data.getList() != null && data.getList().size() != 0) {
            adapter.appendItems(data.getList());
            adapter.setHasMore(!data.isEnd());
            isEnd = data.isEnd();
            wp = data.getWp();
            adapter.notifyDataSetChanged();
        } else if (data != null && data.isEnd()) {
            adapter.setHasMore(false);
            isEnd = true;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(int errCode, String msg) {
        super.showError(errCode, msg);
        // Closes the header after the base class handles the error, so a failed refresh does not
        // keep spinning.
        ptrClassicFrameLayout.refreshComplete();
    }

    @Override
    public void initReqAction() {
        // Reloads the first page directly, bypassing the isDataLoad gate.
        loadData();
    }
}
