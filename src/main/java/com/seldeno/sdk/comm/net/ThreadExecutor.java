package com.seldeno.sdk.comm.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 异步请求的线程池
 */
public class ThreadExecutor {
    private static volatile ThreadExecutor instance;
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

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
        executor.execute(task);
    }
}
