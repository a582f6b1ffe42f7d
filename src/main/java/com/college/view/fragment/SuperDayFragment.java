/*
 * Shows a pull-to-refresh, load-more list driven by an ItemActionHandler presenter, which loads
 * the first page when the view is first created. Load-more requests send the cursor kept in wp.
 * The presenter reports back through refreshFinish and loadingMoreFinish, which stop the matching
 * animation and, for results that are not pull refreshes, store the new cursor and enable or
 * disable further loading. Tapping an ended item opens its goods detail, and pausing sets the host
 * activity back to transparent(true).
 */
package com.college.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.college.contract.SuperDayContract;
import com.belrilin.modules.coupon.entity.LimitTimeItemEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.lorridor.R;
import com.lorridor.databinding.CollegeFragmentSuperDayBinding;
import com.lorridor.hs_business_module.base.BaseModuleActivity;
import com.lorridor.hs_business_module.base.BaseModuleFragment;

import core.college.model.SuperDayModel;
import core.college.presenter.ItemActionHandler;
import core.common.goods.GoodsDetailRouter;

/**
 * 超级品牌日
 */
public class SuperDayFragment extends BaseModuleFragment implements SuperDayContract.View{
    public CollegeFragmentSuperDayBinding mBind;
    public View rootView;
    public ItemActionHandler presenter;
    /**
     * Cursor from the latest non-pull result; it stays empty until the first such result arrives,
     * and loadMore sends it.
     */
    public String wp = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same build-once, reuse-and-detach caching as the hosting college fragment.
        if (rootView == null) {
            mBind = DataBindingUtil.inflate(inflater, R.layout.college_fragment_super_day, container, false);
            rootView = mBind.getRoot();
            presenter = new ItemActionHandler(new SuperDayModel(), this);
            mBind.setVariable(21, presenter);
            mBind.executePendingBindings();
            initView();
            // Runs after the refresh listeners are wired, so the presenter's callbacks find the
            // layout ready.
            presenter.loadFirstPage();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initView() {
        initMySmartRefreshLayout();
    }

    private void initMySmartRefreshLayout() {
        mBind.headerView.setTextColor(R.color.color_ffffff);
        mBind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refresh(false);
            }
        });

        mBind.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Sends the current cursor so the presenter fetches the page after the last one
                // received.
                presenter.loadMore(wp);
            }
        });
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void onEndItemClick (LimitTimeItemEntity entity) {
        // Passes the item id, entity id and goods source, with an empty final argument.
        GoodsDetailRouter.openDetail(getContext(), entity.getItemId(), entity.getId(), entity.getGoodSource(), "");
    }

    @Override
    public void refreshFinish(String cursor, boolean noMore, boolean isPullRefresh) {
        mBind.refreshLayout.finishRefresh();
        if(!isPullRefresh) {
            setSmartRefreshLayout(cursor, noMore);
        }
    }

    @Override
    public void loadingMoreFinish(String cursor, boolean noMore, boolean isPullRefresh) {
        mBind.refreshLayout.finishLoadMore();
        if(!isPullRefresh) {
            setSmartRefreshLayout(cursor, noMore);
        }
    }

    /**
     * Example: noMore true disables load-more and shows the no-more footer. noMore false
     * re-enables it and resets the no-more flag, so paging resumes after an earlier end.
     */
    public void setSmartRefreshLayout(String cursor, boolean noMore) {
        this.wp = cursor;
        mBind.refreshLayout.setEnableLoadMore(!noMore);
        if (noMore) {
            mBind.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mBind.refreshLayout.resetNoMoreData();
        }
    }

    @Override
    public void onPause() {
        // The host must be a BaseModuleActivity. This restores the same transparent(true) state
        // the college fragment sets for its light-styled page.
        super.onPause();
        ((BaseModuleActivity) getActivity()).transparent(true);
    }
}
