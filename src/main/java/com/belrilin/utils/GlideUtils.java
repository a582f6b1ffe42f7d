/*
 * Static helpers that load a URL or a drawable resource into an ImageView with Glide. The helpers
 * can also round the corners. The Dp variants first convert the radius to pixels through
 * DisplayUtils, and then all variants apply the same rule: a positive pixel radius adds a
 * RoundedCorners transform, while zero or a negative radius loads with default options.
 */
package com.belrilin.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lorridor.common.utils.DisplayUtils;

public class GlideUtils {

    /**
     * Plain load with Glide defaults and no transformation.
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    public static void loadImageWithRadius(Context context, ImageView imageView, String url, int radiusPx) {
        RequestOptions options;
        // A radius of 0 or below skips the RoundedCorners transform completely instead of creating
        // it with a non-positive value.
        if (radiusPx > 0) {
            options = RequestOptions.bitmapTransform(new RoundedCorners(radiusPx));
        } else {
            options = new RequestOptions();
        }
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadImageWithRadiusDp(Context context, ImageView imageView, String url, int radiusDp) {
        int radiusPx = DisplayUtils.getInstance(context).dp2px(radiusDp);
        RequestOptions options;
        // The positive check applies to the converted pixel radius, not to the dp value that was
        // passed in.
        if (radiusPx > 0) {
            options = RequestOptions.bitmapTransform(new RoundedCorners(radiusPx));
        } else {
            options = new RequestOptions();
        }
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadImageWithRadiusDp(Context context, ImageView imageView, int resId, int radiusDp) {
        int radiusPx = DisplayUtils.getInstance(context).dp2px(radiusDp);
        RequestOptions options;
        if (radiusPx > 0) {
            options = RequestOptions.bitmapTransform(new RoundedCorners(radiusPx));
        } else {
            options = new RequestOptions();
        }
        Glide.with(context)
                .load(Integer.valueOf(resId))
                .apply(options)
                .into(imageView);
    }
}
