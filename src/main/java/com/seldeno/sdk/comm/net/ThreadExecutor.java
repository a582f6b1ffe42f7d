package com.seldeno.sdk.comm.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * SDK 的后台线程池，网络请求在这里执行
 */
public class ThreadExecutor {

    private static volatile ThreadExecutor instance;

    private final ExecutorService pool = Executors.newFixedThreadPool(3);

    public static ThreadExecutor getInstance() {
        if (instance == null) {
            synchronized (ThreadExecutor.class) {
                if (instance == null) {
                    instance = new ThreadExecutor();
                }
            }
        }
        return instance;
    }

    public void addTask(Runnable task) {
        pool.execute(task);
    }
}
