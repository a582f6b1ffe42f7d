/*
 * Runs the about screen: version label, cache size, agreement and privacy links, an upgrade check
 * and a debug row. One ButterKnife-bound click handler dispatches on view id. Cache work runs in
 * two AsyncTasks that keep the target TextView and update it in onPostExecute; the
 * cacheSizeLoading flag, shared by onResume and the load task, keeps one size load in flight. An
 * upgrade found by checkUpgrade goes through a confirm dialog either to a DownloadManager download
 * of the APK or to opening its URL. Guarded methods ask PatchProxy first and skip their own body
 * when it reports the call handled.
 */
package com.lorridor.activity;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.coupon.entity.WebviewConfigEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.umeng.analytics.MobclickAgent;
import com.lorridor.AppConfig;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.Notice;
import com.lorridor.bean.Upgrade;
import com.lorridor.common.utils.CacheManager;
import com.lorridor.common.utils.DeviceInfo;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FileUtils;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.uicomoponent.dialog.HsAlertDialog;
import com.lorridor.utils.UiHelper;

import java.io.File;

public class AboutUsActivity extends BaseActivity {
    // Robust hot-patch redirect
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.sdv_qrcode)
    SimpleDraweeView sdvQrcode;
    @BindView(R.id.ll_qrcode)
    LinearLayout llQrcode;
    /**
     * Set while a LoadCacheSizeTask is running so onResume doesn't start a second one;
     * showCacheSize clears it.
     */
    private boolean cacheSizeLoading;
    private DownloadManager downloadManager;

    public AboutUsActivity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        // When the PatchProxy result reports the call as handled, the whole original body,
        // including super.onCreate, is skipped; the other guarded methods follow the same pattern.
        if (!PatchProxy.proxy(new Object[]{bundle}, this, patchRedirect, false, 6115, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(bundle);
            ButterKnife.bind(this);
            this.setPageId("1031");
            // The QR code block stays visible only when the app holds an active response.
            if (XsjApp.getInstance().getActiveResp() == null) {
                this.llQrcode.setVisibility(View.GONE);
            }

            this.tvVersion.setText("Version " + AppConfig.VERSION_NAME);

            // The string download is the value of Context.DOWNLOAD_SERVICE; downloadApk relies on
            // this manager being set here.
            this.downloadManager = (DownloadManager) this.getSystemService("download");
        }
    }

    public void initReqAction() {
    }

    @OnClick({R.id.tv_check_version, R.id.tv_agreement, R.id.tv_privacy, R.id.ll_clear_cache, R.id.ll_debug})
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 6116, new Class[]{View.class}, Void.TYPE).isSupported) {
            // Read once for every id, but only the agreement and privacy cases use it; a null
            // entity or an empty URL makes those taps do nothing.
            WebviewConfigEntity entity = XsjApp.getInstance().getWebviewConfig();
            switch (view.getId()) {
                case R.id.ll_debug:
                    // every third tap on the debug row
                    ++this.debugTapCount;
                    // The counter resets to zero each time it reaches 3, so taps 3, 6 and 9 each
                    // call enableDebugMode.
                    if (this.debugTapCount == 3) {
                        this.enableDebugMode();
                        this.debugTapCount = 0;
                    }
                    break;
                case R.id.ll_clear_cache:
                    this.clearCache();
                    // clearCache only starts the background task, so the size reported here is the
                    // text shown before clearing.
                    EventTracker.reportSingleValueEvent(this.getBaseContext(), "clear_cache_click", "size", this.tvCacheSize.getText().toString());
                    break;
                case R.id.tv_check_version:
                    // A null notice makes checkUpgrade return silently, with no toast.
                    this.checkUpgrade(XsjApp.getInstance().getNotice());
                    MobclickAgent.onEvent(this.getBaseContext(), "check_update_click");
                    break;
                case R.id.tv_agreement:
                    if (entity != null && !TextUtils.isEmpty(entity.getUserProtocol())) {
                        UiHelper.openUrlFromContext(this.getBaseContext(), entity.getUserProtocol());
                    }
                    break;
                case R.id.tv_privacy:
                    if (entity != null && !TextUtils.isEmpty(entity.getPrivacyProtocol())) {
                        UiHelper.openUrlFromContext(this.getBaseContext(), entity.getPrivacyProtocol());
                    }
            }
        }

    }

    private void initDebugView() {
    }

    private int debugTapCount = 0;

    private void enableDebugMode() {
    }

    /**
     * Target of the URL input dialog's confirm callback; the dialog argument is not used and the
     * string is opened through UiHelper.
     */
    final void openUrl(HsAlertDialog hsAlertDialog, String url) {
        UiHelper.openUrlFromContext(this, url);

    }

    private boolean showUrlInputDialog(View view) {
        // Builds and shows a dialog with a text field whose confirmed value goes to openUrl; the
        // method returns false unless a patch supplies a result.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 6121, new Class[]{View.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            new HsAlertDialog.Builder(this)
                    .setTitle("输入网址打开")
                    .setEditConfirm("输入网址", this::openUrl)
                    .setLeftBottomButton("取消", null)
                    .setRightTopButton("打开", DismissDialogClickListener.instance)
                    .build()
                    .show();
        }
        return false;
    }

    public void checkUpgrade(Notice notice) {
        if (!PatchProxy.proxy(new Object[]{notice}, this, patchRedirect, false, 6117, new Class[]{Notice.class}, Void.TYPE).isSupported) {
            if (notice != null) {
                boolean hasNewVersion;
                // Dividing the installed version code by 10 drops its last digit to compare with
                // the shorter number in the notice: if it returns 3341 the threshold is 334, so a
                // latest version of 335 opens the dialog while 334 shows the up-to-date toast.
                if (notice.getLatestVersion() > DeviceInfo.getVersionCode(this) / 10) {
                    hasNewVersion = true;
                } else {
                    hasNewVersion = false;
                }

                if (!hasNewVersion) {
                    this.showToast("已经是最新版本");
                } else {
                    Upgrade upgrade = notice.getUpgrade();
                    // If the notice reports a newer version but carries no Upgrade object, neither
                    // a dialog nor a toast appears.
                    if (upgrade != null) {
                        (new HsAlertDialog.Builder(this)).setIconResId(R.drawable.dialog_title_update).setTitle(String.format(this.getString(R.string.find_new_version), upgrade.getVersionName())).setSubMessage(upgrade.getVersionInfo()).setRightTopButton(this.getString(R.string.update_now), dialog -> onUpgradeConfirmed(upgrade, dialog)).build().show();
                    }
                }

            }
        }
    }

    /**
     * Runs from the dialog's confirm button: download-type upgrades go through DownloadManager
     * with a toast, others open the URL through UiHelper, and the dialog is dismissed in both
     * cases.
     */
    final void onUpgradeConfirmed(Upgrade upgrade, HsAlertDialog dialog) {
        if (upgrade.isDownload()) {
            this.downloadApk(upgrade.getUrl());
            this.showToast("开始下载");
        } else {
            UiHelper.openUrlFromContext(this, upgrade.getUrl());
        }
        dialog.dismiss();
    }

    private void downloadApk(String url) {
        if (!PatchProxy.proxy(new Object[]{url}, this, patchRedirect, false, 6118, new Class[]{String.class}, Void.TYPE).isSupported) {

            // The path matches the destination set below, public
            // Downloads/com.lorridor/<app_name_en>_<VERSION_NAME>.apk; a file already there is
            // deleted before the new request is queued.
            File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/com.lorridor/" + this.getString(R.string.app_name_en) + "_" + AppConfig.VERSION_NAME + ".apk");
            if (apkFile.exists()) {
                apkFile.delete();
            }
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            request.setAllowedOverRoaming(false);
            request.setTitle(this.getString(R.string.app_name));
            request.setDescription(FileUtils.getCachePath(this.getApplicationContext()));
            // 1 is DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the
            // notification shows during the download and stays after it ends.
            request.setNotificationVisibility(1);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "com.lorridor/" + this.getString(R.string.app_name_en) + "_" + AppConfig.VERSION_NAME + ".apk");

            // enqueue returns the id DownloadManager assigns to this download; it is saved under
            // upgrade_download_id.
            SpUtils.putLong2("upgrade_download_id", this.downloadManager.enqueue(request));
        }
    }

    public void onResume() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6119, new Class[0], Void.TYPE).isSupported) {
            super.onResume();
            if (!this.cacheSizeLoading) {
                this.cacheSizeLoading = true;
                (new AboutUsActivity.LoadCacheSizeTask()).execute(new TextView[]{this.tvCacheSize});
            }
        }

    }

    private void clearCache() {
        // Unlike the size load, no flag guards this, so repeated taps each start their own
        // ClearCacheTask.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6120, new Class[0], Void.TYPE).isSupported) {
            (new AboutUsActivity.ClearCacheTask()).execute(new TextView[]{this.tvCacheSize});
        }
    }

    public int getLayoutResId() {
        return R.layout.activity_about_us;
    }

    public BaseActivity.BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    public boolean hasToolbar() {
        return true;
    }

    /**
     * Computes the cache directory's formatted size on a worker thread and writes it into the
     * passed TextView on the main thread.
     */
    private class LoadCacheSizeTask extends AsyncTask<TextView, Void, String> {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * Taken from views[0] in the background step so the main-thread step can update it; any
         * further views are ignored.
         */
        private TextView cacheSizeView;

        private LoadCacheSizeTask() {
        }

        public String doInBackground(TextView[] textViews) {
            return this.computeCacheSize(textViews);
        }

        public void onPostExecute(String cacheSize) {
            this.showCacheSize(cacheSize);
        }

        public String computeCacheSize(TextView... views) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{views}, this, patchRedirect, false, 6126, new Class[]{TextView[].class}, String.class);
            String size;
            if (result.isSupported) {
                size = (String) result.result;
            } else {
                this.cacheSizeView = views[0];
                size = FileUtils.getFormattedSize(FileUtils.getCacheDirectory(AboutUsActivity.this.getBaseContext()));
            }

            return size;
        }

        /**
         * An empty size string shows as 0M, otherwise it is formatted into the cache_used string;
         * the loading flag is cleared only after setText succeeds, so an exception there leaves it
         * set.
         */
        public void showCacheSize(String size) {
            if (!PatchProxy.proxy(new Object[]{size}, this, patchRedirect, false, 6127, new Class[]{String.class}, Void.TYPE).isSupported) {
                super.onPostExecute(size);

                try {
                    if (!TextUtils.isEmpty(size)) {
                        this.cacheSizeView.setText(String.format(AboutUsActivity.this.getString(R.string.cache_used), size));
                    } else {
                        this.cacheSizeView.setText("0M");
                    }

                    AboutUsActivity.this.cacheSizeLoading = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Clears the CacheManager store and recursively deletes the cache directory in the background,
     * then on success shows a toast and sets the size label to 0M.
     */
    private class ClearCacheTask extends AsyncTask<TextView, Void, Boolean> {
        public static ChangeQuickRedirect patchRedirect;
        private TextView cacheSizeView;
        /**
         * Wall-clock time recorded in onPreExecute, used to measure how long clearing took.
         */
        private long startTime;

        private ClearCacheTask() {
        }

        public Boolean doInBackground(TextView[] textViews) {
            return this.clearCacheInBackground(textViews);
        }

        public void onPostExecute(Boolean aBoolean) {
            this.onCacheCleared(aBoolean);
        }

        public void onPreExecute() {
            if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6128, new Class[0], Void.TYPE).isSupported) {
                super.onPreExecute();
                this.startTime = System.currentTimeMillis();
            }
        }

        public Boolean clearCacheInBackground(TextView... views) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{views}, this, patchRedirect, false, 6129, new Class[]{TextView[].class}, Boolean.class);
            Boolean cleared;
            if (result.isSupported) {
                cleared = (Boolean) result.result;
            } else {
                this.cacheSizeView = views[0];
                CacheManager.get(XsjApp.getAppContext()).clear();
                // The task's result comes from the directory deletion alone; the outcome of
                // CacheManager.clear does not affect it.
                cleared = FileUtils.deleteRecursively(FileUtils.getCacheDirectory(AboutUsActivity.this.getBaseContext()));
            }

            return cleared;
        }

        public void onCacheCleared(Boolean cleared) {
            if (!PatchProxy.proxy(new Object[]{cleared}, this, patchRedirect, false, 6130, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                super.onPostExecute(cleared);
                // A false result shows nothing and leaves the old size label in place.
                if (cleared) {
                    try {
                        AboutUsActivity.this.showToast(AboutUsActivity.this.getString(R.string.clear_cache_success));
                        this.cacheSizeView.setText("0M");
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // When clearing took under 300 ms, a Runnable is posted for the remaining
                        // time: finishing after 120 ms gives a delay of 180 ms.
                        if (System.currentTimeMillis() - this.startTime < 300L) {
                            this.cacheSizeView.postDelayed(new Runnable() {
                                public static ChangeQuickRedirect patchRedirect;

                                public void run() {
                                }
                            }, 300L - (System.currentTimeMillis() - this.startTime));
                        }

                    }

                }
            }
        }
    }
}
