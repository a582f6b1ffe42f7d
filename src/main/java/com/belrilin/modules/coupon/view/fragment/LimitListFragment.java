/*
 * Shows a pull-to-refresh, paged list of limit detail entries for one id, driving a
 * LimitListPresenter and receiving its answers through the LimitListView callbacks. The id comes
 * from getInstance or from the saved-state bundle. onCreateView injects the presenter and inflates
 * the layout once. After that, loadInitData and the pull gesture both call refreshList, and the
 * adapter's load-more callback calls loadMoreList with the cursor from the last response.
 * setListData replaces the items and toggles the empty view, setMoreListData appends items, and
 * onDestroy disposes the presenter.
 */
package com.belrilin.modules.coupon.view.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.modules.app.view.fragment.BaseLazyFragment;
import com.belrilin.modules.coupon.presenter.LimitListPresenter;
import com.belrilin.modules.coupon.entity.LimitDetailListEntity;
import com.belrilin.modules.coupon.interactor.LimitListView;
import com.belrilin.modules.coupon.view.adapter.LimitIndexListAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

public class LimitListFragment extends BaseLazyFragment implements LimitListView{

    /**
     * Static redirect consulted by each PatchProxy.proxy guard in this class. Whenever a guard
     * reports isSupported, the method returns at once and its own body does not run; methods with
     * a return value return the proxied result instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private View rootView;
    private LinearLayout llEmpty;
    private PtrClassicFrameLayout ptrClassicFrameLayout;
    private RecyclerView recyclerView;
    private LimitIndexListAdapter adapter;


    @Inject
    LimitListPresenter present;
    /**
     * Id sent with every refreshList and loadMoreList call. It is set by getInstance or restored
     * in onCreate, and stays 0 until one of them sets it.
     */
    private int id = 0;


    /**
     * Paging cursor taken from the latest response's getWp(). It is null before the first response
     * and is passed unchanged to loadMoreList.
     */
    private String cursor;
    /**
     * Copy of the last response's end flag, which is always forwarded to adapter.setEnd.
     */
    private boolean isEnd;

    @Override
    public void initReqAction() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3006, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Only a positive saved id overrides the field. A missing key (read as 0) or a saved 0
        // leaves the current id in place.
        if (savedInstanceState != null) {
            int savedId = savedInstanceState.getInt("id", 0);
            if (savedId > 0) {
                this.id = savedId;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 3007, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Injection runs on every onCreateView call, so the presenter's view is re-bound each
        // time. If no ViewComponent is available, present is not injected and loadData and
        // loadMore then do nothing.
        if (getComponent(ViewComponent.class) != null) {
            getComponent(ViewComponent.class).inject(this);
            present.setView(this);
        }
        // The inflated view is cached for the fragment's lifetime. The first call inflates it,
        // wires the views and calls tryLoadData. Later calls reuse it, but first detach it from
        // its old parent, because Android refuses to add a view that already has a parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.coupon_fragment_limit_list, container, false);
            initView();
            tryLoadData();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }


    @Override
    public void loadInitData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3008, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.loadInitData();
        loadData();
    }


    /**
     * The id is stored directly on the new instance rather than in arguments, so it survives
     * recreation only through onSaveInstanceState and onCreate.
     */
    public static LimitListFragment getInstance(int id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(id)}, null, changeQuickRedirect, true, 3009, new Class[]{Integer.TYPE}, LimitListFragment.class);
        if (result.isSupported) {
            return (LimitListFragment) result.result;
        }
        LimitListFragment fragment = new LimitListFragment();
        fragment.id = id;
        return fragment;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 3010, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putInt("id", id);
        }
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3011, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        llEmpty = (LinearLayout) rootView.findViewById(R.id.ll_empty);
        ptrClassicFrameLayout = (PtrClassicFrameLayout) rootView.findViewById(R.id.ptr_frame_layout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        adapter = new LimitIndexListAdapter(context);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The adapter asks for the next page through this callback; loadMore pairs the current id
        // with the stored cursor.
        adapter.setOnLoadMoreListener(() -> loadMore());
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 3018, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                    return;
                }
                loadData();
            }


            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 3019, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                } else if (adapter == null || (layoutManager.findFirstVisibleItemPosition() == 0 && layoutManager.getChildCount() > 0 && layoutManager.getChildAt(0).getTop() == 0)) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }


    private void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3012, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (present != null) {
            present.refreshList(id);
        }
    }


    private void loadMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3013, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (present != null){
            present. loadMoreList(id, cursor);
        }
    }

    @Override
    public void setListData(LimitDetailListEntity listEntity) {
      if (PatchProxy.proxy(new Object[]{listEntity}, this, changeQuickRedirect, false, 3014, new Class[]{LimitDetailListEntity.class}, Void.TYPE).isSupported) {
          return;
      }
        // A null response shows the empty view and ends the refresh header, but leaves the adapter
        // items, cursor and isEnd unchanged.
        if(listEntity == null){
            llEmpty.setVisibility(View.VISIBLE);
            ptrClassicFrameLayout.refreshComplete();
        }else {
            // The empty view is shown when the list is null or has size 0, and hidden otherwise.
            if (listEntity.getList() != null && listEntity.getList().size() > 0) {
                llEmpty.setVisibility(View.GONE);
            } else {
                llEmpty.setVisibility(View.VISIBLE);
            }
            // The header is ended before the items are replaced, so the refresh indicator stops
            // even when the new list is empty.
            ptrClassicFrameLayout.refreshComplete();
            adapter.setItems(listEntity.getList());
            // A response with isEnd false lets the adapter keep offering load-more, and its
            // getWp() value becomes the cursor for the next loadMoreList call.
            isEnd = listEntity.isEnd();
            cursor = listEntity.getWp();
            adapter.setEnd(isEnd);
            // A full rebind, because setItems and setEnd both change what the adapter shows.
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        super.showError(errorCode, errorMsg);
        // A failed refresh delivers no list, so the refresh header is ended here too.
        ptrClassicFrameLayout.refreshComplete();
    }

    @Override
    public void setMoreListData(LimitDetailListEntity listEntity) {
       if (PatchProxy.proxy(new Object[]{listEntity}, this, changeQuickRedirect, false, 3015, new Class[]{LimitDetailListEntity.class}, Void.TYPE).isSupported) {
           return;
       }
      // A null page is ignored, so the previous cursor and end flag stay in place for the next
      // load-more request.
      if (listEntity != null){
          // New items are appended after the existing ones instead of replacing them; the cursor
          // then advances to this page's getWp().
          adapter.addItems(listEntity.getList());
          isEnd = listEntity.isEnd();
          cursor = listEntity.getWp();
          adapter.setEnd(isEnd);
          adapter.notifyDataSetChanged();
      }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3016, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // The null check covers the case where injection never ran, leaving the presenter unset.
        if (present != null) {
            present.dispose();
        }
    }
}
