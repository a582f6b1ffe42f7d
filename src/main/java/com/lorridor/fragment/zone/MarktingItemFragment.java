/*
 * Shows one category of goods, picked by an integer type, as a vertical list that loads only once
 * the page is actually shown, refreshes on pull-down and fetches further pages while scrolling.
 * The first request goes through tryLoadData once the page is visible, its activity exists and no
 * adapter is set yet. onRefreshBegin repeats that full load, while onScrolled near the bottom
 * calls loadMore with the wp cursor from the last reply. Both requests share the isLoading flag,
 * so at most one is in flight at a time. Every method first offers the call to PatchProxy and
 * skips its own body when the result reports isSupported.
 */
package com.lorridor.fragment.zone;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.lorridor.common.utils.CacheManager;
import com.lorridor.network.bean.YouxuanResp;
import com.lorridor.ui.FragmentUserVisibleController;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Registers itself with AppBarOffsetManager in onCreate, so enableViewScroll can switch
 * pull-to-refresh on or off. Visibility bookkeeping is handed to FragmentUserVisibleController
 * through the UserVisibleCallback methods.
 */
public class MarktingItemFragment extends BaseFragment implements AppBarLayoutOffsetListener, FragmentUserVisibleController.UserVisibleCallback {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; the numeric argument beside
     * it differs for each method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private boolean isActivityCreated = false;
    private boolean isDataLoad = false;
    private CacheManager cacheManager;
    private View rootView;
    @BindView(R.id.recycler_view)
     RecyclerView recyclerView;
    private LinearLayoutManager llm;
    private YouxuanAdapter adapter;
    /**
     * Copied from the last reply; once true, onScrolled stops calling loadMore.
     */
    private boolean isEnd;
    @BindView(R.id.ptr_frame_layout)
     PtrClassicFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Paging cursor taken from each reply and sent back as the "wp" parameter by loadMore, so the
     * next page continues after the last one.
     */
    private String wp;
    /**
     * Set before either request starts and cleared in its callback, so a second load or loadMore
     * call is ignored while one is pending.
     */
    private boolean isLoading = false;
    /**
     * Category id sent as "typeId" on every request. Set by getInstance and kept across
     * re-creation through onSaveInstanceState and onCreate.
     */
    private int type = 0;
    @BindView(R.id.iv_to_top)
     ImageView ivTop;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9384, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        cacheManager = CacheManager.getInstance(getContext());
        // The default of -1 marks a missing key, so the type given at construction stays unless a
        // saved value of 0 or more exists.
        if(savedInstanceState != null){
            int saveType = savedInstanceState.getInt("type", -1);
            if(saveType > -1){
                type = saveType;
            }
        }
        // Registering here, before any view exists, is why enableViewScroll must check for a null
        // refresh layout.
        AppBarOffsetManager.getInstance().addListener(this);
    }

    @Override
    public void initReqAction() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 9385, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The inflated view is kept and reused when the fragment's view is created again. A reused
        // view is first detached from its previous parent, because a view with a parent cannot be
        // added to another one.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_goods, container, false);
            ButterKnife.bind(this, rootView);
            initView();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // Data is requested only on the first creation. A reused view keeps the adapter it already
        // has.
        if (adapter == null) {
            tryLoadData();
        }
        return rootView;
    }

    private void tryLoadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9386, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The three callers run in whatever order the pager and lifecycle produce. For example, if
        // setUserVisibleHint(true) arrives before onActivityCreated, nothing happens until
        // onActivityCreated sets isActivityCreated and calls again.
        if (!isDataLoad && isVisibleToUser && isActivityCreated && adapter == null) {
            loadData();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9387, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        // Tells the visibility controller the activity exists before this fragment's own flag is
        // set and a load is tried.
        userVisibleController.activityCreated();
        isActivityCreated = true;
        tryLoadData();
    }

    @Override
    public void onResume() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9388, new Class[0], Void.TYPE).isSupported) {
            super.onResume();
            userVisibleController.resume();
            checkBackTop();
        }
    }

    @Override
    public void onPause() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9389, new Class[0], Void.TYPE).isSupported) {
            super.onPause();
            userVisibleController.pause();
        }
    }

    /**
     * Built with the fragment itself as the callback, during construction, so it exists before any
     * lifecycle method forwards to it.
     */
    private FragmentUserVisibleController userVisibleController = new FragmentUserVisibleController(this, this);

    /**
     * Local copy of the last hint, read by tryLoadData. The isVisibleToUser() method instead asks
     * the controller.
     */
    private boolean isVisibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9390, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        userVisibleController.setUserVisibleHint(isVisibleToUser);
        // Stored before tryLoadData, so a page that has just become visible can start its first
        // load here.
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void setWaitingShowToUser(boolean waitingShowToUser) {
        if (!PatchProxy.proxy(new Object[]{new Byte(waitingShowToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9391, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            userVisibleController.setWaitingShowToUser(waitingShowToUser);
        }
    }

    @Override
    public boolean isWaitingShowToUser() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9392, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return userVisibleController.isWaitingShowToUser();
    }

    @Override
    public boolean isVisibleToUser() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9393, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return userVisibleController.isVisibleToUser();
    }

    @Override
    public void callSuperSetUserVisibleHint(boolean isVisibleToUser) {
        if (!PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9394, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            super.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPaused) {
        if(isVisibleToUser && context!=null){

        }
    }

    /**
     * The type set here is only a field, so onSaveInstanceState stores it for the system's own
     * re-creation, which does not go through this method.
     */
    public static MarktingItemFragment getInstance(int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type}, null, changeQuickRedirect, true, 9395, new Class[]{Integer.TYPE}, MarktingItemFragment.class);
        if (result.isSupported) {
            return (MarktingItemFragment) result.result;
        }
        MarktingItemFragment instance = new MarktingItemFragment();
        instance.type = type;
        return instance;
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9396, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The same layout manager is used by the refresh check and the scroll listener to read
        // item positions.
        llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        ivTop.setOnClickListener(this::scrollToTop);
        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{frame, content, header}, this, patchRedirect, false, 9404, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
                // Refresh is allowed when there is no adapter yet, when the first row sits exactly
                // at the top, or when the list is empty. Because adapter == null is tested first,
                // adapter.getGoods() is only reached with an adapter present.
                return adapter == null ||
                        ((llm != null&&llm.findFirstVisibleItemPosition() == 0
                        && llm.getChildCount() > 0
                        && llm.getChildAt(0).getTop() == 0)) || adapter.getGoods() == null || adapter.getGoods().size() == 0;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (PatchProxy.proxy(new Object[]{frame}, this, patchRedirect, false, 9405, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Reloads the first page. If loadMore holds isLoading, this call does nothing, and
                // loadMore's callback starts the reload itself.
                loadData();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, patchRedirect, false, 9406, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                // Updates the back-to-top icon on every scroll step.
                checkBackTop();
                // Fetches the next page when the last visible row is among the final two. For
                // example, with 20 rows loadMore starts once row 18 or 19 shows; lists of two rows
                // or fewer never trigger it.
                if (!isEnd && adapter != null && adapter.getItemCount() > 2 &&
                        llm.findLastVisibleItemPosition() > llm.getItemCount() - 3) {
                    loadMore();
                }
            }
        });
        recyclerView.setLayoutManager(llm);
    }

    final void scrollToTop(View view) {
        recyclerView.scrollToPosition(0);
    }

    private void checkBackTop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9397, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The icon shows only while the scrolled distance in pixels exceeds the threshold read
        // from the app instance, and hides otherwise.
        int offset = recyclerView.computeVerticalScrollOffset();
        int des = XsjApp.getInstance().getThreadPoolSize();
        ivTop.setVisibility(offset > des ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 9398, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        // Saved under the same "type" key that onCreate reads back.
        if (outState != null)
            outState.putInt("type", type);
    }

    private void loadData() {
        NetworkCallback callback;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9399, new Class[0], Void.TYPE).isSupported) {
            return;
        } else if (!isLoading) {
            isLoading = true;
            // The progress indicator is shown only for full loads, not for loadMore.
            showProgress();
            callback = new NetworkCallback() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onResponse(boolean success, Object result) {
                    if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, patchRedirect, false, 9407, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (success) {
                        YouxuanResp resp = (YouxuanResp) result;
                        wp = resp.getWp();
                        isEnd = resp.isEnd();
                        // An empty or missing list shows the llEmpty view; the adapter is still
                        // replaced, so an earlier list is cleared.
                        if(resp.getList()!=null&&resp.getList().size()!=0){
                            llEmpty.setVisibility(View.GONE);
                        }else {
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                        // A fresh adapter is built on every successful full load, so a refresh
                        // discards the pages appended before.
                        adapter = new YouxuanAdapter(context, false, false);
                        adapter.setEnd(resp.isEnd());
                        adapter.setGoods(resp.getList());
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        // On failure the result object's text is shown and the current list is
                        // left unchanged.
                        showToast(result.toString());
                    }
                    // These steps run on success and failure alike, so the spinner, the loading
                    // flag and the pull-to-refresh header are always released.
                    hideProgress();
                    isLoading = false;
                    ptrClassicFrameLayout.refreshComplete();
                }
            };
            // The first page carries only typeId, with no wp cursor.
            NetworkClient.getInstance().get(584, YouxuanResp.class, callback, new NameValue("typeId", "" + type));
        }
    }

    private void loadMore() {
        NetworkCallback callback;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9400, new Class[0], Void.TYPE).isSupported) {
            return;
        } else if (!isLoading) {
            isLoading = true;
            callback = new NetworkCallback() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onResponse(boolean success, Object result) {
                    if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, patchRedirect, false, 9408, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The adapter exists here, because onScrolled calls loadMore only when adapter
                    // is not null.
                    if (success) {
                        YouxuanResp resp = (YouxuanResp) result;
                        wp = resp.getWp();
                        isEnd = resp.isEnd();
                        adapter.setEnd(resp.isEnd());
                        adapter.appendGoods(resp.getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        showToast(result.toString());
                    }
                    isLoading = false;
                    // A pull-down during this request found isLoading set and loaded nothing.
                    // Starting loadData now lets that refresh complete instead of staying open.
                    if (ptrClassicFrameLayout.isRefreshing()) {
                        loadData();
                    }
                }
            };
            // Sends the cursor from the previous reply together with the same typeId.
            NetworkClient.getInstance().get(584, YouxuanResp.class, callback, new NameValue("wp", wp), new NameValue("typeId", "" + type));
        }
    }

    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9401, new Class[0], Void.TYPE).isSupported) {
            super.onDestroy();
        }
    }

    @Override
    public void enableViewScroll(boolean enable) {
        if (PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9402, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        } else if (ptrClassicFrameLayout != null) {
            ptrClassicFrameLayout.setEnabled(enable);
        }
    }

}
