/*
 * Base for presenters that hold a model and a view, run RxJava observables off the main thread and
 * deliver results on it. subscribe wires each observable and records the resulting observer in two
 * places: a shared CompositeDisposable and a field that keeps only the latest observer.
 * clearDisposables ends every tracked subscription at once, while disposeObserver ends only the
 * most recent one. Each public method first asks the hot-patch proxy, and when a patch is
 * supported the method returns without running its own body.
 */
package com.lorridor.common.base;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.retrofit.executor.SerialPoolExecutor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public abstract class BasePresent<M,V> {
    public static ChangeQuickRedirect patchRedirect;
    protected M model;
    protected V view;
    protected boolean loading = false;
    /**
     * Once disposed, this container stays disposed, and RxJava disposes anything added to it
     * afterwards straight away. So a subscribe call made after clearDisposables produces an
     * observer that is already cancelled.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Overwritten by every subscribe call, so it refers only to the latest observer.
     */
    private DisposableObserver observer;
    public BasePresent(M model, V view) {
        this.model = model;
        this.view = view;
    }


    public <T> void subscribe(Observable<T> observable,DisposableObserver<T> observer){
        if (PatchProxy.proxy(new Object[]{observable, observer}, this, patchRedirect, false, 8090, new Class[]{Observable.class, DisposableObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null observable or a null observer makes the call a no-op, and the previous observer
        // field is kept.
        if(observable != null && observer != null) {
            // Upstream work runs on an executor created for this call, and callbacks return on the
            // Android main thread.
            this.observer = observable
                    .subscribeOn(Schedulers.from(new SerialPoolExecutor()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            addDisposable(this.observer);
        }
    }

    public void clearDisposables() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 8091, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    public void disposeObserver(){
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 8092, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if(observer!=null){
            observer.dispose();
        }
    }

    private void addDisposable(Disposable disposable) {
        if (PatchProxy.proxy(new Object[]{disposable}, this, patchRedirect, false, 8093, new Class[]{Disposable.class}, Void.TYPE).isSupported) {
            return;
        }
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

}
