package com.belrilin.utils.download;

import com.lorridor.utils.rxjava.CommonRxTask;

import common.core.rx.executor.RxTaskExecutor;

import java.io.File;

public class DownloadUtils {

    public static void download(String url){


        RxTaskExecutor.execute(new CommonRxTask<File>() {
            @Override
            public void doInUIThread() {

            }

            @Override
            public void doInIOThread() {
            }
        });

    }
}
