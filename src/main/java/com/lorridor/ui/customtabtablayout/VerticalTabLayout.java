package com.lorridor.ui.customtabtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.lorridor.ui.customtabtablayout.widget.TabView;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向标签栏（自营分类用）：标签从上往下排，点击选中一格（标签View置为selected），并通知监听者。
 */
public class VerticalTabLayout extends ScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);

        void onTabUnselected(TabView tab, int position);
    }

    private final LinearLayout tabStrip;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int selectedPosition = -1;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setVerticalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void addTab(TabView tab) {
        tabStrip.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tab.setOnClickListener(v -> setTabSelected(tabStrip.indexOfChild(v)));
        if (selectedPosition < 0) {
            selectedPosition = 0;
            tab.setSelected(true);
            tab.setChecked(true);
        }
    }

    public TabView getTabAt(int position) {
        return (TabView) tabStrip.getChildAt(position);
    }

    public void removeAllTabs() {
        tabStrip.removeAllViews();
        selectedPosition = -1;
    }

    public void setTabSelected(int position) {
        TabView tab = getTabAt(position);
        if (tab == null) {
            return;
        }
        int previous = selectedPosition;
        TabView previousTab = previous == position ? null : getTabAt(previous);
        if (previousTab != null) {
            previousTab.setSelected(false);
            previousTab.setChecked(false);
        }
        tab.setSelected(true);
        tab.setChecked(true);
        selectedPosition = position;
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (previous == position) {
                listener.onTabReselected(tab, position);
            } else {
                if (previousTab != null) {
                    listener.onTabUnselected(previousTab, previous);
                }
                listener.onTabSelected(tab, position);
            }
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
