package com.lorridor.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * ShapeDrawableUtils under the names its callers use: solid and gradient round rectangles and a
 * stroked one. Radii are in dp.
 */
public class ShapeDrawableFactory extends ShapeDrawableUtils {
    private final Context context;

    public ShapeDrawableFactory(Context context) {
        super(context);
        this.context = context.getApplicationContext();
    }

    public static ShapeDrawableFactory getInstance(Context context) {
        return new ShapeDrawableFactory(context);
    }

    public static ShapeDrawableFactory from(Context context) {
        return getInstance(context);
    }

    public static ShapeDrawableFactory of(Context context) {
        return getInstance(context);
    }

    public Drawable createSolid(int color, int radius) {
        return createRoundDrawable(color, radius);
    }

    public Drawable createDrawable(int color, int radius) {
        return createRoundDrawable(color, radius);
    }

    public Drawable roundRect(int color, int radius) {
        return createRoundDrawable(color, radius);
    }

    /**
     * A left-to-right gradient from startColor to endColor.
     */
    public Drawable createGradient(int startColor, int endColor, int radius) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{startColor, endColor});
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(DisplayUtils.getInstance(context).dp2px(radius));
        return drawable;
    }
}
