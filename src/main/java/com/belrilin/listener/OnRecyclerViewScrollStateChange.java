package com.belrilin.listener;

/**
 * 子页面列表的滚动状态（RecyclerView.SCROLL_STATE_*）交给外层页面。
 */
public interface OnRecyclerViewScrollStateChange {
    void setScrollState(int newState);
}
