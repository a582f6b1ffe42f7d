package com.lorridor.ui.verticaltablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import q.rorbin.badgeview.Badge;

/**
 * 文字标签：选中时白底、选中色加粗文字，未选中时为标签栏给的背景和普通颜色。
 */
public class QTabView extends TabView {

    private final TextView titleView;
    private TabTitle title = new TabTitle.Builder().build();
    private Drawable normalBackground;
    private boolean checked;

    public QTabView(Context context) {
        super(context);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        refresh();
    }

    @Override
    public QTabView setTitle(TabTitle title) {
        if (title != null) {
            this.title = title;
        }
        refresh();
        return this;
    }

    @Override
    public TabTitle getTitle() {
        return title;
    }

    /**
     * 未选中时的背景（由VerticalTabLayout设置）。
     */
    public void setNormalBackground(Drawable normalBackground) {
        this.normalBackground = normalBackground;
        refresh();
    }

    private void refresh() {
        titleView.setText(title.getContent());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, title.getTextSize());
        titleView.setTextColor(checked ? title.getColorSelected() : title.getColorNormal());
        titleView.setTypeface(null, checked ? Typeface.BOLD : Typeface.NORMAL);
        if (checked) {
            setBackgroundColor(Color.WHITE);
        } else {
            setBackground(normalBackground == null ? null : normalBackground.getConstantState() == null
                    ? normalBackground : normalBackground.getConstantState().newDrawable());
        }
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public Badge getBadgeView() {
        return TabBadgeView.bindTab(this);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
