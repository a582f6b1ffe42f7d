/*
 * Shows one paged list of courses for a group id and a second-level category id, with
 * pull-to-refresh and loading of further pages as the user scrolls. Loading is lazy: the first
 * request goes out only once the view exists, the activity is created and the fragment is visible.
 * After that, a pull reloads the first page and scrolling near the end appends the next one. The
 * presenter calls back setListData, setMoreListData or showError, and each of them closes the
 * refresh header. The first two also store the paging marker wp and the end flag that control
 * further loads. The inflated root view is cached and reused when the view is recreated.
 */
package com.belrilin.modules.college.view.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belrilin.modules.college.model.CourseListModel;
import com.belrilin.modules.college.presenter.CourseListPresenter;
import com.belrilin.modules.college.bean.CourseListResp;
import com.belrilin.modules.college.contract.CourseListContract;
import com.belrilin.modules.college.view.adapter.CourseItemAdapter;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseFragment;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class CourseListFragment extends BaseFragment implements CourseListContract.View {

    private String groupId; //分组id

    private String cid; //二级分类id

    private String wp; //上拉加载标识

    private View rootView; //根布局View

    private PtrClassicFrameLayout ptrClassicFrameLayout;

    private RecyclerView recyclerView;

    private ImageView ivTop;

    private CourseItemAdapter adapter;

    private boolean isDataLoad; //数据是否加载过

    private boolean isVisibleToUser; //fragment是否可见

    private boolean isActivityCreated; //activity是否已完成create

    /**
     * Copies the end flag of the last page received; while it is true, scrolling requests no
     * further pages.
     */
    private boolean isEnd;

    private CourseListPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            cid = getArguments().getString("cid");
            groupId = getArguments().getString("groupId");
        }

        // Passing this as the view lets the presenter call back setListData, setMoreListData and
        // showError.
        presenter = new CourseListPresenter(new CourseListModel(), this);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout is inflated once and kept. On later calls it is first detached from its old
        // parent, because a view that still has a parent cannot be added to the new container.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.app_fragment_course_list, container, false);
            initView();
            tryLoadData();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        return rootView;
    }

    /**
     * Arguments travel in a Bundle so onCreate can read them back, also after the system recreates
     * the fragment.
     */
    public static CourseListFragment getInstance(String groupId, String cid) {
        CourseListFragment fragment = new CourseListFragment();
        Bundle arguments = new Bundle();
        arguments.putString("groupId", groupId);
        arguments.putString("cid", cid);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Called from onCreateView, onActivityCreated and setUserVisibleHint. The first call that
     * finds all three flags true loads the list, and isDataLoad then blocks further loads from
     * these paths.
     */
    private void tryLoadData() {
        if (!isDataLoad && isVisibleToUser && isActivityCreated) {
            loadData();
            isDataLoad = true;
        }
    }

    private void loadData() {
        if (presenter != null) {
            presenter.loadList(groupId, cid);
        }
    }

    /**
     * wp is the marker stored from the last page received; it is null until a page has arrived.
     */
    private void loadMore() {
        if (presenter != null) {
            presenter.loadMoreList(groupId, cid, wp);
        }
    }

    private void initView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        adapter = new CourseItemAdapter(context);

        ptrClassicFrameLayout = rootView.findViewById(R.id.ptr_frame_layout);
        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

                // A pull is allowed when no child is laid out. Otherwise item 0 must be visible
                // and its top must equal the 16px gap added by Type2temDecoration, which means the
                // list sits at its very top. If item 0 were scrolled up a little, its top would be
                // below 16px and the pull would be refused.
                if (adapter == null || layoutManager.getChildCount() == 0) return true;

                if ((layoutManager.findFirstVisibleItemPosition() == 0) && layoutManager.getChildCount() > 0) {
                    if (layoutManager.getChildAt(0).getTop() == context.getResources()
                            .getDimensionPixelOffset(R.dimen.space_16px)) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull reloads the first page directly, without consulting isDataLoad.
                loadData();
            }
        });

        recyclerView = rootView.findViewById(R.id.recycler_view);

        ivTop = rootView.findViewById(R.id.iv_to_top);
        ivTop.setOnClickListener(new ScrollTopClickListener(this));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Keeps a second decoration from stacking up, which would double the top gap and break the
        // check in checkCanDoRefresh.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new Type2temDecoration());
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                checkBackTop();

                // Once the end flag is set, no more pages are requested, but the back-to-top icon
                // still updates above.
                if (isEnd) return;

                if (adapter != null && adapter.getItemCount() > 2) {
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    // Fires when the last visible position is one of the final two. With 20 items,
                    // 20 - 3 = 17, so positions 18 and 19 trigger loadMore. Lists of two items or
                    // fewer never trigger it.
                    if (lastVisibleItemPosition > layoutManager.getItemCount() - 3) {
                        loadMore();
                    }
                }
            }
        });

    }

    /**
     * Jumps to the top without animation; it is reached from the iv_to_top icon through
     * ScrollTopClickListener.
     */
    final void scrollToTop(View view) {
        recyclerView.scrollToPosition(0);
    }

    class Type2temDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            super.getItemOffsets(outRect, view, parent, state);

            // Every item gets a 16px top gap, the value that checkCanDoRefresh compares the first
            // child's top against.
            outRect.top = context.getResources().getDimensionPixelOffset(R.dimen.space_16px);
        }
    }

    @Override
    public void setListData(CourseListResp resp) {

        // Closed before the empty check, so the header also stops when the page comes back empty.
        ptrClassicFrameLayout.refreshComplete();

        // An empty or null first page leaves the current items, isEnd and wp as they were.
        if (resp == null || resp.getList() == null || resp.getList().size() == 0) {

            return;
        }

        adapter.setItems(resp.getList());
        adapter.setEnd(resp.isEnd());
        isEnd = resp.isEnd();
        // Kept as the marker passed to the next loadMoreList call.
        wp = resp.getWp();
        adapter.notifyDataSetChanged();

    }

    @Override
    public void setMoreListData(CourseListResp resp) {
        // A pull begun while this page loaded had its reload dropped, so the header is closed here.
        ptrClassicFrameLayout.refreshComplete();

        // An empty or null page adds no items, but its end flag is still applied.
        if (resp == null || resp.getList() == null || resp.getList().size() == 0) {
            if (resp != null && resp.isEnd()) {
                isEnd = true;
                adapter.setEnd(true);
                adapter.notifyDataSetChanged();
            }
            return;
        }

        adapter.appendItems(resp.getList());
        adapter.setEnd(resp.isEnd());
        isEnd = resp.isEnd();
        wp = resp.getWp();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        super.showError(errorCode, errorMsg);
        // A failed load ends the refresh header as well.
        ptrClassicFrameLayout.refreshComplete();
    }

    private void checkBackTop() {
        // The icon shows once the vertical scroll offset in pixels exceeds the value returned by
        // XsjApp's getThreadPoolSize, and hides otherwise.
        ivTop.setVisibility(recyclerView.computeVerticalScrollOffset() > XsjApp.getInstance().getThreadPoolSize() ? View.VISIBLE : View.GONE);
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
        // The flag is stored before tryLoadData, so the first time the page becomes visible it can
        // start the lazy load.
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void initReqAction() {

        // Loads directly, without checking or setting the lazy-load flags.
        loadData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's disposables are cleared only when the fragment itself is destroyed; the
        // cached view and its callbacks stay in use across view recreation until then.
        if (presenter != null) {
            presenter.clearDisposables();
        }
    }


}
