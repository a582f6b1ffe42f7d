/*
 * Loads images into Fresco SimpleDraweeViews with a few preset behaviours: skipping reloads
 * through the view's tag, resizing, autoplaying animations by file suffix, fitting the view to the
 * image's aspect ratio, and darkening under night mode. The loadImage variants all funnel into
 * loadImageFull with different flags, while the other loaders build their own controllers. Every
 * loader passes the view's current controller as the old one, so Fresco can reuse it. The night
 * mode switch is read from SpUtils at load time, and a single static filter instance does the
 * darkening for every view.
 */
package com.lorridor.common.utils;

import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class FrescoUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Built once in the static block and shared by every view that applyNightMode darkens.
     */
    private static ColorMatrixColorFilter nightModeFilter;

    static {
        // This 4x5 colour matrix multiplies red, green and blue by bright, leaves alpha as is and
        // adds no offsets, so a pixel of (200, 100, 50) becomes (68, 34, 17).
        float bright = 0.34F; // 亮度
        float matrix[] = new float[]{
                bright, 0, 0, 0, 0,
                0, bright, 0, 0, 0,
                0, 0, bright, 0, 0,
                0, 0, 0, 1, 0,
        };
        nightModeFilter = new ColorMatrixColorFilter(matrix);
    }


    /**
     * Requests a decoded size of width by height through ResizeOptions. This path sets no
     * controller listener and no autoplay flag, so it never changes the view's aspect ratio.
     */
    public static void loadResized(SimpleDraweeView simpleDraweeView, String url, int width, int height) {
        // Each public method here first offers the call to PatchProxy, and a supported redirect
        // replaces the whole body.
        if (PatchProxy.proxy(new Object[]{simpleDraweeView, url, width, height}, null, changeQuickRedirect, true, 8359, new Class[]{SimpleDraweeView.class, String.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        // A zero or negative size in either dimension falls back to loadImage, which handles empty
        // URLs and night mode itself; for example, (0, 300) loads at full size.
        if (width <= 0 || height <= 0) {
            loadImage(simpleDraweeView, url);
            return;
        }

        // An empty or null URL returns without touching the view, whereas loadImageFull clears it.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // A null tag never matches, and a tag that is not a String would make this cast throw
        // ClassCastException.
        if (url.equals((String) simpleDraweeView.getTag())) {
            return;//防止列表加载重复，
        }

        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(width, height))
                .build();

        PipelineDraweeController controller = (PipelineDraweeController)
                Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setOldController(simpleDraweeView.getController())
                        .build();
        simpleDraweeView.setController(controller);
        // The tag is set after the controller, so the next call with this URL returns early.
        simpleDraweeView.setTag(url);

        applyNightMode(simpleDraweeView);
    }

    /**
     * The default load: it autoplays animated suffixes, fits the view to the image's aspect ratio,
     * applies night mode and takes no listener.
     */
    public static void loadImage(SimpleDraweeView simpleDraweeView, String url) {
        if (PatchProxy.proxy(new Object[]{simpleDraweeView, url}, null, changeQuickRedirect, true, 8360, new Class[]{SimpleDraweeView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        loadImageFull(simpleDraweeView, url, true, true, true, null);
    }

    /**
     * Same as loadImage, except that autoplay for animated suffixes follows autoPlay.
     */
    public static void loadImageAutoPlay(SimpleDraweeView simpleDraweeView, String url, boolean autoPlay) {
        if (PatchProxy.proxy(new Object[]{simpleDraweeView, url, new Byte(autoPlay ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8361, new Class[]{SimpleDraweeView.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        loadImageFull(simpleDraweeView, url, autoPlay, true, true, null);
    }

    public static void loadImageWithListener(SimpleDraweeView simpleDraweeView, String url, LoadImageListener listener) {
        if (PatchProxy.proxy(new Object[]{simpleDraweeView, url, listener}, null, changeQuickRedirect, true, 8362, new Class[]{SimpleDraweeView.class, String.class, LoadImageListener.class}, Void.TYPE).isSupported) {
            return;
        }
        loadImageFull(simpleDraweeView, url, true, true, true, listener);
    }

    public static void loadImageAutoPlayWithListener(SimpleDraweeView simpleDraweeView, String url, boolean autoPlay, LoadImageListener listener) {
        if (PatchProxy.proxy(new Object[]{simpleDraweeView, url, new Byte(autoPlay ? (byte) 1 : (byte) 0), listener}, null, changeQuickRedirect, true, 8363, new Class[]{SimpleDraweeView.class, String.class, Boolean.TYPE, LoadImageListener.class}, Void.TYPE).isSupported) {
            return;
        }
        loadImageFull(simpleDraweeView, url, autoPlay, true, true, listener);
    }

    /**
     * The central loader. It skips when the tag already holds this URL, builds a controller with
     * suffix-based autoplay and a listener that reports the result and can resize the view, then
     * records the URL in the tag and optionally darkens the view. The listener callbacks arrive
     * later, when Fresco finishes or fails the request.
     */
    public static void loadImageFull(SimpleDraweeView simpleDraweeView, String url, boolean autoPlay, boolean adjustAspectRatio, boolean needSetNightMode, LoadImageListener listener) {
        if (PatchProxy.proxy(new Object[]{simpleDraweeView, url, new Byte(autoPlay ? (byte) 1 : (byte) 0), new Byte(adjustAspectRatio ? (byte) 1 : (byte) 0), new Byte(needSetNightMode ? (byte) 1 : (byte) 0), listener}, null, changeQuickRedirect, true, 8364, new Class[]{SimpleDraweeView.class, String.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, LoadImageListener.class}, Void.TYPE).isSupported) {
            return;
        }

        // An empty URL is passed to setImageURI and the tag is cleared.
        if (TextUtils.isEmpty(url)) {
            simpleDraweeView.setImageURI("");
            simpleDraweeView.setTag(null);
            return;
        }

        // A null tag is compared as "", which a non-empty URL never equals, so an untagged view
        // always loads.
        if (url.equals(simpleDraweeView.getTag() != null ? (String) simpleDraweeView.getTag() : "")) {
            return;
        }

        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setUri(Uri.parse(url));
        // Autoplay follows autoPlay only for these suffixes, matched all-lower or all-upper case only:
        // "a.gif" and "a.GIF" can play, "a.Gif" does not.
        if (url.endsWith("webp") || url.endsWith("gif") || url.endsWith("WEBP") || url.endsWith("GIF")) {
            builder.setAutoPlayAnimations(autoPlay);
        } else {
            builder.setAutoPlayAnimations(false);
        }
        // Passing the old controller lets Fresco reuse it. The listener below captures url,
        // listener and adjustAspectRatio, so each request reports for its own arguments.
        builder.setOldController(simpleDraweeView.getController());
        builder.setControllerListener(new BaseControllerListener<ImageInfo>() {

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                // This method only delegates, so handleFinalImage holds the patch check and the
                // logic.
                handleFinalImage(id, imageInfo, anim);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 8372, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A failure always logs the URL, and the listener, if there is one, gets
                // onLoadFailure.
                super.onFailure(id, throwable);
                LogUtils.logMessage("load image error:" + url);
                if (listener != null) {
                    listener.onLoadFailure();
                }
            }

            public void handleFinalImage(String id, ImageInfo imageInfo, Animatable anim) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo, anim}, this, changeQuickRedirect, false, 8373, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFinalImageSet(id, imageInfo, anim);

                // A final image with no info, or with height 0, counts as a failure, so
                // onLoadSuccess fires only when the ratio can be computed without dividing by
                // zero.
                if (imageInfo == null) {
                    if (listener != null) {
                        listener.onLoadFailure();
                    }
                } else {

                    if (imageInfo.getHeight() == 0) {
                        if (listener != null) {
                            listener.onLoadFailure();
                        }
                    } else {
                        if (listener != null) {
                            listener.onLoadSuccess();
                        }
                        if (adjustAspectRatio) {
                            // The float multiply avoids integer division: a 640x480 image gives
                            // 1.3333, where int division would give 1.
                            float aspectRatio = imageInfo.getWidth() * 1f / imageInfo.getHeight();
                            simpleDraweeView.setAspectRatio(aspectRatio);
                        }
                    }
                }


            }
        });
        simpleDraweeView.setController(builder.build());
        // The tag is set right away, before the request finishes, so a repeat call with the same
        // URL returns early even if this load later fails.
        simpleDraweeView.setTag(url);
        // Night mode only adds the filter when the preference is on; with needSetNightMode false,
        // the view keeps whatever colour filter it already had.
        if (needSetNightMode) {
            applyNightMode(simpleDraweeView);
        }


    }

    /**
     * Loads an already parsed Uri with autoplay on, without tag, listener, aspect ratio or night
     * mode handling. A null or empty Uri leaves the view unchanged.
     */
    public static void loadImageUri(SimpleDraweeView simpleDraweeView, Uri uri) {
        if (PatchProxy.proxy(new Object[]{simpleDraweeView, uri}, null, changeQuickRedirect, true, 8365, new Class[]{SimpleDraweeView.class, Uri.class}, Void.TYPE).isSupported) {
            return;
        }
        if (uri != null && !TextUtils.isEmpty(uri.toString())) {
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            builder.setUri(uri);
            builder.setAutoPlayAnimations(true);
            builder.setOldController(simpleDraweeView.getController());
            simpleDraweeView.setController(builder.build());
        }
    }

    /**
     * Reads the "night_mode" preference, default false, on every call. When it is off the method
     * does nothing, so it does not remove a filter set earlier.
     */
    public static void applyNightMode(SimpleDraweeView simpleDraweeView) {
        if (PatchProxy.proxy(new Object[]{simpleDraweeView}, null, changeQuickRedirect, true, 8366, new Class[]{SimpleDraweeView.class}, Void.TYPE).isSupported) {
            return;
        }
        if (SpUtils.getBoolean2("night_mode", false)) {
            simpleDraweeView.getHierarchy().setActualImageColorFilter(nightModeFilter);
        }
    }

    /**
     * Reads the same key and default as applyNightMode, so the two agree at the moment of the
     * call.
     */
    public static boolean isNightMode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8367, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return SpUtils.getBoolean2("night_mode", false);
    }

    /**
     * Autoplays any animation, fits the view's aspect ratio to the loaded image and applies night
     * mode, with no caller listener.
     */
    public static void loadSimpleDraweeView(String url, SimpleDraweeView simpleDraweeView) {
        if (PatchProxy.proxy(new Object[]{url, simpleDraweeView}, null, changeQuickRedirect, true, 8368, new Class[]{String.class, SimpleDraweeView.class}, Void.TYPE).isSupported) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            LogUtils.logWarning("loadSimpleDraweeView url is null.");
            // An empty URL clears the image, but unlike loadImageFull this leaves the tag as it
            // is.
            simpleDraweeView.setImageURI("");
            return;
        }

        // This method never sets the tag, so the early return fires only when another loader here
        // last tagged the view with the same URL.
        if (url.equals(simpleDraweeView.getTag() != null ? (String) simpleDraweeView.getTag() : "")) {
            return;
        }

        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setUri(Uri.parse(url));
        builder.setAutoPlayAnimations(true);
        builder.setOldController(simpleDraweeView.getController());
        builder.setControllerListener(new BaseControllerListener<ImageInfo>() {

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                handleFinalImage(id, imageInfo, anim);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 8374, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFailure(id, throwable);
                LogUtils.logMessage("load image error:" + url);
            }


            public void handleFinalImage(String id, ImageInfo imageInfo, Animatable anim) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo, anim}, this, changeQuickRedirect, false, 8375, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFinalImageSet(id, imageInfo, anim);
                // Missing info or zero height leaves the aspect ratio unchanged instead of
                // dividing by zero.
                if (imageInfo == null || imageInfo.getHeight() == 0) {
                    return;
                }
                float aspectRatio = imageInfo.getWidth() * 1.f / imageInfo.getHeight();
                simpleDraweeView.setAspectRatio(aspectRatio);
            }
        });
        simpleDraweeView.setController(builder.build());
        applyNightMode(simpleDraweeView);
    }

    /**
     * Loads the image cropped to a circle in a square view. Rounding settings already on the
     * hierarchy are kept, and only the circle flag is turned on.
     */
    public static void loadCircleDraweeView(String url, SimpleDraweeView simpleDraweeView) {
        if (PatchProxy.proxy(new Object[]{url, simpleDraweeView}, null, changeQuickRedirect, true, 8369, new Class[]{String.class, SimpleDraweeView.class}, Void.TYPE).isSupported) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            LogUtils.logWarning("loadCircleDraweeView url is null.");
            return;
        }

        // A ratio of 1.0 makes the view square, so the circle is not stretched into an oval.
        simpleDraweeView.setAspectRatio(1.0f);
        RoundingParams roundingParams = simpleDraweeView.getHierarchy().getRoundingParams();
        // A hierarchy without rounding params gets fresh defaults; either way the params are set
        // back so the change takes effect.
        if (roundingParams == null) {
            roundingParams = new RoundingParams();
        }

        roundingParams.setRoundAsCircle(true);
        simpleDraweeView.getHierarchy().setRoundingParams(roundingParams);

        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        // Lower-casing makes the match case-insensitive, so "a.GIF" and "a.Gif" both autoplay;
        // other suffixes keep the builder's default.
        if (url.toLowerCase().endsWith("gif")) {
            builder.setAutoPlayAnimations(true);//如果不设置可能无法播放
        }
        builder.setUri(Uri.parse(url));
        builder.setOldController(simpleDraweeView.getController());

        // This listener only passes events to the base class and logs failures; it never resizes
        // the view.
        builder.setControllerListener(new BaseControllerListener<ImageInfo>() {

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                handleFinalImage(id, imageInfo, anim);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 8376, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFailure(id, throwable);
                LogUtils.logMessage("load image error:" + url);
            }

            public void handleFinalImage(String id, ImageInfo imageInfo, Animatable anim) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo, anim}, this, changeQuickRedirect, false, 8377, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFinalImageSet(id, imageInfo, anim);
            }
        });
        simpleDraweeView.setController(builder.build());
        applyNightMode(simpleDraweeView);
    }


    /**
     * Sizes the view from the image once it arrives. Landscape and square images keep their own
     * ratio, and portrait images are shown square and centre-cropped.
     */
    public static void loadMaxWidthDraweeView(String url, SimpleDraweeView simpleDraweeView) {
        if (PatchProxy.proxy(new Object[]{url, simpleDraweeView}, null, changeQuickRedirect, true, 8370, new Class[]{String.class, SimpleDraweeView.class}, Void.TYPE).isSupported) {
            return;
        }

        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        if (TextUtils.isEmpty(url)) {
            LogUtils.logWarning("loadMaxWidthDraweeView url is null.");
            return;
        }
        builder.setUri(Uri.parse(url));
        if (url.toLowerCase().endsWith("gif")) {
            builder.setAutoPlayAnimations(true);//如果不设置可能无法播放
        }
        builder.setOldController(simpleDraweeView.getController());

        builder.setControllerListener(new BaseControllerListener<ImageInfo>() {

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                handleFinalImage(id, imageInfo, anim);
            }

            public void handleFinalImage(String id, ImageInfo imageInfo, Animatable anim) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo, anim}, this, changeQuickRedirect, false, 8378, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFinalImageSet(id, imageInfo, anim);

                if (imageInfo == null || imageInfo.getHeight() == 0) {
                    return;
                }

                int width = imageInfo.getWidth();
                int height = imageInfo.getHeight();

                // A portrait image such as 300x600 gives a square, centre-cropped view. A
                // landscape 800x400 gives ratio 2.0, and a square 500x500 takes the else branch
                // with ratio 1.0.
                if (width < height) {
                    simpleDraweeView.setAspectRatio(1f);
                    GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();
                    // The scale type stays on the hierarchy, so a later landscape image in the
                    // same view is still centre-cropped unless something resets it.
                    hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                } else {
                    float aspectRatio = imageInfo.getWidth() * 1f / imageInfo.getHeight();
                    simpleDraweeView.setAspectRatio(aspectRatio);
                }
            }
        });
        simpleDraweeView.setController(builder.build());

        applyNightMode(simpleDraweeView);
    }

    /**
     * Callback for loadImageFull. onLoadSuccess follows a final image with non-zero height.
     * onLoadFailure follows a failed request, or a final image with no info or with zero height.
     */
    public interface LoadImageListener {
        void onLoadSuccess();
        void onLoadFailure();
    }

    /**
     * Sizes the view to width and height times scale and forces centre-crop. It then loads through
     * loadImageFull with night mode on and no listener.
     */
    public static void loadScaledImage(SimpleDraweeView simpleDraweeView, String url, int width, int height,
                                       double scale, boolean autoPlayGif, boolean needAspectRatio) {
        if (PatchProxy.proxy(new Object[]{simpleDraweeView, url, new Integer(width), new Integer(height), new Double(scale), new Byte(autoPlayGif ? (byte) 1 : (byte) 0), new Byte(needAspectRatio ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8371, new Class[]{SimpleDraweeView.class, String.class, Integer.TYPE, Integer.TYPE, Double.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        ViewGroup.LayoutParams para = simpleDraweeView.getLayoutParams();
        // Math.rint rounds to the nearest integer, with halves going to the even one: 3 * 0.5 =
        // 1.5 becomes 2, and 5 * 0.5 = 2.5 also becomes 2.
        para.width = (int) Math.rint(width * scale);
        para.height = (int) Math.rint(height * scale);
        simpleDraweeView.setLayoutParams(para);
        simpleDraweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);

        // With needAspectRatio true, the view's aspect ratio is also set from the loaded image, on
        // top of the fixed size set above.
        loadImageFull(simpleDraweeView, url, autoPlayGif, needAspectRatio, true, null);
    }
}
