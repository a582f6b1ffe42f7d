package com.lorridor.ui.widget.tablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Material的TabLayout，另可在标签之间画竖线（setDivideColor）、用图片作选中指示（setBendImageRes）。
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 未选中和选中两种文字颜色。
     */
    public static ColorStateList createColorStateList(int normalColor, int selectedColor) {
        return new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[0]},
                new int[]{selectedColor, normalColor});
    }

    /**
     * 标签之间1dp宽的竖线。
     */
    public void setDivideColor(int color) {
        View strip = getChildAt(0);
        if (strip instanceof LinearLayout) {
            GradientDrawable divider = new GradientDrawable();
            divider.setColor(color);
            divider.setSize(Math.max(1, (int) getResources().getDisplayMetrics().density), 1);
            LinearLayout tabStrip = (LinearLayout) strip;
            tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            tabStrip.setDividerDrawable(divider);
            tabStrip.setDividerPadding((int) (12 * getResources().getDisplayMetrics().density));
        }
    }

    /**
     * 用图片作为选中标签下方的指示。
     */
    public void setBendImageRes(int drawableRes) {
        setSelectedTabIndicator(drawableRes);
    }
}
