/*
 * Abstract FrameLayout base for tab items that are both Checkable and ITabView; subclasses supply
 * the title, icon and badge views, and getTabView hands back the instance itself.
 */
package com.lorridor.ui.customtabtablayout.widget;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;

import q.rorbin.badgeview.Badge;

public abstract class TabView extends FrameLayout implements Checkable, ITabView {
    public static ChangeQuickRedirect changeQuickRedirect;

    public TabView(Context context) {
        super(context);
    }

    @Override
    public TabView getTabView() {
        return this;
    }

    @Deprecated
    public abstract ImageView getIconView();

    public abstract TextView getTitleView();

    public abstract Badge getBadgeView();
}
