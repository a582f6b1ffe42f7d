/*
 * Shows a list of images full screen in a swipeable pager with a page counter. The list, the start
 * index and optional zone details arrive as intent extras. Each page loads its picture through the
 * Fresco pipeline, using a low-resolution preview first, and tapping anywhere closes the screen. A
 * long press opens an options dialog. Its download entry asks for storage permissions, fetches the
 * raw encoded bytes of the current image, writes them under the Pictures directory with an
 * MD5-based name, and then asks the media scanner to index the file. The `position` field is
 * updated by the pager listener and read by the download, so a download always targets the page
 * currently shown.
 */
package com.lorridor.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imageformat.ImageFormatChecker;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.belrilin.modules.app.entity.LoginOutEntity;
import com.belrilin.modules.app.view.ui.LoginOutDialog;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.bean.Image;
import com.lorridor.bean.ZoneDetailBean;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.Md5Utils;
import com.lorridor.common.utils.PermissionManager;
import com.lorridor.ui.photodraweeview.OnPhotoTapListener;
import com.lorridor.ui.photodraweeview.OnViewTapListener;
import com.lorridor.ui.photodraweeview.PhotoDraweeView;
import com.lorridor.ui.photodraweeview.PhotoPager;
import com.lorridor.ui.widget.CircleProgressDrawable;
import com.lorridor.utils.BannerHelper;
import com.lorridor.utils.UiHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the pager state shared between the page listener, the adapter and the download path;
 * `images` stays null when the extras carry no list, and the screen then shows nothing.
 */
public class GalleryActivity extends Activity {

    private ImageView downloadView;
    private ArrayList<Image> images;
    /**
     * Zero-based index of the page on screen; it is seeded from the extras and overwritten on
     * every page selection.
     */
    private int position = 0;
    private ImageAdapter adapter;
    private ZoneDetailBean zoneDetail;
    /**
     * Screen width divided by height as a float, for example 1080 / 1920 = 0.5625.
     */
    private float aspectRatio;
    /**
     * Size of `images`, cached for the counter text; it stays 0 if no list was passed.
     */
    private int imageCount = 0;
    private TextView pageNumberView;
    /**
     * Kept as a field because the anonymous scanner client must call back into the connection it
     * was created for.
     */
    private MediaScannerConnection scannerConnection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later the layout extends under a transparent status bar: translucency is
        // cleared and the system-bar background flag is set, so the status-bar colour of
        // 0x00000000 actually applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0x00000000);
        }
        setContentView(R.layout.activity_gallery);
        // The multiplication by 1.0f forces float division; with plain ints, 1080 / 1920 would
        // give 0.
        aspectRatio = (DisplayUtils.getInstance(getApplicationContext()).getScreenWidth() * 1.0f) / (DisplayUtils.getInstance(getApplicationContext()).getScreenHeight());
        pageNumberView = (TextView) findViewById(R.id.tv_page_num);

        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // Missing key yields 0, so the first page is shown by default.
            position = bundle.getInt("bundle_gallery_poi");
            if (bundle.getSerializable("bundle_gallery_zone_detail") != null) {
                zoneDetail = (ZoneDetailBean) bundle.getSerializable("bundle_gallery_zone_detail");
            }
            // The instanceof check keeps a wrongly typed serializable from causing a
            // ClassCastException; the element type is still unchecked.
            if (bundle.getSerializable("bundle_gallery_images") != null &&
                    bundle.getSerializable("bundle_gallery_images") instanceof ArrayList) {
                images = (ArrayList<Image>) bundle.getSerializable("bundle_gallery_images");
            }
            if (images != null) {
                imageCount = images.size();
                // The counter is one-based: index 2 of 5 images shows "3 / 5" with tabs around the
                // slash.
                pageNumberView.setText(String.format("%s\t/\t%s", position + 1, imageCount));
            }
        }
        PhotoPager activityGalleryVp = (PhotoPager) findViewById(R.id.vp_gallery);
        // Without a list the method stops before the adapter, the back button and the download
        // view are wired, leaving an empty pager.
        if (images == null) return;
        adapter = new ImageAdapter(this);
        activityGalleryVp.setAdapter(adapter);
        // Only page selection matters here; it keeps `position` and the counter in step with
        // swipes so that a later download picks the visible image.
        activityGalleryVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                GalleryActivity.this.position = position;
                pageNumberView.setText(String.format("%s\t/\t%s", position + 1, imageCount));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Jumps to the page passed in the extras after the adapter is attached, so the index is
        // within range of `getCount`.
        activityGalleryVp.setCurrentItem(position);
        // One page is kept alive on each side of the current page; pages farther away are passed
        // to `destroyItem`.
        activityGalleryVp.setOffscreenPageLimit(1);
        // Because `getItemPosition` returns POSITION_NONE, this call makes the pager rebuild every
        // live page.
        adapter.notifyDataSetChanged();
        downloadView = (ImageView) findViewById(R.id.ll_download);
        findViewById(R.id.iv_back).setOnClickListener(new GalleryClickListener(GalleryActivity.this));
        // Hidden until some page reports its final image in `showFinalImage`, so the download
        // button only appears after at least one full-size image has loaded.
        downloadView.setVisibility(View.GONE);
        downloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadCurrentImage();
            }
        });
    }


    final void onBackClick(View v) {
        finish();
    }

    /**
     * Permission-gated download of the current page, reached from the download button and from the
     * options dialog.
     */
    private void downloadCurrentImage() {
        PermissionManager.requestEachPermissions(this, new PermissionManager.PermissionListener() {

            @Override
            public void onGranted(String permission) {
                // Disabling clicks stops a second fetch from starting while one is in flight; the
                // failure and result handlers make the view clickable again.
                downloadView.setClickable(false);
                final Image downloadImage = images.get(position);
                String downloadUrl;
                // The first non-empty source wins: `dSrc`, then `oSrc`, then `src`. For example,
                // with an empty `dSrc` and a non-empty `oSrc`, `oSrc` is fetched. The saved file
                // name is still based on `oSrc`.
                if (!TextUtils.isEmpty(images.get(position).getdSrc())) {
                    downloadUrl = images.get(position).getdSrc();
                } else if (!TextUtils.isEmpty(images.get(position).getoSrc())) {
                    downloadUrl = images.get(position).getoSrc();
                } else {
                    downloadUrl = images.get(position).getSrc();
                }
                LogUtils.logDebug("downloadUrl", downloadUrl);
                // FULL_FETCH lets the pipeline go beyond its caches to the source, and progressive
                // rendering is off because only the complete byte stream is wanted.
                ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(downloadUrl))
                        .setAutoRotateEnabled(true)
                        .setLocalThumbnailPreviewsEnabled(true)
                        .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                        .setProgressiveRenderingEnabled(false)
                        .build();
                // Encoded bytes are requested instead of a decoded bitmap, so the saved file keeps
                // the original format, including GIF animation frames.
                final DataSource<CloseableReference<PooledByteBuffer>>
                        dataSource = Fresco.getImagePipeline().fetchEncodedImage(imageRequest, GalleryActivity.this);

                // CallerThreadExecutor runs the callbacks on whatever thread delivers the result,
                // which is why each UI action below is posted through `runOnUiThread`.
                dataSource.subscribe(new DataSubscriber<CloseableReference<PooledByteBuffer>>() {
                    @Override
                    public void onFailure(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                        LogUtils.logMessage("onFailure");

                        runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(GalleryActivity.this, getResources().getString(R.string.photo_save_failed), Toast.LENGTH_SHORT).show();
                                downloadView.setClickable(true);
                            }
                        });
                    }

                    @Override
                    public void onCancellation(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {

                    }

                    @Override
                    public void onProgressUpdate(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {

                    }

                    @Override
                    public void onNewResult(DataSource<CloseableReference<PooledByteBuffer>> source) {

                        runOnUiThread(new Runnable() {
                            public void run() {
                                // `getResult` hands out a reference that the caller must close; it
                                // is null if the source has no result.
                                CloseableReference<PooledByteBuffer> result = dataSource != null ? dataSource.getResult() : null;
                                if (result != null) {
                                    // The stream reads straight from the pooled buffer, so the
                                    // buffer must stay open until `saveStreamToGallery` returns.
                                    PooledByteBufferInputStream pooledByteBufferInputStream = new PooledByteBufferInputStream(result.get());
                                    try {
                                        saveStreamToGallery(pooledByteBufferInputStream, downloadImage.getoSrc());
                                    } finally {
                                        // Closing in finally returns the pooled buffer even when
                                        // saving throws.
                                        CloseableReference.closeSafely(result);
                                    }
                                    dataSource.close();
                                } else if (!isFinishing()) {
                                    Toast.makeText(GalleryActivity.this, getResources().getString(R.string.photo_save_failed), Toast.LENGTH_SHORT).show();
                                }
                                downloadView.setClickable(true);
                            }
                        });
                    }
                }, CallerThreadExecutor.getInstance());

            }

            @Override
            public void onDenied(String permission) {
                Toast.makeText(GalleryActivity.this, getString(R.string.store_permissions), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onDeniedForever(String permission) {
                Toast.makeText(GalleryActivity.this, getString(R.string.store_permissions_tip), Toast.LENGTH_LONG).show();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Builds the long-press menu. The entries are download, then details only when `zoneDetail`
     * exists, then cancel.
     */
    private void showOptionsDialog() {
        List<LoginOutEntity> list = new ArrayList<>();
        list.add(new LoginOutEntity("下载图片"));
        if (zoneDetail != null) {
            list.add(new LoginOutEntity("查看详情"));
        }
        list.add(new LoginOutEntity("取消"));
        final LoginOutDialog dialog = new LoginOutDialog(this, list);
        dialog.setOnLoginOutItemClickListener(new LoginOutDialog.OnLoginOutItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Index 1 means details only when `zoneDetail` is non-null; otherwise index 1 is
                // the cancel entry, and the null check turns it into a no-op, as it does for index
                // 2.
                switch (pos) {
                    case 0:
                        downloadCurrentImage();
                        break;
                    case 1:
                        if (zoneDetail != null) {
                            BannerHelper.jumpToGoodDetail(zoneDetail, GalleryActivity.this);
                        }
                        break;
                }
                // Every choice, including cancel, dismisses the dialog.
                dialog.dismiss();
            }

            @Override
            public void onItemLongClick(View view, int pos) {

            }
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter = null;
    }

    /**
     * Writes the encoded stream to the shared Pictures directory and closes the stream in every
     * path that writes. The name is the MD5 of `imageName` plus an extension, so saving the same
     * image again hits the already-exists toast.
     */
    private void saveStreamToGallery(InputStream inputStream, String imageName) {
        // The path is external storage root + separator + the Pictures directory name.
        String dirPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES;
        FileOutputStream fileOutputStream = null;
        String fileName;
        try {
            // Only GIF gets its own extension; every other detected format, and a failed
            // detection, falls back to ".jpg".
            ImageFormat format = ImageFormatChecker.getImageFormat(inputStream);
            if (format == DefaultImageFormats.GIF) {
                fileName = Md5Utils.md5(imageName) + ".gif";
            } else {
                fileName = Md5Utils.md5(imageName) + ".jpg";
            }
        } catch (IOException e) {
            e.printStackTrace();
            fileName = Md5Utils.md5(imageName) + ".jpg";
        }
        File appDir = new File(dirPath);
        // When the directory is missing, writing proceeds only if `mkdirs` succeeds; the steps
        // then mirror the branch for an existing directory.
        if (!appDir.exists()) {
            if (appDir.mkdirs()) {
                File file = new File(dirPath + File.separator + fileName);
                if (!file.exists()) {
                    try {
                        fileOutputStream = new FileOutputStream(file);
                        // Copies in 1024-byte chunks until `read` returns -1 at end of stream.
                        byte[] buf = new byte[1024];
                        int length;
                        while ((length = inputStream.read(buf)) != -1) {
                            fileOutputStream.write(buf, 0, length);
                        }
                        fileOutputStream.flush();
                        // 最后通知图库更新
                        scanMediaFile(fileName, file);
                        Toast.makeText(GalleryActivity.this, getResources().getString(R.string.photo_save_success), Toast.LENGTH_SHORT).show();
                    } catch (IOException | IllegalStateException ee) {
                        LogUtils.logError("save_bitmap", ee.toString(), ee);
                        Toast.makeText(GalleryActivity.this, getResources().getString(R.string.photo_save_failed), Toast.LENGTH_SHORT).show();
                        // A partial file is removed on error, so a later attempt is not blocked by
                        // the exists check.
                        if (file.exists()) {
                            file.delete();
                        }
                    } catch (Exception eee) {
                        LogUtils.logError("save_bitmap_other_error", eee.toString(), eee);
                        Toast.makeText(GalleryActivity.this, getResources().getString(R.string.photo_save_failed), Toast.LENGTH_SHORT).show();
                        if (file.exists()) {
                            file.delete();
                        }
                    } finally {
                        // The input and output streams are closed separately, so a failure closing
                        // one still lets the other close.
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            if (fileOutputStream != null) {
                                fileOutputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Toast.makeText(GalleryActivity.this, getResources().getString(R.string.photo_already_exist), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // The same write, scan and cleanup sequence as above, for the case where the directory
            // already exists.
            File file = new File(dirPath + File.separator + fileName);
            if (!file.exists()) {
                try {
                    fileOutputStream = new FileOutputStream(file);
                    byte[] buf = new byte[1024];
                    int length;
                    while ((length = inputStream.read(buf)) != -1) {
                        fileOutputStream.write(buf, 0, length);
                    }
                    fileOutputStream.flush();
                    // 最后通知图库更新
                    scanMediaFile(fileName, file);
                    Toast.makeText(GalleryActivity.this, getResources().getString(R.string.photo_save_success), Toast.LENGTH_SHORT).show();
                } catch (IOException | IllegalStateException ee) {
                    LogUtils.logError("save_bitmap", ee.toString(), ee);
                    Toast.makeText(GalleryActivity.this, getResources().getString(R.string.photo_save_failed), Toast.LENGTH_SHORT).show();
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception eee) {
                    LogUtils.logError("save_bitmap_other_error", eee.toString(), eee);
                    Toast.makeText(GalleryActivity.this, getResources().getString(R.string.photo_save_failed), Toast.LENGTH_SHORT).show();
                    if (file.exists()) {
                        file.delete();
                    }
                } finally {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Toast.makeText(GalleryActivity.this, getResources().getString(R.string.photo_already_exist), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Asks the media scanner to index the saved file in two ways: through a scanner connection and
     * through a broadcast.
     */
    private void scanMediaFile(String pictureName, File file) {

        final String filePath = file.getAbsolutePath();
        // The MIME type follows the extension chosen in `saveStreamToGallery`: ".gif" maps to
        // image/gif, anything else to image/jpeg.
        final String mimeType = pictureName.endsWith(".gif") ? "image/gif" : "image/jpeg";


        // 首先连接MediaScannerConnection
        scannerConnection = new MediaScannerConnection(this.getApplicationContext(), new MediaScannerConnection.MediaScannerConnectionClient() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                // 断开连接的操作
                scannerConnection.disconnect();
            }

            @Override
            public void onMediaScannerConnected() {
                // 在这个方法中，我们可以让MediaScanner扫描某个特定文件
                scannerConnection.scanFile(filePath, mimeType);
            }
        });
        // 需要扫描前，关键重要的是要connect到MediaScannerConnection
        scannerConnection.connect();

        // 同时通过广播让MediaScanner扫描该文件
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * Builds one zoomable page per entry of `images` and reads the outer activity's fields
     * directly.
     */
    private class ImageAdapter extends PagerAdapter {

        private LayoutInflater inflater;

        public ImageAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page object is the inflated view itself, so it can be removed directly.
            container.removeView((View) object);
        }


        @Override
        public int getItemPosition(Object object) {
            // Every page counts as changed, so `notifyDataSetChanged` destroys and re-instantiates
            // all live pages instead of reusing them.
            return PagerAdapter.POSITION_NONE;

        }

        @Override
        public int getCount() {
            // A null list reports zero pages, so the pager stays empty.
            return images != null ? images.size() : 0;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, int position) {
            View view = inflater.inflate(R.layout.item_gallery, container, false);
            final Image image = images.get(position);
            if (image != null) {
                TextView shopButton = (TextView) view.findViewById(R.id.tv_watch_shop_detial);
                // The shop button shows only when the image carries a non-empty link.
                if (!TextUtils.isEmpty(image.getLink()) ) {
                    shopButton.setVisibility(View.VISIBLE);
                }
                else {
                    shopButton.setVisibility(View.GONE);
                }
                shopButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logged-out users are sent to login instead of the link.
                        if (!XsjApp.getInstance().isLoggedIn()) {
                            UiHelper.startLogin(getBaseContext());
                            return;
                        }
                        UiHelper.openLink(GalleryActivity.this, image.getLink());
                    }
                });
                final PhotoDraweeView imageView = (PhotoDraweeView) view.findViewById((R.id.iv_gallery_item));
                // The full image comes from `oSrc` with progressive rendering, so a partial image
                // can show while bytes arrive.
                ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(image.getoSrc()))
                        .setProgressiveRenderingEnabled(true)
                        .build();
                Fresco.getImagePipeline().isInBitmapMemoryCache(imageRequest);
                PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
                // Animation autoplays if the image is flagged as GIF or `oSrc` ends in "gif" in
                // any case, for example ".../a.GIF".
                if (image.isGif() || (!TextUtils.isEmpty(image.getoSrc()) && image.getoSrc().toLowerCase().endsWith("gif"))) {
                    controller.setAutoPlayAnimations(true);
                } else {
                    controller.setAutoPlayAnimations(false);
                }
                // The `src` URL, when present, is used as a low-resolution placeholder until the
                // `oSrc` image arrives.
                if (!TextUtils.isEmpty(image.getSrc())) {
                    controller.setLowResImageRequest(ImageRequest.fromUri(image.getSrc()));
                }

                controller.setImageRequest(imageRequest);
                controller.setOldController(imageView.getController());
                controller.setControllerListener(new BaseControllerListener() {
                    // With the raw listener type, the image info arrives as Object and is cast
                    // before use.
                    public void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
                        showFinalImage(id, (ImageInfo) imageInfo, anim);
                    }

                    public void showFinalImage(String id, ImageInfo imageInfo, Animatable anim) {
                        super.onFinalImageSet(id, imageInfo, anim);
                        if (imageInfo != null) {

                            // Any page finishing its load shows the download button, not only the
                            // current page.
                            downloadView.setVisibility(View.VISIBLE);
                            // Scales to a fixed width of 4096 while keeping the aspect ratio.
                            // Multiplying before dividing keeps integer precision: 800x600 gives
                            // 4096 * 600 / 800 = 3072, and 1000x333 gives 1363968 / 1000 = 1363.
                            int height = 4096 * imageInfo.getHeight() / imageInfo.getWidth();
                            imageView.update(4096, height);
                        }
                    }
                });
                // FIT_CENTER shows the whole image letterboxed within the page.
                imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                imageView.getHierarchy().setProgressBarImage(new CircleProgressDrawable(getApplicationContext()));

                imageView.setController(controller.build());
                // Taps on the photo or on the empty area around it both close the gallery.
                imageView.setOnPhotoTapListener(new OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View view, float x, float y) {
                        finish();
                    }
                });
                imageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showOptionsDialog();
                        // Returning false leaves the long-press event unconsumed after the dialog
                        // is opened.
                        return false;
                    }
                });

                imageView.setOnViewTapListener(new OnViewTapListener() {
                    @Override
                    public void onViewTap(View view, float x, float y) {
                        finish();
                    }
                });

                container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The container gets a listener on each instantiation; the newest replaces the
                // older one, and all of them finish the activity.
                container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }

            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {

            // Pairs with `instantiateItem` returning the page view itself as its key object.
            return view.equals(object);
        }
    }
}
