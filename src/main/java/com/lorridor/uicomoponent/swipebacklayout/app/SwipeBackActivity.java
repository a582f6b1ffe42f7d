package com.lorridor.uicomoponent.swipebacklayout.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorridor.uicomoponent.swipebacklayout.SwipeBackLayout;

/**
 * AppCompatActivity whose page can be swiped away from the left edge. The layout exists from
 * onCreate on and takes the content in onPostCreate.
 */
public class SwipeBackActivity extends AppCompatActivity implements SwipeBackActivityBase {

    private SwipeBackLayout swipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackLayout = new SwipeBackLayout(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackLayout.attachToActivity(this);
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        // Before onPostCreate the page is not in the layout yet: finish plainly.
        if (swipeBackLayout == null || swipeBackLayout.getParent() == null) {
            finish();
        } else {
            swipeBackLayout.scrollToFinishActivity();
        }
    }
}
