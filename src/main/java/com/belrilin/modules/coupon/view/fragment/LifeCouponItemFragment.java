/*
 * Shows a paged list of coupon items for one id and childId pair. onCreate reads both ids from the
 * arguments and injects a LifeCouponItemsPresenter. The presenter's loadItems fetches the first
 * page on first view creation, on pull-to-refresh and from initReqAction. Its loadMoreItems, given
 * the saved page cursor, runs when scrolling nears the end. Results come back through the view
 * callbacks: setDataView replaces the list with a fresh first page, setMoreData appends a page,
 * and showError reports failures. The adapter field also marks whether a first page has arrived,
 * and isEnd stops further paging.
 */
package com.belrilin.modules.coupon.view.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.modules.coupon.entity.CouponItemResp;
import com.belrilin.modules.coupon.interactor.LifeCouponItemsView;
import com.belrilin.modules.coupon.presenter.LifeCouponItemsPresenter;
import com.belrilin.modules.coupon.view.adapter.LifeCouponItemAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseFragment;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import javax.inject.Inject;

public class LifeCouponItemFragment extends BaseFragment implements LifeCouponItemsView {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Dagger sets this in onCreate, but only when a ViewComponent is available; otherwise it stays
     * null.
     */
    @Inject
    LifeCouponItemsPresenter present;

    private String id;
    private String childId;

    private RecyclerView recyclerView;

    private PtrClassicFrameLayout ptrFrameLayout;
    private LifeCouponItemAdapter adapter;

    private View rootView;

    /**
     * Cursor returned with each page as result.getWp(); it is sent back to loadMoreItems to fetch
     * the following page.
     */
    private String pageCursor;

    /**
     * Copy of the latest response's end flag. When it is true, the scroll listener stops asking
     * for more pages.
     */
    private boolean isEnd;
    private boolean isLoading;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2988, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2988, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            id = args.getString("id");
            childId = args.getString("childId");
        }
        // Injection and setView must happen before any load. loadData applies the same
        // ViewComponent test, so it makes no request when present was never injected.
        if (getComponent(ViewComponent.class) != null) {
            getComponent(ViewComponent.class).inject(this);
            present.setView(this);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 2989, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 2989, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        // The root is inflated once; on later calls it is detached from its old parent and reused.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.hs_fragment_item_life_coupon, container, false);
            initView();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // Only setDataView creates the adapter, so every onCreateView asks again until a first
        // page arrives. After that, returning to the view keeps the loaded list.
        if (adapter == null) {
            loadData();
        }
        return rootView;
    }


    @Override
    public void initReqAction() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2990, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2990, new Class[0], Void.TYPE);
            return;
        }
        // BaseFragment's request hook; it reloads the first page.
        loadData();
    }

    /**
     * id and childId are held in fields and also in the arguments Bundle, so they survive recreation.
     */
    public static LifeCouponItemFragment getInstance(String id, String childId) {
        if (PatchProxy.isSupport(new Object[]{id, childId}, null, changeQuickRedirect, true, 2991, new Class[]{String.class, String.class}, LifeCouponItemFragment.class)) {
            return (LifeCouponItemFragment) PatchProxy.accessDispatch(new Object[]{id, childId}, null, changeQuickRedirect, true, 2991, new Class[]{String.class, String.class}, LifeCouponItemFragment.class);
        }
        LifeCouponItemFragment fragment = new LifeCouponItemFragment();
        fragment.id = id;
        fragment.childId = childId;
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("childId", childId);
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2992, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2992, new Class[0], Void.TYPE);
            return;
        }
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        ptrFrameLayout = (PtrClassicFrameLayout) rootView.findViewById(R.id.ptr_frame_layout);
        // The same manager instance is queried by both listeners below and is installed on the
        // recycler at the end.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Pull-to-refresh is allowed only when nothing is loaded yet or the list is at its very top
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                if (PatchProxy.isSupport(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 3001, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE)) {
                    return ((Boolean) PatchProxy.accessDispatch(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 3001, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE)).booleanValue();
                }
                // With an adapter, a refresh needs item 0 to be the first visible item with its
                // top edge at 0 px. For example, if item 0 is scrolled up by 10 px, getTop()
                // returns -10 and the pull is refused.
                return adapter == null || (layoutManager.findFirstVisibleItemPosition() == 0
                        && layoutManager.getChildCount() > 0
                        && layoutManager.getChildAt(0).getTop() == 0);

            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                if (PatchProxy.isSupport(new Object[]{frame}, this, changeQuickRedirect, false, 3002, new Class[]{PtrFrameLayout.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{frame}, this, changeQuickRedirect, false, 3002, new Class[]{PtrFrameLayout.class}, Void.TYPE);
                } else {
                    // A pull reloads the first page. setDataView or showError later ends the
                    // refresh with refreshComplete.
                    loadData();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.isSupport(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 3003, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 3003, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);

                // No paging after the last page has arrived, and none before the first page
                // exists.
                if (isEnd || adapter == null) {
                    return;
                }
                int itemCount = adapter.getItemCount();
                // Paging needs more than 2 items and at least one visible item;
                // findFirstVisibleItemPosition returns -1 when no item is visible.
                if (itemCount > 2 && layoutManager.findFirstVisibleItemPosition() >= 0) {
                    int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                    int total = layoutManager.getItemCount();
                    // Fires when the last visible position is one of the final two. With 20 items,
                    // position 18 triggers it (18 > 17) but position 17 does not.
                    if (lastItemPosition > total - 3) {
                        loadMore();
                    }
                }

            }
        });
        // Both listeners above query this same layoutManager, which is the one the recycler lays
        // out with.
        recyclerView.setLayoutManager(layoutManager);

    }

    private void loadData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2993, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2993, new Class[0], Void.TYPE);
            return;
        }
        // Without a ViewComponent the presenter was never injected, so no request is made.
        if (getComponent(ViewComponent.class) == null) {
            return;
        }
        if (present != null) {
            present.loadItems(id, childId);
        }
    }


    @Override
    public void setDataView(CouponItemResp result) {
        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 2994, new Class[]{CouponItemResp.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, 2994, new Class[]{CouponItemResp.class}, Void.TYPE);
            return;
        }
        // Ends any running pull-to-refresh animation before the list is rebuilt.
        ptrFrameLayout.refreshComplete();
        // A new adapter replaces the old one, so earlier pages are dropped and the list restarts
        // from this result.
        adapter = new LifeCouponItemAdapter(getContext());
        adapter.setCouponItems(result.getList());
        adapter.setEnd(result.isEnd());
        // Saves the cursor and end flag of this first page for the scroll listener and loadMore.
        pageCursor = result.getWp();
        isEnd = result.isEnd();
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void setMoreData(CouponItemResp result) {
        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 2995, new Class[]{CouponItemResp.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, 2995, new Class[]{CouponItemResp.class}, Void.TYPE);
        } else {
            ptrFrameLayout.refreshComplete();
            // A page that arrives before any adapter exists is dropped, though refreshComplete has
            // already run.
            if (adapter != null) {
                adapter.addCouponItems(result.getList());
                pageCursor = result.getWp();
                isEnd = result.isEnd();
                // The adapter receives the same end flag the fragment keeps in isEnd.
                adapter.setEnd(isEnd);
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void showError(int code, String message) {
        if (PatchProxy.isSupport(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 2996, new Class[]{Integer.TYPE, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 2996, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
        } else {
            // Stops the pull-to-refresh indicator so a failed refresh does not leave it showing.
            // The error code is not used.
            ptrFrameLayout.refreshComplete();
            showToast(message);
        }

    }

    @Override
    public void showLoading() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2997, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2997, new Class[0], Void.TYPE);
        } else {
            showProgress();
        }

    }

    @Override
    public void hideLoading() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2998, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2998, new Class[0], Void.TYPE);
        } else {
            hideProgress();
        }

    }

    private void loadMore() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2999, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2999, new Class[0], Void.TYPE);
        } else {
            // Sends the cursor saved from the latest page. The scroll listener calls this only
            // once an adapter, and so a first page, exists.
            present.loadMoreItems(id, childId, pageCursor);
        }

    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3000, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3000, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        // present is null when onCreate skipped injection; otherwise the presenter is released
        // when the fragment is destroyed.
        if (present != null) {
            present.release();
        }
    }
}
