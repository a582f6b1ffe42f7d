package com.lorridor.fragment.zone;

/**
 * 分享区AppBarLayout折叠状态变化时，列表页据此允许或禁止自身滚动（由AppBarOffsetManager通知）
 */
public interface AppBarLayoutOffsetListener {

    void enableViewScroll(boolean enable);
}
