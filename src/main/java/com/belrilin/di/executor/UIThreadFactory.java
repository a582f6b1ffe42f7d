/*
 * Creates UIThread objects for the graph. create() returns a single shared factory whose get() and
 * newInstance() build a new UIThread on each call, and the static provideUIThread() does the same
 * without needing a factory. Any caching of the result comes from the DoubleCheck wrapper that
 * AppComponentImpl puts around this factory.
 */
package com.belrilin.di.executor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class UIThreadFactory implements Factory {
  public static ChangeQuickRedirect changeQuickRedirect;
  private static final UIThreadFactory INSTANCE = new UIThreadFactory();

  @Override
  public Object get() {
    return this.newInstance();
  }

  public UIThread newInstance() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 558, new Class[0], UIThread.class);
    return patchProxyResult.isSupported ? (UIThread)patchProxyResult.result : new UIThread();
  }

  public static UIThreadFactory create() {
    return INSTANCE;
  }

  public static UIThread provideUIThread() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 559, new Class[0], UIThread.class);
    return patchProxyResult.isSupported ? (UIThread)patchProxyResult.result : new UIThread();
  }
}
