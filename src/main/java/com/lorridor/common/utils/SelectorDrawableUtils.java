/*
 * Builds colors and drawables that switch on the pressed or selected state, using static helpers
 * that keep no state beyond the patch redirect. Each helper first lets PatchProxy.proxy answer and
 * returns its result when isSupported is set.
 */
package com.lorridor.common.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 点击效果工具类
 */

public class SelectorDrawableUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 创建点击变色的ColorStateList
     *
     * @param normal  默认的颜色
     * @param pressed 点击的颜色
     */
    public static ColorStateList createColorStateList(int normal, int pressed) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(normal), Integer.valueOf(pressed)}, null,
                changeQuickRedirect, true, 8430, new Class[]{int.class, int.class}, ColorStateList.class);
        if (result.isSupported) {
            return (ColorStateList) result.result;
        }
        int[] colors = new int[]{normal, pressed};
        int[][] states = new int[2][];
        // The negated attribute matches any state set that lacks pressed; ColorStateList uses the
        // first matching entry, so the normal color shows unless the view is pressed.
        states[0] = new int[]{-android.R.attr.state_pressed};
        states[1] = new int[]{android.R.attr.state_pressed};
        return new ColorStateList(states, colors);
    }

    /**
     * 创建点击变色的StateListDrawable
     */
    public static StateListDrawable createPressedDrawable(Drawable normal, Drawable selected) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{normal, selected}, null, changeQuickRedirect, true, 8431,
                new Class[]{Drawable.class, Drawable.class}, StateListDrawable.class);
        if (result.isSupported) {
            return (StateListDrawable) result.result;
        }
        StateListDrawable sld = new StateListDrawable();
        // StateListDrawable picks the first matching entry, so the pressed entry must come before
        // the empty set, which matches every state.
        sld.addState(new int[]{android.R.attr.state_pressed}, selected);
        sld.addState(new int[]{}, normal);
        return sld;
    }

    /**
     * 创建选中变色的StateListDrawable
     */
    public static StateListDrawable createSelectedDrawable(Drawable normal, Drawable selected) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{normal, selected}, null, changeQuickRedirect, true, 8432,
                new Class[]{Drawable.class, Drawable.class}, StateListDrawable.class);
        if (result.isSupported) {
            return (StateListDrawable) result.result;
        }
        StateListDrawable sld = new StateListDrawable();
        // The selected and not-selected entries between them match every state set, and the empty
        // entry after them also maps to normal.
        sld.addState(new int[]{android.R.attr.state_selected}, selected);
        sld.addState(new int[]{-android.R.attr.state_selected}, normal);
        sld.addState(new int[]{}, normal);
        return sld;
    }
}
