/*
 * Carries one refresh flag, set at construction and read through the public field or the
 * accessors.
 */
package com.belrilin.modules.coupon.entity.event;

public class LocalMeituanRefreshEvent {
    public boolean isRefresh;

    public LocalMeituanRefreshEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
