/*
 * Shows a pull-to-refresh list of income entries that are fetched in pages through NetworkClient.
 * onCreateView inflates the layout once and keeps it, and initView wires the refresh header and
 * the scroll listener and then starts the first load. loadData asks for the first page, and
 * onIncomeDetailLoaded replaces the adapter with it; loadMore sends the stored wp cursor, and
 * onIncomeDetailMoreLoaded appends that page to the existing adapter. The shared isLoading flag
 * keeps the two paths from overlapping, and isEnd stops paging once the server reports the end.
 * Most methods first defer to PatchProxy when it reports a replacement through
 * changeQuickRedirect.
 */
package com.lorridor.fragment.fx;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.adapter.IncomeDetailAdapter;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.IncomeDetailResp;
import com.lorridor.ui.widget.EmptyFrameLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class IncomeDetailFragment extends BaseFragment {
    /**
     * PatchProxy checks this at the start of each proxied method; when the result is isSupported,
     * the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private View rootView;
    private LinearLayout llempty;
    private TextView tvEmpty;
    private RecyclerView recyclerView;
    private PtrClassicFrameLayout ptrFrameLayout;
    /**
     * Set before a request is sent and cleared in both callbacks, so loadData and loadMore never
     * start a second request while one is pending.
     */
    private boolean isLoading;
    /**
     * Copied from the last response; while it is true, the scroll listener no longer requests
     * pages.
     */
    private boolean isEnd;
    /**
     * Paging cursor from the last response, sent back by loadMore as the "wp" parameter to fetch
     * the page after it.
     */
    private String wp;

    private IncomeDetailAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 9080, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The view is inflated and initialised only on the first call, so initView and its first
        // loadData run once per fragment instance.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_cash_detail, container, false);
            EmptyFrameLayout emptyFrameLayout = (EmptyFrameLayout) rootView.findViewById(R.id.empty_layout);
            super.setEmptyLayout(emptyFrameLayout);
            initView();
        } else {
            // A reused view may still be attached to its previous container; detaching it lets the
            // framework add it again without an IllegalStateException for a child that already has
            // a parent.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9081, new Class[0], void.class).isSupported) {
            return;
        }
        llempty = (LinearLayout) rootView.findViewById(R.id.ll_empty);
        tvEmpty = (TextView) rootView.findViewById(R.id.tv_empty);
        tvEmpty.setText("没有收入");
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        ptrFrameLayout = (PtrClassicFrameLayout) rootView.findViewById(R.id.ptr_frame_layout);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ptrFrameLayout.setLastUpdateTimeRelateObject(this);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{frame, content, header}, this, patchRedirect, false, 9087, new Class[]{PtrFrameLayout.class, View.class, View.class}, boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // Pulling is allowed before any data has loaded, or when the list sits exactly at
                // the top: the first visible position is 0 and its top edge is 0. If item 0 has a
                // top of -20, the pull is refused and the gesture scrolls the list instead.
                return adapter == null || (layoutManager.findFirstVisibleItemPosition() == 0
                        && layoutManager.getChildCount() > 0 && layoutManager.getChildAt(0).getTop() == 0);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (PatchProxy.proxy(new Object[]{frame}, this, patchRedirect, false, 9088, new Class[]{PtrFrameLayout.class}, void.class).isSupported) {
                    return;
                }
                loadData();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, dx, dy}, this, patchRedirect, false, 9089, new Class[]{RecyclerView.class, int.class, int.class}, void.class).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                // With 10 items, the next page is requested once the last visible position exceeds
                // 7, that is, when one of the last two rows shows. Lists of two items or fewer
                // never page.
                if (!isEnd) {
                    //已经加载了数据，并且还有下一页
                    if (adapter != null && adapter.getItemCount() > 2) {
                        if (layoutManager.findLastVisibleItemPosition() > layoutManager.getItemCount() - 3) {
                            loadMore();
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, patchRedirect, false, 9090, new Class[]{RecyclerView.class, int.class}, void.class).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        //初始化数据
        loadData();
    }

    @Override
    public void initReqAction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9082, new Class[0], void.class).isSupported) {
            return;
        }
        // Reloads the first page through the same guarded path that pull-to-refresh uses.
        loadData();
    }

    private void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9083, new Class[0], void.class).isSupported) {
            return;
        }
        // The header is closed at once so that this pull does not stay open waiting on a request
        // it did not start.
        if (isLoading) {
            ptrFrameLayout.refreshComplete();
            return;
        }
        isLoading = true;
        showProgress();
        // The reply arrives in onIncomeDetailLoaded with a success flag and either the parsed
        // IncomeDetailResp or an error object.
        NetworkClient.getInstance().get(593, IncomeDetailResp.class, this::onIncomeDetailLoaded);

    }

    final void onIncomeDetailLoaded(boolean success, Object result) {
        // Replies that arrive after detach are dropped before any view or paging state is touched.
        if (isDetached()) return;
        if (success) {
            hideNetErrorCover();
            // The empty state shows when resp is null, its list is null or its list is empty. A
            // non-null but empty resp still replaces the adapter below, so earlier rows disappear.
            IncomeDetailResp resp = (IncomeDetailResp) result;
            // 没有收入
            if (null == resp || resp.getList() == null || resp.getList().size() <= 0) {
                llempty.setVisibility(View.VISIBLE);
            } else {
                llempty.setVisibility(View.GONE);
            }
            if (resp != null) {
                // Each first-page load builds a new adapter, so a refresh discards any pages that
                // loadMore appended.
                adapter = new IncomeDetailAdapter(getContext());
                adapter.setUseFooter(false);
                adapter.setBeans(resp.getList());
                adapter.setEnd(resp.isEnd());
                isEnd = resp.isEnd();
                wp = resp.getWp();
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        } else {
            // On failure, the adapter, cursor and isEnd keep their previous values.
            showNetErrorCover();
            showToast(result.toString());
        }
        // Cleared on both outcomes so later loads are not blocked; refreshComplete closes a header
        // opened by a pull.
        isLoading = false;
        hideProgress();
        ptrFrameLayout.refreshComplete();
    }

    private void loadMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9084, new Class[0], void.class).isSupported) {
            return;
        }
        // Unlike loadData, there is no progress indicator to show and no refresh header to close.
        if (isLoading) {
            return;
        }
        isLoading = true;

        // Same request as loadData, with the cursor from the previous page added as a parameter.
        NetworkClient.getInstance().get(593, IncomeDetailResp.class, this::onIncomeDetailMoreLoaded, new NameValue("wp", wp));
    }


    final void onIncomeDetailMoreLoaded(boolean success, Object result) {
        if (success) {
            IncomeDetailResp resp = (IncomeDetailResp) result;
            // Appending needs an adapter; if no first page has been loaded yet, the reply is
            // dropped and the cursor stays unchanged.
            if (resp != null && adapter != null) {
                // addBeans appends to the current rows, and notifyDataSetChanged then redraws the
                // whole list.
                adapter.addBeans(resp.getList());
                adapter.setEnd(resp.isEnd());
                isEnd = resp.isEnd();
                wp = resp.getWp();
                adapter.notifyDataSetChanged();
            }
        } else {
            showToast(result.toString());
        }
        isLoading = false;
    }
}
