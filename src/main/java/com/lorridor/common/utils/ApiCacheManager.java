/*
 * Holds the retry hosts from an ApiManagerEntity and keeps a JSON config file in the app's
 * external Downloads files directory in step with that entity's MD5 key. updateConfig stores the
 * hosts and skips the download when the existing file's MD5 equals the key. Otherwise it fetches
 * the file in the background and deletes any copy that fails the same check. loadApiConfig parses
 * the file once into an ApiConfig, which the list getters then read.
 */
package com.lorridor.common.utils;

import android.content.Context;
import android.os.Environment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;
import com.lorridor.common.BaseApplication;
import com.lorridor.common.bean.ApiConfig;
import com.lorridor.common.bean.ApiManagerEntity;

import java.io.File;
import java.util.List;

/**
 * 管理api缓存配置文件的工具类
 *
 */

public class ApiCacheManager {
    private static final String TAG = "ApiCacheManager";

    /**
     * Taken from BaseApplication.appContext when the instance is built, so that field must be set
     * before the first getInstance call, since getCacheDir depends on it.
     */
    private Context context;

    /**
     * The download and loadApiConfig both use this name, so they work on the same file.
     */
    public static final String CACHE_FILE_NAME = "api_cache_file.json";

    private static ApiCacheManager instance;

    private String retryHost;

    private String zyRetryHost;

    private boolean isRetry;

    public ApiCacheManager() {
        context = BaseApplication.appContext;
    }

    public static ApiCacheManager getInstance() {
        if (instance == null) {
            instance = new ApiCacheManager();
        }
        return instance;
    }

    /**
     * 更新重试域名，并在需要时下载api缓存配置文件
     *
     *
     */
    public void updateConfig(final ApiManagerEntity entity) {

            // The hosts are replaced only when a non-empty retry host arrives; otherwise the
            // earlier values stay. isRetry is true only for the value 1.
            if (entity != null && !TextUtils.isEmpty(entity.getRetryHost())) {
                retryHost = entity.getRetryHost();
                zyRetryHost = entity.getZyRetryHost();
                isRetry = entity.getIsRetry() == 1 ? true : false;
            }

            // Nothing is downloaded when the directory is unavailable, the entity is missing,
            // isDownload is 0 or no path is given.
            if (getCacheDir() == null || entity == null || entity.getIsDownload() == 0 || TextUtils.isEmpty(entity.getPath())) {
                return;
            }

            try {
                File file = new File(getCacheDir(), CACHE_FILE_NAME);
                if (file.exists()) {
                    String fileMd5 = Md5Utils.md5File(file);
                    // A matching MD5 means the file on disk already matches the entity, so nothing
                    // is fetched.
                    if (fileMd5.equals(entity.getKey())) {
                        return;
                    } else {
                        file.delete();
                        LogUtils.logVerbose(TAG,"文件存在且md5值不同，准备下载");
                    }
                } else {
                    LogUtils.logVerbose(TAG,"文件不存在且md5值不同，准备下载");
                }
            } catch (Exception e) {
                // A hashing error is only logged, and the download below still runs.
                LogUtils.logNotice(TAG,"文件解析失败");
            }

            // The task is enqueued asynchronously, so updateConfig returns before the file
            // arrives.
            final DownloadTask task = new DownloadTask.Builder(entity.getPath(), getCacheDir()).setFilename(CACHE_FILE_NAME).build();

            task.enqueue(new DownloadListener2() {
                @Override
                public void taskStart(@NonNull DownloadTask task) {
                }

                // taskEnd runs for every end cause, so a failed or cancelled task is checked the
                // same way. Any file with an empty hash, an empty key or a mismatched MD5 is
                // removed.
                @Override
                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {

                    File file = task.getFile();//获取下载好的文件
                    if (file != null) {
                        String fileMd5 = Md5Utils.md5File(file);
                        if (TextUtils.isEmpty(fileMd5) || TextUtils.isEmpty(entity.getKey())) {
                            file.delete();
                            return;
                        }
                        if (!fileMd5.equals(entity.getKey())) {//下载的文件md5与key不同
                            LogUtils.logVerbose(TAG,"下载文件md5和key不同，文件可能被篡改，删除文件");
                            file.delete();
                        }
                    }
                }
            });
    }

    /**
     * All three must hold: the flag is set and both hosts are non-empty.
     */
    public boolean isRetryAvailable() {
        return isRetry && !TextUtils.isEmpty(retryHost) && !TextUtils.isEmpty(zyRetryHost);
    }

    public String getRetryHost() {
        return retryHost;
    }

    public String getZyRetryHost() {
        return zyRetryHost;
    }

    private ApiConfig apiConfig;

    private ApiConfig loadApiConfig() {
        // Once parsed, apiConfig is returned without rereading the file, so a later download is
        // not seen by this instance. While it is null, each call tries the file again, and a parse
        // failure leaves it null.
        if (getCacheDir() == null || apiConfig != null) {
            return apiConfig;
        }

        File file = new File(getCacheDir(), CACHE_FILE_NAME);
        if (file.exists()) {
            try {
                String result = FileUtils.readFile(file);
                apiConfig = GsonUtils.getInstance().getGson().fromJson(result, ApiConfig.class);
            } catch (Exception e) {
                LogUtils.logNotice(TAG,"解析json文件失败");
            }
        }
        return apiConfig;
    }

    public List<String> getCacheList2() {
        // The second loadApiConfig call returns the value the first one cached. A null result
        // means no config file has been parsed.
        return loadApiConfig() == null ? null : loadApiConfig().getCacheList();
    }



    public List<String> getInterceptorList2() {
        return loadApiConfig() == null ? null : loadApiConfig().getInterceptorList();
    }

    private File getCacheDir() {
        // getExternalFilesDir can return null when shared storage is unavailable, which is why the
        // callers check for null.
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }
}
