/*
 * Drives the sharing and saving of one ZoneShareEntity. Each flow is gated on the storage
 * permissions, images or video are downloaded inside RxTaskRunner tasks, and the results are
 * either handed to other apps through share intents or written to external storage behind a
 * progress dialog. share picks the full or basic bottom sheet, whose listeners call back into
 * shareCard, shareImages and saveImagesToGallery; startShare instead saves every image plus the
 * video at once. Download progress reaches ProgressHandler as messages whose what is the count
 * finished, and the handler updates the dialog views set up in showProgressDialog. The cancelled
 * flag, totalCount and those views are shared across these paths.
 */
package com.belrilin.utils.share;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.utils.AppHelper;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.FileUtils;
import com.lorridor.common.utils.ImageUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.PermissionManager;
import com.lorridor.common.utils.UrlUtils;
import com.lorridor.utils.WechatShareUtils;
import com.lorridor.utils.rxjava.CommonRxTask;
import com.lorridor.utils.rxjava.RxTaskRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ZoneShareHelper {

    private static ZoneShareHelper instance;
    ZoneShareEntity shareEntity;
    Context context;
    private BaseActivity activity;
    /**
     * Dialog views filled in by showProgressDialog and written by ProgressHandler; they stay null
     * until that dialog has been shown once.
     */
    TextView processText;
    TextView percentageText;
    TextView statusText;
    ProgressBar progressBar;
    private Dialog progressDialog;
    /**
     * Counts down the auto-close after all items finish; it is cancelled and cleared whenever the
     * progress dialog is dismissed.
     */
    private CountDownTimer dismissTimer;
    /**
     * Set by the cancel button and checked before each download; nothing in this class sets it
     * back to false.
     */
    private boolean cancelled = false;
    private Handler progressHandler;
    /**
     * Number of items startShare queued; it is the progress bar maximum and the divisor for the
     * percentage.
     */
    private int totalCount;

    public static ZoneShareHelper create(Context context, ZoneShareEntity zoneShareEntity) {
        return new ZoneShareHelper(context, zoneShareEntity);
    }

    public ZoneShareHelper(Context context, ZoneShareEntity zoneShareEntity) {
        this.context = context;
        this.shareEntity = zoneShareEntity;
        // activity stays null for a non-activity context, which turns showToast, showProgress and
        // hideProgress into no-ops.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
        // The handler is bound to the application's main looper, so progress messages sent from
        // the download loop update views on the main thread.
        progressHandler = new ProgressHandler(XsjApp.getAppContext().getMainLooper());
    }

    public void startShare() {
        // A null entity ends the call before any permission request.
        if (shareEntity == null) return;
        PermissionManager.requestEachPermissions(activity, new PermissionManager.PermissionListener() {

            @Override
            public void onGranted(String permission) {
                // Gathers the images and then the video URL into one list; for example, three
                // images plus a video give totalCount 4, and nothing happens when both are empty.
                List<String> needSaveImages = new ArrayList<>();
                if (shareEntity.getShareImages() != null) {
                    needSaveImages.addAll(shareEntity.getShareImages());
                }
                if (!TextUtils.isEmpty(shareEntity.getVideoUrl())) {
                    needSaveImages.add(shareEntity.getVideoUrl());
                }
                totalCount = needSaveImages.size();

                if (totalCount >= 1) {
                    // The download starts before the dialog is built; ProgressHandler ignores
                    // messages while progressDialog is null or not showing.
                    saveImagesToGallery(needSaveImages);
                    showProgressDialog();
                }
            }


            @Override
            public void onDenied(String permission) {
                showToast(context.getString(R.string.store_permissions));
            }

            @Override
            public void onDeniedForever(String permission) {
                showToast(context.getString(R.string.store_permissions_tip));
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 按素材的分享类型打开分享弹窗：1 完整弹窗，2 基础弹窗，其他不处理
     */
    public void share(String from) {
        if (shareEntity == null) return;
        if (shareEntity.getShareType() == 1) {
            showFullShareDialog(from);
        } else if (shareEntity.getShareType() == 2) {
            showBasicShareDialog(from);
        }
    }

    public void showBasicShareDialog(String from) {
        PermissionManager.requestEachPermissions(activity, new ZoneShareBasicListener(this, from), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    public void showFullShareDialog(String from) {
        PermissionManager.requestEachPermissions(activity, new ZoneShareFullListener(this, from), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void showProgressDialog() {
        progressDialog = new Dialog(context, R.style.pop_style_01);

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_download_progress, null);
        progressDialog.setContentView(contentView);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        processText = contentView.findViewById(R.id.tv_process);
        percentageText = contentView.findViewById(R.id.tv_percentage);
        statusText = contentView.findViewById(R.id.tv_status);
        progressBar = contentView.findViewById(R.id.progress_bar);
        // Starts at 0 of totalCount; the handler rewrites this text as items finish.
        processText.setText("0\t/\t" + totalCount);
        progressBar.setMax(totalCount);
        statusText.setText("取消下载");
        progressDialog.show();

        statusText.setOnClickListener(this::onCancelClick);

        Window dialogWindow = progressDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Width is the screen width less 95 dp, as measured through DisplayUtils.
            lp.width = DisplayUtils.getInstance(context).getScreenWidth() - DisplayUtils.getInstance(context).dp2px(95);
            dialogWindow.setGravity(Gravity.CENTER);
        }

        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dismissal by any path stops a pending auto-close timer, so its onFinish cannot
                // fire on a dismissed dialog.
                if (dismissTimer != null) {
                    dismissTimer.cancel();
                    dismissTimer = null;
                }
            }
        });
    }

    final void onCancelClick(View view) {
        // The flag is set first so the download loop stops at its next item check; the item
        // already in progress still finishes.
        cancelled = true;
        progressDialog.dismiss();
        hideProgress();
    }


    void shareCard(int type) {
        // Without card data nothing is shared and no text is copied.
        if (shareEntity.getCardShareEntity() == null) return;
        final String url = shareEntity.getCardShareEntity().getImg();
        final String title = shareEntity.getCardShareEntity().getTitle();
        final String routerUrl = shareEntity.getCardShareEntity().getUrl();
        final String content = shareEntity.getCardShareEntity().getDesc();

        if (!TextUtils.isEmpty(url)) {
            // Fetches the card image through Fresco, resized to 150x150, for use as the link
            // thumbnail.
            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(url))
                    .setAutoRotateEnabled(true)
                    .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                    .setResizeOptions(new ResizeOptions(150, 150))
                    .build();
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, context);
            // The share text goes to the clipboard before the fetch completes; this happens only
            // on the branch with an image URL.
            copyShareContent();
            // CallerThreadExecutor runs these callbacks on whichever thread delivers the result.
            // Success and failure both share, the failure path without a thumbnail, and each
            // closes the data source afterwards.
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                public void onNewResultImpl(Bitmap bitmap) {
                    try {
                        WechatShareUtils.shareWebpage(activity, type, title, content, routerUrl, url, bitmap, null);
                    } catch (Throwable e) {
                        LogUtils.logThrowable(e);
                    } finally {
                        dataSource.close();
                    }
                }

                @Override
                public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    try {
                        WechatShareUtils.shareWebpage(activity, type, title, content, routerUrl, url, null, null);
                    } catch (Throwable e) {
                        LogUtils.logThrowable(e);
                    } finally {
                        dataSource.close();
                    }
                }
            }, CallerThreadExecutor.getInstance());
        } else {
            try {
                WechatShareUtils.shareWebpage(activity, type, title, content, routerUrl, url, null, null);
            } catch (Throwable e) {
                LogUtils.logThrowable(e);
            }
        }
    }

    void shareImages(final int type) {
        // Old share files are cleared before new ones are written into the share directory.
        FileUtils.clearShareCache();
        RxTaskRunner.runCommon(new CommonRxTask<ShareContent>() {
            @Override
            public void doOnUi() {
                ArrayList<Bitmap> bitmaps = new ArrayList<>();
                ArrayList<Uri> uris = new ArrayList<>();

                for (String imgUrl : shareEntity.getShareImages()) {
                    Bitmap bitmap = ImageUtils.downloadBitmapCached(imgUrl, context.getApplicationContext());
                    // Each bitmap is added even if its MediaStore insert later fails, so bitmaps
                    // and uris can differ in size.
                    bitmaps.add(bitmap);
                    File bitmapFile = ImageUtils.saveBitmapToDir(bitmap, "com.belrilin.share");
                    // From API 24, file URIs may not be passed to other apps, so each saved file
                    // is inserted into MediaStore to get a content URI; older versions use the
                    // file URI directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmapFile.getAbsolutePath(), System.currentTimeMillis() + ".jpg", null);
                            uris.add(Uri.parse(path));
                        } catch (Exception ex) {
                            // images that cannot be inserted into the media store are skipped
                        }
                    } else {
                        uris.add(Uri.fromFile(bitmapFile));
                    }
                }
                // doInBackground reads this value through getValue, so it relies on this block
                // finishing first.
                setValue(new ShareContent(bitmaps, uris));
            }

            @Override
            public void doInBackground() {
                shareByType(type, getValue());
            }
        });
    }

    public void shareByType(int type, ShareContent content) {
        // Types 1 and 2 pick a screen inside com.tencent.mm, type 3 sends to any app through the
        // chooser, and any other value does nothing.
        switch (type) {
            case 1:
                launchShareIntent(content, "com.tencent.mm.ui.tools.ShareImgUI", true);
                break;
            case 2:
                launchShareIntent(content, "com.tencent.mm.ui.tools.ShareToTimeLineUI", true);
                break;
            case 3:
                launchShareIntent(content, "", false);
                break;
        }
    }

    private void launchShareIntent(ShareContent shareContent, String className, boolean isWechat) {

        ArrayList<Bitmap> bitmaps = shareContent.getBitmaps();
        ArrayList<Uri> uris = shareContent.getUris();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        if (isWechat) {
            // With the getWxShare switch on, the chat screen goes through WechatShareUtils instead
            // of an intent. Exactly one bitmap is shared, and any other count shows a toast.
            if (className.equals("com.tencent.mm.ui.tools.ShareImgUI") && XsjApp.getInstance().getWxSwitchConf().getWxShare() == 1 && bitmaps != null) {
                if (bitmaps.size() == 1){
                    WechatShareUtils.shareImage(bitmaps.get(0), 0);
                    copyShareContent();
                }else {
                    showToast(context.getString(R.string.wx_share_imgs_toast));
                }
                return;
            }
            // For the timeline screen with its switch on, only the first bitmap is shared; an
            // empty list returns with nothing sent.
            if (className.equals("com.tencent.mm.ui.tools.ShareToTimeLineUI") && XsjApp.getInstance().getWxSwitchConf().getWxZoneShare() == 1 && bitmaps != null) {
                if (bitmaps.size()>0){
                    WechatShareUtils.shareImage(bitmaps.get(0), 1);
                    copyShareContent();
                }
                return;
            }
            // Without either switch, the intent is pinned to the named activity in com.tencent.mm.
            shareIntent.setComponent(new ComponentName("com.tencent.mm", className));
        }
        // With no URI there is nothing to send, so a failure is shown instead.
        if (uris == null || uris.isEmpty()) {
            showToast("分享失败");
            return;
        }
        copyShareContent();
        shareIntent.setType("image/*");
        // Several URIs need ACTION_SEND_MULTIPLE with an ArrayList extra; a single URI goes as one
        // EXTRA_STREAM with ACTION_SEND.
        if (uris.size() > 1) {
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        } else {
            shareIntent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        }
        // NEW_TASK lets startActivity work from a non-activity context. setFlags replaces any
        // earlier flags, so the URI grants are added after it.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        context.startActivity(Intent.createChooser(shareIntent, ""));
    }

    /**
     * 保存图片到相册
     */
    void saveImagesToGallery(final List<String> paths) {
        showProgress();
        // 保存
        RxTaskRunner.runCommon(new CommonRxTask<List<File>>() {
            @Override
            public void doOnUi() {
                List<File> outputs = new ArrayList();
                // Each item, saved or not, posts a message whose what is the 1-based count done,
                // so for 4 items the last message carries 4 and matches totalCount.
                for (int i = 0; i < paths.size(); i++) {
                    if (cancelled) {
                        return;
                    }

                    // A null result is skipped for scanning but still counts toward progress.
                    File file = FileUtils.downloadFile(paths.get(i), Environment.getExternalStorageDirectory() + "/com.belrilin.save");

                    if (file != null) {
                        outputs.add(file);
                        // Asks the media scanner to index the new file.
                        scanMediaFile(Uri.fromFile(file));
                    }

                    Message message = Message.obtain(progressHandler);
                    message.what = i + 1;
                    message.sendToTarget();
                }
                setValue(outputs);
            }

            @Override
            public void doInBackground() {
                // Ends the activity-level spinner started by showProgress at the top of this
                // method.
                hideProgress();
            }
        });
    }

    private void scanMediaFile(Uri uri) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(uri);
        context.sendBroadcast(mediaScanIntent);
    }

    private void showProgress() {
        if (activity != null) {
            activity.showProgress();
        }
    }

    private void hideProgress() {
        if (activity != null) {
            activity.hideProgress();
        }
    }

    final void showToast(String msg) {
        if (activity != null) {
            activity.showToast(msg);
        }
    }

    private void copyShareContent() {
        // Copies the entity's share text to the clipboard through AppHelper.
        AppHelper.copyText(context, shareEntity.getShareContent());
    }

    /**
     * Holds the bitmaps and share URIs built by shareImages; the two lists need not be the same
     * length.
     */
    class ShareContent {
        ArrayList<Bitmap> bitmaps;
        ArrayList<Uri> uris;

        public ShareContent(ArrayList<Bitmap> bitmaps, ArrayList<Uri> uris) {
            this.bitmaps = bitmaps;
            this.uris = uris;
        }

        public ArrayList<Bitmap> getBitmaps() {
            return bitmaps;
        }

        public void setBitmaps(ArrayList<Bitmap> bitmaps) {
            this.bitmaps = bitmaps;
        }

        public ArrayList<Uri> getUris() {
            return uris;
        }

        public void setUris(ArrayList<Uri> uris) {
            this.uris = uris;
        }
    }

    private class ProgressHandler extends Handler {
        public ProgressHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Updates happen only while the dialog is up, so saves started from the share sheets,
            // which open no progress dialog, leave these views alone.
            if (progressDialog != null && progressDialog.isShowing()) {
                processText.setText(msg.what + "/" + totalCount);
                try {
                    // For 3 of 4 done the ratio is 0.75, which is formatted by UrlUtils and scaled
                    // to a whole percent; a failure leaves the previous text.
                    int i = (int) (UrlUtils.formatDouble((double) msg.what / totalCount) * 100);
                    percentageText.setText(String.format("%d%%", i));
                } catch (Exception e) {
                }

                // On the last item, a 3-second timer ticks about once a second with the seconds
                // left and then dismisses the dialog, which also clears dismissTimer.
                if (msg.what == totalCount) {
                    dismissTimer = new CountDownTimer(3000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (statusText != null) {
                                // millisUntilFinished / 1000 floors to whole seconds, so 2400 ms
                                // shows 2.
                                statusText.setText(String.format(context.getString(R.string.download_over_format), millisUntilFinished / 1000));
                            }
                        }

                        @Override
                        public void onFinish() {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    };
                    dismissTimer.start();
                    statusText.setText("下载完成");
                }
                progressBar.setProgress(msg.what);
            }
        }
    }
}
