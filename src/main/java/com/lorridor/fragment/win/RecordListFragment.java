/*
 * Shows a paged list of win records filtered by a type argument, with pull-to-refresh and loading
 * of further pages near the bottom. Unlike the win list, the adapter is not created up front.
 * loadData builds a new RecordAdapter from each non-empty first page and attaches it, so the
 * adapter stays null until such a page arrives. onCreateView starts the first load while the
 * adapter is still null, the pull gesture reloads it, and scrolling appends through loadMore using
 * the wp cursor from the previous response. isLoading keeps loadData and loadMore from
 * overlapping.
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
import com.lorridor.adapter.RecordAdapter;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.WinRecordResp;
import com.lorridor.utils.UiHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class RecordListFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private View rootView;
    private Unbinder unbinder;
    private RecordAdapter adapter;
    private LinearLayoutManager slm;
    private int type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without a default, getInt yields 0 when the key is missing.
            type = getArguments().getInt("type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is cached and detached from any old parent, but binding and initViews run
        // on every call because onDestroyView unbinds each time. The first load starts only while
        // no adapter exists, so a recreated view whose adapter already exists keeps its data.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_record, container, false);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        if (adapter == null) {
            loadData();
        }
        return rootView;
    }

    /**
     * Stores the type in the arguments bundle, where onCreate reads it back.
     */
    public static RecordListFragment getInstance(int type) {
        RecordListFragment listFragment = new RecordListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        listFragment.setArguments(args);
        return listFragment;
    }

    private void initViews() {
        // Each initViews call creates a new layout manager and sets it on the same cached
        // RecyclerView, replacing the previous one.
        slm = new LinearLayoutManager(getActivity());
        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Same top-of-list test as in the win list, plus a null check, because the adapter
                // exists only after a non-empty first page.
                if (adapter == null || adapter.getItemCount() < 1) {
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
                offsets = 0;
                // Clearing isEnd lets scrolling near the bottom request pages again after the
                // refresh.
                isEnd = false;
                loadData();
            }
        });
        // Gives the pull header an object to associate its last-refresh time with.
        ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        recyclerView.setLayoutManager(slm);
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
                // Example: with 10 items, a last visible position of 8 passes 8 > 7 and requests
                // the next page.
                if (slm.findLastVisibleItemPosition() > adapter.getItemCount() - 3) {
                    loadMore();
                }
            }
        });
    }


    @Override
    public void initReqAction() {

    }

    private int offsets = 0;
    private boolean isEnd;
    /**
     * Cursor from the latest response, sent as "wp" by loadMore.
     */
    private String wp;
    private boolean isLoading;

    private void loadData() {
        // A pull started during another request is dropped, but the header is still completed so
        // its spinner closes.
        if (isLoading) {
            if (ptrClassicFrameLayout != null) {
                ptrClassicFrameLayout.refreshComplete();
            }
            return;
        }
        isLoading = true;
        // Unlike the win list, both requests show a progress indicator, and every response path
        // hides it again.
        showProgress();
        NetworkClient.getInstance().get(573, WinRecordResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSuccess, Object object) {
                if (!isAdded() || isDetached() || isStop()) {
                    isLoading = false;
                    hideProgress();
                    if (ptrClassicFrameLayout != null) {
                        ptrClassicFrameLayout.refreshComplete();
                    }
                    return;
                }
                if (isSuccess) {
                    WinRecordResp resp = (WinRecordResp) object;
                    if (resp.getList() != null && resp.getList().size() > 0) {
                        llEmpty.setVisibility(View.GONE);
                        // A fresh adapter is built for each non-empty first page and swapped into
                        // the RecyclerView, which discards previously appended pages and restarts
                        // paging from this response's wp.
                        adapter = new RecordAdapter(context);
                        isEnd = resp.isEnd();
                        wp = resp.getWp();
                        adapter.setEnd(isEnd);
                        adapter.setRecords(resp.getList(), type);
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        // On an empty result the earlier adapter stays attached; the empty view
                        // appears, and tapping its text opens the win index through onEmptyClick.
                        llEmpty.setVisibility(View.VISIBLE);
                        tvEmpty.setOnClickListener(v -> onEmptyClick(v));
                    }
                } else {
                    showToast(object.toString());
                }
                hideProgress();
                isLoading = false;
                ptrClassicFrameLayout.refreshComplete();
            }

            // Declared inside the anonymous callback so that the lambda above can call it; it uses
            // the fragment's context.
            final void onEmptyClick(View v) {
                UiHelper.openWinIndex(context);
            }
        }, new NameValue("type", "" + type));
    }

    private void loadMore() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        showProgress();
        NetworkClient.getInstance().get(573, WinRecordResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSuccess, Object object) {
                if (!isAdded() || isDetached() || isStop()) {
                    isLoading = false;
                    hideProgress();
                    return;
                }
                if (isSuccess) {
                    WinRecordResp resp = (WinRecordResp) object;
                    isEnd = resp.isEnd();
                    wp = resp.getWp();
                    adapter.setEnd(isEnd);
                    // Appends the page to the current adapter, passing the type along with the
                    // records.
                    adapter.addRecords(resp.getList(), type);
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
        // Unbinds on every view destruction, matching the bind done in each onCreateView call.
        unbinder.unbind();
    }
}
