package com.lorridor.mvvm;

import android.app.Activity;
import android.view.View;

import com.lorridor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 列表页的事件：另外处理下拉刷新、加载更多结束，结束时按 enableLoadMore 决定还能否加载更多。
 * 刷新控件按 id mySmartRefreshLayout 在页面里查找
 */
public class RedPacketListModel extends RedPacketHomeModel {
    private boolean enableLoadMore;

    public void setEnableLoadMore(boolean enableLoadMore) {
        this.enableLoadMore = enableLoadMore;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    @Override
    public void onEvent(Activity activity, String name) {
        if (activity != null && ("finishRefresh".equals(name) || "finishLoadMore".equals(name))) {
            View view = activity.findViewById(R.id.mySmartRefreshLayout);
            if (view instanceof SmartRefreshLayout) {
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view;
                if ("finishRefresh".equals(name)) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                refreshLayout.setEnableLoadMore(enableLoadMore);
            }
            return;
        }
        super.onEvent(activity, name);
    }
}
