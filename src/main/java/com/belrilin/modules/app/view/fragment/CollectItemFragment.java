/*
 * Shows one tab of the collection list, picked by mGoodSource, with pull-to-refresh and paged
 * loading. The presenter loads the first page or the next page by cursor, and its results come
 * back through setCollectDataView and setMoreCollectDataView. Selection mode, select-all and
 * deletion come in as EventBus events keyed by the tab's goodSource value, and this fragment posts
 * its updated list back the same way. FragmentUserVisibleController turns lifecycle and hint calls
 * into onVisibleToUserChanged, which loads the first page when the tab is shown.
 */
package com.belrilin.modules.app.view.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.event.BindEventBus;
import com.belrilin.event.CollectListEvent;
import com.belrilin.event.FlagCountEvent;
import com.belrilin.event.IntPairEvent;
import com.belrilin.event.ListPageEvent;
import com.belrilin.modules.app.entity.CollectListEntity;
import com.belrilin.modules.app.interactor.CollectListView;
import com.belrilin.modules.app.presenter.CollectListPresenter;
import com.belrilin.modules.app.view.activity.CollectListActivity;
import com.belrilin.modules.app.view.adapter.CollectListAdapter;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.ui.FragmentUserVisibleController;
import com.lorridor.ui.widget.EmptyFrameLayout;
import com.lorridor.utils.UiHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:收藏列表页面 子类
 */
@BindEventBus
public class CollectItemFragment extends BaseFragment implements CollectListView, FragmentUserVisibleController.UserVisibleCallback {

    /**
     * Created once and kept across view recreation; it is attached to the RecyclerView only when a
     * non-empty first page arrives.
     */
    private CollectListAdapter mCollectAdapter;
    private LinearLayoutManager mCollectLayoutManager;
    private RecyclerView mCollectRecyclerView;
    private PtrClassicFrameLayout ptrCollectFrameLayout;
    private LinearLayout mLlEmpty;
    private TextView mTvJumpIndex;
    private boolean isCollectEnd;
    /**
     * Copied from the last response's wp and sent with the next loadMoreCollect; isCollectEnd
     * likewise mirrors isIsEnd.
     */
    private String paginationCursor;
    /**
     * The adapter is constructed with this list, and each change to it is followed by
     * notifyDataSetChanged.
     */
    List<CollectListEntity.ListBean> collectionList = new ArrayList<>();
    List<CollectListEntity.ListBean> selectList = new ArrayList<>();
    /**
     * Cleared while in select mode (mode 1) so a pull gesture cannot reload the list under a
     * selection.
     */
    private boolean isCanRefresh = true;
    /**
     * Stays true until a non-empty first page arrives; while true, each time the tab becomes
     * visible it reloads.
     */
    private boolean isLoading = true;
    @Inject
    CollectListPresenter present;

    protected View mRootView;
    /**
     * Tab key matched against every event; it stays 1 without arguments, but getInt returns 0 if
     * the bundle lacks "goodSource".
     */
    private int mGoodSource = 1;
    private FragmentUserVisibleController userVisibleController = new FragmentUserVisibleController(this, this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a ViewComponent the presenter is never injected and mGoodSource is not read;
        // loadCollectData and loadCollectMore then do nothing because present is null.
        if (getComponent(ViewComponent.class) != null) {
            getComponent(ViewComponent.class).inject(this);
        } else {
            return;
        }
        present.setView(this);

        if (getArguments() != null) {
            mGoodSource = getArguments().getInt("goodSource");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view outlives the fragment's view. It must be detached from its old parent
        // before it is returned, or adding it to the new container throws IllegalStateException.
        // initView still runs each time, but keeps the existing adapter.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_collect_item, container, false);
            EmptyFrameLayout mEmptyFrameLayout = (EmptyFrameLayout) mRootView.findViewById(R.id.empty_layout);
            setEmptyLayout(mEmptyFrameLayout);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }

        initView(mRootView);

        return mRootView;
    }


    @Override
    public void initReqAction() {
        loadCollectData();
    }

    private void initView(View view) {
        XsjApp.getInstance().setSessionKey("2_8");

        mCollectRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        ptrCollectFrameLayout = (PtrClassicFrameLayout) view.findViewById(R.id.ptr_frame_collect_layout);
        mLlEmpty = (LinearLayout) view.findViewById(R.id.ll_empty);
        mTvJumpIndex = (TextView) view.findViewById(R.id.tv_jump_index);
        mTvJumpIndex.setOnClickListener(new JumpIndexClickListener(this));
        // The handler and scroll listener read the adapter and layout-manager fields when they
        // run, so they see the objects from the latest initView.
        ptrCollectFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // 列表第一个item完全展示且原页面处于刷新或全展示模式时，才可下拉刷新
                if (mCollectAdapter == null
                        || (mCollectLayoutManager.findFirstVisibleItemPosition() == 0
                        && mCollectLayoutManager.getChildCount() > 0
                        && mCollectLayoutManager.getChildAt(0).getTop() == 0 && isCanRefresh)) {
                    return true;
                }
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadCollectData();
            }
        });
        // initView runs on every view creation with the same retained RecyclerView, so old
        // listeners are removed first to avoid stacked load-more calls.
        mCollectRecyclerView.clearOnScrollListeners();
        mCollectRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads more when the last visible row is within the final two; for example, with
                // 20 items, 20 - 3 = 17, so position 18 or 19 triggers it. The adapter must hold
                // more than two items.
                if (!isCollectEnd && (mCollectAdapter != null && mCollectAdapter.getItemCount() > 2 && mCollectLayoutManager.findFirstVisibleItemPosition() >= 0 && mCollectLayoutManager.findLastVisibleItemPosition() > (mCollectLayoutManager.getItemCount() - 3))) {
                    loadCollectMore();
                }
            }
        });
        // A new layout manager is set on each initView, replacing the one from the previous view.
        mCollectLayoutManager = new LinearLayoutManager(context);
        mCollectRecyclerView.setLayoutManager(mCollectLayoutManager);
        // Reusing the adapter keeps its select mode and end flag across view recreation.
        if (mCollectAdapter == null) {
            mCollectAdapter = new CollectListAdapter(context, mGoodSource, collectionList);
        }
    }

    final void jumpToIndex(View view) {
        String schemeUrl = "xsj://action_main";
        UiHelper.openUrlFromContext(context, schemeUrl);
    }

    @Override
    public void setCollectDataView(CollectListEntity result) {
        // A null result, a null list and an empty list all show the empty view; isLoading stays
        // true, so the next time the tab is shown it tries again.
        if (result == null || result.getList() == null || result.getList().size() <= 0) {
            ptrCollectFrameLayout.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
            collectionList.clear();
            mCollectAdapter.notifyDataSetChanged();
            ptrCollectFrameLayout.refreshComplete();
        } else {
            isLoading = false;
            ptrCollectFrameLayout.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
            collectionList.clear();
            collectionList.addAll(result.getList());
            mCollectAdapter.setEnd(result.isIsEnd());
            isCollectEnd = result.isIsEnd();
            paginationCursor = result.getWp();
            // The adapter is attached here, so the list stays without one until the first
            // non-empty page.
            mCollectRecyclerView.setAdapter(mCollectAdapter);
            //刷新数据
            mCollectAdapter.notifyDataSetChanged();
            //关闭刷新状态
            ptrCollectFrameLayout.refreshComplete();
        }
        //第一页 统计
        if (mGoodSource <= 1) {
            // The browse event is reported only while the base flag is unset and the flag is then
            // set, so later refreshes do not report; this applies only when mGoodSource is 0 or 1.
            if (!isFirstPageLoadingFinish()){
                EventTracker.reportEventWithParams(getContext(), "browse_app_collectcommoditylist", new NameValuePair[0]);
            }
            setFirstPageLoadingFinish(true);
        }
    }

    @Override
    public void setMoreCollectDataView(CollectListEntity result) {
        // A pull begun while this page loaded had its reload dropped, so the header is closed here.
        ptrCollectFrameLayout.refreshComplete();
        if (result == null) {
            return;
        }
        if (mCollectAdapter == null) {
            return;
        }
        List<CollectListEntity.ListBean> lists = result.getList();
        // New items follow the activity's static select-all state so a page loaded during
        // select-all arrives selected.
        if (lists != null && CollectListActivity.selectAll) {
            for (CollectListEntity.ListBean bean : lists) {
                bean.setSelect(true);
            }
        }
        if (lists != null) {
            collectionList.addAll(lists);
        }
        mCollectAdapter.setEnd(result.isIsEnd());
        isCollectEnd = result.isIsEnd();
        paginationCursor = result.getWp();
        //刷新数据
        mCollectAdapter.notifyDataSetChanged();
        // Announces the grown list under this tab's key; this fragment's own CollectListEvent
        // branch matches it too.
        EventBus.getDefault().post(new CollectListEvent(collectionList, mGoodSource));

    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        super.showError(errorCode, errorMsg);
        // A failed load ends the refresh header as well.
        ptrCollectFrameLayout.refreshComplete();
    }

    private void loadCollectData() {
        if (present != null) {
            present.loadCollect(mGoodSource);
        }
    }

    private void loadCollectMore() {
        if (present != null) {
            present.loadMoreCollect(mGoodSource, paginationCursor);
        }
    }

    /**
     * Subscribes to every event type and sorts them with instanceof; each branch acts only when
     * the event's int key equals mGoodSource, so other tabs' events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object event) {
        if (event == null) {
            return;
        }

        if (event instanceof IntPairEvent) {
            IntPairEvent dataEvent = (IntPairEvent) event;
            int goodSource = dataEvent.getSecond();
            if (mGoodSource == goodSource) {
                int mode = dataEvent.getFirst();
                // Mode 1 enters select mode and blocks refresh; any other mode allows it. Both
                // paths clear every selection before the adapter switches mode.
                if (mode == 1) {
                    isCanRefresh = false;
                } else {
                    isCanRefresh = true;

                }
                mCollectAdapter.setSelectMode(mode);
                for (CollectListEntity.ListBean bean : collectionList) {
                    bean.setSelect(false);
                }
                //刷新数据
                mCollectAdapter.notifyDataSetChanged();
            }

        } else if (event instanceof FlagCountEvent) {
            FlagCountEvent dataEvent = (FlagCountEvent) event;
            boolean flag = dataEvent.isFlag();
            // Here the count field carries the tab key.
            int goodSource = dataEvent.getCount();
            if (mGoodSource == goodSource) {

                for (CollectListEntity.ListBean bean : collectionList) {
                    // Select-all true marks every item, false clears them; the resulting list is
                    // then posted for this tab.
                    if (flag) {
                        bean.setSelect(true);
                    } else {
                        bean.setSelect(false);
                    }
                }
                //刷新数据
                mCollectAdapter.notifyDataSetChanged();

                EventBus.getDefault().post(new CollectListEvent(collectionList, mGoodSource));
            }
        } else if (event instanceof CollectListEvent) {
            CollectListEvent dataEvent = (CollectListEvent) event;
            int position = dataEvent.getPosition();
            if (mGoodSource == position) {
                // Takes the event's list as this tab's list; the empty view appears only when no
                // more pages remain.
                collectionList = dataEvent.getItems();
                if (isCollectEnd && collectionList.size() <= 0) {
                    ptrCollectFrameLayout.setVisibility(View.GONE);
                    mLlEmpty.setVisibility(View.VISIBLE);
                }
            }

        } else if (event instanceof ListPageEvent) {
            ListPageEvent dataEvent = (ListPageEvent) event;
            int page = dataEvent.getPage();
            if (mGoodSource == page) {
                selectList = dataEvent.getItems();
                for (CollectListEntity.ListBean bean : selectList) {
                    // List.remove(Object) removes the first element equal to each deleted bean.
                    collectionList.remove(bean);
                }
                //刷新数据
                mCollectAdapter.notifyDataSetChanged();
                // If the deletion emptied the list but pages remain, the cursor is set to ""
                // before loading more; for example, deleting every shown item with isCollectEnd
                // false calls loadMoreCollect(mGoodSource, ""), and setMoreCollectDataView appends
                // the result.
                if (!TextUtils.isEmpty(paginationCursor) && !isCollectEnd && collectionList.size() <= 0) {
                    paginationCursor = "";
                    loadCollectMore();
                } else if (isCollectEnd && collectionList.size() <= 0) {
                    ptrCollectFrameLayout.setVisibility(View.GONE);
                    mLlEmpty.setVisibility(View.VISIBLE);
                }
                EventBus.getDefault().post(new CollectListEvent(collectionList, mGoodSource));
            }
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // activityCreated, resume, pause and setUserVisibleHint are forwarded to the controller,
        // which works out visibility from them and calls onVisibleToUserChanged.
        userVisibleController.activityCreated();
    }

    @Override
    public void onResume() {
        super.onResume();

        userVisibleController.resume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onPause() {
        super.onPause();

        userVisibleController.pause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        userVisibleController.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void setWaitingShowToUser(boolean waitingShowToUser) {
        userVisibleController.setWaitingShowToUser(waitingShowToUser);
    }

    @Override
    public boolean isWaitingShowToUser() {
        return userVisibleController.isWaitingShowToUser();
    }

    @Override
    public boolean isVisibleToUser() {
        return userVisibleController.isVisibleToUser();
    }

    /**
     * Lets the controller set the base hint without entering this class's override, which forwards
     * back to the controller.
     */
    @Override
    public void callSuperSetUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        // Only the first-page load depends on visibility, and it stops once isLoading is cleared.
        if (isVisibleToUser && isLoading) {
            loadCollectData();
        }
    }
}
