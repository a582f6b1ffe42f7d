/*
 * Shows one category of goods, chosen by `type`, in a pull-to-refresh list. It loads the first
 * page lazily and more pages as the user nears the bottom. The lifecycle callbacks and the
 * visibility hint each set a flag and then call tryLoadData, which starts loadData only when every
 * precondition holds. loadData builds a fresh adapter from request 586, and loadMore appends to
 * that adapter using the `wp` token from the previous response. Both share the isLoading flag, so
 * at most one request is in flight. Each method first offers its call to PatchProxy.proxy and
 * skips its own body when the result reports isSupported.
 */
package com.lorridor.fragment.zone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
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

public class GoodsItemFragment extends BaseFragment implements FragmentUserVisibleController.UserVisibleCallback {
    /**
     * Passed to every PatchProxy.proxy call in this fragment, including those inside its anonymous
     * and inner classes, which use this outer static field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_to_top)
    ImageView ivTop;

    private LinearLayoutManager llm;
    private View rootView;
    /**
     * Set to true when loadData starts and never cleared, so tryLoadData triggers at most one
     * automatic load; pull-to-refresh and the broadcast call loadData directly instead.
     */
    private boolean isDataLoad;
    private boolean isVisibleToUser;
    private boolean isLoading = false;
    private boolean isActivityCreated;
    /**
     * Taken from the latest response; while true the scroll listener stops calling loadMore until
     * a later response sets it back to false.
     */
    private boolean isEnd;
    /**
     * Paging token from the latest response, sent back by loadMore as the "wp" parameter.
     */
    private String wp;
    private YouxuanAdapter adapter;
    private GoodReceiver receiver;

    /**
     * Category id sent as "typeId"; it stays 0 unless getInstance or a restored saved state sets
     * it.
     */
    private int type = 0;

    private CacheManager cacheManager;
    /**
     * The fragment acts as both the watched fragment and the callback that receives visibility
     * changes.
     */
    private FragmentUserVisibleController userVisibleController = new FragmentUserVisibleController(this, this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9311, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            cacheManager = CacheManager.get(getContext());
            // Default constructors are used on recreation, so type would be 0 here without this
            // restore. The -1 default marks a missing key, and a saved 0 still passes the t > -1
            // check.
            if (savedInstanceState != null) {
                int t = savedInstanceState.getInt("type", -1);
                if (t > -1)
                    type = t;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 9312, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The inflated root is kept for the fragment's lifetime, so initView and its receiver
        // registration run once. A reused root is first detached from its old parent, because a
        // view cannot be added to a second parent.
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
        // A null adapter means no non-empty first page has arrived yet.
        if (adapter == null) {
            tryLoadData();
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9313, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onActivityCreated(savedInstanceState);
            userVisibleController.activityCreated();
            // Set before tryLoadData, which checks this flag.
            isActivityCreated = true;
            tryLoadData();
        }
    }

    @Override
    public void onResume() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9314, new Class[0], Void.TYPE).isSupported) {
            super.onResume();
            userVisibleController.resume();
            // Restores the back-to-top button state from the current scroll offset.
            checkBackTop();
        }
    }

    @Override
    public void onPause() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9315, new Class[0], Void.TYPE).isSupported) {
            super.onPause();
            userVisibleController.pause();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (!PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9316, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            super.setUserVisibleHint(isVisibleToUser);
            userVisibleController.setUserVisibleHint(isVisibleToUser);
            // Stored before tryLoadData reads it. If the hint arrives before onActivityCreated,
            // the load is skipped here and retried there.
            this.isVisibleToUser = isVisibleToUser;
            tryLoadData();
        }
    }

    private void tryLoadData() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9317, new Class[0], Void.TYPE).isSupported) {
            // All four conditions must hold: no load started, visible, activity created, and no
            // adapter.
            if (!isDataLoad && isVisibleToUser && isActivityCreated && adapter == null) {
                loadData();
            }
        }
    }

    @Override
    public void initReqAction() {
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        if (isVisibleToUser && context != null) {
        }
    }

    @Override
    public void setWaitingShowToUser(boolean waitingShowToUser) {
        if (!PatchProxy.proxy(new Object[]{new Byte(waitingShowToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9318, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            userVisibleController.setWaitingShowToUser(waitingShowToUser);
        }
    }

    @Override
    public boolean isWaitingShowToUser() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9319, new Class[0], Boolean.TYPE);
        // Uses the proxied Boolean when it is supported, otherwise the controller's state.
        return result.isSupported ? ((Boolean) result.result).booleanValue() : userVisibleController.isWaitingShowToUser();
    }

    @Override
    public boolean isVisibleToUser() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9320, new Class[0], Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : userVisibleController.isVisibleToUser();
    }

    @Override
    public void callSuperSetUserVisibleHint(boolean isVisibleToUser) {
        if (!PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9321, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            // Calls Fragment.setUserVisibleHint directly, bypassing this class's override, so the
            // controller and tryLoadData are not triggered again.
            super.setUserVisibleHint(isVisibleToUser);
        }
    }

    public static GoodsItemFragment getInstance(int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(type)}, null, changeQuickRedirect, true, 9322, new Class[]{Integer.TYPE}, GoodsItemFragment.class);
        if (result.isSupported) {
            return (GoodsItemFragment) result.result;
        }
        // type goes into a field, not the arguments Bundle, so it survives recreation only through
        // onSaveInstanceState.
        GoodsItemFragment f = new GoodsItemFragment();
        f.type = type;
        return f;
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9323, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        XsjApp.getInstance().recordPage("2_5");
        receiver = new GoodReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("refresh_goods_list_action");
        // This runs once per kept root view. onDestroy unregisters it through the activity.
        // App-internal broadcasts: not exported (Android 13+ wants the flag stated).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }

        llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);


        // Jumps straight to position 0 without a smooth scroll.
        ivTop.setOnClickListener(this::scrollToTop);

        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 9330, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                } else {
                    // Refresh is allowed before any adapter exists, so an empty page can still be
                    // pulled. Otherwise the first item must be fully at the top. For example,
                    // position 0 with a top of -20 returns false, so the list scrolls instead.
                    return adapter == null || llm != null && llm.findFirstVisibleItemPosition() == 0 && llm.getChildCount() > 0 && llm.getChildAt(0).getTop() == 0;
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (!PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 9331, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                    // A pull made while a request is running closes the header at once without
                    // starting a second request.
                    if (isLoading) {
                        frame.refreshComplete();
                        return;
                    }
                    loadData();
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 9332, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    super.onScrolled(recyclerView, dx, dy);
                    checkBackTop();
                    // Triggers when the last visible position is past itemCount - 3. With 20
                    // items, position 18 calls loadMore and position 17 does not. Lists of 2 or
                    // fewer items never page.
                    if (!isEnd && adapter != null && adapter.getItemCount() > 2 && llm.findLastVisibleItemPosition() > llm.getItemCount() - 3) {
                        //接近最后一项，开始加载下一页
                        loadMore();
                    }
                }
            }
        });

        recyclerView.setLayoutManager(llm);
    }

    final void scrollToTop(View view) {
        recyclerView.scrollToPosition(0);
    }


    private void checkBackTop() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9324, new Class[0], Void.TYPE).isSupported) {
            // The button shows only after scrolling more pixels than the screen height.
            int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
            int toTopViewH = XsjApp.getInstance().getScreenHeight();
            ivTop.setVisibility(computeVerticalScrollOffset <= toTopViewH ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (!PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 9325, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onSaveInstanceState(outState);
            if (outState != null) {
                // Read back in onCreate when the fragment is recreated.
                outState.putInt("type", type);
            }
        }
    }

    private void loadData() {
        // Skipped while any request runs; isDataLoad is marked here so tryLoadData will not start
        // another automatic load.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9326, new Class[0], Void.TYPE).isSupported && !isLoading) {
            isLoading = true;
            isDataLoad = true;
            showProgress();
            // The first-page request sends only typeId with no "wp", so paging restarts from the
            // beginning.
            NetworkClient.getInstance().sendRequest(586, YouxuanResp.class, new NetworkCallback() {
                @Override
                public void onResponse(boolean isOK, Object result) {
                    if (!PatchProxy.proxy(new Object[]{new Byte(isOK ? (byte) 1 : (byte) 0), result}, this, changeQuickRedirect, false, 9333, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                        if (isOK) {
                            YouxuanResp goodsResp = (YouxuanResp) result;
                            wp = goodsResp.getWp();
                            isEnd = goodsResp.isEnd();
                            // A non-empty list replaces the whole adapter, so a refresh drops
                            // previously appended pages.
                            if (goodsResp.getList() != null && goodsResp.getList().size() >= 1) {
                                llEmpty.setVisibility(View.GONE);
                                adapter = new YouxuanAdapter(context, true, false);
                                adapter.setEnd(goodsResp.isEnd());
                                adapter.setGoods(goodsResp.getList());
                                adapter.setBanners(goodsResp.getBannerList());
                                adapter.setBannerVisible(true);
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty or null list shows the empty view and leaves any
                                // existing adapter attached. It then does the same cleanup as
                                // below and returns.
                                llEmpty.setVisibility(View.VISIBLE);
                                hideProgress();
                                isLoading = false;
                                ptrClassicFrameLayout.refreshComplete();
                                return;
                            }
                        } else
                            showToast(result.toString());
                        // Runs for both success and failure, so isLoading resets and the pull
                        // header closes.
                        hideProgress();
                        isLoading = false;
                        ptrClassicFrameLayout.refreshComplete();
                    }
                }
            }, new NameValue("typeId", type + ""));
        }
    }


    /**
     * Reached only from the scroll listener, which checks that adapter is non-null first. It shows
     * no progress and does not touch isDataLoad.
     */
    private void loadMore() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9327, new Class[0], Void.TYPE).isSupported && !isLoading) {
            isLoading = true;
            NetworkClient.getInstance().sendRequest(586, YouxuanResp.class, new NetworkCallback() {
                @Override
                public void onResponse(boolean isOK, Object result) {
                    if (!PatchProxy.proxy(new Object[]{new Byte(isOK ? (byte) 1 : (byte) 0), result}, this, changeQuickRedirect, false, 9334, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                        if (isOK) {
                            YouxuanResp goodsResp = (YouxuanResp) result;
                            wp = goodsResp.getWp();
                            isEnd = goodsResp.isEnd();
                            adapter.setEnd(goodsResp.isEnd());
                            // Adds to the current list instead of replacing it.
                            adapter.appendGoods(goodsResp.getList());
                            adapter.notifyDataSetChanged();
                        } else
                            showToast(result.toString());
                        // Cleared on both outcomes. A failure leaves isEnd and wp unchanged, so
                        // the next scroll near the end retries the same page.
                        isLoading = false;
                    }
                }
            }, new NameValue("wp", wp), new NameValue("typeId", type + ""));
        }
    }


    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9328, new Class[0], Void.TYPE).isSupported) {
            super.onDestroy();
            // Unregisters through the activity, and only when one is still attached.
            if (receiver != null && getActivity() != null) {
                getActivity().unregisterReceiver(receiver);
            }
            if (adapter != null) {
                // Stops the adapter's timers when the fragment is destroyed.
                adapter.cancelTimers();
            }
        }
    }


    /**
     * Reloads the first page when the "refresh_goods_list_action" broadcast arrives. loadData's
     * isLoading guard drops it if a request is already running.
     */
    private class GoodReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 9335, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
                if (intent != null && intent.getAction() != null && intent.getAction().equals("refresh_goods_list_action")) {
                    loadData();
                }
            }
        }
    }
}
