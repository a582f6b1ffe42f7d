/*
 * Wraps one item with a callback so the pair can be queued as a Runnable; run passes the item to
 * the callback and does nothing when the callback is null.
 */
package com.lorridor.common.utils.threadpool;

/**
 * @description 任务
 */

public class CallbackTask<T> implements Runnable {

    private ParameterizedFunction<T> callback;

    private T item;

    public CallbackTask(T item, ParameterizedFunction<T> callback) {
        this.item = item;
        this.callback = callback;
    }

    public T getItem() {
        return item;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.apply(item);
        }
    }
}
