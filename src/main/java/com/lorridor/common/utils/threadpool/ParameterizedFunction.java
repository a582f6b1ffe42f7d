package com.lorridor.common.utils.threadpool;

/**
 * Work a CallbackTask runs with its item.
 */
public interface ParameterizedFunction<T> {
    void apply(T item);
}
