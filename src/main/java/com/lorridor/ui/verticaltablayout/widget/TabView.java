/*
 * Abstract checkable FrameLayout for one tab that serves as its own ITabView; subclasses supply
 * the icon, title and badge views, and the icon accessor is marked deprecated.
 */
package com.lorridor.ui.verticaltablayout.widget;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;

import q.rorbin.badgeview.Badge;

public abstract class TabView extends FrameLayout implements Checkable,ITabView {
  public static ChangeQuickRedirect changeQuickRedirect;
  public TabView(Context context) {
        super(context);
    }

    @Override
    public TabView getTabView(){
        return this;
    }

    @Deprecated
    public abstract ImageView getIconView() ;

    public abstract TextView getTitleView() ;

    public abstract Badge getBadgeView();
}
