package com.belrilin.di.executor;

import java.util.concurrent.Executor;

/**
 * 执行后台任务的线程池；用例在它上面订阅。
 */
public interface ThreadExecutor extends Executor {
}
