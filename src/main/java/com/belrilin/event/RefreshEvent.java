package com.belrilin.event;

/**
 * 通知页面是否需要刷新数据。
 */
public class RefreshEvent {
    private final boolean refresh;

    public RefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
