package com.lorridor.uicomoponent.refreshlayout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表的刷新回调：列表在顶部（第一项距顶部不超过topMargin）时才允许下拉；
 * 子类实现onRefresh或onRefreshBegin。
 */
public class RefreshRecyclerHandler extends RefreshDefaultHandler {

    private final RecyclerView recyclerView;
    private final int topMargin;

    public RefreshRecyclerHandler(RecyclerView recyclerView) {
        this(recyclerView, 0);
    }

    public RefreshRecyclerHandler(RecyclerView recyclerView, int topMargin) {
        this.recyclerView = recyclerView;
        this.topMargin = topMargin;
    }

    @Override
    public boolean checkCanDoRefresh(HsRefreshLayout frame, View content, View header) {
        if (recyclerView == null) {
            return super.checkCanDoRefresh(frame, content, header);
        }
        if (!recyclerView.canScrollVertically(-1)) {
            return true;
        }
        View first = recyclerView.getChildAt(0);
        return first != null && recyclerView.getChildAdapterPosition(first) == 0 && first.getTop() >= topMargin;
    }

    @Override
    public void onRefreshBegin(HsRefreshLayout frame) {
        onRefresh(frame);
    }

    public void onRefresh(HsRefreshLayout frame) {
    }
}
