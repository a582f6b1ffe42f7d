/*
 * Hands RxTaskRunner.runCommon a CommonRxTask typed to File whose background and UI steps contain
 * no statements.
 */
package com.belrilin.utils.download;

import com.lorridor.utils.rxjava.CommonRxTask;

import com.lorridor.utils.rxjava.RxTaskRunner;

import java.io.File;

public class DownloadUtils {

    public static void download(String url){


        RxTaskRunner.runCommon(new CommonRxTask<File>() {
            @Override
            public void doOnUi() {

            }

            @Override
            public void doInBackground() {
            }
        });

    }
}
