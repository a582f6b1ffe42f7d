/*
 * Runs submitted jobs on a background ThreadPoolExecutor whose threads come from a private naming
 * factory. The pool keeps 3 core threads and holds waiting work in a LinkedBlockingQueue.
 * execute() refuses a null job with IllegalArgumentException before handing the job to the pool.
 */
package com.belrilin.di.executor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class JobExecutor implements ThreadExecutor {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final int CORE_POOL_SIZE = 3;
    private static final int MAX_POOL_SIZE = 5;
    /**
     * Idle time, measured in KEEP_ALIVE_UNIT (10 seconds), after which a thread above the core
     * count may end.
     */
    private static final int KEEP_ALIVE_TIME = 10;
    private static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;

    private final BlockingQueue<Runnable> workQueue;

    private final ThreadPoolExecutor threadPoolExecutor;
    private final ThreadFactory threadFactory;

    @Inject
    public JobExecutor() {
        // Created without a capacity, so jobs wait here instead of being turned away for lack of
        // room.
        this.workQueue = new LinkedBlockingQueue<>();
        this.threadFactory = new JobThreadFactory();
        this.threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME,
                KEEP_ALIVE_UNIT, this.workQueue, this.threadFactory);
    }

    @Override
    public void execute(Runnable runnable) {
        if(PatchProxy.proxy(new Object[]{runnable},this,changeQuickRedirect,false,554,new Class[]{Runnable.class},Void.TYPE).isSupported) {
        } else if (runnable == null) {
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        } else {
            this.threadPoolExecutor.execute(runnable);
        }

    }

    private static class JobThreadFactory implements ThreadFactory {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final String THREAD_NAME_PREFIX = "android_";

        /**
         * Post-increment means thread names run android_0, android_1, and so on, in creation
         * order.
         */
        private int threadCounter = 0;

        @Override
        public Thread newThread(Runnable runnable) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{runnable},this,changeQuickRedirect,false,555,new Class[]{Runnable.class},Thread.class);
            return patchProxyResult.isSupported?(Thread)patchProxyResult.result:new Thread(runnable, THREAD_NAME_PREFIX + this.threadCounter++);
        }
    }
}
