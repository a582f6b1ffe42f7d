package com.lorridor.ui.customtabtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.lorridor.ui.customtabtablayout.widget.TabView;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向tab栏：tab自上而下排列，可滚动；点击或setTabSelected选中一个tab并通知监听者
 */
public class VerticalTabLayout extends ScrollView {
    private final LinearLayout tabContainer;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int selectedPosition = -1;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setVerticalScrollBarEnabled(false);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.VERTICAL);
        addView(tabContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void addTab(final TabView tabView) {
        if (tabView == null) {
            return;
        }
        tabContainer.addView(tabView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabSelected(tabContainer.indexOfChild(tabView));
            }
        });
        if (selectedPosition < 0) {
            // the first tab starts selected, without a callback
            selectedPosition = 0;
            tabView.setChecked(true);
        }
    }

    public void removeAllTabs() {
        tabContainer.removeAllViews();
        selectedPosition = -1;
    }

    public TabView getTabAt(int position) {
        if (position < 0 || position >= tabContainer.getChildCount()) {
            return null;
        }
        return (TabView) tabContainer.getChildAt(position);
    }

    public int getSelectedTabPosition() {
        return selectedPosition;
    }

    public void setTabSelected(int position) {
        TabView tab = getTabAt(position);
        if (tab == null) {
            return;
        }
        if (position == selectedPosition) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabReselected(tab, position);
            }
            return;
        }
        int oldPosition = selectedPosition;
        TabView oldTab = getTabAt(oldPosition);
        if (oldTab != null) {
            oldTab.setChecked(false);
        }
        tab.setChecked(true);
        selectedPosition = position;
        scrollToTab(tab);
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (oldTab != null) {
                listener.onTabUnselected(oldTab, oldPosition);
            }
            listener.onTabSelected(tab, position);
        }
    }

    private void scrollToTab(final TabView tab) {
        post(new Runnable() {
            @Override
            public void run() {
                int y = tab.getTop() + tab.getHeight() / 2 - getHeight() / 2;
                smoothScrollTo(0, Math.max(0, y));
            }
        });
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.remove(listener);
    }

    public void removeAllTabSelectedListener() {
        listeners.clear();
    }

    public interface OnTabSelectedListener {

        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);

        void onTabUnselected(TabView tab, int position);
    }
}
