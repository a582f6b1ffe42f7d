/*
 * Lets a user share or save a zone post's content from bottom-sheet dialogs. Taps lead to a WeChat
 * web-card share, an image share or a download to external storage. Image sharing runs a task that
 * downloads the share images, saves them and collects bitmaps and Uris into a DownloadImageBean,
 * which shareImage and shareToWeChat then send through the WeChat SDK, a WeChat-targeted intent or
 * the system chooser. Saving runs startDownload, which posts one Message per URL to
 * DownloadHandler on the main looper; that handler drives the progress dialog from
 * initProgressDialog and counts down to its dismissal once the count reaches downloadCount. The
 * paths share the fields downloadCount, stopDownload, the dialog views and countDownTimer.
 */
package com.belrilin.utils.share;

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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.belrilin.annotation.aspectj.check.Permission;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.utils.HsHelper;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.utils.rxjava.CommonRxTask;

import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FileUtils;
import com.lorridor.common.utils.ImageUtils;
import com.lorridor.common.utils.LogUtil;
import com.lorridor.utils.WechatShareUtils;
import com.lorridor.utils.rxjava.RxTaskRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ZoneShareManager {

    /**
     * Set by the progress dialog's cancel text; startDownload's loop checks it before each URL and
     * stops without storing its results.
     */
    public boolean stopDownload = false;

    /**
     * Number of URLs in the current multi download, set by downloadMulti; it is both the progress
     * bar maximum and the count at which DownloadHandler treats the download as finished.
     */
    public int downloadCount;
    public TextView tvProcess;
    public TextView tvPercentage;
    public TextView tvStatus;
    public ProgressBar progressBar;
    public Dialog downloadDialog;
    /**
     * Started when the last file is handled; the download dialog's dismiss listener cancels and
     * clears it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Built in the constructor on the application's main looper, so progress messages posted from
     * the download loop are handled on the main thread, where the dialog views can be changed.
     */
    public Handler mHandler;
    public Context context;
    public BaseActivity baseActivity;
    public ZoneShareEntity shareEntity;

    public static ZoneShareManager shareManager;

    /**
     * Creates a new manager on every call rather than reusing one.
     */
    public static ZoneShareManager getInstance(Context context, ZoneShareEntity entity) {
        return new ZoneShareManager(context, entity);
    }

    public ZoneShareManager(Context context, ZoneShareEntity entity) {
        this.context = context;
        this.shareEntity = entity;
        // For any other kind of context baseActivity stays null, and the progress, hide and toast
        // helpers below then do nothing.
        if (context instanceof BaseActivity) {
            baseActivity = (BaseActivity) context;
        }
        mHandler = new DownloadHandler(XsjApp.getAppContext().getMainLooper());
    }

    /**
     * Shares the card as a WeChat web page, with wxFlag passed straight through. When an image URL
     * is set, that image is first fetched as a 150x150 thumbnail; if the fetch fails, or there is
     * no image, the page goes out without a thumbnail. Returns quietly when the entity has no
     * card.
     */
    private void shareToWxWithImg(final int wxFlag) {

        if (this.shareEntity.getCardShareEntity() == null) {
            return;
        }
        final String img = shareEntity.getCardShareEntity().getImg();
        final String title = shareEntity.getCardShareEntity().getTitle();
        final String url = shareEntity.getCardShareEntity().getUrl();
        final String desc = shareEntity.getCardShareEntity().getDesc();

        if (!TextUtils.isEmpty(img)) {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(img))
                    .setAutoRotateEnabled(true)
                    .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                    .setResizeOptions(new ResizeOptions(150, 150))
                    .build();
            final DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, context);
            // The share text is copied when the fetch starts; the branch without an image does not
            // copy it.
            copyContent();
            // With CallerThreadExecutor the callbacks run on whichever thread delivers the result.
            // The bitmap belongs to the data source, so it is used only inside the callback, and
            // the source is closed in finally on both success and failure.
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                public void onNewResultImpl(Bitmap bitmap) {
                    try {
                        WechatShareUtils.shareWebpage(baseActivity, wxFlag, title, desc, url, img, bitmap, null); //分享到微信
                    } catch (Throwable e) {
                        LogUtil.logException(e);
                    } finally {
                        dataSource.close();
                    }
                }

                @Override
                public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    try {
                        WechatShareUtils.shareWebpage(baseActivity, wxFlag, title, desc, url, img, null, null); //分享到微信
                    } catch (Throwable e) {
                        LogUtil.logException(e);
                    } finally {
                        dataSource.close();
                    }
                }
            }, CallerThreadExecutor.getInstance());
        } else {
            try {
                WechatShareUtils.shareWebpage(baseActivity, wxFlag, title, desc, url, img, null, null); //分享到微信
            } catch (Throwable e) {
                LogUtil.logException(e);
            }
        }

    }

    /**
     * 分享到微信
     *
     * @param downloadImageBean 下载下来的图片的信息
     * @param shareType         微信分享页面的类名，不指定微信时为空
     * @param type              是否直接分享到微信，否则使用系统选择器
     */
    private void shareToWeChat(DownloadImageBean downloadImageBean, String shareType, boolean type) {
        // Bitmaps feed the direct WeChat SDK path; Uris feed the intent path.
        ArrayList<Bitmap> bitmapArrayList = downloadImageBean.getBitmapList();
        ArrayList<Uri> imageUris = downloadImageBean.getFileList();
        //图片分享
        Intent intent = new Intent(Intent.ACTION_SEND);
        // For a direct WeChat target, the SDK path is tried first when the app config value is 1
        // and bitmaps exist, and it returns afterwards even if nothing was shared. Otherwise the
        // intent is pinned to the given activity class in the WeChat package.
        if (type) {
            if (shareType.equals("com.tencent.mm.ui.tools.ShareImgUI")) {
                if (XsjApp.getInstance().getAppConfig().getWxShare() == 1 && bitmapArrayList != null) {
                    // Only exactly one bitmap is shared this way; zero or several show the toast
                    // instead.
                    if (bitmapArrayList.size() == 1) {
                        WechatShareUtils.shareImage(bitmapArrayList.get(0), 0);
                        copyContent();
                    } else {
                        showToast(context.getString(R.string.wx_share_imgs_toast));
                    }
                    return;
                }
            } else if (shareType.equals("com.tencent.mm.ui.tools.ShareToTimeLineUI")) {
                if (XsjApp.getInstance().getAppConfig().getWxZoneShare() == 1 && bitmapArrayList != null) {
                    // Only the first bitmap is shared, so with 3 bitmaps just the first goes out.
                    if (bitmapArrayList.size() > 0) {
                        WechatShareUtils.shareImage(bitmapArrayList.get(0), 1);
                        copyContent();
                    }
                    return;
                }
            }
            // The chooser below still wraps this pinned intent.
            intent.setComponent(new ComponentName("com.tencent.mm", shareType));
        }

        // Nothing is shared when no Uri was collected, for example when every MediaStore insert
        // failed.
        if (imageUris.isEmpty()) {
            return;
        }
        copyContent();

        intent.setType("image/*");
        // An empty list returns above without sharing, so get(0) always has a Uri.
        if (imageUris.size() > 1) {
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, imageUris.get(0));
        }
        // NEW_TASK lets the chooser start from a non-activity context; the grant flags let the
        // receiving app open the content Uris.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, ""));
    }

    /**
     * 分享商品多个图片到微信
     *
     * @param shareType         1为图片，2为朋友圈，3使用系统选择器
     * @param downloadImageBean 下载图片列表的基本信息bean
     */
    public void shareImage(int shareType, DownloadImageBean downloadImageBean) {
        // Any other value falls to default and shares nothing.
        switch (shareType) {
            case 1:
                shareToWeChat(downloadImageBean, "com.tencent.mm.ui.tools.ShareImgUI", true);
                break;
            case 2:
                shareToWeChat(downloadImageBean, "com.tencent.mm.ui.tools.ShareToTimeLineUI", true);
                break;
            case 3:
                shareToWeChat(downloadImageBean, "", false);
                break;
            default:
                break;
        }
    }

    /**
     * 下载图片列表
     */
    @Permission(isNeedShowDialog = true, value = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE},
            permissionDeniedTip = "请开启存储权限",
            permissionDeniedWithNeverAskTip = "请在设置中开启存储权限")
    public void downloadMulti() {
        // Collects all share images plus the video URL, if any, into one list. For example, 3
        // images and a video give downloadCount 4. With nothing to download it returns before any
        // dialog is built.
        if (shareEntity == null) {
            return;
        }
        List<String> images = new ArrayList<>();
        if (shareEntity.getShareImages() != null && shareEntity.getShareImages().size() > 0) {
            images.addAll(shareEntity.getShareImages());
        }
        if (!TextUtils.isEmpty(shareEntity.getVideoUrl())) {
            images.add(shareEntity.getVideoUrl());
        }
        downloadCount = images.size();
        if (downloadCount < 1) {
            return;
        }
        startDownload(images);
        // The dialog is built after the download task is launched; DownloadHandler ignores
        // messages while the dialog is null or not showing.
        initProgressDialog();
    }

    /**
     * Builds the progress dialog, which back and outside touches cannot close; the status text is
     * its only cancel control, and tapping it sets stopDownload so the loop in startDownload ends
     * at its next check.
     */
    private void initProgressDialog() {
        downloadDialog = new Dialog(context, R.style.pop_style_01);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_download_progress, null);
        downloadDialog.setContentView(view);
        downloadDialog.setCanceledOnTouchOutside(false);
        downloadDialog.setCancelable(false);
        tvProcess = view.findViewById(R.id.tv_process);
        tvPercentage = view.findViewById(R.id.tv_percentage);
        tvStatus = view.findViewById(R.id.tv_status);
        progressBar = view.findViewById(R.id.progress_bar);
        // Shows "0 / N" and sets the maximum to N, so each handled URL moves the bar by one.
        tvProcess.setText("0\t/\t" + downloadCount);
        progressBar.setMax(downloadCount);
        tvStatus.setText("取消下载");
        downloadDialog.show();
        tvStatus.setOnClickListener(v -> {
            stopDownload = true;
            downloadDialog.dismiss();
            hideProgress();
        });
        Window window = downloadDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The width is the screen width minus 95dp.
            attributes.width = DisplayUtils.getInstance(context).getScreenWidth() - DisplayUtils.getInstance(context).dp2px(95);
            window.setGravity(Gravity.CENTER);
        }
        // Any dismissal, by cancel or by timer, cancels and clears a running countdown.
        downloadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
        });
    }

    /**
     * Carries the bitmaps and Uris from the image download to shareImage. The lists can differ in
     * length: on Android N and later a Uri is skipped when the MediaStore insert throws, while its
     * bitmap is kept.
     */
    public class DownloadImageBean {
        public ArrayList<Bitmap> bitmapList;
        public ArrayList<Uri> fileList;

        public DownloadImageBean(ArrayList<Bitmap> bitmaps, ArrayList<Uri> uriList) {
            this.bitmapList = bitmaps;
            this.fileList = uriList;
        }

        public ArrayList<Bitmap> getBitmapList() {
            return bitmapList;
        }

        public void setBitmapList(ArrayList<Bitmap> bitmapList) {
            this.bitmapList = bitmapList;
        }

        public ArrayList<Uri> getFileList() {
            return fileList;
        }

        public void setFileList(ArrayList<Uri> fileList) {
            this.fileList = fileList;
        }
    }

    private void copyContent() {
        // Hands the entity's share text to HsHelper.copyText with this manager's context.
        HsHelper.copyText(context, shareEntity.getShareContent());
    }

    /**
     * 下载图片
     *
     * @param shareType 分享类型
     */
    private void downloadShareImage(final int shareType) {
        // doOnUi downloads the images and stores the bean with setValue; doInBackground reads it
        // with getValue and shares it, so the share relies on the bean having been stored first.
        RxTaskRunner.runCommon(new CommonRxTask<DownloadImageBean>() {
            // runCommon runs doOnUi first, on an IO thread, and doInBackground after it on the main
            // thread, so the images are downloaded before they are shared.
            @Override
            public void doOnUi() {
                ArrayList<Bitmap> imageList = new ArrayList<>();
                ArrayList<Uri> downloadFileList = new ArrayList<>();
                // A null image list is treated as empty, giving an empty bean that the intent path
                // returns on.
                List<String> shareImages = shareEntity.getShareImages() != null ? shareEntity.getShareImages() : new ArrayList<String>();
                for (String imgUrl : shareImages) {
                    Bitmap imageBitmap = ImageUtils.downloadBitmapCached(imgUrl, context.getApplicationContext());
                    imageList.add(imageBitmap);
                    File saveFile = ImageUtils.saveBitmapToDir(imageBitmap, "com.example.share");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), saveFile.getAbsolutePath(),
                                    System.currentTimeMillis() + ".jpg", null);
                            Uri insertFileUri = Uri.parse(url);
                            downloadFileList.add(insertFileUri);
                        } catch (Exception e) {

                        }
                    } else {
                        downloadFileList.add(Uri.fromFile(saveFile));
                    }
                }
                setValue(new DownloadImageBean(imageList, downloadFileList));
            }

            @Override
            public void doInBackground() {
                shareImage(shareType, getValue());
            }
        });
    }


    /**
     * Receives one message per processed URL, with what set to the number handled so far.
     */
    public class DownloadHandler extends Handler {
        public DownloadHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Updates only while the progress dialog exists and is showing, so downloads started
            // from the share sheets post messages that change nothing.
            if (downloadDialog != null && downloadDialog.isShowing()) {
                tvProcess.setText(msg.what + "/" + downloadCount);
                try {
                    // For example, 2 of 4 files gives a ratio of 0.5, which is passed through
                    // clamped to 0..1 and then scaled by 100.
                    int percentage = (int) (Math.min(1d, Math.max(0d, (double) msg.what / downloadCount)) * 100);
                    tvPercentage.setText(String.format("%d%%", percentage));
                } catch (Exception e) {

                }

                // On the last URL a 3 second timer ticks once a second, writing the seconds left
                // into the status text, and dismisses the dialog when it finishes.
                if (msg.what == downloadCount) {
                    countDownTimer = new CountDownTimer(3000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (tvStatus != null) {
                                tvStatus.setText(String.format(context.getString(R.string.download_over_format), millisUntilFinished / 1000));
                            }
                        }

                        @Override
                        public void onFinish() {
                            if (downloadDialog != null) {
                                downloadDialog.dismiss();
                            }
                        }
                    };
                    countDownTimer.start();
                    // This text shows until the timer's first tick replaces it.
                    tvStatus.setText("下载完成");
                }
                progressBar.setProgress(msg.what);
            }
        }
    }

    private void startDownload(List<String> downloadUrls) {
        // Shows the activity's progress, then downloads each URL into a folder on external
        // storage, registering each saved file with the media scanner and posting progress; doOnUi
        // then hides the progress and shows the saved toast.
        showProgress();
        RxTaskRunner.runCommon(new CommonRxTask<List<File>>() {
            @Override
            public void doInBackground() {
                List<File> list = new ArrayList<>();
                for (int i = 0; i < downloadUrls.size(); i++) {
                    if (stopDownload) {
                        return;
                    }
                    File file = FileUtils.downloadFile(downloadUrls.get(i), Environment.getExternalStorageDirectory() + "/com.example.save");
                    if (file != null) {
                        list.add(file);
                        updateMedia(Uri.fromFile(file));
                    }
                    // A message is sent for every URL even when downloadFile returned null, so
                    // progress counts attempts rather than successes: 4 URLs with one failure
                    // still reach 4/4.
                    final Message message = Message.obtain(mHandler);
                    message.what = i + 1;
                    message.sendToTarget();
                }
                setValue(list);
            }

            @Override
            public void doOnUi() {
                hideProgress();
                showToast("保存成功");
            }

        });
    }

    /**
     * 更新系统媒体库中的相册
     *
     * @param uri 要更新的文件
     */
    private void updateMedia(Uri uri) {
        // 通知图库更新
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Broadcasting a scan request for the file lets the system gallery index it.
        Uri scannedImageUri = uri;
        mediaScanIntent.setData(scannedImageUri);
        context.sendBroadcast(mediaScanIntent);
    }

    private void hideProgress() {
        // These helpers act only when the context is a BaseActivity.
        if (baseActivity != null) {
            baseActivity.hideProgress();
        }
    }

    private void showProgress() {
        if (baseActivity != null) {
            baseActivity.showProgress();
        }
    }

    private void showToast(String msg) {
        if (baseActivity != null) {
            baseActivity.showToast(msg);
        }
    }

    @Permission(isNeedShowDialog = true, value = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE},
            permissionDeniedTip = "请开启存储权限",
            permissionDeniedWithNeverAskTip = "请在设置中开启存储权限")
    public void showShareCardDialog(String from) {
        // Card share sheet: the WeChat and zone rows share the web card through shareToWxWithImg
        // with flags 0 and 1, and the video row downloads the video.
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_zone_share_bom, null);
        dialog.setContentView(view);

        LinearLayout llWeChat = view.findViewById(R.id.ll_wechat);
        LinearLayout llZone = view.findViewById(R.id.ll_zone);
        LinearLayout llSave = view.findViewById(R.id.ll_save);
        LinearLayout llMore = view.findViewById(R.id.ll_more);
        LinearLayout llSaveVideo = view.findViewById(R.id.ll_save_video);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        // The video save row appears only when a video URL exists.
        llSaveVideo.setVisibility(TextUtils.isEmpty(shareEntity.getVideoUrl()) ? View.GONE : View.VISIBLE);
        llSave.setVisibility((this.shareEntity.getShareImages() == null || this.shareEntity.getShareImages().size() <= 0) ? View.GONE : View.VISIBLE);
        llMore.setVisibility(View.GONE);

        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        llWeChat.setOnClickListener(v -> {
            shareToWxWithImg(0);
            dialog.dismiss();
            // Both share rows report the same event name, with the caller's from value.
            EventTracker.reportSingleValueEvent(context, "zone_share_wechat_click", "from", from);
        });
        llZone.setOnClickListener(v -> {
            shareToWxWithImg(1);
            dialog.dismiss();
            EventTracker.reportSingleValueEvent(context, "zone_share_wechat_click", "from", from);
        });
        llSave.setOnClickListener(v -> {
            startDownload(this.shareEntity.getShareImages());
            dialog.dismiss();
        });
        llSaveVideo.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            list.add(this.shareEntity.getVideoUrl());
            startDownload(list);
            dialog.dismiss();
            return;
        });
        // The save-images row ends up hidden whatever the check above chose, so this sheet offers
        // no image save.
        llSave.setVisibility(View.GONE);
        // The sheet is stretched to the full screen width, anchored to the bottom and given the
        // sheet animation.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * 动态检查权限
     *
     * @param from 来源，用于统计
     */
    @Permission(isNeedShowDialog = true, value = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE},
            permissionDeniedTip = "请开启存储权限",
            permissionDeniedWithNeverAskTip = "请在设置中开启存储权限")
    public void showShareImageDialog(String from) {
        // Image share sheet: the WeChat, zone and more rows download the share images and pass
        // them to shareImage as types 1, 2 and 3, while the save rows download the images or the
        // video.
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_zone_share_bom, null);
        dialog.setContentView(view);

        LinearLayout llWeChat = view.findViewById(R.id.ll_wechat);
        LinearLayout llZone = view.findViewById(R.id.ll_zone);
        LinearLayout llSave = view.findViewById(R.id.ll_save);
        LinearLayout llMore = view.findViewById(R.id.ll_more);
        LinearLayout llSaveVideo = view.findViewById(R.id.ll_save_video);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        llSaveVideo.setVisibility(TextUtils.isEmpty(shareEntity.getVideoUrl()) ? View.GONE : View.VISIBLE);
        llSave.setVisibility((this.shareEntity.getShareImages() == null || this.shareEntity.getShareImages().size() <= 0) ? View.GONE : View.VISIBLE);
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        llWeChat.setOnClickListener(v -> {
            downloadShareImage(1);
            dialog.dismiss();
            EventTracker.reportSingleValueEvent(context, "zone_share_wechat_click", "from", from);
        });
        llZone.setOnClickListener(v -> {
            downloadShareImage(2);
            dialog.dismiss();
            EventTracker.reportSingleValueEvent(context, "zone_share_wechat_click", "from", from);
        });
        llSave.setOnClickListener(v -> {
            startDownload(this.shareEntity.getShareImages());
            dialog.dismiss();
        });
        llSaveVideo.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            list.add(this.shareEntity.getVideoUrl());
            startDownload(list);
            dialog.dismiss();
            return;
        });
        // Type 3 uses the system chooser with no WeChat target.
        llMore.setOnClickListener(v -> {
            downloadShareImage(3);
            dialog.dismiss();

        });
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }
}
