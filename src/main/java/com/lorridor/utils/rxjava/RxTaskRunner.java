/*
 * Runs a task object once, after an optional delay, on a chosen RxJava scheduler, and hands it to
 * the task's own callback methods. Each public entry point without "Delayed" forwards to its
 * delayed twin with a zero delay. The UI and IO paths wrap the task in Observable.just, delay it,
 * and move it with observeOn. The common path builds the observable by hand so that one callback
 * runs where the source is subscribed and the other after the delay on the main thread. Each path
 * only prints errors.
 */
package com.lorridor.utils.rxjava;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 暂时就实现3种任务的执行，其他类型的执行任务，可自行添加
 * <p/>
 */
public class RxTaskRunner {
    /**
     * Shared across all calls and overwritten by every runOnUiDelayed or runOnIoDelayed call, so
     * it only holds the most recent of those subscriptions; runCommonDelayed never assigns it.
     */
    public static Subscription subscription;

    /**
     * 运行在UI线程中
     *
     * @param task 执行的任务
     * @param <T>  对应的数据类型
     */
    public static <T> void runOnUi(UITask<T> task) {
        // A zero delay still passes through delay(), so doOnUi is always posted to the main thread
        // rather than run inline, even when the caller is already there.
        RxTaskRunner.runOnUiDelayed(task, 0, TimeUnit.MILLISECONDS);
    }

    /**
     * 运行在UI线程中
     *
     * @param task 执行的任务
     * @param <T>  对应的数据类型
     */
    public static <T> void runOnUiDelayed(UITask<T> task, long delayTime, TimeUnit timeUnit) {
        // delay() runs its timer on RxJava's default computation scheduler, and observeOn then
        // moves delivery to the Android main thread before doOnUi is called.
        subscription = Observable.just(task)
                .delay(delayTime, timeUnit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UITask<T>>() {
                    @Override
                    public void call(UITask<T> tuiTask) {
                        tuiTask.doOnUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure is only printed here, so nothing reaches the caller.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 运行在IO子线程中
     *
     * @param task 执行的任务
     * @param <T>  对应的任务类型，如果没有可以直接用Object
     */
    public static <T> void runOnIo(final IOTask<T> task) {
        RxTaskRunner.runOnIoDelayed(task, 0, TimeUnit.MILLISECONDS);
    }

    /**
     * 运行在IO子线程中
     *
     * @param task 执行的任务
     * @param <T>  对应的任务类型，如果没有可以直接用Object
     */
    public static <T> void runOnIoDelayed(final IOTask<T> task, long delayTime, TimeUnit timeUnit) {
        // Same chain as the UI path, but observeOn(Schedulers.io()) delivers the task to an IO
        // pool thread after the delay.
        subscription = Observable.just(task)
                .delay(delayTime, timeUnit)
                .observeOn(Schedulers.io())
                .subscribe(new Action1<IOTask<T>>() {
                    @Override
                    public void call(IOTask<T> tioTask) {
                        tioTask.doInBackground();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 执行通用任务
     *
     * @param task 具体的任务，
     * @param <T>  对应的任务类型
     */
    public static <T> void runCommon(final CommonRxTask<T> task) {
        runCommonDelayed(task, 0, TimeUnit.MILLISECONDS);
    }

    /**
     * 执行通用任务
     *
     * @param task 具体的任务，
     * @param <T>  对应的任务类型
     */
    public static <T> void runCommonDelayed(final CommonRxTask<T> task, long delayTime, TimeUnit timeUnit) {
        // Observable.create is used instead of just() so that doOnUi runs when the source is
        // subscribed, on the thread chosen by subscribeOn below.
        Observable.create(new MyOnSubscribe<CommonRxTask<T>>(task) {
            @Override
            public void call(Subscriber<? super CommonRxTask<T>> subscriber) {
                getValue().doOnUi();
                // Emits the same task exactly once and then completes, so the downstream action
                // fires a single time after the delay.
                subscriber.onNext(getValue());
                subscriber.onCompleted();
            }
        })
                .delay(delayTime, timeUnit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommonRxTask<T>>() {
                    @Override
                    public void call(CommonRxTask<T> tCommonRxTask) {
                        tCommonRxTask.doInBackground();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }
}
