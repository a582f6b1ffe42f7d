package com.belrilin.di.executor;

import io.reactivex.Scheduler;

/**
 * 用例结果回到的线程（一般是主线程）。
 */
public interface PostExecutionThread {
    Scheduler getScheduler();
}
