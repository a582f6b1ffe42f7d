package com.belrilin.modules.gold.event;

/**
 * Tells the sign-in hub whether its next resume should reload it.
 */
public class RefreshFlagEvent {

    private final boolean needRefresh;

    public RefreshFlagEvent(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }
}
