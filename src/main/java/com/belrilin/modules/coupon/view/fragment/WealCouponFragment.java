/*
 * Shows a pull-to-refresh, paged list of coupons for one numeric type, with an empty-state panel
 * when the first page has no items. The injected presenter is given this fragment as its view.
 * loadData asks it for the first page and loadMore for the next, and it answers through
 * setDataView, setMoreDataView or showError. The latest response's isEnd flag and wp cursor are
 * kept in fields so the scroll listener knows whether, and from where, to fetch more. Each answer
 * ends the refresh header, and onDestroy cancels the pending request.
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
import android.widget.TextView;

import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.modules.coupon.entity.WealCouponListResp;
import com.belrilin.modules.coupon.interactor.WealCouponView;
import com.belrilin.modules.coupon.presenter.WealCouponPresenter;
import com.belrilin.modules.coupon.view.adapter.WealCouponListAdapter;
import com.lorridor.R;
import com.lorridor.base.BaseFragment;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import javax.inject.Inject;

public class WealCouponFragment extends BaseFragment implements WealCouponView{

    @Inject
    WealCouponPresenter present;

    private View rootView;
    private PtrClassicFrameLayout ptrFrameLayout;
    private RecyclerView mRecyclerView;
    private WealCouponListAdapter adapter;
    /**
     * Copied from the latest response; while it is true, scrolling requests no further pages.
     */
    private boolean isEnd;
    /**
     * Paging cursor from the latest response, passed back unchanged to loadMoreWealCoupons.
     */
    private String wp;
    private int type=0;
    LinearLayout llEmpty;
    TextView tvText;

    public WealCouponFragment(){}
    /**
     * The type is written to the field and into arguments, so a recreated fragment restores it.
     * A fragment built with the empty constructor and no arguments keeps type 0.
     */
    public static WealCouponFragment getInstance(int type){
        WealCouponFragment fragment = new WealCouponFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The stored argument wins; the field value is only the fallback when the key is
            // absent.
            type = getArguments().getInt("type", type);
        }
        if (getComponent(ViewComponent.class) != null) {
            getComponent(ViewComponent.class).inject(this);
            present.setWealCouponView(this);
        }
        // The inflated view is cached across view re-creation, so inflation, setup and the first
        // load run once per fragment instance.
        if(rootView == null){
            rootView = inflater.inflate(R.layout.hs_fragment_weal_coupon,container,false);
            initView();
            loadData();
        }else {
            // A reused view may still be attached to its old container, and Android refuses to add
            // a view that already has a parent, so it is detached first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void initReqAction() {
        loadData();
    }

    private void initView(){
        ptrFrameLayout = rootView.findViewById(R.id.ptr_frame_layout);
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        llEmpty = rootView.findViewById(R.id.ll_empty);
        tvText = rootView.findViewById(R.id.tv_text);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // && binds tighter than ||, so a pull is allowed when no adapter exists yet, or
                // when item 0 is the first visible item and its top sits at 0, meaning the list is
                // scrolled fully up.
                if(adapter == null||layoutManager.findFirstVisibleItemPosition() == 0&&layoutManager.getChildCount()>0 &&layoutManager.getChildAt(0).getTop() == 0){
                    return true;
                }else {
                    return false;
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fetches the next page once the last visible position passes itemCount - 3; with
                // 20 items, position 18 > 17 triggers loadMore. The check runs on every scroll
                // event.
                if(!isEnd&&adapter != null&&adapter.getItemCount()>2&&layoutManager.findFirstVisibleItemPosition()>=0&&layoutManager.findLastVisibleItemPosition()>layoutManager.getItemCount()-3){
                    loadMore();
                }
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
    }

    private void loadData(){
        // The type goes to the presenter as its decimal string, so 2 becomes "2".
        present.loadWealCouponsByType(""+type);
    }

    private void loadMore(){
        present.loadMoreWealCoupons(wp,""+type);
    }

    @Override
    public void setDataView(WealCouponListResp resp) {
        if(resp != null){
            if(resp.getList()!=null&&resp.getList().size()>0){
                mRecyclerView.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
                // Each first page builds a fresh adapter, so a refresh replaces the list rather
                // than appending to it.
                adapter = new WealCouponListAdapter(context);
                adapter.setItems(resp.getList());
                adapter.setBannerData(resp.getBannerList());
                adapter.setEnd(resp.isEnd());
                isEnd = resp.isEnd();
                wp = resp.getWp();
                mRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }else {
                // A non-null response with a null or empty list shows the empty panel; a null
                // response changes no views.
                setEmptyView();
            }
        }
        if(ptrFrameLayout != null) {
            ptrFrameLayout.refreshComplete();
        }
    }

    /**
     * Appends the next page to the current adapter. It does nothing if no first page has created
     * an adapter. It ends a refresh begun while this page was loading, whose load was dropped.
     */
    @Override
    public void setMoreDataView(WealCouponListResp resp) {
        ptrFrameLayout.refreshComplete();
        if(resp != null){
            if(adapter != null){
                adapter.addItems(resp.getList());
                adapter.setEnd(resp.isEnd());
                isEnd = resp.isEnd();
                wp = resp.getWp();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        super.showError(errorCode, errorMsg);
        // A failed load ends the refresh header as well.
        ptrFrameLayout.refreshComplete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(present != null){
            // Cancels any outstanding coupon request through the presenter; skipped when injection
            // never ran.
            present.cancelCouponRequest();
        }
    }

    private void setEmptyView(){
        mRecyclerView.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
        tvText.setText("暂无数据");
    }
}
