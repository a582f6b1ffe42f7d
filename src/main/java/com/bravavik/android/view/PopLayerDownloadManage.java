/*
 * Downloads an APK for a page shown in a WebView, hands it to the system package installer, and
 * reports progress and outcome back to the page by loading TAHandler JavaScript calls in that
 * WebView. A process-wide instance comes from getInstance, which on every call rebinds the static
 * context, WebView and slot id. dealCommonDownload then either opens the already installed app,
 * reopens the installer on a previously finished APK, or starts an okdownload task whose listener
 * streams progress through callDownload. Finished files are renamed with a "tm.apk" suffix, and
 * only that name counts as a complete download on later calls. After the installer is launched, a
 * scheduled poller waits until the app is in the foreground again and then reports whether the
 * package was installed.
 */
package com.bravavik.android.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.bravavik.android.base.okgo.OkGo;
import com.bravavik.android.base.okgo.callback.StringCallback;
import com.bravavik.android.base.okgo.model.Response;
import com.bravavik.android.base.util.FoxBaseAppUtil;
import com.bravavik.android.base.util.FoxBaseCommonUtils;
import com.bravavik.android.base.util.FoxBaseEncryptUtils;
import com.bravavik.android.base.util.FoxBaseFileUtils;
import com.bravavik.android.base.util.FoxBaseUtils;
import com.bravavik.android.view.video.bean.FoxPackageBaen;
import com.bravavik.android.view.video.utils.FoxGsonUtil;


import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class PopLayerDownloadManage {

    /**
     * Status codes sent to the page: 1 goes only with progress reports, while 2 to 5 are passed as
     * the argument of TAHandler.downloadCompleted.
     */
    public static final int STATUS_DOWNLOADING = 1;
    public static final int STATUS_DOWNLOAD_COMPLETE = 2;
    public static final int STATUS_INSTALL_COMPLETE = 3;
    public static final int STATUS_INSTALL_CANCLE = 4;
    public static final int STATUS_DOWNLOAD_ERROR = 5;


    public static final int TYPE = 157;// 下载安装
    public static final int SUB_TYPE_DOWNLOAD = 0; //下载
    public static final int SUB_TYPE_INSTALL = 1; //安装

    /**
     * Shared instance created lazily with double-checked locking; volatile makes the fully built
     * object visible to threads that read it without the lock.
     */
    public static volatile PopLayerDownloadManage mInstance = null;
    /**
     * Static and shared by every caller: each getInstance call overwrites these, so reports for a
     * running download go to whichever WebView was bound most recently. Reporting happens only
     * when mContext is an Activity and mWebview is non-null.
     */
    public static Context mContext;
    public static String mDownloadUrl;
    public static String mSlotId;
    public static WebView mWebview;
    public DownloadTask mDownloadTask;
    public String mOrderId;
    /**
     * Package name of the app being installed, filled from getAppInfo or parsed from the
     * downloaded APK, and read by toOpenApp and checkTask.
     */
    public FoxPackageBaen mFoxPackageBaen;
    /**
     * Poller started after the installer is launched; openFile replaces it, and checkTask stops
     * and clears it.
     */
    public ScheduledExecutorService checkInstalled;

    public PopLayerDownloadManage() {
    }


    /**
     * Drops the context and WebView so the singleton holds neither; the instance, URL and package
     * info remain, and reporting is skipped until getInstance binds new ones.
     */
    public static void destroy() {
        mContext = null;
        mWebview = null;
    }

    public static PopLayerDownloadManage getInstance(Context context, WebView webView, String slotId) {

        if (mInstance == null) {
            synchronized (PopLayerDownloadManage.class) {
                if (mInstance == null) {
                    mInstance = new PopLayerDownloadManage();
                }
            }
        }
        // Runs on every call, not just the first.
        init(context, webView, slotId);
        return mInstance;
    }

    public static void init(Context context, WebView webView, String slotId) {
        mContext = context;
        mWebview = webView;
        mSlotId = slotId;
    }


    /**
     * Does nothing for an empty URL. The URL must be stored before toInstallApp runs, because
     * toOpenApp derives the cached APK name from mDownloadUrl.
     */
    public void dealCommonDownload(final String url) {
        try {
            if (FoxBaseCommonUtils.isEmpty(url)) {
                return;
            }

            mDownloadUrl = url;

            int installStatus = toInstallApp(url);
            // -1 means the app is not installed and no finished APK is cached; 3 or 2 is reported
            // to the page at once, without downloading.
            if (installStatus != -1) {
                downloadCompleted(installStatus);
            } else {
                // Each URL maps to one file, "<md5 of url>.apk" in the "tm" download folder, so
                // repeated calls for the same URL reuse that file. With passIfAlreadyCompleted
                // false, an existing complete file is downloaded again instead of ending at once.
                mDownloadTask = new DownloadTask.Builder(url,
                        FoxBaseCommonUtils.getDownLoadPath("tm"),
                        FoxBaseEncryptUtils.encryptMD5ToString(url)+".apk")
                        .setMinIntervalMillisCallbackProcess(30)
                        .setPassIfAlreadyCompleted(false)
                        .setAutoCallbackToUIThread(true)
                        .setConnectionCount(3)
                        .setMinIntervalMillisCallbackProcess(300)
                        .build();

                mDownloadTask.addTag(1,FoxBaseEncryptUtils.encryptMD5ToString(url));

                // If a task for this file is already running, no second task or listener is
                // enqueued and the call just returns.
                if (StatusUtil.getStatus(mDownloadTask) != StatusUtil.Status.RUNNING) {
                    // A one-element array lets the anonymous listener update the running byte
                    // count, which a captured plain local could not.
                    long[] downLength = new long[]{0L};
                    mDownloadTask.enqueue(new DownloadListener() {
                        @Override
                        public void taskStart(@NonNull DownloadTask task) {
                            // Both lengths zero makes callDownload post progress "0" to the page.
                            callDownload(url, 0, 0, STATUS_DOWNLOADING, 0);
                        }

                        @Override
                        public void connectTrialStart(@NonNull DownloadTask task, @NonNull Map<String, List<String>> requestHeaderFields) {

                        }

                        @Override
                        public void connectTrialEnd(@NonNull DownloadTask task, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

                        }

                        @Override
                        public void downloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo info, @NonNull ResumeFailedCause cause) {

                        }

                        @Override
                        public void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {
                            // On resume the counter starts at the bytes already on disk, so
                            // percentages continue from where the earlier attempt stopped.
                            downLength[0] = info.getTotalOffset();
                        }

                        @Override
                        public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

                        }

                        @Override
                        public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

                        }

                        @Override
                        public void fetchStart(@NonNull DownloadTask task, int blockIndex, long contentLength) {

                        }


                        @Override
                        public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long contentLength) {

                        }

                        @Override
                        public void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {
                            try {
                                BreakpointInfo breakpointInfo = StatusUtil.getCurrentInfo(task);
                                // increaseBytes arrives per block from up to three connections,
                                // all summed into one counter. The total comes from the breakpoint
                                // info and is 0 while unknown, in which case callDownload posts
                                // nothing.
                                downLength[0] += increaseBytes;
                                callDownload(url, downLength[0], breakpointInfo != null && breakpointInfo.getTotalLength() > 0 ? breakpointInfo.getTotalLength() : 0, STATUS_DOWNLOADING, 0);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                            try {
                                // The counter is reset and the task cancelled whatever the cause.
                                downLength[0] = 0;
                                if (task != null) {
                                    task.cancel();
                                }
                                if (cause != null) {
                                    // Cause names are matched with contains: ERROR reports status
                                    // 5, COMPLETED reports status 2 and then opens the installer,
                                    // and any other cause also reports 5.
                                    if (cause.name().contains(EndCause.ERROR.name())) {
                                        callDownload(url, 0, 0, STATUS_DOWNLOAD_ERROR, 0);
                                    } else if (cause.name().contains(EndCause.COMPLETED.name())) {
                                        callDownload(url, 100, 100, STATUS_DOWNLOAD_COMPLETE, SUB_TYPE_INSTALL);
                                        File file = FoxBaseCommonUtils.checkFileExit("tm", FoxBaseEncryptUtils.encryptMD5ToString(url) + ".apk");
                                        if (file != null && file.exists()) {
                                            // Renaming to "<md5>tm.apk" marks the file as
                                            // finished, since toInstallApp and toOpenApp look only
                                            // for that name. If the rename fails, the installer is
                                            // still opened on the original file.
                                            if (FoxBaseFileUtils.rename(file, FoxBaseEncryptUtils.encryptMD5ToString(url) + "tm.apk")) {
                                                File file1 = FoxBaseCommonUtils.checkFileExit("tm", FoxBaseEncryptUtils.encryptMD5ToString(url) + "tm.apk");
                                                if (file1 != null && file1.exists()) {
                                                    openFile(FoxBaseUtils.getApp(), file1);//打开APK
                                                }
                                            } else {
                                                openFile(FoxBaseUtils.getApp(), file);//打开APK
                                            }

                                        }
                                    } else {
                                        callDownload(url, 0, 0, STATUS_DOWNLOAD_ERROR, 0);
                                    }
                                }
                            } catch (Exception e) {

                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns byte counts into a page notification. For status 1, both counts zero posts progress
     * "0"; positive counts with length not above total post the integer percent, for example
     * 1,234,567 of 5,000,000 bytes gives 123,456,700 / 5,000,000 = 24; any other combination posts
     * nothing. Any other status posts downloadCompleted with that status. Calls go through
     * runOnUiThread because the WebView must be used on the UI thread.
     */
    private void callDownload(final String url, final long downLoadLength, final long downLoadIn, final int status, final int subType) {
        try {
            if (status == STATUS_DOWNLOADING) {//downloading
                if (downLoadIn == 0 && downLoadLength == 0) {
                    if (mContext instanceof Activity && mWebview != null) {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                final String format = "javascript:TAHandler.downloadProgress('0');";
                                mWebview.loadUrl(format);
                            }
                        });
                    }

                }
                if (downLoadIn > 0 && downLoadLength > 0 && downLoadLength <= downLoadIn) {
                    final int progress = (int) (downLoadLength * 100 / downLoadIn);
                    if (mContext instanceof Activity && mWebview != null) {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                final String format = String.format("javascript:TAHandler.downloadProgress('%d');", progress);
                                mWebview.loadUrl(format);
                            }
                        });
                    }
                }
            } else {

                if (mContext instanceof Activity && mWebview != null) {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final String format = String.format("javascript:TAHandler.downloadCompleted('%d');", status);
                            mWebview.loadUrl(format);
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the package name from an APK file without installing it; returns null when the archive
     * cannot be parsed.
     */
    private FoxPackageBaen GetApkInfo(Context context, String apkPath) {
        FoxPackageBaen foxPackageBean = null;
        PackageInfo pi = context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if (pi != null) {
            foxPackageBean = new FoxPackageBaen();
            foxPackageBean.setPackageName(pi.applicationInfo.packageName);
        }
        return foxPackageBean;
    }


    /**
     * Launches the system installer for the APK and then starts polling for the outcome.
     */
    private void openFile(Context context, File file) {

        final Runnable checkRunnable = new Runnable() {
            @Override
            public void run() {
                checkTask();
            }
        };
        try {
            if (context != null) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // 设置intent的Action属性
                if (Build.VERSION.SDK_INT < 24) {
                    intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
                    intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
                    Uri data = Uri.fromFile(file);
                    intent.setDataAndType(data, "application/vnd.android.package-archive");
                } else {
                    // The authority is the app's package name plus ".foxbasefileprovider", which
                    // FileProvider requires to match a declared provider.
                    Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".foxbasefileprovider", file);
                    intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
                    intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
                    intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
                    // 授予目录临时共享权限
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                // Needed because the context may be the application rather than an Activity, as
                // when taskEnd passes FoxBaseUtils.getApp().
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);// 启动新的任务

                // Package info is taken from the APK only when none is known yet, so a name
                // already supplied by getAppInfo is kept.
                if (mFoxPackageBaen == null) {
                    mFoxPackageBaen = GetApkInfo(context, file.getAbsolutePath());
                }
                context.startActivity(intent);
                if (checkInstalled != null) {
                    checkInstalled.shutdownNow();
                }
                // Any earlier poller is stopped first, so only one runs at a time. The new one
                // first checks after 2 s and then every 500 ms on its own thread.
                checkInstalled = Executors.newSingleThreadScheduledExecutor();
                checkInstalled.scheduleAtFixedRate(checkRunnable, 2000, 500, TimeUnit.MILLISECONDS);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Returns 3 after launching an already installed app and 2 after reopening the installer on a
     * previously finished "<md5>tm.apk". Otherwise it returns -1, including when mContext is null
     * or any exception occurs.
     */
    private int toInstallApp(String url) {

        try {
            if (toOpenApp()) {
                return STATUS_INSTALL_COMPLETE;
            }
            if (mContext == null || FoxBaseCommonUtils.isEmpty(url)) {
                return -1;
            }
            File file = FoxBaseCommonUtils.checkFileExit("tm", FoxBaseEncryptUtils.encryptMD5ToString(url) + "tm.apk");
            if (file != null && file.exists()) {
                openFile(mContext, file);
                return STATUS_DOWNLOAD_COMPLETE;
            }
        } catch (Exception exception) {

        }
        return -1;

    }

    /**
     * When no package name is known, reads it from the finished APK for the current URL; if that
     * package is installed, launches it and returns true.
     */
    private boolean toOpenApp() {

        if (mFoxPackageBaen == null || FoxBaseCommonUtils.isEmpty(mFoxPackageBaen.getPackageName())) {
            File file = FoxBaseCommonUtils.checkFileExit("tm", FoxBaseEncryptUtils.encryptMD5ToString(mDownloadUrl) + "tm.apk");
            if (file != null && file.exists()) {
                mFoxPackageBaen = GetApkInfo(mContext, file.getAbsolutePath());
            }
        }

        if (mFoxPackageBaen != null && !FoxBaseCommonUtils.isEmpty(mFoxPackageBaen.getPackageName()) && FoxBaseAppUtil.isAppInstall(FoxSDK.getContext(), mFoxPackageBaen.getPackageName())) {
            FoxBaseAppUtil.openOtherApp(FoxSDK.getContext(), mFoxPackageBaen.getPackageName());
            return true;
        }
        return false;
    }

    /**
     * Last URL given to dealCommonDownload, shared across all callers through the static field.
     */
    public static String getDownloadUrl() {
        return mDownloadUrl;
    }

    /**
     * Posts TAHandler.downloadCompleted with the status to the bound page on the UI thread; it is
     * skipped when no Activity context or WebView is bound.
     */
    private void downloadCompleted(final int status) {
        if (mContext instanceof Activity && mWebview != null) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @SuppressLint("DefaultLocale")
                @Override
                public void run() {
                    final String format = String.format("javascript:TAHandler.downloadCompleted('%d');", status);
                    mWebview.loadUrl(format);
                }
            });
        }

    }

    /**
     * Asynchronously looks up package info for the order id, which is appended to the query
     * without encoding, and stores it in mFoxPackageBaen. An error, an empty body or a parse
     * failure clears it. The result helps toOpenApp and checkTask only if it arrives before they
     * run.
     */
    public void getAppInfo(final String orderId) {

        mOrderId = orderId;
        OkGo.<String>get("https://activity.adhost.example/advert/sdk/getSdkMsg?orderId=" + orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mFoxPackageBaen = null;
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            if (response == null || FoxBaseCommonUtils.isEmpty(response.body())) {
                                mFoxPackageBaen = null;
                                return;
                            }
                            FoxPackageBaen foxPackageBaen = FoxGsonUtil.GsonToBean(response.body(), FoxPackageBaen.class);
                            if (foxPackageBaen != null) {
                                mFoxPackageBaen = foxPackageBaen;
                            } else {
                                mFoxPackageBaen = null;
                            }
                        } catch (Exception e) {
                            mFoxPackageBaen = null;
                        }
                    }
                });
    }

    /**
     * Runs on the poller thread and does nothing while FoxBaseCommonUtils.isBackground reports the
     * app in the background, so polling continues every 500 ms. Once the app is in front again,
     * polling stops and the page gets 3 if the package is installed, or 4 if it is not or no
     * package name is known.
     */
    private void checkTask() {
        if (!FoxBaseCommonUtils.isBackground(FoxSDK.getContext())) {
            checkInstalled.shutdownNow();
            checkInstalled = null;
            if (mFoxPackageBaen != null) {
                if (FoxBaseAppUtil.isAppInstall(FoxSDK.getContext(), mFoxPackageBaen.getPackageName())) {
                    downloadCompleted(STATUS_INSTALL_COMPLETE);
                } else {
                    downloadCompleted(STATUS_INSTALL_CANCLE);
                }
            } else {
                downloadCompleted(STATUS_INSTALL_CANCLE);
            }
        }
    }

}
