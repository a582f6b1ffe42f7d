/*
 * Shows a list of goods from request 586, with pull-to-refresh and loading of more items near the
 * end. loadData fetches the first page and installs a fresh adapter. loadMore sends the wp cursor
 * from the last response and appends the next page until isEnd is set. The isLoading flag is
 * shared by both, so one request of either kind runs at a time. Each callback checks that the
 * fragment is still attached before touching views. rootView is cached, but every onCreateView
 * rebinds the views, reruns initView and reloads the first page.
 */
package com.lorridor.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.adapter.YouxuanAdapter;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.network.bean.YouxuanResp;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class YouXuanFragment extends BaseFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set before either request starts and cleared on every callback path. A call that finds it
     * true is dropped.
     */
    private boolean isLoading = false;
    /**
     * Starts false, so loading more is allowed until a response reports the end.
     */
    private boolean isEnd ;
    /**
     * Cursor from the latest response, sent only by loadMore as the "wp" parameter. It stays null
     * until the first successful response.
     */
    private String wp;
    /**
     * Shared by the refresh check and the scroll trigger, which both read positions from it.
     */
    private LinearLayoutManager llm;
    private View rootView;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_title)
    TextView title;

    /**
     * Stays null until the first non-empty page. It is replaced on every successful refresh that
     * returns items.
     */
    private YouxuanAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,container,savedInstanceState},this,changeQuickRedirect,false,9008,new Class[]{LayoutInflater.class,ViewGroup.class,Bundle.class}, View.class);
        if(proxyResult.isSupported){
            return (View)proxyResult.result;
        }else {
            // Reuses the cached view and detaches it from its previous parent, because a View
            // cannot be attached to two containers.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_youxuan, container, false);
            } else {
                ViewGroup parent = (ViewGroup) rootView.getParent();
                if (null != parent) {
                    parent.removeView(rootView);
                }
            }
            // Reports the event only when user info exists and its user id is non-empty.
            if (XsjApp.getInstance().getUserInfo() != null && !TextUtils.isEmpty(XsjApp.getInstance().getUserInfo().getUserId())) {
                EventTracker.reportSingleValueEvent(getContext(), "share_income_page_click", "user_id", XsjApp.getInstance().getUserInfo().getUserId());
            }
            // Binding must come before initView, because initView uses the bound title, refresh
            // layout and list.
            ButterKnife.bind(this, rootView);
            initView();
            loadData();
            return rootView;
        }
    }

    private void initView(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9009, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        title.setText("一键分享");
        // The layout manager is created before the listeners below, which read it, and is attached
        // to the list at the end.
        llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);

        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {

            public static ChangeQuickRedirect patchRedirect;

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{frame,content,header}, this, patchRedirect, false, 9012, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                if(proxyResult.isSupported){
                    return (Boolean)proxyResult.result;
                }else {
                    // Pull is allowed while there is no adapter yet. Otherwise the list must be
                    // scrolled to the very top: first visible position 0 and the first child's top
                    // edge at 0. For example, a first item sitting at top -8 blocks the refresh.
                    return adapter == null
                            || (llm != null
                            && llm.findFirstVisibleItemPosition() == 0
                            && llm.getChildCount() > 0
                            && llm.getChildAt(0).getTop() == 0);
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (PatchProxy.proxy(new Object[]{frame}, this, patchRedirect, false, 9013, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Timers of the current adapter are cancelled before a reload that may replace it.
                if (adapter != null){
                    adapter.cancelTimers();
                }
                loadData();
            }
        });
        // Clears old scroll listeners, so a repeated initView on a reused view does not stack
        // loaders on the list.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if(!PatchProxy.proxy(new Object[]{recyclerView,dx,dy}, this, patchRedirect, false, 9014, new Class[]{RecyclerView.class, int.class, int.class}, Void.TYPE).isSupported){
                    super.onScrolled(recyclerView, dx, dy);
                    // Fires while not at the end, with more than two items, once the last visible
                    // position passes itemCount - 3. For example, with 20 items it fires at
                    // positions 18 and 19. Repeat scroll events are dropped by the isLoading check
                    // in loadMore.
                    if (!isEnd && adapter != null && adapter.getItemCount() > 2
                            && llm.findLastVisibleItemPosition() > llm.getItemCount() - 3) {
                        if (adapter != null) {
                            adapter.cancelTimers();
                        }
                        loadMore();
                    }
                }
            }
        });
        recyclerView.setLayoutManager(llm);
    }

    @Override
    public void initReqAction() {

    }

    private void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9010, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A refresh during a running request only closes the pull indicator. No second request is
        // sent.
        if (isLoading) {
            if (ptrClassicFrameLayout != null)
                ptrClassicFrameLayout.refreshComplete();
            return;
        }
        isLoading = true;
        showProgress();
        // The first page is requested without the wp cursor, so a refresh always starts from the
        // beginning.
        NetworkClient.getInstance().get(586, YouxuanResp.class, new NetworkCallback() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onResponse(boolean isSuccess, Object response) {
                if(!PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0), response}, this, patchRedirect, false, 9015, new Class[]{
                        boolean.class, Object.class}, Void.TYPE).isSupported){
                    // A response arriving after the fragment is gone or stopped is discarded. Only
                    // the loading flag, progress and refresh state are reset.
                    if(!isAdded() || isDetached() || isStop()){
                        isLoading = false;
                        hideProgress();
                        if (ptrClassicFrameLayout != null)
                            ptrClassicFrameLayout.refreshComplete();
                        return;
                    }
                    if (isSuccess) {
                        hideNetErrorCover();
                        YouxuanResp youxuanResp = (YouxuanResp) response;
                        // The cursor and end flag are updated before the empty check, so they
                        // reflect even an empty page.
                        wp = youxuanResp.getWp();
                        isEnd = youxuanResp.isEnd();
                        // An empty or null list shows the empty view and leaves any previous
                        // adapter on the list. It returns after its own cleanup, because the
                        // shared cleanup below is skipped.
                        if (null == youxuanResp.getList() || youxuanResp.getList().size() < 1) {
                            llEmpty.setVisibility(View.VISIBLE);
                            isLoading = false;
                            hideProgress();
                            ptrClassicFrameLayout.refreshComplete();
                            return;
                        }
                        llEmpty.setVisibility(View.GONE);
                        // A new adapter replaces the whole list on each successful refresh, rather
                        // than clearing the old one.
                        adapter = new YouxuanAdapter(context, true, false);
                        adapter.setEnd(youxuanResp.isEnd());
                        adapter.setGoods(youxuanResp.getList());
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        // On failure the error cover is shown and response.toString() is used as
                        // the toast text.
                        showNetErrorCover();
                        showToast(response.toString());
                    }
                    // Shared cleanup for the success and failure paths.
                    isLoading = false;
                    hideProgress();
                    ptrClassicFrameLayout.refreshComplete();
                }
            }
        });
    }

    private void loadMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9011, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Drops the call without any indicator while another request runs.
        if (isLoading)
            return;
        isLoading = true;
        // Same request as loadData, but with the wp cursor from the previous response as a
        // parameter.
        NetworkClient.getInstance().get(586, YouxuanResp.class, new NetworkCallback() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onResponse(boolean isSuccess, Object response) {
                if(!PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0), response}, this, patchRedirect, false, 9016, new Class[]{
                        boolean.class, Object.class}, Void.TYPE).isSupported){
                    // After detachment only the flag is cleared; the response is discarded and the
                    // list stays as it was.
                    if(!isAdded() || isDetached() || isStop()){
                        isLoading = false;
                        return;
                    }
                    if (isSuccess) {
                        YouxuanResp youxuanResp = (YouxuanResp) response;
                        wp = youxuanResp.getWp();
                        isEnd = youxuanResp.isEnd();
                        // adapter is non-null here, because the scroll trigger calls loadMore only
                        // when an adapter exists.
                        adapter.setEnd(youxuanResp.isEnd());
                        adapter.appendGoods(youxuanResp.getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        showToast(response.toString());
                    }
                    // Cleared on both outcomes, so the next scroll can request again.
                    isLoading = false;
                }
            }
        }, new NameValue("wp", wp));
    }

}
