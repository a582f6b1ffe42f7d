package com.belrilin.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * Implements the Matisse ImageEngine with Glide. Thumbnails are decoded as still bitmaps into a
 * resize-by-resize square with centerCrop. Full images use fitCenter within resizeX by resizeY at
 * HIGH priority, and GIFs are loaded with asGif so that they animate. Every request sets WEBP
 * encoding at quality 10, which Glide uses when it encodes the bitmap it has decoded.
 */
public class GlideLoadEngine implements ImageEngine {
    @Override
    public boolean supportAnimatedGif() {
        // Returning true tells the picker that this engine can show animated GIFs.
        return true;
    }
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap decodes one still frame even for animated sources. For example, resize 300
        // gives a 300x300 center crop.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop()
                        .encodeFormat(Bitmap.CompressFormat.WEBP)
                        .encodeQuality(10)
                        )
                .into(imageView);
    }
    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Same still-bitmap square crop as loadThumbnail, so a GIF thumbnail shows a single frame
        // without animation.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop()
                        .encodeFormat(Bitmap.CompressFormat.WEBP)
                        .encodeQuality(10)
                )
                .into(imageView);


    }
    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Without asBitmap or asGif, Glide chooses the drawable type from the decoded content.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter()
                        .encodeFormat(Bitmap.CompressFormat.WEBP)
                        .encodeQuality(10)
                )
                .into(imageView);

    }




    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // asGif requests an animated GIF drawable, which is fitted within resizeX by resizeY.
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter()
                        .encodeFormat(Bitmap.CompressFormat.WEBP)
                        .encodeQuality(10)
                )
                .into(imageView);

    }
}
