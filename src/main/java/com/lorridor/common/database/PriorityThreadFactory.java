/*
 * Builds threads named from a prefix plus a running counter, and each thread sets its own OS
 * scheduling priority as it starts.
 */
package com.lorridor.common.database;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PriorityThreadFactory  implements ThreadFactory {
    /**
     * Supplies the name suffix: the first thread is "prefix-0", the next "prefix-1", and so on.
     */
    private final AtomicInteger threadCounter = new AtomicInteger();

    private final String namePrefix;

    private final int priority;

    public PriorityThreadFactory(String namePrefix, int priority) {
        this.namePrefix = namePrefix;

        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {

        return new Thread(r, namePrefix + '-'
                + threadCounter.getAndIncrement()) {
            @Override
            public void run() {
                // Set inside run, on the new thread itself, because Process.setThreadPriority
                // applies to the calling thread.
                Process.setThreadPriority(priority);
                super.run();
            }
        };
    }
}
