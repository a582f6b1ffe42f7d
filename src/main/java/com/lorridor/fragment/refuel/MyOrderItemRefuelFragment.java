/*
 * Shows a list of order items for one type number in a RecyclerView, with pull-to-refresh and
 * automatic paging. loadData fetches the first page and builds a new adapter; loadMore, started by
 * scrolling near the end, appends the next page using the wp cursor from the previous response.
 * Both share isLoading so only one request runs at a time, and isEnd stops paging once a response
 * marks the last page.
 */
package com.lorridor.fragment.refuel;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorridor.R;
import com.lorridor.adapter.MyOrderItemRefuleAdapter;
import com.lorridor.base.BaseFragment;
import com.lorridor.bean.refuel.MyOrderRefuleBean;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class MyOrderItemRefuelFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private LinearLayout mLlEmptyView;
    private PtrClassicFrameLayout ptrFrameLayout;

    /**
     * Set before either request starts and cleared in its callback; while it is true, a further
     * loadData or loadMore sends no request.
     */
    private boolean isLoading = false;
    /**
     * True only until the first pull-to-refresh; while it is true, loadData shows the progress
     * dialog, and after that the pull header alone shows loading.
     */
    private boolean isRefresh = true;
    private int mType;
    private MyOrderItemRefuleAdapter adapter;
    private boolean isEnd;
    /**
     * Paging cursor taken from the latest response and sent back as the wp parameter by loadMore;
     * it is null until a response sets it.
     */
    private String wp;

    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Arguments take priority over the field, so the type set by getInstance survives the
            // system recreating the fragment.
            mType = getArguments().getInt("type", mType);
        }
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_my_order_item_refuel, container, false);
            initView();
        } else {
            // A cached view that is still attached to its old container must be detached first,
            // because a View can have only one parent and adding it again would throw.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        // Runs on every view creation, including reuse of the cached view, so the first page is
        // fetched again each time.
        loadData();

        return rootView;
    }

    private void initView() {
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        ptrFrameLayout = (PtrClassicFrameLayout) rootView.findViewById(R.id.ptr_frame_layout);
        mLlEmptyView = (LinearLayout) rootView.findViewById(R.id.ll_empty);
        mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);

        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            // Pull-to-refresh is only allowed while the list is scrolled to its top
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // With no adapter yet, a pull is always allowed; otherwise the first item must be
                // visible with its top exactly at 0, so a list scrolled down even one pixel
                // scrolls instead of refreshing.
                return null == adapter ? true : (MyOrderItemRefuelFragment.this.mLayoutManager.findFirstVisibleItemPosition() == 0 &&
                        MyOrderItemRefuelFragment.this.mLayoutManager.getChildCount() > 0 &&
                        MyOrderItemRefuelFragment.this.mLayoutManager.getChildAt(0).getTop() == 0 ? true : false);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                isRefresh = false;
                loadData();
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (isEnd) {
                    return;
                }

                // Pages when the last visible position falls within the final two items: with 10
                // items the threshold is 7, so position 8 or 9 calls loadMore. This fires on every
                // scroll step, and isLoading keeps it from sending duplicate requests.
                if (null != adapter && adapter.getItemCount() > 2
                        && MyOrderItemRefuelFragment.this.mLayoutManager.findLastVisibleItemPosition() > MyOrderItemRefuelFragment.this.mLayoutManager.getItemCount() - 3) {
                    loadMore();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public void initReqAction() {

    }

    private void loadData() {
        if (isLoading) {
            // The pull header still has to be closed here, or a pull made during a running request
            // would leave it spinning.
            ptrFrameLayout.refreshComplete();
            return;
        }
        isLoading = true;
        if (isRefresh) {
            showProgress();
        }
        // Unlike loadMore, no wp is sent, so the request carries only the type.
        NetworkClient.getInstance().get(659, MyOrderRefuleBean.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSuccess, Object result) {
                if (isFragmentAlive()) {
                    if (isSuccess) {
                        MyOrderRefuleBean myOrderRefuleBean = (MyOrderRefuleBean) result;
                        if (myOrderRefuleBean != null && myOrderRefuleBean.getItems() != null && myOrderRefuleBean.getItems().size() > 0) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mLlEmptyView.setVisibility(View.GONE);

                            isEnd = myOrderRefuleBean.isIsEnd();
                            wp = myOrderRefuleBean.getWp();
                            // A fresh adapter replaces any earlier one and drops the pages
                            // loadMore appended, as a refresh needs.
                            adapter = new MyOrderItemRefuleAdapter(context);
                            adapter.setEnd(isEnd);
                            adapter.setItems(myOrderRefuleBean.getItems());
                            mRecyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else {
                            mRecyclerView.setVisibility(View.GONE);
                            mLlEmptyView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // On failure, the result's text is shown as a toast, and the list and
                        // empty view keep their current state.
                        showToast(result.toString());
                    }
                    // Reached on both success and failure, so while the fragment is alive,
                    // progress, the loading flag and the pull header are all reset.
                    hideProgress();
                    isLoading = false;
                    ptrFrameLayout.refreshComplete();
                }
            }
        }, new NameValue("type", "" + mType));
    }


    private void loadMore() {
        if (isLoading) {
            return;
        }
        isLoading = true;

        NetworkClient.getInstance().get(659, MyOrderRefuleBean.class,
                new NetworkCallback() {
                    @Override
                    public void onResponse(boolean isSuccess, Object result) {
                        if (isFragmentAlive()) {
                            if (isSuccess) {
                                MyOrderRefuleBean myOrderRefuleBean = (MyOrderRefuleBean) result;
                                // Without an adapter there is nothing to append to, so the page is
                                // dropped, but isLoading is still cleared so paging can resume.
                                if (null == myOrderRefuleBean || null == adapter) {
                                    isLoading = false;
                                    return;
                                }
                                adapter.addItems(myOrderRefuleBean.getItems());
                                // The end flag goes both to the adapter and to isEnd, which
                                // onScrolled checks before paging again; the new wp then points
                                // the next loadMore at the following page.
                                adapter.setEnd(myOrderRefuleBean.isIsEnd());
                                isEnd = myOrderRefuleBean.isIsEnd();
                                wp = myOrderRefuleBean.getWp();
                                adapter.notifyDataSetChanged();
                            } else {
                                showToast(result.toString());
                            }
                            isLoading = false;
                        }
                    }
                }, new NameValue("wp", wp)
                , new NameValue("type", "" + mType));
    }


    /**
     * The type goes into both the field and the arguments bundle; onCreateView reads the bundle,
     * which the framework restores when it recreates the fragment through its no-argument
     * constructor.
     */
    public static MyOrderItemRefuelFragment getInstance(int type) {
        MyOrderItemRefuelFragment fragment = new MyOrderItemRefuelFragment();
        fragment.mType = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }
}
