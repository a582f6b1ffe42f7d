/*
 * Supplies JobExecutor objects to the dependency graph. create() always returns the one shared
 * factory, while get() and newInstance() build a new executor, with its own thread pool, on each
 * call unless a patch supplies one.
 */
package com.belrilin.di.executor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class JobExecutorFactory implements Factory {
  public static ChangeQuickRedirect changeQuickRedirect;
  private static final JobExecutorFactory INSTANCE = new JobExecutorFactory();

  @Override
  public Object get() {
    return this.newInstance();
  }

  public JobExecutor newInstance() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 556, new Class[0], JobExecutor.class);
    return patchProxyResult.isSupported ? (JobExecutor)patchProxyResult.result : new JobExecutor();
  }

  public static JobExecutorFactory create() {
    return INSTANCE;
  }
}
