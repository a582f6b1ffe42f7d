package com.lorridor.uicomoponent.swipebacklayout.app;

import android.app.Activity;
import android.view.View;

import com.lorridor.uicomoponent.swipebacklayout.SwipeBackLayout;

/**
 * Gives an activity that cannot extend SwipeBackActivity (e.g. a PreferenceActivity) the same
 * swipe-to-close layout: create it in onCreate, attach it in onPostCreate.
 */
public class SwipeBackHelper {
    private final Activity activity;
    private SwipeBackLayout swipeBackLayout;

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
    }

    public void onActivityCreate() {
        swipeBackLayout = new SwipeBackLayout(activity);
    }

    public void onPostActivityCreate() {
        swipeBackLayout.attachToActivity(activity);
    }

    public View findViewById(int id) {
        return swipeBackLayout != null ? swipeBackLayout.findViewById(id) : null;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }
}
