/*
 * Runs submitted tasks on a ThreadPoolExecutor that this instance owns, with three core threads
 * and names from a counting factory. execute rejects a null command up front and otherwise hands
 * the task to the pool. When no core thread is free, the pool puts the task in an unbounded FIFO
 * queue.
 */
package com.lorridor.common.network.retrofit.executor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SerialPoolExecutor implements Executor {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final int CORE_POOL_SIZE = 3;
    private static final int MAX_POOL_SIZE = 5;
    private static final int KEEP_ALIVE_SECONDS = 10;
    private static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;
    /**
     * Names threads "android_0", "android_1" and so on in creation order; the counter belongs to
     * one factory instance, so two executors each start at 0.
     */
    private static class NamedThreadFactory implements ThreadFactory {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final String threadNamePrefix = "android_";
        private int threadCount = 0;
        @Override
        public Thread newThread(Runnable r) {
            // When a Robust PatchProxy redirect is installed and supported, its result supplies
            // the thread instead of the body below.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                    r
            },this,changeQuickRedirect,false,8226,new Class[]{Runnable.class},Thread.class);
            if (proxyResult.isSupported) {
                return (Thread) proxyResult.result;
            }
            return new Thread(r, threadNamePrefix + (threadCount++));
        }
    }

    /**
     * Unbounded, so an offer never fails and waiting tasks are taken in submission order.
     */
    private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();
    private final ThreadFactory threadFactory = new NamedThreadFactory();
    /**
     * allowCoreThreadTimeOut is left unset, so core threads stay alive after the keep-alive time.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS, KEEP_ALIVE_UNIT, workQueue, threadFactory);

    @Override
    public void execute(Runnable command) {
        if (PatchProxy.proxy(new Object[]{
                command
        },this,changeQuickRedirect,false,8225,new Class[]{Runnable.class},Void.TYPE).isSupported) {
            return;
        }
        // Checking here gives a null command an IllegalArgumentException with a clear message
        // instead of the pool's NullPointerException.
        if(command != null) {
            executor.execute(command);
        } else {
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        }
    }

}
