/*
 * Attaches a badge view as a full-size child of a TabView, reusing a badge already among the tab's
 * children so repeated binding does not stack badges. bindTab records the tab as the inherited
 * mTargetView, and screenFromWindow later uses it to move the badge back from the inherited
 * mActivityRoot to the tab. Each method first asks PatchProxy whether a patch handles the call,
 * and if so returns the patch's result instead of running its own body.
 */
package com.lorridor.ui.verticaltablayout.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import q.rorbin.badgeview.QBadgeView;

public class TabBadgeView extends QBadgeView {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Private, so instances come only from bindTab, which also attaches them to the tab.
   */
  private TabBadgeView(Context context) {
      super(context);
  }

  /**
   * Returns the badge already attached to the tab, or creates and attaches a new one.
   */
  public static TabBadgeView bindTab(TabView tabView){
      PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{tabView}, null, changeQuickRedirect, true, 9947, new Class[]{TabView.class}, TabBadgeView.class);
      if (!patchProxyResult.isSupported) {
          TabBadgeView tabBadgeView = null;
          // Only the first badge child found is reused.
          for (int i = 0; i < tabView.getChildCount(); i++) {
              View view = tabView.getChildAt(i);
              if (view != null && view instanceof TabBadgeView) {
                  tabBadgeView = (TabBadgeView) view;
                  break;
              }
          }
          if (tabBadgeView == null) {
              tabBadgeView = new TabBadgeView(tabView.getContext());
              tabView.addView(tabBadgeView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT));
          }
          // Set on reused badges too, so screenFromWindow knows where to return the badge.
          tabBadgeView.mTargetView = tabView;
          return tabBadgeView;
      } else {
          return (TabBadgeView) patchProxyResult.result;
      }
  }

  @Override
  public void screenFromWindow(boolean onWindow) {
      if (PatchProxy.proxy(new Object[]{new Byte(onWindow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9948, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
          return;
      }
      // A View can have only one parent, so the badge is detached before it is added anywhere
      // else.
      if (getParent() != null) {
          ((ViewGroup) getParent()).removeView(this);
      }
      if (onWindow) {
          mActivityRoot.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      } else {
          if (mTargetView instanceof TabView) {
              ((TabView) mTargetView).addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
          } else {
              bindTarget(mTargetView);
          }
      }
  }
}
