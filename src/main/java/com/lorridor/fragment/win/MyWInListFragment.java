/*
 * Shows a pull-to-refresh, paged list of win entries filtered by a type argument, fetched through
 * the shared NetworkClient. The first load waits until both onActivityCreated and
 * setUserVisibleHint(true) have run, and it happens once. After that, onResume and the pull
 * gesture reload the first page through loadData, while scrolling near the bottom appends pages
 * through loadMore. Both requests share isLoading, so only one runs at a time. The paging cursor
 * wp from each response is sent back with the next loadMore. The adapter is created once in
 * initViews and reused for every page.
 */
package com.lorridor.fragment.win;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorridor.R;
import com.lorridor.adapter.MyWInAdapter;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.MyWinResp;
import com.lorridor.utils.UiHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class MyWInListFragment extends BaseFragment {
    /**
     * Type codes passed to getInstance and sent as the "type" request parameter; ALL is the
     * default when the argument is missing.
     */
    public static final int MY_WIN_TYPE_ALL = 0;
    public static final int MY_WIN_TYPE_WINING = 1;
    public static final int MY_WIN_TYPE_OPENING = 2;
    public static final int MY_WIN_TYPE_OPENED = 3;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_win)
    TextView tvWin;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrClassicFrameLayout;
    private View rootView;
    private Unbinder unbinder;
    /**
     * Filter read from the "type" argument in onCreate and sent with every request as a decimal
     * string.
     */
    private int type;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Gate for tryLoadData together with isActivityCreated; the two flags can become true in
     * either order, and each setter retries the load.
     */
    private boolean isVisibleToUser;
    private boolean isActivityCreated;

    /**
     * Builds the fragment with the type in its arguments bundle so that onCreate can read it back,
     * including when the system recreates the fragment.
     */
    public static MyWInListFragment getInstance(int type) {
        MyWInListFragment listFragment = new MyWInListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        listFragment.setArguments(args);
        return listFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type", MY_WIN_TYPE_ALL);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached across view recreations, so only the first call binds views,
        // sets up the list and attempts the first load. On later calls the cached view is first
        // detached from its old parent, because a view can have only one parent and the container
        // would fail to add it while it is still attached.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my_win, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initViews();
            tryLoadData();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Store the flag before calling tryLoadData, which reads it; if this runs before the
        // activity exists, the load waits for onActivityCreated.
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isActivityCreated = true;
        tryLoadData();
    }

    /**
     * Becomes true after the first loadData call; it blocks later tryLoadData calls and turns on
     * reloading in onResume.
     */
    private boolean isDataLoad = false;

    // Loads once, after the activity is created and the page is visible.
    private void tryLoadData() {
        if (!isActivityCreated) {
            return;
        }
        if (!isVisibleToUser) {
            return;
        }
        if (isDataLoad) {
            return;
        }
        loadData();
        // The flag is set as soon as the request starts, not when it completes, so a failed first
        // load is not retried by tryLoadData.
        isDataLoad = true;
    }

    private void initViews() {
        adapter = new MyWInAdapter(context);
        slm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(slm);
        recyclerView.setAdapter(adapter);
        tvWin.setOnClickListener(new WinListClickListener(this));
        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is accepted only when the list has items and the first item's top is at
                // zero, meaning the list is scrolled fully to the top; with an empty list the
                // gesture is refused.
                if (adapter.getItemCount() < 1) {
                    return false;
                }
                if (slm.findFirstVisibleItemPosition() == 0) {
                    View view = slm.findViewByPosition(0);
                    if (view != null) {
                        return view.getTop() == 0;
                    }
                }
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isEnd) {
                    return;
                }
                // Example: with 20 items, a last visible position of 18 passes 18 > 17, so the
                // next page is requested while two rows remain. isEnd stops requests once the
                // server reports the last page, and isLoading in loadMore drops the repeated calls
                // that scrolling produces.
                if (slm.findLastVisibleItemPosition() > adapter.getItemCount() - 3) {
                    loadMore();
                }
            }
        });
    }

    /**
     * Called by WinListClickListener when tvWin is tapped; package-private so that the listener in
     * the same package can reach it.
     */
    final void onWinClick(View v) {
        UiHelper.openWinIndex(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover a fragment whose view was never created. Unbinding happens here
        // rather than in onDestroyView because the cached root view and its bindings are reused
        // when the view is recreated.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (adapter != null) {
            adapter.cancelTimers();
        }
    }

    private LinearLayoutManager slm;
    private MyWInAdapter adapter;
    private boolean isEnd;
    /**
     * Paging cursor from the latest response, sent as "wp" by loadMore so that the next page
     * continues after the last one.
     */
    private String wp;
    /**
     * Shared by loadData and loadMore; it is true while a request is outstanding and is cleared on
     * every response path.
     */
    private boolean isLoading;

    @Override
    public void initReqAction() {

    }

    private void loadData() {
        // A refresh started while another request is running is dropped, but the pull header must
        // still be closed or its spinner would stay on screen.
        if (isLoading) {
            if (ptrClassicFrameLayout != null) {
                ptrClassicFrameLayout.refreshComplete();
            }
            return;
        }
        isLoading = true;
        NetworkClient.getInstance().get(576, MyWinResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSuccess, Object object) {
                // The response can arrive after the fragment has left the screen; in that case
                // only the loading flag, progress and refresh header are reset, and views and
                // adapter are left alone.
                if (!isAdded() || isDetached() || isStop()) {
                    isLoading = false;
                    hideProgress();
                    if (ptrClassicFrameLayout != null) {
                        ptrClassicFrameLayout.refreshComplete();
                    }
                    return;
                }
                if (isSuccess) {
                    MyWinResp resp = (MyWinResp) object;
                    isEnd = resp.isEnd();
                    wp = resp.getWp();
                    adapter.setEnd(resp.isEnd());
                    // The first page replaces the adapter's items instead of appending, and isEnd
                    // and wp are taken from this response, so paging restarts from here.
                    adapter.setItems(resp.getList());
                    // A null or empty list shows the empty placeholder.
                    if (resp.getList() != null && resp.getList().size() > 0) {
                        llEmpty.setVisibility(View.GONE);
                    } else {
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(object.toString());
                }
                hideProgress();
                isLoading = false;
                ptrClassicFrameLayout.refreshComplete();
            }
        }, new NameValue("type", "" + type));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume after the first load reloads the first page, for example when returning from
        // the screen opened by onWinClick.
        if (isDataLoad) {
            loadData();
        }
    }

    private void loadMore() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        NetworkClient.getInstance().get(576, MyWinResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSuccess, Object object) {
                // No refresh header is completed here because loadMore is never started by the
                // pull gesture.
                if (!isAdded() || isDetached() || isStop()) {
                    isLoading = false;
                    hideProgress();
                    return;
                }
                if (isSuccess) {
                    MyWinResp resp = (MyWinResp) object;
                    isEnd = resp.isEnd();
                    wp = resp.getWp();
                    adapter.setEnd(resp.isEnd());
                    // Pages are appended, and the wp from this response becomes the cursor for the
                    // following request.
                    adapter.addItems(resp.getList());
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(object.toString());
                }
                hideProgress();
                isLoading = false;
            }
        }, new NameValue("wp", wp), new NameValue("type", "" + type));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
