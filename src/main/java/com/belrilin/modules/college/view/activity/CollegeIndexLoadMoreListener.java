/*
 * Adapts the load-more callback to the college index screen by forwarding every load-more event to
 * that activity's loadMore method.
 */
package com.belrilin.modules.college.view.activity;

import com.lorridor.listener.OnLoadMoreListener;

public final class CollegeIndexLoadMoreListener implements OnLoadMoreListener {

    private final CollegeIndexActivity activity;

    CollegeIndexLoadMoreListener(CollegeIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadMore();
    }
}
