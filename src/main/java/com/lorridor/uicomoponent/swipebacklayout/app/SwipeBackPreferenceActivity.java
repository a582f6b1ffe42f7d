/*
 * A PreferenceActivity that passes swipe-back gestures to a SwipeBackHelper, which is built and
 * started in onCreate and then finished in onPostCreate. View lookups fall back to the helper when
 * the activity's own views lack the id.
 */
package com.lorridor.uicomoponent.swipebacklayout.app;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.View;

import com.lorridor.uicomoponent.swipebacklayout.SwipeBackLayout;


public class SwipeBackPreferenceActivity extends PreferenceActivity implements
        SwipeBackActivityBase {
    public SwipeBackHelper swipeBackHelper;

    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        // Before onCreate assigns the helper, a missing view just yields null.
        if (v == null && swipeBackHelper != null)
            return swipeBackHelper.findViewById(id);
        return v;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        // Valid only after onCreate has set swipeBackHelper, and the two methods below also go
        // through here.
        return swipeBackHelper.getSwipeBackLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackHelper = new SwipeBackHelper(this);
        swipeBackHelper.onActivityCreate();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackHelper.onPostActivityCreate();
    }

    @Override
    public void scrollToFinishActivity() {
        getSwipeBackLayout().scrollToFinishActivity();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }
}
