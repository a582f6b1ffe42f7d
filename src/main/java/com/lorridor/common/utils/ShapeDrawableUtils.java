/*
 * Builds rounded GradientDrawable rectangles with solid fills, strokes, per-corner radii or
 * left-to-right two-color gradients, taking sizes in dp and colors as ints or strings. Every dp
 * value, whether radius or stroke width, goes through the cached DisplayUtils instance's dp2px, so
 * pixel sizes follow the density of the stored application context. getInstance caches one
 * instance built from the first context it gets, and each method first lets PatchProxy.proxy
 * supply a result when it reports isSupported. String colors go through Color.parseColor, which
 * throws IllegalArgumentException for text it cannot parse.
 */
package com.lorridor.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * GradientDrawable工具类
 */

public class ShapeDrawableUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created by the first getInstance call, after which contexts passed to later calls are
     * ignored.
     */
    private static ShapeDrawableUtils instance;
    private Context appContext;

    public ShapeDrawableUtils(Context context) {
        // Only the application context is kept, so an instance does not retain an Activity.
        this.appContext = context.getApplicationContext();
    }

    public static ShapeDrawableUtils getInstance(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 8433,
                new Class[]{Context.class}, ShapeDrawableUtils.class);
        if (result.isSupported) {
            return (ShapeDrawableUtils) result.result;
        } else if (instance == null) {
            instance = new ShapeDrawableUtils(context);
        }
        return instance;
    }

    public Drawable createRoundDrawable(int color, int radius) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(color), Integer.valueOf(radius)}, this,
                changeQuickRedirect, false, 8434, new Class[]{int.class, int.class}, Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // radius is in dp and applies to all four corners: 4 dp at density 3.0 gives 12 px.
        drawable.setCornerRadius(DisplayUtils.getInstance(appContext).dp2px(radius));
        drawable.setColor(color);
        return drawable;
    }

    public Drawable createStrokeDrawable(int strokeWidth, int strokeColor, int radius) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(strokeWidth), Integer.valueOf(strokeColor),
                Integer.valueOf(radius)}, this, changeQuickRedirect, false, 8435,
                new Class[]{int.class, int.class, int.class}, Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        // Only the stroke and corner radius are set here; unlike createRoundDrawable, no fill
        // color is given.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setStroke(DisplayUtils.getInstance(appContext).dp2px(strokeWidth), strokeColor);
        drawable.setCornerRadius(DisplayUtils.getInstance(appContext).dp2px(radius));
        return drawable;
    }

    public Drawable createStrokeColorDrawable(int strokeWidth, String strokeColor, String normalColor, int radius) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(strokeWidth), strokeColor, normalColor,
                Integer.valueOf(radius)}, this, changeQuickRedirect, false, 8436,
                new Class[]{int.class, String.class, String.class, int.class}, Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // A null or empty strokeColor skips the stroke, and strokeWidth is then ignored; the fill
        // below is skipped the same way when normalColor is null or empty.
        if (!TextUtils.isEmpty(strokeColor)) {
            drawable.setStroke(DisplayUtils.getInstance(appContext).dp2px(strokeWidth), Color.parseColor(strokeColor));
        }
        if (!TextUtils.isEmpty(normalColor)) {
            drawable.setColor(Color.parseColor(normalColor));
        }
        drawable.setCornerRadius(DisplayUtils.getInstance(appContext).dp2px(radius));
        return drawable;
    }

    /**
     * Float overload for fractional stroke widths: 0.5 dp at density 3.0 goes through dp2px(float)
     * as 1.5 + 0.5, so 2 px.
     */
    public Drawable createStrokeColorDrawable(float strokeWidth, String strokeColor, String normalColor, int radius) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Float.valueOf(strokeWidth), strokeColor, normalColor,
                Integer.valueOf(radius)}, this, changeQuickRedirect, false, 8437,
                new Class[]{float.class, String.class, String.class, int.class}, Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        if (!TextUtils.isEmpty(strokeColor)) {
            drawable.setStroke(DisplayUtils.getInstance(appContext).dp2px(strokeWidth), Color.parseColor(strokeColor));
        }
        if (!TextUtils.isEmpty(normalColor)) {
            drawable.setColor(Color.parseColor(normalColor));
        }
        drawable.setCornerRadius(DisplayUtils.getInstance(appContext).dp2px(radius));
        return drawable;
    }

    /**
     * 得到四个角分别指定圆角的方块Drawable
     *
     * @param color 填充颜色
     * @param lt    左上角半径(dp)
     * @param rt    右上角半径(dp)
     * @param rb    右下角半径(dp)
     * @param lb    左下角半径(dp)
     */
    public Drawable createCornerRadiiDrawable(int color, int lt, int rt, int rb, int lb) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(color), Integer.valueOf(lt),
                Integer.valueOf(rt), Integer.valueOf(rb), Integer.valueOf(lb)}, this, changeQuickRedirect, false, 8438,
                new Class[]{int.class, int.class, int.class, int.class, int.class}, Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.RECTANGLE); // 设置图形的类型，矩形可以支持圆角
        // setCornerRadii takes an x and a y radius for each corner, in the order top-left,
        // top-right, bottom-right, bottom-left, so each dp value appears twice to give circular
        // corners.
        float[] radii = new float[]{lt, lt, rt, rt, rb, rb, lb, lb};
        // 每个角的相应半径
        for (int i = 0; i < radii.length; i++) {
            // Each entry goes through dp2px(float) and is rounded to whole pixels: lt = 6 at
            // density 2.75 gives 16.5 + 0.5 = 17 px.
            radii[i] = DisplayUtils.getInstance(appContext).dp2px(radii[i]);
        }
        bg.setCornerRadii(radii);
        bg.setColor(color); // 设置图形颜色
        return bg;
    }

    public Drawable createGradientDrawable(String start, String end, int radius) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{start, end, Integer.valueOf(radius)}, this,
                changeQuickRedirect, false, 8439, new Class[]{String.class, String.class, int.class}, Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        Drawable gradient = null;
        // Returns null when start is made only of digits or when end is empty; a color string that
        // cannot be parsed throws instead.
        if (!TextUtils.isDigitsOnly(start) && !TextUtils.isEmpty(end)) {
            int[] colors = new int[]{Color.parseColor(start), Color.parseColor(end)};
            // LEFT_RIGHT puts the start color on the left edge and the end color on the right.
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            drawable.setCornerRadius(DisplayUtils.getInstance(appContext).dp2px(radius));
            gradient = drawable;
        }
        return gradient;
    }

    /**
     * 得到水平方向渐变矩形的Drawable
     */
    public Drawable createHorizontalGradientDrawable(int startColor, int endColor, int radius) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(startColor), Integer.valueOf(endColor),
                Integer.valueOf(radius)}, this, changeQuickRedirect, false, 8440,
                new Class[]{int.class, int.class, int.class}, Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        int[] colors = new int[]{startColor, endColor};
        // Int colors need no parsing or guard, so unlike createGradientDrawable this always
        // returns a drawable.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setCornerRadius(DisplayUtils.getInstance(appContext).dp2px(radius));
        return drawable;
    }


    /**
     * 简单渐变
     */
    public Drawable createSimpleGradientDrawable(String startColor, String endColor) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{startColor, endColor}, this, changeQuickRedirect, false,
                8441, new Class[]{String.class, String.class}, Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        Drawable drawable = null;
        // Same guard as createGradientDrawable, but no corner radius is set, so the corners stay
        // square.
        if (!TextUtils.isDigitsOnly(startColor) && !TextUtils.isEmpty(endColor)) {
            drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                    Color.parseColor(startColor),
                    Color.parseColor(endColor),
            });
            ((GradientDrawable) drawable).setGradientType(GradientDrawable.LINEAR_GRADIENT);
        }
        return drawable;
    }

}
