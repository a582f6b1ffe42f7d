package com.lorridor.uicomoponent.refreshlayout;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * HsRefreshLayout的刷新回调：默认在内容滚到顶部时允许下拉。
 */
public abstract class RefreshDefaultHandler implements PtrHandler {

    public boolean checkCanDoRefresh(HsRefreshLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    public abstract void onRefreshBegin(HsRefreshLayout frame);

    @Override
    public final boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return checkCanDoRefresh((HsRefreshLayout) frame, content, header);
    }

    @Override
    public final void onRefreshBegin(PtrFrameLayout frame) {
        onRefreshBegin((HsRefreshLayout) frame);
    }
}
