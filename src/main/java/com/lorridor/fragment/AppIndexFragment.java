/*
 * Runs the home list screen: it loads a first page of coupon items, pages in more as the user
 * scrolls, and merges in a free-item block and a limited-time block, all into one shared
 * AppIndexAdapter. Data arrives through NetworkClient callbacks. Each callback drops its result
 * once the fragment is no longer added, and the list and more callbacks clear the isLoading flag
 * that keeps a second load from starting. Refresh requests come from local broadcasts and from bus
 * events, and onResume applies any refresh that was deferred. After each first page it also sets
 * the chat user info once and builds two ad views, and a rewarded video can follow a touch on one
 * of them. onDestroy cancels the banner task, unregisters the receiver and destroys both ad views.
 */
package com.lorridor.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.advert.AdManagerHolder;
import com.alibaba.fastjson.JSON;
import com.bykv.vk.openvk.TTAppDownloadListener;
import com.bykv.vk.openvk.TTRdVideoObject;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;
import com.belrilin.event.BindEventBus;
import com.belrilin.event.StringEvent;
import com.belrilin.event.UserVisibleEvent;
import com.belrilin.listener.OnRecyclerViewScrollStateChange;
import com.belrilin.modules.app.view.activity.homeview.HomeHeadView;
import com.belrilin.modules.coupon.entity.FreeItemListEntity;
import com.belrilin.modules.coupon.entity.FreePopEntity;
import com.belrilin.modules.coupon.entity.LimitTimeIndexEntity;
import com.belrilin.modules.coupon.entity.NewFreeItemEntity;
import com.belrilin.modules.coupon.entity.event.EventRefreshLimit;
import com.belrilin.modules.coupon.entity.event.EventRefreshNewPeople;
import com.belrilin.modules.coupon.entity.event.EventReqIsValid;
import com.belrilin.modules.coupon.view.adapter.AppIndexAdapter;
import com.belrilin.modules.coupon.view.dialog.NewFreeDialog;
import com.belrilin.modules.coupon.view.ui.LimitIndexTabLayout;
import com.belrilin.utils.AppHelper;
import com.velvovan.bean.UnicornUserInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.solvivan.android.base.util.FoxBaseCommonUtils;
import com.solvivan.android.base.util.FoxBaseGsonUtil;
import com.solvivan.android.view.FoxCustomerTm;
import com.solvivan.android.view.FoxNsTmListener;
import com.solvivan.android.view.video.bean.FoxResponseBean;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseFragment;
import com.lorridor.bean.CouponItem;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.UserInfo;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.CacheManager;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.network.bean.CouponItemResp;
import com.lorridor.utils.BannerHelper;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Holds the list state (next-page cursor, end flag, load lock) between callbacks, so every request
 * and its callback run on the same fields in sequence.
 */
@BindEventBus
public class AppIndexFragment extends BaseListFragment {
    /**
     * Every method opens with a PatchProxy.isSupport check on this field. When a patch is
     * installed and supports the call, accessDispatch runs in place of the body and the method
     * returns early. Otherwise the body below runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set when a refresh must wait until the screen is resumed. onResume clears it after it calls
     * loadData.
     */
    private boolean needRefresh;
    private CacheManager aCache;
    private OnRecyclerViewScrollStateChange onScrollListener;
    private AppIndexReceiver receiver;
    /**
     * True once the free-item request has been sent. It stops EventRefreshNewPeople from
     * requesting the list again until the reset_free_new_action broadcast sets it back to false.
     */
    private boolean isFreeLoaded;
    private AppIndexAdapter adapter;
    /**
     * Single lock shared by loadData, loadDataNoFree, loadMore and reqIsValid. While one of them
     * is in flight, the others return at once. The list and more callbacks clear it, and so does
     * the validity callback.
     */
    private boolean isLoading;
    /**
     * Paging cursor taken from the last response. loadMore sends it back as the "wp" parameter to
     * get the next page.
     */
    private String wp;
    /**
     * Copied from each page response. While true, scrolling to the bottom no longer calls
     * loadMore.
     */
    private boolean isEnd;
    /**
     * Items for the idle-scroll report in onScrollStateChanged. The report runs only while this is
     * non-null and has items.
     */
    private CouponItemResp mSuperHot;
    private LimitIndexTabLayout tabLayout;
    private FrameLayout flTab;
    private Handler bannerHandle;
    private Runnable bannerRunnable;
    /**
     * Ensures the receiver is registered once, however many times onCreateView runs for a reused
     * rootView.
     */
    private boolean isReceiverRegister;
    private ImageView ivTop;
    private LinearLayoutManager llm;
    /**
     * The two ad views below are kept so that each reload can destroy the previous instance before
     * creating a new one, and so that onDestroy can release them.
     */
    private FoxCustomerTm mOxCustomerTm = null;
    private FoxCustomerTm mOxCustomerPetTm = null;
    /**
     * Limits the "download active" log to once per download. onIdle clears it and the first
     * onDownloadActive sets it.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * Handler created on the thread that builds the fragment, the main thread for a fragment. The
     * ad touch callback posts to it so that the reward ad is loaded from that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Created in onCreate and used only by loadRewardAd. mttRdVideoObject holds the loaded video
     * between its load callback and its cached callback.
     */
    private TTVfNative mTTAdNative;
    private TTRdVideoObject mttRdVideoObject;

    /**
     * Factory that stores the scroll listener in a field. The listener may still be null, so
     * onScrollStateChanged checks it before forwarding the scroll state.
     */
    public static AppIndexFragment getInstance(OnRecyclerViewScrollStateChange onScrollListener) {
        if (PatchProxy.isSupport(new Object[]{onScrollListener}, null, changeQuickRedirect, true, 8531, new Class[]{OnRecyclerViewScrollStateChange.class}, AppIndexFragment.class)) {
            return (AppIndexFragment) PatchProxy.accessDispatch(new Object[]{onScrollListener}, null, changeQuickRedirect, true, 8531, new Class[]{OnRecyclerViewScrollStateChange.class}, AppIndexFragment.class);
        }
        AppIndexFragment appIndexFragment = new AppIndexFragment();
        appIndexFragment.onScrollListener = onScrollListener;
        return appIndexFragment;
    }

    /**
     * Sets up the cache with the application context so that it does not hold this fragment's
     * activity. It also initialises the ad manager before createVfNative, which needs it ready.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8532, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8532, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        aCache = CacheManager.get(context.getApplicationContext());
        AdManagerHolder.init(context);
        mTTAdNative = AdManagerHolder.get().createVfNative(context);
    }

    /**
     * Inflates and loads only when there is no rootView yet. When the old view is reused, it must
     * first leave its old parent, because a View with a parent cannot be added to another
     * container. Data is not reloaded in that case.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 8533, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 8533, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_app_index, container, false);
            initViews();
            // loadData runs before loadBannerData, so the list requests go out first. The banner
            // load itself waits 1–3 s after this.
            loadData();
            loadBannerData();
        } else {
            // On a repeat call the cached view is still attached to the previous container, so it
            // is removed from it here.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        }
        // Four actions are handled by AppIndexReceiver.onReceive. Registration uses context, and
        // onDestroy unregisters through getContext().
        if (!isReceiverRegister) {
            receiver = new AppIndexReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("refresh_main_item_action");
            filter.addAction("refresh_index_list_action");
            filter.addAction("reset_free_new_action");
            filter.addAction("refresh_category_and_main_page");
            // App-internal broadcasts: not exported (Android 13+ wants the flag stated).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
            isReceiverRegister = true;
        }
        return rootView;
    }

    /**
     * Reload hook called from the base class. It runs the same two loads as the first view
     * creation, and loadData's isLoading guard applies.
     */
    @Override
    public void initReqAction() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8534, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8534, new Class[0], Void.TYPE);
            return;
        }
        loadData();
        loadBannerData();
    }

    /**
     * Sends the free-item request only after the notice has been shown. If it has not been shown,
     * isFreeLoaded stays false, so a later EventRefreshNewPeople can try again.
     */
    public void reqFreeList() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8535, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8535, new Class[0], Void.TYPE);
            return;
        }
        if (XsjApp.getInstance().isNoticeShown()) {
            // Marked as loaded before the response arrives, so a second EventRefreshNewPeople
            // during the request does not send it twice.
            isFreeLoaded = true;
            // This request does not take or release isLoading, so it runs alongside the page
            // request that loadData sends next.
            NetworkClient.getInstance().get(617, FreeItemListEntity.class, this::onFreeListResponse);
        }
    }

    /**
     * Puts the free items into the shared adapter. The adapter is created here if initViews has
     * not made it yet, so the data is kept for when the view attaches it.
     */
    final void onFreeListResponse(boolean success, Object response) {
        // Besides the attach checks, this callback also drops the result while the fragment is
        // stopped.
        if (!isAdded() || isDetached() || isStop()) {
            return;
        }
        if (success) {
            FreeItemListEntity entity = (FreeItemListEntity) response;
            if (null == adapter) {
                adapter = new AppIndexAdapter(context);
            }
            adapter.setNewFreeItems(entity.getList());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * With an Object parameter this subscriber gets every event type the bus posts to it. It
     * dispatches on the runtime type, and types it does not know are ignored.
     */
    @Subscribe
    public void onReceiver(Object object) {
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 8536, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 8536, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A null event is ignored before any of the instanceof checks.
        if (null == object) {
            return;
        }
        // Only a StringEvent with a null or empty value reloads the list. A StringEvent carrying
        // text is ignored here.
        if (object instanceof StringEvent) {
            StringEvent event = (StringEvent) object;
            if (TextUtils.isEmpty(event.getValue())) {
                loadData();
            }
        } else if (object instanceof EventReqIsValid) {
            EventReqIsValid event = (EventReqIsValid) object;
            reqIsValid(event.getItemEntity());
        } else if (object instanceof EventRefreshNewPeople) {
            // Only loads when no free-item request has been sent since the last reset broadcast.
            if (!isFreeLoaded) {
                reqFreeList();
            }
        } else if (object instanceof EventRefreshLimit) {
            getLimitData();
        } else if (object instanceof UserVisibleEvent) {
            if (getUserVisibleHint()) {

            }
        }
    }

    /**
     * Limited-time request. loadData and loadDataNoFree call it after the page request, and
     * EventRefreshLimit calls it on its own. It does not touch isLoading.
     */
    private void getLimitData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8537, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8537, new Class[0], Void.TYPE);
            return;
        }
        NetworkClient.getInstance().get(644, LimitTimeIndexEntity.class, this::onLimitDataResponse);
    }

    /**
     * Updates the limited-time block and the tab strip. It needs tabLayout from initViews, which
     * always runs before the first load in onCreateView.
     */
    final void onLimitDataResponse(boolean success, Object response) {
        if (!isAdded() || isDetached()) {
            return;
        }
        if (success) {
            LimitTimeIndexEntity entity = (LimitTimeIndexEntity) response;
            if (null == adapter) {
                adapter = new AppIndexAdapter(context);
            }
            // A missing entity or an empty list leaves the adapter and the tabs as they were. For
            // example, an entity with 0 items changes nothing.
            if (entity == null || entity.getList() == null || entity.getList().size() <= 0) {
                return;
            }
            adapter.setLimitTimeIndex(entity);
            adapter.notifyDataSetChanged();
            // Tabs are replaced only when the response has at least one category. Otherwise the
            // old tabs stay.
            if (entity.getCategory() != null && entity.getCategory().size() > 0) {
                tabLayout.setTabData(entity.getCategory());
            }
        }
    }

    /**
     * Asks the server whether the free item can still be claimed, with the itemId passed as a
     * parameter. The lambda carries itemEntity into the callback so that the dialog can show it.
     */
    private void reqIsValid(NewFreeItemEntity itemEntity) {
        if (PatchProxy.isSupport(new Object[]{itemEntity}, this, changeQuickRedirect, false, 8538, new Class[]{NewFreeItemEntity.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{itemEntity}, this, changeQuickRedirect, false, 8538, new Class[]{NewFreeItemEntity.class}, Void.TYPE);
            return;
        }
        // Shares isLoading with the list loads, so a tap during a page load does nothing. The
        // progress indicator is shown only once the lock is taken.
        if (isLoading) {
            return;
        }
        isLoading = true;
        showProgress();
        NetworkClient.getInstance().get(618, FreePopEntity.class, (success, response) -> onReqIsValidResponse(itemEntity, success, response), new NameValue("itemId", itemEntity.getItemId()));
    }

    /**
     * On success it opens NewFreeDialog with the server entity and the tapped item. On failure it
     * shows the response text as a toast.
     */
    final void onReqIsValidResponse(NewFreeItemEntity itemEntity, boolean success, Object response) {
        // When the fragment is stopped or detached the dialog is skipped, but the lock is still
        // released so that later taps work.
        if (!isAdded() || isDetached() || isStop()) {
            isLoading = false;
            if (isAdded()) {
                hideLoading();
            }
            return;
        }
        if (success) {
            FreePopEntity entity = (FreePopEntity) response;
            new NewFreeDialog(context, baseActivity, entity, itemEntity).show();
        } else {
            showToast(response.toString());
        }
        // isLoading is released in every case. The progress is hidden whenever the fragment is
        // still added.
        isLoading = false;
        hideLoading();
    }

    private void checkBackTop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8539, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8539, new Class[0], Void.TYPE);
            return;
        }
        // Current scroll offset of the list in pixels. It is compared against the threshold on the
        // next line.
        int scrollY = recyclerView.computeVerticalScrollOffset();
        // The back-to-top button shows only when the offset is strictly greater than the
        // threshold. For example, with a threshold of 1000, an offset of 1000 hides it and 1001
        // shows it.
        ivTop.setVisibility(scrollY <= XsjApp.getInstance().getThreadPoolSize() ? View.GONE : View.VISIBLE);
    }

    /**
     * Binds views and attaches the scroll listener and adapter. It must run before any callback
     * that uses recyclerView, tabLayout, flTab or ivTop.
     */
    private void initViews() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8540, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8540, new Class[0], Void.TYPE);
            return;
        }
        flTab = (FrameLayout) rootView.findViewById(R.id.fl_tab);
        tabLayout = (LimitIndexTabLayout) rootView.findViewById(R.id.tab_layout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        ivTop = (ImageView) rootView.findViewById(R.id.iv_to_top);
        ivTop.setOnClickListener(this::onBackTopClick);
        // Resetting this flag on each new view makes the next loadData or loadDataNoFree push the
        // user info to the chat SDK again.
        SpUtils.putBoolean2("qiyu_init_first_start", true);
        llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        // One listener handles three jobs: back-to-top visibility, load-more at the bottom, and
        // switching the pinned tab strip in flTab.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.isSupport(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 8565, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 8565, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                checkBackTop();
                if (!isEnd && null != adapter) {
                    // Loads more only when the adapter has more than 2 items and the last visible
                    // position is past itemCount − 2, so only when the final row shows. With 20
                    // rows (0–19), position 19 triggers it and position 18 does not.
                    if (adapter.getItemCount() > 2 && llm.findLastVisibleItemPosition() > llm.getItemCount() - 2) {
                        loadMore();
                    }
                }
                // When the in-list tab strip has scrolled up to be the first child, the pinned
                // copy in flTab is shown and the method returns. When the head view is first
                // again, the pinned copy is hidden.
                if (recyclerView != null && recyclerView.getChildAt(0) != null) {
                    if (recyclerView.getChildAt(0) instanceof LimitIndexTabLayout) {
                        flTab.setVisibility(View.VISIBLE);
                        return;
                    } else if (recyclerView.getChildAt(0) instanceof HomeHeadView) {
                        if (flTab.getVisibility() == View.VISIBLE) {
                            flTab.setVisibility(View.GONE);
                        }
                    }
                }
                // The tab strip as the second child means it is still below the top row, so the
                // pinned copy is hidden.
                if (recyclerView != null && recyclerView.getChildAt(1) != null) {
                    if (recyclerView.getChildAt(1) instanceof LimitIndexTabLayout) {
                        if (flTab.getVisibility() == View.VISIBLE) {
                            flTab.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.isSupport(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 8566, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 8566, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                // Forwards every scroll state to the listener from getInstance, when one was
                // given.
                if (null != onScrollListener) {
                    onScrollListener.setScrollState(newState);
                }
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (null != mSuperHot) {
                            List<CouponItem> couponItems = mSuperHot.getCouponItems();
                            if (null != couponItems && couponItems.size() > 0) {
                                // Reports one event per super-hot item, only when scrolling stops
                                // with the last visible position exactly at 1.
                                if (llm.findLastVisibleItemPosition() == 1) {
                                    for (CouponItem couponItem : couponItems) {
                                        EventTracker.reportEventWithParams(context, "browse_app_homepage_superragebar",
                                                new NameValue("comID", couponItem.getItemId()));
                                    }
                                }
                            }
                        }
                        break;
                }
            }
        });
        // The adapter may already exist if a response arrived first. It is reused so that the data
        // it holds is not lost.
        if (null == adapter) {
            adapter = new AppIndexAdapter(context);
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * Scrolls straight to the top, without animation, and broadcasts an action telling the host to
     * expand the index page.
     */
    final void onBackTopClick(View view) {
        recyclerView.scrollToPosition(0);
        context.sendBroadcast(new Intent("action_expand_index_page"));
    }

    /**
     * Applies a refresh deferred by the receiver. loadData may still skip the load if isLoading is
     * set, and the flag is cleared either way.
     */
    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8541, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8541, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        if (needRefresh) {
            loadData();
            needRefresh = false;
        }
        // Recomputes the back-to-top button, since the list position may have changed while the
        // fragment was paused.
        checkBackTop();
    }

    /**
     * Posts one banner load after a random delay of 1000 ms plus Math.random() × 2000 ms, so
     * between 1000 and just under 3000 ms. A random value of 0.5 gives 2000 ms.
     */
    private void loadBannerData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8542, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8542, new Class[0], Void.TYPE);
        } else {
            // The handler and runnable are kept in fields so that onDestroy can remove a load that
            // has not run yet.
            bannerHandle = new Handler();
            bannerRunnable = new BannerRunnable();
            bannerHandle.postDelayed(bannerRunnable, 1000 + (long) (Math.random() * 2000));
        }
    }

    /**
     * Banner task posted once by loadBannerData. It passes the fragment's context to BannerHelper.
     */
    private class BannerRunnable implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8592, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8592, new Class[0], Void.TYPE);
            } else {
                BannerHelper.loadMiddleBanner(context);
            }
        }
    }

    /**
     * Same as loadData without the free-item request. The receiver uses it when the notice has
     * already been shown. Its callback also switches the network-error cover.
     */
    private void loadDataNoFree() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8543, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8543, new Class[0], Void.TYPE);
            return;
        }
        if (isLoading) {
            return;
        }
        isLoading = true;
        // Pushes the chat user info only while the first-start flag is still true. The flag
        // defaults to true when it was never stored.
        if (SpUtils.getBoolean2("qiyu_init_first_start", true)) {
            setUnicornUserInfo();
        }
        NetworkClient.getInstance().get(513, CouponItemResp.class, this::onNoFreeDataResponse);
        getLimitData();
    }

    /**
     * Success hides the error cover and fills the list. Failure shows the cover and a toast, with
     * no cache fallback, unlike onDataResponse.
     */
    final void onNoFreeDataResponse(boolean success, Object response) {
        if (!isAdded() || isDetached()) {
            return;
        }
        if (success) {
            hideNetErrorCover();
            CouponItemResp resp = (CouponItemResp) response;
            if (resp != null) {
                setDataView(resp);
            }
        } else {
            showNetErrorCover();
            showToast(response.toString());
        }
        isLoading = false;
    }

    /**
     * Full reload: free items, the first page and the limited-time block. Only the first page
     * takes part in the isLoading lock.
     */
    public void loadData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8544, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8544, new Class[0], Void.TYPE);
            return;
        }
        if (isLoading) {
            return;
        }
        isLoading = true;
        // The free list is requested only if the notice has been shown. See reqFreeList.
        reqFreeList();
        if (SpUtils.getBoolean2("qiyu_init_first_start", true)) {
            setUnicornUserInfo();
        }
        NetworkClient.getInstance().get(513, CouponItemResp.class, this::onDataResponse);
        // The limited-time request is sent right after the page request, so the two responses may
        // arrive in either order.
        getLimitData();
    }

    /**
     * On failure it falls back to the cached first page if one exists, and shows a toast only when
     * there is no cache.
     */
    final void onDataResponse(boolean success, Object response) {
        if (!isAdded() || isDetached()) {
            return;
        }
        if (success) {
            setDataView((CouponItemResp) response);
        } else {
            // getCacheEntity reads the cache again on the next line. A cached value that expires
            // between the two reads would be passed to setDataView as null, which then returns
            // early.
            if (null != getCacheEntity()) {
                setDataView(getCacheEntity());
            } else {
                showToast(response.toString());
            }
        }
        isLoading = false;
    }

    /**
     * Returns the cached first page or null. The cast is applied only to a non-null value.
     */
    private CouponItemResp getCacheEntity() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8545, new Class[0], CouponItemResp.class)) {
            return (CouponItemResp) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8545, new Class[0], CouponItemResp.class);
        }
        Object cached = aCache.getAsObject("key_app_index_info");
        return null == cached ? null : (CouponItemResp) cached;
    }

    /**
     * Writes the page only if the key holds nothing, so a cached page is not replaced by newer
     * responses until it expires.
     */
    private void insertEntityToCache(CouponItemResp resp) {
        if (PatchProxy.isSupport(new Object[]{resp}, this, changeQuickRedirect, false, 8546, new Class[]{CouponItemResp.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{resp}, this, changeQuickRedirect, false, 8546, new Class[]{CouponItemResp.class}, Void.TYPE);
            return;
        }
        // Example: the first response is cached; a refresh an hour later finds an entry and
        // returns, so the failure fallback in onDataResponse still shows the earlier page.
        if (null != aCache.getAsObject("key_app_index_info")) {
            return;
        }
        // The third argument is the lifetime, 60 × 60 × 24 = 86400.
        aCache.put("key_app_index_info", resp, 60 * 60 * 24);
    }

    /**
     * Sends the logged-in user's id and profile to the chat SDK. With no user info nothing is sent
     * and the flag stays true, so the next load tries again.
     */
    private void setUnicornUserInfo() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8547, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8547, new Class[0], Void.TYPE);
            return;
        }
        // Only this non-null branch builds and sends the info. It also clears the first-start
        // flag.
        UserInfo userInfo1 = XsjApp.getInstance().getUserInfo();
        if (userInfo1 != null) {
            YSFUserInfo userInfo = new YSFUserInfo();
            userInfo.userId = userInfo1.getUserId();

            // 客服页展示的用户信息
            ArrayList<UnicornUserInfo> unicornUserInfos = new ArrayList<>();
            unicornUserInfos.add(new UnicornUserInfo("real_name", userInfo1.getName(), "用户名"));
            unicornUserInfos.add(new UnicornUserInfo("mobile_phone", userInfo1.getMobile(), "手机号"));
            unicornUserInfos.add(new UnicornUserInfo("avatar", userInfo1.getAvatar(), "头像"));
            // The three name, phone and avatar entries are serialised with fastjson into the
            // single data string that YSFUserInfo carries.
            userInfo.data = JSON.toJSONString(unicornUserInfos);

            Unicorn.setUserInfo(userInfo);
            // uiCustomization is built only when the shared config has none. When one is already
            // set, it is kept.
            if (AppHelper.ysfOptions != null) {
                AppHelper.ysfOptions.uiCustomization = AppHelper.ysfOptions.uiCustomization == null ? uiCustomization(userInfo1) : AppHelper.ysfOptions.uiCustomization;
            }
            // Cleared only after setUserInfo, so later loads skip this until initViews sets the
            // flag again.
            SpUtils.putBoolean2("qiyu_init_first_start", false);
        }
    }

    /**
     * The left avatar comes from an app resource URI built from the package name, and the right
     * avatar is the user's own avatar.
     */
    private UICustomization uiCustomization(UserInfo userInfo) {
        if (PatchProxy.isSupport(new Object[]{userInfo}, this, changeQuickRedirect, false, 8548, new Class[]{UserInfo.class}, UICustomization.class)) {
            return (UICustomization) PatchProxy.accessDispatch(new Object[]{userInfo}, this, changeQuickRedirect, false, 8548, new Class[]{UserInfo.class}, UICustomization.class);
        }
        UICustomization customization = new UICustomization();
        customization.leftAvatar = "res://" + getContext().getPackageName() + "/2130838147";
        customization.rightAvatar = userInfo.getAvatar();
        return customization;
    }

    /**
     * Shows a fresh first page. It caches the page, rebuilds both ad views, replaces the items,
     * and stores isEnd and wp for the next loadMore.
     */
    private void setDataView(CouponItemResp resp) {
        if (PatchProxy.isSupport(new Object[]{resp}, this, changeQuickRedirect, false, 8549, new Class[]{CouponItemResp.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{resp}, this, changeQuickRedirect, false, 8549, new Class[]{CouponItemResp.class}, Void.TYPE);
            return;
        }
        if (null == resp) {
            return;
        }
        // Runs before the null-adapter check, so the cache is filled even if the view has not been
        // created yet.
        insertEntityToCache(resp);
        if (null == adapter) {
            adapter = new AppIndexAdapter(context);
        }
        // Both ad views are rebuilt on every first-page load. Each method destroys its previous
        // instance before making a new one.
        setTuiaData();
        setTuiaPetData();
        // setCouponItems replaces the list, unlike appendCouponItems in setMoreDataView, so a
        // refresh starts paging again from this page's wp.
        adapter.setCouponItems(resp.getCouponItems());
        isEnd = resp.isEnd();
        wp = resp.getWp();
        adapter.setEnd(isEnd);
        adapter.notifyDataSetChanged();
        // 埋点
        if (!isFirstPageLoadingFinish()) {
            EventTracker.reportEventWithParams(
                    XsjApp.getAppContext(),
                    "browse_app_homepage");
        }

        setFirstPageLoadingFinish(true);

    }

    /**
     * Builds the first ad view for a logged-in user and loads it with the user id. With an empty
     * user id nothing is created and the old instance is kept.
     */
    private void setTuiaData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8550, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8550, new Class[0], Void.TYPE);
            return;
        }
        final String userId = XsjApp.getInstance().getUserIdIfisLogin();
        if (!TextUtils.isEmpty(userId)) {
            // The previous instance is destroyed first so that repeated refreshes do not leave old
            // ad views behind.
            if (mOxCustomerTm != null) {
                mOxCustomerTm.destroy();
            }
            mOxCustomerTm = new FoxCustomerTm(context);
            mOxCustomerTm.setAdListener(new FoxNsTmListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onReceiveAd(String adInfo) {
                    if (PatchProxy.isSupport(new Object[]{adInfo}, this, changeQuickRedirect, false, 8567, new Class[]{String.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{adInfo}, this, changeQuickRedirect, false, 8567, new Class[]{String.class}, Void.TYPE);
                        return;
                    }
                    Log.d("========", "onReceiveAd:" + adInfo);
                    // Empty ad info is only logged. Otherwise the JSON is parsed into a DataBean,
                    // exposure is reported, and both bean and view are stored on the app object in
                    // its secondary slots.
                    if (!FoxBaseCommonUtils.isEmpty(adInfo)) {
                        FoxResponseBean.DataBean dataBean =
                                FoxBaseGsonUtil.GsonToBean(adInfo, FoxResponseBean.DataBean
                                        .class);
                        mOxCustomerTm.adExposed();
                        if (dataBean != null) {
                            XsjApp.getInstance().setSecondaryFoxDataBean(dataBean);
                        }
                        if (mOxCustomerTm != null) {
                            XsjApp.getInstance().setSecondaryCustomerTm(mOxCustomerTm);
                        }
                    }
                }

                @Override
                public void onFailedToReceiveAd() {
                    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8568, new Class[0], Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8568, new Class[0], Void.TYPE);
                        return;
                    }
                    Log.d("========", "onFailedToReceiveAd");
                }

                @Override
                public void onAdActivityClose(String value) {
                    if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 8569, new Class[]{String.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 8569, new Class[]{String.class}, Void.TYPE);
                        return;
                    }
                    Log.d("========", "onAdActivityClose" + value);
                }

                @Override
                public void onPageTouchEvent(final int taskStatus) {
                    if (PatchProxy.isSupport(new Object[]{new Integer(taskStatus)}, this, changeQuickRedirect, false, 8570, new Class[]{Integer.TYPE}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{new Integer(taskStatus)}, this, changeQuickRedirect, false, 8570, new Class[]{Integer.TYPE}, Void.TYPE);
                        return;
                    }
                    Log.i("AdLog", "onPageTouchEvent: " + taskStatus);
                    // Status 1 opens the game URL from the init response when one is set, then
                    // reports 1 back to the ad view. Any other status starts a rewarded video.
                    if (taskStatus == 1) {
                        if (XsjApp.getInstance().getInitResp() != null && !TextUtils.isEmpty(XsjApp.getInstance().getInitResp().getTuiaGameUrl())) {
                            UiHelper.openUrlFromContext(getContext(), XsjApp.getInstance().getInitResp().getTuiaGameUrl());
                        }
                        mOxCustomerTm.setTouchEventResult(taskStatus);
                    } else {
                        // The status and userId are captured as finals, so the posted task loads
                        // the video with the values of this touch.
                        mHandler.post(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void run() {
                                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8571, new Class[0], Void.TYPE)) {
                                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8571, new Class[0], Void.TYPE);
                                } else {
                                    loadRewardAd("YOUR_CODE_ID", 1, taskStatus, userId);
                                }
                            }
                        });
                    }
                }
            });
            // Passes the logged-in user id to the load, next to the numeric first argument.
            mOxCustomerTm.loadAd(353836, userId);
        }
    }

    /**
     * Requests a rewarded video with the given code id and orientation. The load callback keeps
     * the object, and the cached callback shows it and reports the result to mOxCustomerTm.
     */
    private void loadRewardAd(String codeId, int orientation, final int taskStatus, final String userId) {
        if (PatchProxy.isSupport(new Object[]{codeId, new Integer(orientation), new Integer(taskStatus), userId}, this, changeQuickRedirect, false, 8551, new Class[]{String.class, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{codeId, new Integer(orientation), new Integer(taskStatus), userId}, this, changeQuickRedirect, false, 8551, new Class[]{String.class, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        //创建广告请求参数
        VfSlot adSlot = new VfSlot.Builder()
                .setCodeId(codeId) //广告id
                .setSupportDeepLink(true)
                .setRewardName("推啊签到android") //奖励的名称
                .setRewardAmount(1)   //奖励的数量
                .setUserID(userId)//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(orientation) //期望视频的播放方向
                .build();
        //请求广告
        mTTAdNative.loadRdVideoVr(adSlot, new TTVfNative.RdVideoVfListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(int code, final String message) {
                if (PatchProxy.isSupport(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 8572, new Class[]{Integer.TYPE, String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 8572, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
                    return;
                }
                Log.i("AdLog", "onError: " + message);
            }

            //视频广告加载后，视频资源缓存到本地的回调
            @Override
            public void onRdVideoCached() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8573, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8573, new Class[0], Void.TYPE);
                    return;
                }
                 // Shows the video only once its resource is cached, and only while an activity
                 // exists. The field is cleared after showing so the same object is not shown
                 // twice.
                 Log.i("AdLog", "rewardVideoAd video cached");
                if (getActivity() == null) {
                    return;
                }
                // If no loaded object is held, a short toast asks the user to load the ad first.
                if (mttRdVideoObject != null){
                    mttRdVideoObject.showRdVideoVr(getActivity());
                    mttRdVideoObject = null;
                } else {
                    Toast.makeText(context, "请先加载广告", Toast.LENGTH_SHORT).show();
                }
            }

            // Keeps the loaded object for onRdVideoCached and wires the play and download
            // listeners to it before it can be shown.
            @Override
            public void onRdVideoVrLoad(TTRdVideoObject ttRdVideoObject) {
                if (PatchProxy.isSupport(new Object[]{ttRdVideoObject}, this, changeQuickRedirect, false, 8574, new Class[]{TTRdVideoObject.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{ttRdVideoObject}, this, changeQuickRedirect, false, 8574, new Class[]{TTRdVideoObject.class}, Void.TYPE);
                    return;
                }
                 Log.i("AdLog", "rewardVideoAd onRdVideoVrLoad");
                // Stored in the field so that onRdVideoCached, which may come later, can find it.
                mttRdVideoObject = ttRdVideoObject;
                mttRdVideoObject.setRdVrInteractionListener(new TTRdVideoObject.RdVrInteractionListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onShow() {
                        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8575, new Class[0], Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8575, new Class[0], Void.TYPE);
                            return;
                        }
                        Log.i("AdLog", "rewardVideoAd show");
                    }

                    @Override
                    public void onVideoBarClick() {
                        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8576, new Class[0], Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8576, new Class[0], Void.TYPE);
                            return;
                        }
                        Log.i("AdLog", "rewardVideoAd bar click");
                    }

                    @Override
                    public void onClose() {
                        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8577, new Class[0], Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8577, new Class[0], Void.TYPE);
                            return;
                        }
                        Log.i("AdLog", "rewardVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8578, new Class[0], Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8578, new Class[0], Void.TYPE);
                            return;
                        }
                        Log.i("AdLog", "rewardVideoAd complete");
                        // Each result is the touch status with one digit appended: "0" complete,
                        // "1" skipped, "2" error. With taskStatus 3 these give 30, 31 and 32,
                        // which go to setTouchEventResult.
                        int finalStatus = Integer.parseInt(taskStatus + "0");
                        mOxCustomerTm.setTouchEventResult(finalStatus);
                    }

                    @Override
                    public void onVideoError() {
                        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8579, new Class[0], Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8579, new Class[0], Void.TYPE);
                            return;
                        }
                        Log.i("AdLog", "rewardVideoAd error");
                        int finalStatus = Integer.parseInt(taskStatus + "2");
                        mOxCustomerTm.setTouchEventResult(finalStatus);
                    }

                    @Override
                    public void onRdVerify(boolean verified, int amount, String name) {
                        if (PatchProxy.isSupport(new Object[]{new Byte(verified ? (byte) 1 : (byte) 0), new Integer(amount), name}, this, changeQuickRedirect, false, 8580, new Class[]{boolean.class, Integer.TYPE, String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{new Byte(verified ? (byte) 1 : (byte) 0), new Integer(amount), name}, this, changeQuickRedirect, false, 8580, new Class[]{boolean.class, Integer.TYPE, String.class}, Void.TYPE);
                            return;
                        }
                        Log.i("AdLog", "verify:" + verified + " amount:" + amount + " name:" + name);
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8581, new Class[0], Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8581, new Class[0], Void.TYPE);
                            return;
                        }
                        Log.i("AdLog", "rewardVideoAd has onSkippedVideo");
                        int finalStatus = Integer.parseInt(taskStatus + "1");
                        mOxCustomerTm.setTouchEventResult(finalStatus);
                    }
                });
                mttRdVideoObject.setDownloadListener(new TTAppDownloadListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onIdle() {
                        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8582, new Class[0], Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8582, new Class[0], Void.TYPE);
                            return;
                        }
                        // Going idle re-arms the one-time "download active" log for the next
                        // download.
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (PatchProxy.isSupport(new Object[]{new Long(totalBytes), new Long(currBytes), fileName, appName}, this, changeQuickRedirect, false, 8583, new Class[]{Long.TYPE, Long.TYPE, String.class, String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{new Long(totalBytes), new Long(currBytes), fileName, appName}, this, changeQuickRedirect, false, 8583, new Class[]{Long.TYPE, Long.TYPE, String.class, String.class}, Void.TYPE);
                            return;
                        }
                        Log.d("AdDownload", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        // Logs the in-progress message only on the first progress callback. Later
                        // progress calls only write the debug line.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            Log.i("AdLog", "下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        if (PatchProxy.isSupport(new Object[]{new Long(totalBytes), new Long(currBytes), fileName, appName}, this, changeQuickRedirect, false, 8584, new Class[]{Long.TYPE, Long.TYPE, String.class, String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{new Long(totalBytes), new Long(currBytes), fileName, appName}, this, changeQuickRedirect, false, 8584, new Class[]{Long.TYPE, Long.TYPE, String.class, String.class}, Void.TYPE);
                            return;
                        }
                        Log.d("AdDownload", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        Log.i("AdLog", "下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        if (PatchProxy.isSupport(new Object[]{new Long(totalBytes), new Long(currBytes), fileName, appName}, this, changeQuickRedirect, false, 8585, new Class[]{Long.TYPE, Long.TYPE, String.class, String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{new Long(totalBytes), new Long(currBytes), fileName, appName}, this, changeQuickRedirect, false, 8585, new Class[]{Long.TYPE, Long.TYPE, String.class, String.class}, Void.TYPE);
                            return;
                        }
                        Log.d("AdDownload", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        Log.i("AdLog", "下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        if (PatchProxy.isSupport(new Object[]{new Long(totalBytes), fileName, appName}, this, changeQuickRedirect, false, 8586, new Class[]{Long.TYPE, String.class, String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{new Long(totalBytes), fileName, appName}, this, changeQuickRedirect, false, 8586, new Class[]{Long.TYPE, String.class, String.class}, Void.TYPE);
                            return;
                        }
                        Log.d("AdDownload", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                        Log.i("AdLog", "下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        if (PatchProxy.isSupport(new Object[]{fileName, appName}, this, changeQuickRedirect, false, 8587, new Class[]{String.class, String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{fileName, appName}, this, changeQuickRedirect, false, 8587, new Class[]{String.class, String.class}, Void.TYPE);
                            return;
                        }
                        Log.d("AdDownload", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                        Log.i("AdLog", "安装完成，点击下载区域打开");
                    }
                });
            }
        });
    }

    /**
     * Second ad view, built like setTuiaData with its own slot. Its touch callback does nothing,
     * and its results go to the app object's primary slots.
     */
    private void setTuiaPetData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8552, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8552, new Class[0], Void.TYPE);
            return;
        }
        final String userId = XsjApp.getInstance().getUserIdIfisLogin();
        // With no logged-in user the earlier pet instance is kept and no new load is sent.
        if (!TextUtils.isEmpty(userId)) {
            if (mOxCustomerPetTm != null) {
                mOxCustomerPetTm.destroy();
            }
            mOxCustomerPetTm = new FoxCustomerTm(context);
            mOxCustomerPetTm.setAdListener(new FoxNsTmListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onReceiveAd(String adInfo) {
                    if (PatchProxy.isSupport(new Object[]{adInfo}, this, changeQuickRedirect, false, 8588, new Class[]{String.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{adInfo}, this, changeQuickRedirect, false, 8588, new Class[]{String.class}, Void.TYPE);
                        return;
                    }
                    Log.d("========", "onReceiveAd:" + adInfo);
                    if (!FoxBaseCommonUtils.isEmpty(adInfo)) {
                        FoxResponseBean.DataBean dataBean =
                                FoxBaseGsonUtil.GsonToBean(adInfo, FoxResponseBean.DataBean
                                        .class);
                        mOxCustomerPetTm.adExposed();
                        if (dataBean != null) {
                            // Stored through setFoxDataBean and setCustomerTm, not the secondary
                            // setters the first ad view uses, so the two views keep separate slots
                            // on the app object.
                            XsjApp.getInstance().setFoxDataBean(dataBean);
                        }
                        if (mOxCustomerPetTm != null) {
                            XsjApp.getInstance().setCustomerTm(mOxCustomerPetTm);
                        }
                    }
                }

                @Override
                public void onFailedToReceiveAd() {
                    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8589, new Class[0], Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8589, new Class[0], Void.TYPE);
                        return;
                    }
                    Log.d("========", "onFailedToReceiveAd");
                }

                @Override
                public void onAdActivityClose(String value) {
                    if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 8590, new Class[]{String.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 8590, new Class[]{String.class}, Void.TYPE);
                        return;
                    }
                    Log.d("========", "onAdActivityClose" + value);
                }

                @Override
                public void onPageTouchEvent(int i) {
                //饲养游戏相关暂未实现该方法
                }
            });
            // Loads this view with the same logged-in user id as the first ad view.
            mOxCustomerPetTm.loadAd(351968, userId);
        }
    }

    @Override
    public void onStop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8553, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8553, new Class[0], Void.TYPE);
            return;
        }
        super.onStop();
    }

    /**
     * Requests the next page with the stored wp cursor. It shares isLoading, so repeated scroll
     * callbacks near the bottom send only one request.
     */
    private void loadMore() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8554, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8554, new Class[0], Void.TYPE);
            return;
        }
        if (isLoading) {
            return;
        }
        isLoading = true;
        NetworkClient.getInstance().get(513, CouponItemResp.class, this::onMoreDataResponse, new NameValue("wp", wp));
    }

    /**
     * On success the page is appended. On failure a toast shows and isEnd is unchanged, so the
     * next scroll to the bottom asks for the same wp again.
     */
    final void onMoreDataResponse(boolean success, Object response) {
        if (!isAdded() || isDetached()) {
            return;
        }
        if (success) {
            setMoreDataView((CouponItemResp) response);
        } else {
            showToast(response.toString());
        }
        isLoading = false;
    }

    /**
     * Appends a page and moves the cursor. Unlike setDataView it does not touch the cache, the ads
     * or the tracking event.
     */
    private void setMoreDataView(CouponItemResp resp) {
        if (PatchProxy.isSupport(new Object[]{resp}, this, changeQuickRedirect, false, 8555, new Class[]{CouponItemResp.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{resp}, this, changeQuickRedirect, false, 8555, new Class[]{CouponItemResp.class}, Void.TYPE);
            return;
        }
        if (null == resp) {
            return;
        }
        if (null == adapter) {
            adapter = new AppIndexAdapter(context);
        }
        // appendCouponItems adds to the list rather than replacing it. isEnd and wp then come from
        // this latest page.
        adapter.appendCouponItems(resp.getCouponItems());
        isEnd = resp.isEnd();
        wp = resp.getWp();
        adapter.setEnd(isEnd);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8556, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8556, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8557, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8557, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();

        //取消轮播回调
        if (bannerHandle != null && bannerRunnable != null) {
            // Removes the banner task if it has not run yet, so it cannot run after the fragment
            // is gone.
            bannerHandle.removeCallbacks(bannerRunnable);
            bannerHandle = null;
        }

        //取消注册广播
        try {
            // Unregistration errors are caught and ignored, so onDestroy goes on to release the ad
            // views either way.
            if (receiver != null && getContext() != null) {
                getContext().unregisterReceiver(receiver);
            }
        } catch (Exception e) {

        }

        // Both ad views are destroyed here. Each one may already have been replaced, and
        // destroyed, by a later setDataView.
        if (mOxCustomerTm != null) {
            mOxCustomerTm.destroy();
        }
        if (mOxCustomerPetTm != null) {
            mOxCustomerPetTm.destroy();
        }

    }

    /**
     * Inner receiver, so it reads and sets the fragment's fields directly. It is registered in
     * onCreateView for the four action strings it checks.
     */
    class AppIndexReceiver extends BroadcastReceiver {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (PatchProxy.isSupport(new Object[]{context, intent}, this, changeQuickRedirect, false, 8591, new Class[]{Context.class, Intent.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{context, intent}, this, changeQuickRedirect, false, 8591, new Class[]{Context.class, Intent.class}, Void.TYPE);
                return;
            }
            // A null intent or action is ignored. All four checks compare the action string
            // exactly.
            if (null == intent || null == intent.getAction()) {
                return;
            }
            // When the notice has already been shown, the reload skips the free-item request.
            // Otherwise the full loadData runs, whose free-item request is itself gated on the
            // notice.
            if (intent.getAction().equals("refresh_main_item_action")) {
                if (XsjApp.getInstance().isNoticeShown()) {
                    loadDataNoFree();
                } else {
                    loadData();
                }
            } else if (intent.getAction().equals("refresh_index_list_action")) {
                // The reload is deferred to the next onResume instead of running now.
                needRefresh = true;
            } else if ("reset_free_new_action".equals(intent.getAction())) {
                // Clears the free-loaded mark so that the next EventRefreshNewPeople requests the
                // free list again.
                isFreeLoaded = false;
            } else if (intent.getAction().equals("refresh_category_and_main_page")) {
                // Reloads at once when the fragment is resumed. Otherwise it defers through
                // needRefresh, which onResume picks up.
                if (mStatus == BaseFragment.FRAGMENT_STATUS.RESUME) {
                    loadData();
                } else {
                    needRefresh = true;
                }
            }
        }
    }
}
