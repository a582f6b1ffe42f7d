package com.lorridor.uicomoponent.swipebacklayout.app;

import com.lorridor.uicomoponent.swipebacklayout.SwipeBackLayout;

/**
 * An activity whose page can be swiped away from the left edge.
 */
public interface SwipeBackActivityBase {

    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    /**
     * Slides the page out and finishes the activity.
     */
    void scrollToFinishActivity();
}
