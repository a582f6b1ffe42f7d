/*
 * Builds a tab item from the view_ver_tab_item layout, showing a title and an optional count
 * string. The other ITabView and Checkable methods return null or false and keep no checked state.
 */
package com.lorridor.ui.customtabtablayout.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.R;

import q.rorbin.badgeview.Badge;

public class ZyTabView extends TabView {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ZyTabView(Context context, String tabTitle, String tabNumStr) {
        super(context);

        // Inflating with this as the root adds the layout's views as children of this tab, which
        // is why the findViewById calls below can find them.
        inflate(context, R.layout.view_ver_tab_item, this);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvNum = findViewById(R.id.tv_num);

        tvTitle.setText(tabTitle);
        // A null or zero-length count hides the count view with GONE so it takes no space; a count
        // such as "3" makes it visible and shows that text.
        if (TextUtils.isEmpty(tabNumStr)) {
            tvNum.setVisibility(View.GONE);
        } else {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(tabNumStr);
        }
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public Badge getBadgeView() {
        return null;
    }

    @Override
    public void setChecked(boolean checked) {

    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void toggle() {

    }

    @Override
    public ITabView setBadge(BadgeSpec badgeStyle) {
        return null;
    }

    @Override
    public ITabView setIcon(IconSpec iconStyle) {
        return null;
    }

    @Override
    public ITabView setTitle(TitleSpec titleStyle) {
        return null;
    }

    @Override
    public BadgeSpec getBadge() {
        return null;
    }

    @Override
    public IconSpec getIcon() {
        return null;
    }

    @Override
    public TitleSpec getTitle() {
        return null;
    }
}
