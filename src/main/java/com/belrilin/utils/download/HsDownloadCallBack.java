package com.belrilin.utils.download;

/**
 * FileDownloader 下载结果回调，在主线程调用
 */
public interface HsDownloadCallBack {
    void onSuccess();

    void onFailure();
}
