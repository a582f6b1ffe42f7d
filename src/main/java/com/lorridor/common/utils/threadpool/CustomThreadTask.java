/*
 * Declares two no-argument callbacks, execute and run, for implementers.
 */
package com.lorridor.common.utils.threadpool;

public interface CustomThreadTask {

    void execute();

    void run();
}
