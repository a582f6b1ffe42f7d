/*
 * Shows one category's course list, chosen by type, in a pull-to-refresh RecyclerView. The first
 * page loads through tryLoadData once the fragment is both visible and its activity created;
 * pull-to-refresh reloads through loadData, and scrolling near the end pages on through loadMore,
 * which sends back the wp value from the previous response. Both requests share the isLoading
 * flag, so a new request cannot start while one is pending. Each successful first-page response
 * records its update time per category in a shared cache entry. Most methods first ask PatchProxy
 * whether the call is handled through changeQuickRedirect and, if so, return that result instead
 * of running their body.
 */
package com.lorridor.fragment.zone;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.app.entity.zone.UnreadUpdateEntity;
import com.belrilin.modules.app.entity.zone.ZoneCacheEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.adapter.CourseAdapter;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.CacheManager;
import com.lorridor.listener.OnWechatListener;
import com.lorridor.network.bean.CourseResp;
import com.lorridor.ui.FragmentUserVisibleController;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class CollegeItemFragment extends BaseFragment implements AppBarLayoutOffsetListener, OnWechatListener, FragmentUserVisibleController.UserVisibleCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_to_top)
    ImageView ivTop;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.loc_view)
    View locView;
    /**
     * Set by loadData and loadMore before a request and cleared in their callbacks; checked so a
     * second request or a refresh cannot start while one is pending.
     */
    private boolean isLoading = false;
    /**
     * Category id sent as typeId on every request and used as the cid key in the update cache; set
     * by getInstance and restored from the saved bundle in onCreate.
     */
    private int type;
    /**
     * Passed to the adapter together with the first page's courses; set only by getInstance and
     * not written to the saved bundle.
     */
    private int isOpen;
    /**
     * Paging value from the latest response, sent back as wp by loadMore to fetch the following
     * page.
     */
    private String wp;
    private LinearLayoutManager llm;
    private CourseAdapter adapter;
    /**
     * Set from each response's end flag; while true the scroll listener stops calling loadMore.
     */
    private boolean isEnd;
    /**
     * Kept across view recreation so onCreateView can reattach the same inflated tree instead of
     * inflating and binding again.
     */
    private View rootView;
    private boolean isVisibleToUser;
    private boolean isActivityCreated;
    private boolean isDataLoad;
    /**
     * Tracks visibility for this fragment; the lifecycle and hint callbacks below forward to it.
     */
    private FragmentUserVisibleController userVisibleController = new FragmentUserVisibleController(this, this);
    private CacheManager aCache;
    private String desc;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9250, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        aCache = CacheManager.get(getContext());
        // A value of -1 means the bundle held no type, so the value set by getInstance stays.
        if (savedInstanceState != null) {
            int type_ = savedInstanceState.getInt("type", -1);
            if (type_ > -1) {
                this.type = type_;
            }
        }

        // Registered here, before the views exist, and removed in onDestroy; enableViewScroll
        // therefore guards against unbound views.
        AppBarOffsetManager.getInstance().addListener(this);
    }


    @Override
    public void initReqAction() {
    }

    /**
     * Starts the first load only when the fragment is visible, its activity is created, no adapter
     * exists yet and isDataLoad is unset. It is called from setUserVisibleHint, onActivityCreated
     * and onCreateView, so whichever satisfies the last condition triggers the load; for example,
     * a true hint that arrives before onActivityCreated is skipped, and the later
     * onActivityCreated call then loads.
     */
    private void tryLoadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9251, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isDataLoad || !isVisibleToUser || !isActivityCreated || adapter != null) {
            return;
        }
        loadData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 9252, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The first call inflates and binds; later calls reuse rootView with its list and
        // listeners intact.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_course, container, false);
            ButterKnife.bind(this, rootView);
            initView();
        } else {
            // A view can have only one parent, so the reused tree is detached from its previous
            // container before the fragment returns it to be added again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // The first load runs only until a response has built the adapter, so later view
        // recreations keep the existing list.
        if (adapter == null) {
            tryLoadData();
        }

        return rootView;
    }


    /**
     * Shows the back-to-top button while the list's vertical scroll offset exceeds the value
     * returned by XsjApp's getThreadPoolSize, and hides it otherwise; runs on every scroll and on
     * resume.
     */
    private void checkBackTop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9253, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ivTop.setVisibility(recyclerView.computeVerticalScrollOffset() > XsjApp.getInstance().getThreadPoolSize() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9254, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        // The controller is told first, then isActivityCreated is set so that the tryLoadData call
        // can pass its check.
        userVisibleController.activityCreated();
        isActivityCreated = true;
        tryLoadData();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9255, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9256, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        userVisibleController.resume();
        // Recomputes the button visibility from the current scroll offset when the fragment
        // returns to the foreground.
        checkBackTop();
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9257, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        userVisibleController.pause();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9258, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The hint goes to the base class and the controller, then is stored for tryLoadData, so a
        // true hint can start the first load.
        super.setUserVisibleHint(isVisibleToUser);
        userVisibleController.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void setWaitingShowToUser(boolean waitingShowToUser) {

        if (PatchProxy.proxy(new Object[]{Byte.valueOf(waitingShowToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9259, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        userVisibleController.setWaitingShowToUser(waitingShowToUser);
    }

    @Override
    public boolean isWaitingShowToUser() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9260, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return userVisibleController.isWaitingShowToUser();
    }

    @Override
    public boolean isVisibleToUser() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9261, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return userVisibleController.isVisibleToUser();
    }

    /**
     * Lets the controller set the base hint directly, bypassing this class's override so the value
     * is not fed back to the controller and tryLoadData is not run.
     */
    @Override
    public void callSuperSetUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9262, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPaused) {
        if (isVisibleToUser) {
            if (context != null) {
            }

        }
    }

    /**
     * Builds a fragment for one category; type and open are stored in fields rather than
     * arguments, so after recreation only type comes back through the saved bundle.
     */
    public static CollegeItemFragment getInstance(int type, int open) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type, open}, null, changeQuickRedirect, true, 9263, new Class[]{Integer.TYPE, Integer.TYPE}, CollegeItemFragment.class);
        if (result.isSupported) {
            return (CollegeItemFragment) result.result;
        }
        CollegeItemFragment fragment = new CollegeItemFragment();
        fragment.type = type;
        fragment.isOpen = open;
        return fragment;
    }

    /**
     * Stores the update time for this fragment's type in the ZoneCacheEntity cached under
     * acache_zone_update, creating the entity or its list when missing or empty. Every entry whose
     * cid equals type gets the new time, and a new entry is appended only when none matched. For
     * example, a list holding cids 3 and 5 gains an entry (7, update) when type is 7, while type 5
     * only has its time replaced. The whole entity is written back on each call.
     */
    private void setUpdateCache(long update) {
        if (PatchProxy.proxy(new Object[]{update}, this, changeQuickRedirect, false, 9264, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ZoneCacheEntity entity = (ZoneCacheEntity) aCache.getAsObject("acache_zone_update");
        if (entity == null) {
            entity = new ZoneCacheEntity();
        }
        if (entity.getCollegeList() != null) {
            boolean isOther = true;
            if (entity.getCollegeList().size() > 0) {
                for (UnreadUpdateEntity entityItem : entity.getCollegeList()) {
                    if (entityItem.getCid() == type) {
                        entityItem.setUpdate(update);
                        isOther = false;
                    }
                }
                if (isOther) {
                    entity.getCollegeList().add(new UnreadUpdateEntity(type, update));
                }
            } else {
                List<UnreadUpdateEntity> collegeList = new ArrayList<>();
                collegeList.add(new UnreadUpdateEntity(type, update));
                entity.setCollegeList(collegeList);
            }
        } else {
            List<UnreadUpdateEntity> collegeList = new ArrayList<>();
            collegeList.add(new UnreadUpdateEntity(type, update));
            entity.setCollegeList(collegeList);
        }
        aCache.put("acache_zone_update", entity);
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9265, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Kept in llm because the refresh check and the scroll listener read its positions.
        llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        ivTop.setOnClickListener(new CollegeItemInitClickListener(this));
        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 9272, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
                // Refresh is allowed when no adapter exists yet, when item 0 is visible with its
                // top edge at 0, or when the adapter holds no courses, so an empty list can still
                // be pulled to reload.
                return adapter == null || (llm != null && (llm.findFirstVisibleItemPosition() == 0 &&
                        llm.getChildCount() > 0 && llm.getChildAt(0).getTop() == 0)) ||
                        (adapter.getCourses() == null || adapter.getCourses().size() == 0);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 9273, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A pull during a pending load closes the header at once instead of starting
                // another request.
                if (isLoading) {
                    frame.refreshComplete();
                    return;
                }
                loadData();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, Integer.valueOf(dx), Integer.valueOf(dy)}, this, changeQuickRedirect, false, 9274, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                checkBackTop();
                // Paging starts once the last visible position falls within the final two items:
                // with 20 items, position 18 is greater than 17, so loadMore runs. Lists of two
                // items or fewer never page.
                if (isEnd) return;
                if (adapter != null && adapter.getItemCount() > 2) {
                    if (llm.findLastVisibleItemPosition() > llm.getItemCount() - 1 - 2) {
                        loadMore();
                    }
                }
            }
        });
        recyclerView.setLayoutManager(llm);

    }

    /**
     * Jumps straight to the first item without animation.
     */
    final void scrollToTop(View view) {
        recyclerView.scrollToPosition(0);
    }

    /**
     * Requests the first page for type and shows progress until the callback runs. A successful
     * response replaces the adapter with a new CourseAdapter, dropping earlier pages, and its end
     * flag and wp seed later loadMore calls.
     */
    private void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9266, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isLoading) return;
        isLoading = true;
        showProgress();
        NetworkClient.getInstance()
                .get(582, CourseResp.class, new NetworkCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(boolean isSuccess, Object object) {
                        // A response that arrives after the fragment is detached returns before
                        // any view is touched.
                        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isSuccess ? (byte) 1 : (byte) 0), object}, this, changeQuickRedirect, false, 9275, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported || !isAdded()) {
                            return;
                        }
                        if (isSuccess) {
                            CourseResp resp = (CourseResp) object;
                            //更新今日更新时间缓存
                            setUpdateCache(resp.getUpdated());

                            // A missing or empty list shows the empty view, but the adapter is
                            // still built so the refresh check can read its courses.
                            if (resp.getList() == null || resp.getList().size() == 0) {
                                llEmpty.setVisibility(View.VISIBLE);
                            } else {
                                llEmpty.setVisibility(View.GONE);
                            }
                            adapter = new CourseAdapter(context);
                            adapter.setUseFooter(false);
                            adapter.setCourses(resp.getList(), isOpen);
                            recyclerView.setAdapter(adapter);
                            isEnd = resp.isEnd();
                            wp = resp.getWp();
                            adapter.setEnd(isEnd);
                            adapter.notifyDataSetChanged();
                        } else {
                            showToast(object.toString());
                        }
                        // Progress, the loading flag and the refresh header are reset after both
                        // success and failure.
                        hideProgress();
                        isLoading = false;
                        ptrClassicFrameLayout.refreshComplete();
                    }
                }, new NameValue("typeId", type + ""));
    }


    /**
     * Fetches the next page with the stored wp and appends it to the existing adapter; it shows no
     * progress and leaves the refresh header alone. It needs the adapter built by loadData, which
     * the scroll listener ensures by checking adapter before calling it.
     */
    private void loadMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9267, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isLoading) return;
        isLoading = true;
        NetworkClient.getInstance()
                .get(582, CourseResp.class, new NetworkCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(boolean isSuccess, Object object) {
                        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isSuccess ? (byte) 1 : (byte) 0), object}, this, changeQuickRedirect, false, 9276, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The loading flag is cleared only while the fragment is added, together
                        // with the append or the error toast.
                        if (isAdded()) {
                            if (isSuccess) {
                                CourseResp resp = (CourseResp) object;
                                adapter.appendCourses(resp.getList());
                                isEnd = resp.isEnd();
                                wp = resp.getWp();
                                adapter.setEnd(isEnd);
                                adapter.notifyDataSetChanged();
                            } else {
                                showToast(object.toString());
                            }
                            isLoading = false;
                        }

                    }
                }, new NameValue("wp", wp)
                , new NameValue("typeId", type + ""));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 9268, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        if (outState != null) {
            // Read back in onCreate so the same category reloads after recreation.
            outState.putInt("type", type);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void callback(boolean isSuccess) {

    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9269, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Log.e("BaseFragment", "ondestroy");
        super.onDestroy();
        // Unregisters the listener added in onCreate.
        AppBarOffsetManager.getInstance().removeListener(this);
    }

    @Override
    public void enableViewScroll(boolean enable) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9270, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The listener is registered in onCreate, before onCreateView binds ptrClassicFrameLayout,
        // so a call that arrives earlier is skipped.
        if (ptrClassicFrameLayout != null) {
            ptrClassicFrameLayout.setEnabled(enable);
        }
    }
}
