package com.solvivan.android.base.util;

import com.liulishuo.okdownload.UnifiedListenerManager;

/**
 * 下载任务的统一监听管理（同一任务可挂多个监听）
 */
public class FoxBaseDownloadUtils {

    private static UnifiedListenerManager listenerManager;

    public static synchronized UnifiedListenerManager getListenerManager() {
        if (listenerManager == null) {
            listenerManager = new UnifiedListenerManager();
        }
        return listenerManager;
    }
}
