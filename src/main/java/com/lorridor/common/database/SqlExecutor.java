/*
 * Provides one shared executor with a single background-priority worker, so submitted runnables
 * run one at a time in the order they were submitted.
 */
package com.lorridor.common.database;

import android.os.Process;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class SqlExecutor {
    private static SqlExecutor instance = null;
    private ExecutorService executor= null;
    private SqlExecutor(){

    }

    public static SqlExecutor getInstance() {
        // Locking on the class means concurrent first calls create only one instance and one pool;
        // the first worker is named "SQL-Single-thread-0".
        synchronized (SqlExecutor.class) {
            if (instance == null) {
                instance = new SqlExecutor();
                ThreadFactory threadFactory = new PriorityThreadFactory("SQL-Single-thread", Process.THREAD_PRIORITY_BACKGROUND);
                instance.executor = Executors.newFixedThreadPool(1, threadFactory);
            }
            return instance;
        }
    }
    public void execute(Runnable runnable){
        // Goes through the static instance, which is the object getInstance returns.
        instance.executor.execute(runnable);
    }
}
