/*
 * Adapter over RxJava's DisposableObserver that routes each onNext value to onResult and onError
 * to onFailure, while onComplete does nothing. Subclasses therefore see every emitted value but
 * get no separate completion signal, and a Robust patch may replace either routing.
 */
package com.belrilin.utils.share.http;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseDownloadObserver<T> extends DisposableObserver<T> {
  public static ChangeQuickRedirect changeRedirect;

  @Override public void onNext(T t) {

    if (PatchProxy.proxy(new Object[]{t}, this, changeRedirect, false, 5182, new Class[]{Object.class},Void.TYPE).isSupported) {
      return;
    }
    onResult(t);
  }

  @Override public void onComplete() {}

  @Override public void onError(Throwable e) {

    if (PatchProxy.proxy(new Object[]{e}, this, changeRedirect, false, 5183, new Class[]{Throwable.class},Void.TYPE).isSupported) {
      return;
    }
    onFailure(e);
  }

  public abstract void onResult(T t);
  public abstract void onFailure(Throwable e);
}
