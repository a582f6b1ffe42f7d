/*
 * Downloads an advertised APK, installs or launches it, and reports progress and results to a page
 * in a WebView by calling functions on the page's TAHandler JavaScript object. One shared instance
 * is bound by getInstance to the current context, WebView and slot. getAppInfo can fetch the
 * target package name in the background, and dealCommonDownload then either launches the installed
 * app, reinstalls an APK that is already on disk, or starts an OkDownload task. When the download
 * completes, the file is renamed and handed to the system installer, and a scheduled poller waits
 * for the app to return to the foreground before it reports whether the package is now installed.
 */
package com.solvivan.android.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import android.webkit.WebView;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.solvivan.android.base.okgo.OkGo;
import com.solvivan.android.base.okgo.callback.StringCallback;
import com.solvivan.android.base.okgo.model.Response;
import com.solvivan.android.base.util.FoxBaseAppUtil;
import com.solvivan.android.base.util.FoxBaseCommonUtils;
import com.solvivan.android.base.util.FoxBaseEncryptUtils;
import com.solvivan.android.base.util.FoxBaseFileUtils;
import com.solvivan.android.base.util.FoxBaseUtils;
import com.solvivan.android.view.video.bean.FoxPackageBaen;
import com.solvivan.android.view.video.utils.FoxGsonUtil;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * desc:整个应用整个app周期只能有一个对象
 */
public class PopLayerDownloadManage {
    /**
     * Marked volatile so the double-checked locking in getInstance never hands out a half-built
     * instance to another thread.
     */
    private static volatile PopLayerDownloadManage mInstance;
    /**
     * These statics are shared by the single instance and overwritten on every getInstance call,
     * so callbacks always reach the most recently bound page. destroy clears them.
     */
    private static Context mContext;
    private String mOrderId;
    private static WebView mWebview;
    private static String mSlotId;
    private static String mDownloadUrl;
    /**
     * Holds the target package name. getAppInfo sets it in the background, or toOpenApp reads it
     * from the downloaded APK. When it is null, checkTask reports nothing.
     */
    private FoxPackageBaen mFoxPackageBaen;
    private DownloadTask mDownloadTask;
    /**
     * Poller started by openFile to detect when the user leaves the installer. Only one poller
     * exists at a time, because openFile shuts the old one down before starting a new one.
     */
    private ScheduledExecutorService checkInstalled;

    public static final int TYPE = 157;

    /** 普通下载 */
    public static final int SUB_TYPE_DOWNLOAD = 0;
    /** 安装 */
    public static final int SUB_TYPE_INSTALL = 1;

    /** 下载进度回调 */
    public static final int STATUS_DOWNLOADING = 1;
    /** 下载完成 */
    public static final int STATUS_DOWNLOAD_COMPLETE = 2;
    /** 安装完成 */
    public static final int STATUS_INSTALL_COMPLETE = 3;
    /** 安装取消 */
    public static final int STATUS_INSTALL_CANCLE = 4;
    /** 下载出错 */
    public static final int STATUS_DOWNLOAD_ERROR = 5;


    private PopLayerDownloadManage() {
    }

    /**
     * Creates the instance lazily on first use. It re-runs init on every call, even when the
     * instance already exists, so the context and WebView are replaced each time.
     */
    public static PopLayerDownloadManage getInstance(Context context, WebView webView, String slotId) {
        if (PopLayerDownloadManage.mInstance == null) {
            synchronized (PopLayerDownloadManage.class) {
                if (PopLayerDownloadManage.mInstance == null) {
                    PopLayerDownloadManage.mInstance = new PopLayerDownloadManage();
                }
            }
        }
        init(context, webView, slotId);
        return PopLayerDownloadManage.mInstance;
    }

    private static void init(Context context, WebView webView, String slotId) {
        mContext = context;
        mWebview = webView;
        mSlotId = slotId;
    }

    /**
     * Runs asynchronously, so mFoxPackageBaen may still hold an old value or null when a download
     * starts. Any empty body, parse failure or network error sets it to null, so a later lookup
     * falls back to reading the APK.
     */
    public void getAppInfo(String ad) {
        this.mOrderId = ad;
        OkGo.get("https://activity.example/advert/sdk/getSdkMsg?orderId=" + ad)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            if (response != null && !FoxBaseCommonUtils.isEmpty(response.body())) {
                                FoxPackageBaen bean = FoxGsonUtil.GsonToBean(response.body(), FoxPackageBaen.class);
                                if (bean != null) {
                                    mFoxPackageBaen = bean;
                                } else {
                                    mFoxPackageBaen = null;
                                }
                            } else {
                                mFoxPackageBaen = null;
                            }
                        } catch (Exception e) {
                            mFoxPackageBaen = null;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mFoxPackageBaen = null;
                    }
                });
    }

    /**
     * Does nothing for an empty URL. toInstallApp runs first, so an app that is already installed
     * is opened (status 3), or an APK already on disk is installed (status 2). In both cases the
     * page is told at once and nothing is downloaded.
     */
    public void dealCommonDownload(final String url) {
        try {
            if (FoxBaseCommonUtils.isEmpty(url)) {
                return;
            }
            mDownloadUrl = url;
            int status = toInstallApp(url);
            if (status != -1){
                downloadCompleted(status);
            } else {
                // The file is saved in the "tm" download directory under the MD5 of the URL plus
                // ".apk". The same URL therefore always maps to the same file, which lets a
                // download resume and lets a later call find the finished APK.
                mDownloadTask = new DownloadTask.Builder(url, FoxBaseCommonUtils.getDownLoadPath("tm"),
                        FoxBaseEncryptUtils.encryptMD5ToString(url) + ".apk").setMinIntervalMillisCallbackProcess(30).setPassIfAlreadyCompleted(false)
                        .setAutoCallbackToUIThread(true).setConnectionCount(3).setMinIntervalMillisCallbackProcess(300).build();
                mDownloadTask.addTag(1, FoxBaseEncryptUtils.encryptMD5ToString(url));
                // Enqueues only when this task is not already running, so a second tap during a
                // download does not start a parallel copy.
                if (StatusUtil.getStatus(mDownloadTask) != StatusUtil.Status.RUNNING) {
                        // One-element array so the anonymous listener can change the running byte
                        // count. It starts at 0, or at the saved offset when the download resumes
                        // from a breakpoint.
                        final long[] currentOffset = {0};
                        mDownloadTask.enqueue(new DownloadListener() {
                            @Override
                            public void taskStart(@NonNull DownloadTask task) {
                                // Reports progress 0 with total 0, which callDownload turns into a
                                // 0% update on the page.
                                callDownload(url, 0, 0, STATUS_DOWNLOADING, SUB_TYPE_DOWNLOAD);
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
                                currentOffset[0] = info.getTotalOffset();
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
                            public void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {
                                try {
                                    BreakpointInfo info = StatusUtil.getCurrentInfo(task);
                                    // The byte deltas from all three connection blocks are added
                                    // to one counter. For example, if the counter resumes at 4000
                                    // and two blocks report 500 each, it reaches 5000.
                                    currentOffset[0] += increaseBytes;//累计各分块已下载的字节数
                                    // The total length comes from the breakpoint info. While that
                                    // length is unknown, 0 is passed, and callDownload skips the
                                    // percentage update.
                                    callDownload(url, currentOffset[0], info != null && info.getTotalLength() > 0 ? info.getTotalLength() : 0,
                                            STATUS_DOWNLOADING, SUB_TYPE_DOWNLOAD);
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long contentLength) {

                            }

                            @Override
                            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                                try {
                                    // Resets the counter so a later run of this listener does not
                                    // start from stale bytes.
                                    currentOffset[0] = 0;
                                    if (null != task) {
                                        task.cancel();
                                    }
                                    if (null == cause) {
                                        return;
                                    } else if (cause.name().contains(EndCause.ERROR.name())) {
                                        callDownload(url, 0, 0, STATUS_DOWNLOAD_ERROR, SUB_TYPE_DOWNLOAD);
                                    } else if (cause.name().contains(EndCause.COMPLETED.name())) {
                                        //下载完毕后，成功回调
                                        callDownload(url, 100, 100, STATUS_DOWNLOAD_COMPLETE, SUB_TYPE_INSTALL);
                                        // The finished file is renamed from "<md5>.apk" to
                                        // "<md5>tm.apk", the name that toOpenApp and toInstallApp
                                        // look for. If the rename fails, the original file is
                                        // still opened for install.
                                        File file = FoxBaseCommonUtils.checkFileExit("tm", FoxBaseEncryptUtils.encryptMD5ToString(url) + ".apk");
                                        if (file != null && file.exists()) {
                                            if (FoxBaseFileUtils.rename(file, FoxBaseEncryptUtils.encryptMD5ToString(url) + "tm.apk")) {
                                                file = FoxBaseCommonUtils.checkFileExit("tm", FoxBaseEncryptUtils.encryptMD5ToString(url) + "tm.apk");
                                                if (file != null && file.exists()) {
                                                    // Uses the application context here, which is why
                                                    // openFile adds FLAG_ACTIVITY_NEW_TASK.
                                                    openFile(FoxBaseUtils.getApp(), file);
                                                }
                                            } else {
                                                openFile(FoxBaseUtils.getApp(), file);
                                            }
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

    public static String getDownloadUrl() {
        return mDownloadUrl;
    }

    /**
     * Clears only the page bindings; the instance and URL stay. After this, every JavaScript
     * callback is skipped because mContext is no longer an Activity.
     */
    public static void destroy() {
        mContext = null;
        mWebview = null;
    }

    /**
     * 应用已安装时直接打开
     */
    private boolean toOpenApp() {
        // When the package name is unknown, it is read from the renamed APK on disk, if present,
        // so that an install made earlier can still be detected.
        if (mFoxPackageBaen == null || FoxBaseCommonUtils.isEmpty(mFoxPackageBaen.getPackageName())) {
            File file = FoxBaseCommonUtils.checkFileExit("tm", FoxBaseEncryptUtils.encryptMD5ToString(mDownloadUrl) + "tm.apk");
            if (file != null && file.exists()) {
                mFoxPackageBaen = GetApkInfo(mContext, file.getAbsolutePath());
            }
        }
        // Returns true only after the installed app has been launched.
        if (mFoxPackageBaen != null
                && !FoxBaseCommonUtils.isEmpty(mFoxPackageBaen.getPackageName())
                && FoxBaseAppUtil.isAppInstall(FoxSDK.getContext(), mFoxPackageBaen.getPackageName())) {
            FoxBaseAppUtil.openOtherApp(FoxSDK.getContext(), mFoxPackageBaen.getPackageName());
            return true;
        } else {
            return false;
        }
    }

    /**
     * 已安装则打开应用，已下载则直接安装；都不满足时返回 -1
     */
    private int toInstallApp(String downLoadUrl) {
        try {
            if (toOpenApp()) {
                return STATUS_INSTALL_COMPLETE;
            }
            // With no bound context, the on-disk check is skipped and -1 is returned.
            if (mContext != null) {
                if (FoxBaseCommonUtils.isEmpty(downLoadUrl)) {
                    return -1;
                }
                File file = FoxBaseCommonUtils.checkFileExit("tm", FoxBaseEncryptUtils.encryptMD5ToString(downLoadUrl) + "tm.apk");
                if (file != null && file.exists()) {
                    //安装应用
                    openFile(mContext, file);
                    return STATUS_DOWNLOAD_COMPLETE;
                }
            }
        } catch (Exception e) {
        }
        return -1;
    }

    /**
     * Statuses other than STATUS_DOWNLOADING go to downloadCompleted on the page. Every update is
     * sent only when the bound context is an Activity and a WebView is present, and each loadUrl
     * runs on that Activity's UI thread.
     */
    private void callDownload(final String url, long progress, long total, final int status, int subType) {
        try {
            if (status == STATUS_DOWNLOADING) {
                if (progress == 0 && total == 0) {
                    if (mContext instanceof Activity && null != mWebview) {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mWebview.loadUrl("javascript:TAHandler.downloadProgress('0');");
                            }
                        });
                    }
                }
                // Integer percentage. For example, progress 30 with total 120 gives 3000 / 120 =
                // 25. A progress above the total, or any zero, sends nothing.
                if (progress > 0 && total > 0 && progress <= total) {
                    // The byte count is multiplied by 100 before dividing, so the integer division
                    // does not truncate to 0 for partial downloads.
                    final int current = (int) ((progress * 100) / total);
                    if (mContext instanceof Activity && null != mWebview) {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mWebview.loadUrl(String.format("javascript:TAHandler.downloadProgress('%d');", current));
                            }
                        });
                    }
                }
            } else {
                if (mContext instanceof Activity && null != mWebview) {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 2 下载完成，5 下载错误
                            mWebview.loadUrl(String.format("javascript:TAHandler.downloadCompleted('%d');", status));
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 安装应用
     */
    private void openFile(Context context, File file) {
        try {
            if (context != null) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                //解决Android 7.0 安装apk安装方法
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
                    intent.putExtra("android.intent.extra.RETURN_RESULT", true);
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                } else {
                    Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".foxbasefileprovider", file);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
                    intent.putExtra("android.intent.extra.RETURN_RESULT", true);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                // Required when starting an activity from a non-Activity context such as the
                // application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                Runnable rn = new Runnable() {
                    @Override
                    public void run() {
                        //用户点取消安装按钮，或者安装操作完成
                        checkTask();
                    }
                };
                // Stops any earlier poller so two pollers never report for the same install.
                if (checkInstalled != null) {
                    checkInstalled.shutdownNow();
                }
                checkInstalled = Executors.newSingleThreadScheduledExecutor();
                // Waits 2 s so the installer has time to take the foreground, then checks every
                // 500 ms on the executor thread.
                checkInstalled.scheduleAtFixedRate(rn, 2000, 500, TimeUnit.MILLISECONDS);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 回到前台后检测安装结果
     */
    private void checkTask() {
        final boolean background = FoxBaseCommonUtils.isBackground(FoxSDK.getContext());
        if (!background) {
            checkInstalled.shutdownNow();
            checkInstalled = null;
            if (mFoxPackageBaen != null) {
                if (FoxBaseAppUtil.isAppInstall(FoxSDK.getContext(), mFoxPackageBaen.getPackageName())) {
                    //安装成功
                    downloadCompleted(STATUS_INSTALL_COMPLETE);
                } else {
                    //安装失败
                    downloadCompleted(STATUS_INSTALL_CANCLE);
                }
            }
        }
    }

    /**
     * 通知页面下载/安装状态
     */
    @SuppressLint("DefaultLocale")
    private void downloadCompleted(final int status) {
        // Skipped when no Activity context or WebView is bound, so a result can be lost after
        // destroy.
        if (mContext instanceof Activity && null != mWebview) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWebview.loadUrl(String.format("javascript:TAHandler.downloadCompleted('%d');", status));
                }
            });
        }
    }

    /**
     * Reads only the package name from the APK archive. It returns null when the system cannot
     * parse the file.
     */
    private FoxPackageBaen GetApkInfo(Context context, String absPath) {
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = pm.getPackageArchiveInfo(absPath,
                PackageManager.GET_ACTIVITIES);
        FoxPackageBaen bean = null;
        if (packageInfo != null) {
            bean = new FoxPackageBaen();
            String packageName = packageInfo.applicationInfo.packageName;
            bean.setPackageName(packageName);
        }
        return bean;
    }
}
