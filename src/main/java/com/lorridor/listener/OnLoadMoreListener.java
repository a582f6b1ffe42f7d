package com.lorridor.listener;

/**
 * 列表滑到底部，加载下一页。
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
