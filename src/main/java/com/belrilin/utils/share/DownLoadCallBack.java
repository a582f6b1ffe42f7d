package com.belrilin.utils.share;

import java.io.File;
import java.util.List;

/**
 * ShareHelper.saveImages 的结果回调，在主线程调用
 */
public interface DownLoadCallBack {
    void onDefaultImagesSaved(List<File> paths);

    void onImagesSaved(List<File> paths);

    void onFailed(String message);
}
