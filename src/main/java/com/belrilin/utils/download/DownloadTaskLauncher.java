/*
 * Schedules a CommonRxTask typed on File through RxTaskRunner.runCommon each time startDownload
 * runs, unless PatchProxy handles the call first.
 */
package com.belrilin.utils.download;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.utils.rxjava.CommonRxTask;
import com.lorridor.utils.rxjava.RxTaskRunner;

import java.io.File;

public class DownloadTaskLauncher {
    public static ChangeQuickRedirect patchRedirect;

    public static void startDownload(final String url) {
        // A supported PatchProxy result ends the method here, so no task is scheduled.
        if (PatchProxy.proxy(new Object[]{url}, null, patchRedirect, true, 5101, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        RxTaskRunner.runCommon(new CommonRxTask<File>() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doInBackground() {
            }

            @Override /* com.lorridor.utils.rxjava.CommonRxTask */
            public void doOnUi() {

            }
        });
    }
}
