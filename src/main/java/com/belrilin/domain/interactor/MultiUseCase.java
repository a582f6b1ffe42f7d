/*
 * Runs a given Observable on a scheduler built from the injected ThreadExecutor and delivers its
 * results on the post-execution thread's scheduler. execute stores each observer as the latest
 * subscription and adds it to a CompositeDisposable. unsubscribe cancels only that latest
 * subscription, while dispose cancels every one still held. Each public method first lets a loaded
 * Robust patch handle the call.
 */
package com.belrilin.domain.interactor;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description : UseCase 用例的抽象类实现，处理订阅生命周期
 */
public abstract class MultiUseCase {

    // Robust hot-fix hook: a loaded patch may take over the methods below
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds every subscription made by execute. Once it is disposed, RxJava disposes anything
     * added later at once, so an execute after dispose cancels its own subscription immediately.
     */
    private final CompositeDisposable disposables;
    protected final ThreadExecutor threadExecutor;
    protected final PostExecutionThread postExecutionThread;
    /**
     * Overwritten on each execute, so earlier subscriptions can only be cancelled through dispose.
     */
    protected DisposableObserver subscription;

    public MultiUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;

        this.disposables = new CompositeDisposable();
    }


    public <T> void execute(DisposableObserver<T> invOB, Observable<T> observable) {
        if (PatchProxy.proxy(new Object[]{invOB, observable}, this, changeQuickRedirect, false, 563,
                new Class[]{DisposableObserver.class, Observable.class}, void.class).isSupported) {
            return;
        }

        // Both arguments must be non-null; Preconditions throws NullPointerException otherwise.
        Preconditions.checkNotNull(observable);
        Preconditions.checkNotNull(invOB);
        // subscribeOn moves upstream work to the executor and observeOn routes callbacks to the
        // post-execution scheduler; subscribeWith returns the same observer, which is itself a
        // Disposable.
        subscription =  observable.subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribeWith(invOB);
        addDisposable(subscription);
    }


    /**
     * Leaves the composite disposed; a second call finds it disposed and does nothing.
     */
    public void dispose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 564, new Class[0], void.class).isSupported) {
            return;
        }

        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    /**
     * The cancelled observer stays in the composite, where a later dispose repeats the call with
     * no further effect.
     */
    public void unsubscribe(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 565, new Class[0], void.class).isSupported) {
            return;
        }
        if(subscription!=null)subscription.dispose();
    }


    private void addDisposable(Disposable disposable) {
        if (PatchProxy.proxy(new Object[]{disposable}, this, changeQuickRedirect, false, 566,
                new Class[]{Disposable.class}, void.class).isSupported) {
            return;
        }
        Preconditions.checkNotNull(disposable);
        Preconditions.checkNotNull(disposables);
        disposables.add(disposable);
    }


}
