/*
 * Adapts Fresco's image pipeline to the UnicornImageLoader interface. loadImage builds a request
 * that is resized only for positive dimensions and fetches the decoded image. A subscriber on the
 * UI thread copies the bitmap, and an AsyncTask makes a second RGB_565 copy that is delivered to
 * the listener on the main thread. loadImageSync serves only bitmaps already in Fresco's bitmap
 * memory cache and returns a detached copy or null. Both methods use the stored application
 * context as the pipeline's caller context.
 */
package com.belrilin.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.annotation.Nullable;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

@SuppressLint("StaticFieldLeak")
public class FrescoImageLoader implements UnicornImageLoader {
    /**
     * Holds only the application context, which lives as long as the process; the lint warning
     * about static field leaks is suppressed for the class.
     */
    public Context context;

    public FrescoImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri));
        // Both sizes must be positive to request a downscaled decode. For example, 200x0 decodes
        // at full size.
        if (width > 0 && height > 0) {
            ResizeOptions resizeOptions = new ResizeOptions(width, height);
            builder.setResizeOptions(resizeOptions);
        }
        ImageRequest imageRequest = builder.build();

        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(imageRequest, context);

        // UiThreadImmediateExecutorService delivers these callbacks on the main thread, so the
        // first copy and the AsyncTask start happen there.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(final @Nullable Bitmap bitmap) {
                if (listener != null) {
                    // The pipeline bitmap may be recycled after this call, so it is copied before
                    // returning and only that private copy is handed to the background task.
                    final Bitmap ownBitmap = (bitmap != null && !bitmap.isRecycled())
                            ? bitmap.copy(Bitmap.Config.RGB_565, false) : null;
                    // The AsyncTask copies the already-private bitmap again off the main thread.
                    // RGB_565 drops alpha and uses 2 bytes per pixel. onPostExecute runs back on
                    // the main thread to call the listener.
                    new AsyncTask<Bitmap, Void, Bitmap>() {
                        @Override
                        public Bitmap doInBackground(Bitmap... params) {
                            Bitmap sourceBmp = params[0];
                            if (sourceBmp != null && !sourceBmp.isRecycled()) {
                                Bitmap copy = sourceBmp.copy(Bitmap.Config.RGB_565, false);
                                return copy;
                            } else {
                                return null;
                            }
                        }

                        @Override
                        public void onPostExecute(Bitmap copy) {
                            if (copy != null) {
                                listener.onLoadComplete(copy);
                            } else {
                                // Reached when the pipeline gave a null or recycled bitmap, so
                                // onLoadFailed gets no cause.
                                listener.onLoadFailed(null);
                            }
                        }
                    }.execute(ownBitmap);
                }
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {
                if (listener != null) {
                    // Passes on the pipeline's own failure cause, which may itself be null.
                    listener.onLoadFailed(dataSource.getFailureCause());
                }
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    // Returns a copy only when the image is already in the bitmap memory cache, otherwise null.
    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // Checks the cache by URI alone, before any resize options are added to the request.
        boolean inMemoryCache = imagePipeline.isInBitmapMemoryCache(Uri.parse(uri));
        Bitmap bmp = null;

        if (inMemoryCache) {
            ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri));
            if (width > 0 && height > 0) {
                ResizeOptions resizeOptions = new ResizeOptions(width, height);
                builder.setResizeOptions(resizeOptions);
            }
            ImageRequest imageRequest = builder.build();

            DataSource<CloseableReference<CloseableImage>> dataSource =
                    imagePipeline.fetchImageFromBitmapCache(imageRequest, context);
            // The result may be null, and then nothing is copied and null is returned.
            CloseableReference<CloseableImage> imageReference = dataSource.getResult();

            if (imageReference != null) {
                try {
                    CloseableImage closeableImage = imageReference.get();
                    // Only CloseableBitmap results are copied. Any other CloseableImage type
                    // leaves bmp null.
                    if (closeableImage != null && closeableImage instanceof CloseableBitmap) {
                        CloseableBitmap closeableBitmap = (CloseableBitmap) closeableImage;
                        Bitmap sourceBmp = closeableBitmap.getUnderlyingBitmap();
                        if (sourceBmp != null && !sourceBmp.isRecycled()) {
                            // The bitmap is copied because the reference is closed below, which
                            // releases the pipeline's bitmap. The caller owns the copy.
                            bmp = sourceBmp.copy(Bitmap.Config.RGB_565, false);
                        }
                    }
                } catch (Throwable e) {
                    // On any throwable the data source and reference are closed first, and then
                    // the error is rethrown unchanged.
                    dataSource.close();
                    CloseableReference.closeSafely(imageReference);
                    throw e;
                }
            }

            // The normal path closes both as well. closeSafely accepts a null reference.
            dataSource.close();
            CloseableReference.closeSafely(imageReference);
        }

        return bmp;
    }

}
