/*
 * Attaches one badge view to a TabView and moves it between that tab and the activity root.
 * bindTab reuses a TabBadgeView already among the tab's direct children, or else adds a new one
 * that fills the tab; in both cases it records the tab as the target. screenFromWindow detaches
 * the badge and re-adds it to the activity root or back into its target.
 */
package com.lorridor.ui.customtabtablayout.widget;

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
     * Private, so instances are created only inside bindTab, which also sets the target view.
     */
    private TabBadgeView(Context context) {
        super(context);
    }

    public static TabBadgeView bindTab(TabView targetView) {
        // Robust hot-fix dispatch
        PatchProxyResult result = PatchProxy.proxy(new Object[]{targetView}, null, changeQuickRedirect, true, 9731, new Class[]{TabView.class}, TabBadgeView.class);
        if (result.isSupported) {
            return (TabBadgeView) result.result;
        }
        TabBadgeView badgeView = null;
        // Only direct children are scanned, so repeated calls on the same tab return the existing
        // badge instead of stacking another one.
        for (int i = 0; i < targetView.getChildCount(); i++) {
            View tag = targetView.getChildAt(i);
            if (tag != null && tag instanceof TabBadgeView) {
                badgeView = (TabBadgeView) tag;
                break;
            }
        }
        if (badgeView == null) {
            badgeView = new TabBadgeView(targetView.getContext());
            targetView.addView(badgeView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // Set on both the reused and the new path so screenFromWindow knows which view to return
        // the badge to.
        badgeView.mTargetView = targetView;
        return badgeView;
    }

    @Override
    public void screenFromWindow(boolean fromActivityRoot) {
        if (PatchProxy.proxy(new Object[]{new Byte(fromActivityRoot ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9732, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Removal must come first because an Android View can have only one parent, and addView
        // throws IllegalStateException for a child that is still attached.
        if (getParent() != null) {
            // 更换Parent
            ((ViewGroup) getParent()).removeView(this);
        }
        if (fromActivityRoot) {
            mActivityRoot.addView(this, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } else {
            if (mTargetView instanceof TabView) {
                // 依然挂在tabview中
                TabView tabView = (TabView) mTargetView;
                tabView.addView(this, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            } else {
                // Targets that are not TabViews go through the inherited bindTarget instead of a
                // direct addView.
                bindTarget(mTargetView);
            }
        }
    }
}
