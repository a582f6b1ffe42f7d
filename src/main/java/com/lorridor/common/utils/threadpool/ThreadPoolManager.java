/*
 * Serves two independent single-thread executors from a lazily created singleton. Each
 * PoolExecutor wraps a ThreadPoolExecutor with one thread and an unbounded LinkedBlockingQueue, so
 * tasks on one pool run one at a time in submission order while the two pools run side by side.
 * Pools are made on the first get, and their executors on the first execute.
 */
package com.lorridor.common.utils.threadpool;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * @description 线程池
 */

public class ThreadPoolManager {

    private static volatile ThreadPoolManager instance;
    private volatile PoolExecutor primaryPool;
    private volatile PoolExecutor secondaryPool;

    private static final int coreSize = 1;
    private static final int maxSize = 1;
    /**
     * With core and max both 1, the zero keep-alive never applies.
     */
    private static final long keepAliveTime = 0;

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public PoolExecutor getPrimaryPool() {
        if (primaryPool == null) {
            // Both getters lock PoolExecutor.class, and the second null check stops racing callers
            // from each making a pool.
            synchronized (PoolExecutor.class) {
                if (primaryPool == null) {
                    primaryPool = new PoolExecutor(coreSize, maxSize, keepAliveTime);
                }
            }
        }
        return primaryPool;
    }

    public PoolExecutor getSecondaryPool() {
        if (secondaryPool == null) {
            synchronized (PoolExecutor.class) {
                if (secondaryPool == null) {
                    secondaryPool = new PoolExecutor(coreSize, maxSize, keepAliveTime);
                }
            }
        }
        return secondaryPool;
    }

    public static class PoolExecutor {
        private volatile ThreadPoolExecutor executor;
        private int coreSize;
        private int maxSize;
        private long keepAliveTime;

        private PoolExecutor(int coreSize, int maxSize, long keepAliveTime) {
            this.coreSize = coreSize;
            this.maxSize = maxSize;
            this.keepAliveTime = keepAliveTime;
        }


        public void execute(Runnable r) {
            if (executor == null) {
                synchronized (this) {
                    if (executor == null) {
                        executor = new ThreadPoolExecutor(coreSize, maxSize, keepAliveTime,
                                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
                    }
                }
            }
            executor.execute(r);
        }

        /**
         * Removes r only while it still waits in the queue; a running or finished task is
         * unaffected.
         */
        public void remove3(Runnable r) {
            if (executor != null) {
                executor.getQueue().remove(r);
            }
        }

        /**
         * The executor is kept after shutdown, so later execute calls are rejected, while already
         * queued tasks still run.
         */
        public void shutdown() {
            if (executor != null) {
                executor.shutdown();
            }
        }


    }

}
