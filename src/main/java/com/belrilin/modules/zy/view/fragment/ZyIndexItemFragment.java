/*
 * A pull-to-refresh shop list page for one category, whose id comes from the "bundle_cid"
 * argument. Loading is lazy: onCreateView, onActivityCreated and setUserVisibleHint each call
 * tryLoadData, which fetches only once both the visible-hint and activity-created flags are set.
 * loadData replaces the list and, for category 0, also fetches the banner and hot-top sections;
 * loadMore, started by the adapter, appends the next page using the cursor saved from the previous
 * response. Both share the isLoading flag, so only one list request runs at a time, and each list
 * callback clears it. Event-bus messages can reload hot-top data, or jump to the top and refresh.
 */
package com.belrilin.modules.zy.view.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belrilin.event.BindEventBus;
import com.belrilin.event.RefreshEvent;
import com.belrilin.listener.OnRecyclerViewScrollStateChange;
import com.belrilin.modules.zy.entity.IndexHotTopResp;
import com.belrilin.modules.zy.entity.ShopListEntity;
import com.belrilin.modules.zy.view.adapter.ZyIndexAdapter;
import com.velvovan.bean.ZyBannerResp;
import com.velvovan.bean.ZyItemBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.greenrobot.eventbus.Subscribe;

@BindEventBus
public class ZyIndexItemFragment extends BaseFragment {

    /**
     * Category 0 is the index page: only it also loads banner and hot-top data and reacts to
     * ZyItemBean events.
     */
    public static final int INDEX_CID = 0;
    /**
     * Category 100 switches the adapter to compact mode in initView; otherwise it loads like any
     * other category.
     */
    public static final int PREVIEW_CID = 100;

    public static ChangeQuickRedirect changeQuickRedirect;
    private View rootView;
    private RecyclerView recyclerView;
    private PtrClassicFrameLayout ptrClassicFrameLayout;
    private LinearLayoutManager llm;
    private ZyIndexAdapter adapter;
    /**
     * These three flags gate tryLoadData. Once isDataLoad is set it stays true, so the lazy load
     * runs at most once per instance; later reloads come only from pull-to-refresh, events or
     * paging.
     */
    private boolean isVisibleToUser;
    private boolean isActivityCreated;
    private boolean isDataLoad;
    private int cid = 0;
    /**
     * Set only by getInstance and not stored in the arguments, so an instance created any other
     * way keeps it null; the scroll listener checks for that.
     */
    private OnRecyclerViewScrollStateChange scrollStateChange;
    /**
     * Paging cursor taken from the last list response's wp value and sent as "wp" by loadMore; it
     * is null until the first page arrives.
     */
    private String pageCursor;
    private ImageView ivTop;
    /**
     * True while a list request from loadData or loadMore is in flight; both return early while it
     * is set, and the two list callbacks clear it.
     */
    private boolean isLoading;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4769, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4769, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Defaults to 0 when the key is absent, so a fragment built without getInstance
            // behaves as the index category.
            cid = args.getInt("bundle_cid", 0);
        }
    }

    /**
     * The cid goes into the arguments so that onCreate can read it back, while the listener is set
     * directly on the field.
     */
    public static ZyIndexItemFragment getInstance(int cid, OnRecyclerViewScrollStateChange scrollStateChange) {
        if (PatchProxy.isSupport(new Object[]{cid, scrollStateChange}, null, changeQuickRedirect, true, 4770, new Class[]{int.class, OnRecyclerViewScrollStateChange.class}, ZyIndexItemFragment.class)) {
            return (ZyIndexItemFragment) PatchProxy.accessDispatch(new Object[]{cid, scrollStateChange}, null, changeQuickRedirect, true, 4770, new Class[]{int.class, OnRecyclerViewScrollStateChange.class}, ZyIndexItemFragment.class);
        }
        ZyIndexItemFragment fragment = new ZyIndexItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_cid", cid);
        fragment.setArguments(bundle);
        fragment.scrollStateChange = scrollStateChange;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4771, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4771, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        // The inflated view is kept across onCreateView calls so that the list, adapter and loaded
        // data survive view re-creation; setup and the first load attempt run only on first
        // inflation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.zy_fragment_index_item, container, false);
            initView();
            tryLoadData();
        } else {
            // A reused view may still be attached to its previous container, and Android rejects
            // adding a view that already has a parent, so it is detached before being returned.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4772, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4772, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onActivityCreated(savedInstanceState);
        isActivityCreated = true;
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4773, new Class[]{boolean.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4773, new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    private void tryLoadData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4774, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 4774, new Class[0], Void.TYPE);
            return;
        }
        // Example: setUserVisibleHint(true) arriving before onActivityCreated returns here because
        // isActivityCreated is false; the later onActivityCreated call then passes all three
        // checks and loads.
        if (isDataLoad || !isVisibleToUser || !isActivityCreated) {
            return;
        }
        loadData();
        isDataLoad = true;
    }

    @Subscribe
    public void onRecive(Object object) {
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 4775, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{object}, this, changeQuickRedirect, false, 4775, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A ZyItemBean event refreshes only the hot-top section, and only on the index category.
        if (object instanceof ZyItemBean && cid == 0) {
            loadHotTop();
        }
        // A RefreshEvent affects only the visible page. If the list is scrolled down, the first
        // event just jumps to the top; once the offset is 0, another event reloads.
        if (object instanceof RefreshEvent && isVisibleToUser) {
            if (recyclerView.computeVerticalScrollOffset() > 0) {
                recyclerView.scrollToPosition(0);
            } else {
                // loadData runs first, so the loadData call that autoRefresh causes through
                // onRefreshBegin finds isLoading set and returns without a duplicate request;
                // onShopListLoaded then closes the header.
                loadData();
                ptrClassicFrameLayout.autoRefresh();
            }
        }
    }

    private void initView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4776, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 4776, new Class[0], Void.TYPE);
            return;
        }
        llm = new LinearLayoutManager(context);
        adapter = new ZyIndexAdapter(context);
        if (cid == PREVIEW_CID) {
            adapter.setCompact(true);
        }
        // The adapter triggers paging itself through this callback.
        adapter.setOnLoadMoreListener(this::loadMore);

        ptrClassicFrameLayout = (PtrClassicFrameLayout)rootView.findViewById(R.id.ptr_frame_layout);
        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                if (PatchProxy.isSupport(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 4790, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE)) {
                    return (boolean) PatchProxy.accessDispatch(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 4790, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                }
                // Pull is allowed when nothing is laid out yet, so an empty list can still be
                // refreshed; otherwise it is allowed only when the first item is at position 0 and
                // its top edge is flush with the list.
                if(adapter == null || llm.getChildCount() == 0){
                    return true;
                }
                if (llm.findFirstVisibleItemPosition() != 0) {
                    return false;
                } else {
                    if (llm.getChildCount() > 0) {
                        return llm.getChildAt(0).getTop() == 0;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (PatchProxy.isSupport(new Object[]{frame}, this, changeQuickRedirect, false, 4791, new Class[]{PtrFrameLayout.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{frame}, this, changeQuickRedirect, false, 4791, new Class[]{PtrFrameLayout.class}, Void.TYPE);
                    return;
                }
                loadData();
            }
        });

        recyclerView = (RecyclerView)rootView.findViewById(R.id.recycler_view);
        ivTop = (ImageView)rootView.findViewById(R.id.iv_to_top);
        ivTop.setOnClickListener(this::scrollToTop);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);
        // Scrolling updates the back-to-top button and forwards each scroll state to the host's
        // listener.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.isSupport(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 4792, new Class[]{RecyclerView.class, int.class, int.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 4792, new Class[]{RecyclerView.class, int.class, int.class}, Void.TYPE);
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                checkBackTop();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.isSupport(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 4793, new Class[]{RecyclerView.class, int.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 4793, new Class[]{RecyclerView.class, int.class}, Void.TYPE);
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                if (scrollStateChange != null) {
                    scrollStateChange.setScrollState(newState);
                }
            }
        });
    }

    final void scrollToTop(View view) {
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4777, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 4777, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        checkBackTop();
    }

    private void checkBackTop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4778, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 4778, new Class[0], Void.TYPE);
            return;
        }
        // The button is shown only while the vertical scroll offset exceeds the value returned by
        // XsjApp.getThreadPoolSize(), so it stays hidden at the top of the list.
        ivTop.setVisibility(recyclerView.computeVerticalScrollOffset() > XsjApp.getInstance().getThreadPoolSize() ? View.VISIBLE : View.GONE);
    }

    private void loadData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4779, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 4779, new Class[0], Void.TYPE);
            return;
        }
        if (isLoading) {
            return;
        }
        isLoading = true;
        // The adapter's timers are stopped before its items are replaced.
        adapter.cancelAllTimers();
        // No "wp" value is sent, so this fetches the first page, and onShopListLoaded replaces the
        // whole list with it.
        NetworkClient.getInstance()
                .get(454, ShopListEntity.class, this::onShopListLoaded,
                        new NameValue("categoryId", String.valueOf(cid)));
        // Banner and hot-top requests run alongside the list request and touch neither isLoading
        // nor the refresh header.
        if (cid == INDEX_CID) {
            loadBannerData();
            loadHotTop();
        }
    }

    /**
     * Handles the list request from loadData. isLoading is cleared and the refresh header closed
     * on both success and failure, so a failed request still lets the next one start.
     */
    final void onShopListLoaded(boolean success, Object data) {
        if (!isFragmentAlive()) {
            return;
        }
        if (success) {
            ShopListEntity shopListEntity = (ShopListEntity) data;
            // The response cursor is kept for the next loadMore, and its end flag tells the
            // adapter whether to offer more pages.
            pageCursor = shopListEntity.getWp();
            adapter.setEnd(shopListEntity.isEnd());
            adapter.setItems(shopListEntity.getList());
            adapter.notifyDataSetChanged();
        } else {
            showToast(data.toString());
        }
        isLoading = false;
        ptrClassicFrameLayout.refreshComplete();
    }

    private void loadBannerData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4780, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 4780, new Class[0], Void.TYPE);
            return;
        }
        NetworkClient.getInstance().get(450, ZyBannerResp.class, this::onBannerLoaded);
    }

    final void onBannerLoaded(boolean success, Object data) {
        if (isDetached() || !isAdded()) {
            return;
        }
        if (success) {
            ZyBannerResp zyBanner = (ZyBannerResp) data;
            adapter.bindBanner(zyBanner);
            adapter.notifyDataSetChanged();
        } else {
            // Only a banner failure shows the error cover; list and hot-top failures show just a
            // toast.
            showNetErrorCover();
            showToast(data.toString());
        }
    }

    private void loadHotTop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4781, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 4781, new Class[0], Void.TYPE);
            return;
        }
        NetworkClient.getInstance().get(440, IndexHotTopResp.class, this::onHotTopLoaded);
    }

    final void onHotTopLoaded(boolean success, Object data) {
        if (!isFragmentAlive()) {
            return;
        }
        if (success) {
            IndexHotTopResp hot = (IndexHotTopResp) data;
            // Only the hot-top section is rebound; list items and paging state are left unchanged.
            adapter.bindHotTop(hot);
            adapter.notifyDataSetChanged();
        } else {
            showToast(data.toString());
        }
    }

    /**
     * Called by the adapter when it wants the next page; dropped while any list request, including
     * a refresh, is running.
     */
    private void loadMore() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4782, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 4782, new Class[0], Void.TYPE);
            return;
        }
        if (isLoading) {
            return;
        }
        isLoading = true;
        adapter.cancelAllTimers();
        // This is the same request as loadData, plus the cursor from the previous page.
        NetworkClient.getInstance().get(454, ShopListEntity.class, this::onMoreShopListLoaded,
                new NameValue("wp", pageCursor),
                new NameValue("categoryId", String.valueOf(cid)));
    }

    /**
     * Appends rather than replaces. If a refresh began while this request was running, its
     * dropped reload is started here so the refresh header is closed by onShopListLoaded.
     */
    final void onMoreShopListLoaded(boolean success, Object data) {
        if (!isFragmentAlive()) {
            return;
        }
        if (success) {
            ShopListEntity shopListEntity = (ShopListEntity) data;
            pageCursor = shopListEntity.getWp();
            adapter.setEnd(shopListEntity.isEnd());
            adapter.appendItems(shopListEntity.getList());
            adapter.notifyDataSetChanged();
        } else {
            showToast(data.toString());
        }
        isLoading = false;
        if (ptrClassicFrameLayout.isRefreshing()) {
            loadData();
        }
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4783, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 4783, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        // The adapter is created in initView, so it is null if the view was never inflated.
        if (adapter != null) {
            adapter.destroy();
        }
    }
}
