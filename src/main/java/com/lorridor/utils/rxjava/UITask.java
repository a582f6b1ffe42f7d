/*
 * Pairs a value of type T with one abstract doOnUi step. The no-arg constructor leaves that value
 * null until setValue is called.
 */
package com.lorridor.utils.rxjava;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * @desc 在UI中执行的方法
 */
public abstract class UITask<T> {
    public static ChangeQuickRedirect patchRedirect;

    private T value;

    public UITask(T value){
        setValue(value);
    }

    public UITask(){

    }
    public T getValue() {
        return value;
    }
    public void setValue(T value) {
        this.value = value;
    }
    public abstract void doOnUi();
}
